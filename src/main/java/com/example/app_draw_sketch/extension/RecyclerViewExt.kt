package com.example.app_draw_sketch.extension

import androidx.recyclerview.widget.RecyclerView

import kotlinx.coroutines.Job

/** Called with the first and last visible positions of a list. */
typealias adClickCallback = (Int, Int) -> Unit

fun RecyclerView.onAttachWindow(callback: adClickCallback?) {
    var job: Job? = null
    // The listener starts with no pending job and tracks later ones itself.
    addOnChildAttachStateChangeListener(RecyclerAttachListener(job, this, callback))
}
