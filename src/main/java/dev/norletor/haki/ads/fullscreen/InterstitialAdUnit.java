package dev.norletor.haki.ads.fullscreen;

/**
 * An interstitial ad; adds nothing to FullscreenAdController.
 */
public interface InterstitialAdUnit extends FullscreenAdController {}
