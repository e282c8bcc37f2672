package com.example.app_draw_sketch.shared.network

import android.content.Context
import android.net.ConnectivityManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * Holds the default network's state, which [networkCallback] updates while registered (MainActivity
 * registers it between onResume and onPause), and whether that network is usable.
 */
class NetworkConnectionManagerImpl(context: Context, scope: CoroutineScope) : NetworkListener {
    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    @JvmField
    val state = MutableStateFlow(CurrentNetwork(false, null, false, false))

    val networkCallback = NetworkStateCallback(this)

    /** True while the network is available and not blocked. */
    val stateFlow: StateFlow<Boolean> = state
        .map { it.isAvailable && !it.isBlocked }
        .stateIn(scope, SharingStarted.Eagerly, true)
}
