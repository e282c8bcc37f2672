/*
 * Receives ConnectivityManager network callbacks and folds each one into the shared state flow
 * held by the manager it was given. Every callback runs the same lock-free loop: read the current
 * CurrentNetwork, build a new one with CurrentNetwork.copy, and publish it with compareAndSet. If
 * another thread changed the value in between, the loop retries. The mask passed to copy decides
 * which fields survive each event.
 */
package com.example.app_draw_sketch.shared.network;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    public final NetworkConnectionManagerImpl stateHolder;

    public NetworkStateCallback(NetworkConnectionManagerImpl networkConnectionManagerImpl) {
        this.stateHolder = networkConnectionManagerImpl;
    }

    @Override
    public final void onAvailable(Network network) {
        super.onAvailable(network);
        while (true) {
            MutableStateFlow stateFlow = this.stateHolder.state;
            Object obj = stateFlow.getValue();
            // Mask 11 keeps listening, capabilities and blocked, so only available changes, to
            // true; the cast needs the flow to hold a CurrentNetwork.
            CurrentNetwork currentNetwork = CurrentNetwork.copy((CurrentNetwork) obj, false, null, true, false, 11);
            // compareAndSet fails if the value changed since it was read; the loop then rebuilds
            // from the newer value instead of overwriting it.
            if (stateFlow.compareAndSet(obj, currentNetwork)) {
                return;
            }
        }
    }

    @Override
    public final void onBlockedStatusChanged(Network network, boolean blocked) {
        super.onBlockedStatusChanged(network, blocked);
        while (true) {
            MutableStateFlow stateFlow = this.stateHolder.state;
            Object value = stateFlow.getValue();
            // Mask 7 keeps listening, capabilities and available, and replaces only blocked with
            // the reported flag.
            CurrentNetwork currentNetwork = CurrentNetwork.copy((CurrentNetwork) value, false, null, false, blocked, 7);
            if (stateFlow.compareAndSet(value, currentNetwork)) {
                return;
            }
        }
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        super.onCapabilitiesChanged(network, networkCapabilities);
        while (true) {
            MutableStateFlow stateFlow = this.stateHolder.state;
            Object value = stateFlow.getValue();
            // Mask 13 keeps listening, available and blocked, and replaces only capabilities.
            CurrentNetwork currentNetwork = CurrentNetwork.copy((CurrentNetwork) value, false, networkCapabilities, false, false, 13);
            if (stateFlow.compareAndSet(value, currentNetwork)) {
                return;
            }
        }
    }

    @Override
    public final void onLost(Network network) {
        super.onLost(network);
        while (true) {
            MutableStateFlow stateFlow = this.stateHolder.state;
            Object value = stateFlow.getValue();
            // Mask 9 keeps listening and blocked but sets capabilities to null and available to
            // false.
            CurrentNetwork currentNetwork = CurrentNetwork.copy((CurrentNetwork) value, false, null, false, false, 9);
            if (stateFlow.compareAndSet(value, currentNetwork)) {
                return;
            }
        }
    }

    @Override
    public final void onUnavailable() {
        super.onUnavailable();
        while (true) {
            MutableStateFlow stateFlow = this.stateHolder.state;
            Object obj = stateFlow.getValue();
            // Same mask as onAvailable, but available becomes false.
            CurrentNetwork currentNetwork = CurrentNetwork.copy((CurrentNetwork) obj, false, null, false, false, 11);
            if (stateFlow.compareAndSet(obj, currentNetwork)) {
                return;
            }
        }
    }
}
