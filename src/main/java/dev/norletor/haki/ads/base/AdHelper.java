/*
 * Declares an empty final class with no members or behavior.
 */
package dev.norletor.haki.ads.base;

public final class AdHelper {}
