/*
 * Holds the static AdLock that fullscreen callbacks take and release around a shown ad.
 */
package dev.norletor.haki.ads.fullscreen;

import dev.norletor.haki.ads.base.AdLock;

public final class FullscreenAdState {
    public static final FullscreenAdState instance = new FullscreenAdState();
    public static final AdLock adLock = new AdLock();
}
