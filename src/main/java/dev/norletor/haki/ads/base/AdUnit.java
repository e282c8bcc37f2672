/*
 * Describes an ad unit by its network, ad type and unit id.
 */
package dev.norletor.haki.ads.base;

public interface AdUnit {
    Network network();

    AdType type();

    String unitId();
}
