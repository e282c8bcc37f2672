/*
 * Marker type that adds nothing to FullscreenAdController's load and show contract.
 */
package dev.norletor.haki.ads.fullscreen;

public interface FullscreenAd extends FullscreenAdController {
    
}
