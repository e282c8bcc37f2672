/*
 * Marker subtype of FullscreenAdController that adds no members.
 */
package dev.norletor.haki.ads.fullscreen;

public interface FullscreenAdVariant extends FullscreenAdController {}
