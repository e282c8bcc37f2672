package dev.norletor.haki.ads.base;

/**
 * Marker interface with no members; implementing it adds no methods.
 */
public interface AdMarker {}
