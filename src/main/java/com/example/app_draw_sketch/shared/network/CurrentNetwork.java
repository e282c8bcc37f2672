/*
 * Holds an immutable snapshot of network state: whether listening, the latest capabilities, and
 * the availability and blocked flags. copy builds a changed snapshot from an old one, with a bit
 * mask choosing which fields are carried over. Value equality plus a matching hash make snapshots
 * with equal fields interchangeable.
 */
package com.example.app_draw_sketch.shared.network;

import android.net.NetworkCapabilities;

import java.util.Objects;

public final class CurrentNetwork {
    public final boolean isAvailable;
    public final boolean isBlocked;
    public final boolean isListening;
    public final NetworkCapabilities networkCapabilities;

    public CurrentNetwork(boolean listening, NetworkCapabilities networkCapabilities, boolean available, boolean blocked) {
        this.isListening = listening;
        this.networkCapabilities = networkCapabilities;
        this.isAvailable = available;
        this.isBlocked = blocked;
    }

    // Each set bit of mask keeps the corresponding value of currentNetwork
    public static CurrentNetwork copy(CurrentNetwork currentNetwork, boolean listening, NetworkCapabilities networkCapabilities, boolean available, boolean blocked, int mask) {
        // Bits are 1 listening, 2 capabilities, 4 available and 8 blocked. For example, mask 11
        // (1+2+8) keeps three fields and takes available from the argument, so only that value can
        // change.
        if ((mask & 1) != 0) {
            listening = currentNetwork.isListening;
        }
        if ((mask & 2) != 0) {
            networkCapabilities = currentNetwork.networkCapabilities;
        }
        if ((mask & 4) != 0) {
            available = currentNetwork.isAvailable;
        }
        if ((mask & 8) != 0) {
            blocked = currentNetwork.isBlocked;
        }
        return new CurrentNetwork(listening, networkCapabilities, available, blocked);
    }

    /**
     * Compares all four fields; capabilities go through Objects.equals, so two null capabilities
     * count as equal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CurrentNetwork)) {
            return false;
        }
        CurrentNetwork currentNetwork = (CurrentNetwork) obj;
        if (this.isListening != currentNetwork.isListening) {
            return false;
        }
        if (!Objects.equals(this.networkCapabilities, currentNetwork.networkCapabilities)) {
            return false;
        }
        if (this.isAvailable != currentNetwork.isAvailable) {
            return false;
        }
        return this.isBlocked == currentNetwork.isBlocked;
    }

    public final int hashCode() {
        int i = this.isListening ? 1 : 0;
        NetworkCapabilities networkCapabilities = this.networkCapabilities;
        // Folds listening, capabilities, available and blocked in that order with multiplier 31,
        // and null capabilities add 0, so snapshots equal under equals hash alike.
        return (((((i * 31) + (networkCapabilities == null ? 0 : networkCapabilities.hashCode())) * 31) + (this.isAvailable ? 1 : 0)) * 31) + (this.isBlocked ? 1 : 0);
    }

    public final String toString() {
        return "CurrentNetwork(isListening=" + this.isListening + ", networkCapabilities=" + this.networkCapabilities + ", isAvailable=" + this.isAvailable + ", isBlocked=" + this.isBlocked + ")";
    }
}
