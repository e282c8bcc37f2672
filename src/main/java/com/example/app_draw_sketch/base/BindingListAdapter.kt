package com.example.app_draw_sketch.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * Adapter over [items] whose rows are inflated with [inflate]; it moves each holder's lifecycle
 * with attach and detach, and [release] destroys them.
 */
abstract class BindingListAdapter<T, VB : ViewBinding>(
    val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : RecyclerView.Adapter<BindingViewHolder<VB>>() {

    var items: List<T> = emptyList()

    private val holders = mutableSetOf<BindingViewHolder<VB>>()

    override fun getItemCount() = items.size

    override fun onViewAttachedToWindow(holder: BindingViewHolder<VB>) {
        holders += holder
        holder.lifecycleRegistry.currentState = Lifecycle.State.STARTED
    }

    override fun onViewDetachedFromWindow(holder: BindingViewHolder<VB>) {
        holder.lifecycleRegistry.currentState = Lifecycle.State.CREATED
    }

    fun release() {
        holders.forEach { it.lifecycleRegistry.currentState = Lifecycle.State.DESTROYED }
        holders.clear()
    }
}
