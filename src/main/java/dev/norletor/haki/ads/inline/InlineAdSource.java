/*
 * Marker subtype of InlineAdLoader that declares nothing further.
 */
package dev.norletor.haki.ads.inline;

public interface InlineAdSource extends InlineAdLoader {

}
