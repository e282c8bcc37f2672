package com.example.app_draw_sketch.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

/**
 * Observes the lifecycle of a [BindingViewHolder] and executes the provided [block] when the
 * lifecycle is at least in the [Lifecycle.State.STARTED] state.
 * This function is a suspending function, meaning it can be used in coroutines.
 *
 * @param holder The [BindingViewHolder] to observe.
 * @param block The suspending function to execute when the lifecycle is at least in the
 * [Lifecycle.State.STARTED] state.
 */
suspend fun observeHolder(
    holder: BindingViewHolder<*>,
    block: suspend () -> Unit
) {
    // The block starts whenever the holder's registry reaches STARTED and is cancelled when it
    // drops below; nothing runs before that.
    holder.lifecycleRegistry.repeatOnLifecycle(state = Lifecycle.State.STARTED) {
        block()
    }
}
