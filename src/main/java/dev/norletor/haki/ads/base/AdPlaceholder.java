/*
 * Declares an empty final class that holds no state or methods.
 */
package dev.norletor.haki.ads.base;

public final class AdPlaceholder {}
