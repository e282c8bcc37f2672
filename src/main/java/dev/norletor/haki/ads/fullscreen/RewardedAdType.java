package dev.norletor.haki.ads.fullscreen;

/**
 * A rewarded ad; adds nothing to FullscreenAdController.
 */
public interface RewardedAdType extends FullscreenAdController {}
