/*
 * Holds a single InAppUpdate reference, set once at construction.
 */
package dev.norletor.haki.in_app_update;

public final class InAppUpdateHolder {
    public final InAppUpdate inAppUpdate;

    public InAppUpdateHolder(InAppUpdate inAppUpdate) {
        this.inAppUpdate = inAppUpdate;
    }
}
