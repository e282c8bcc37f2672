package com.example.app_draw_sketch.extension

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Coalesces bursts of child attaches: onVisibleRangeChanged runs once, 500 ms after the last
 * attach.
 */
class RecyclerAttachListener(private var jobRef: Job?, private val recyclerView: RecyclerView, private val callback: adClickCallback?) : RecyclerView.OnChildAttachStateChangeListener {
    private val delayMillis = 500L

    override fun onChildViewAttachedToWindow(view: View) {
        // Debounce the updates: cancel any job in progress and start a new job with a delay
        jobRef?.cancel() // Cancel the previous job
        // Each job uses a fresh Main scope, so only this cancel stops a pending one.
        jobRef = CoroutineScope(Dispatchers.Main).launch {
            delay(delayMillis)  // Wait for a small delay before processing the change
            callback?.let { notifyVisibleRangeChanged(delayMillis, recyclerView, it) }  // Call the function to handle the change
        }
    }

    override fun onChildViewDetachedFromWindow(view: View) {

    }

}
