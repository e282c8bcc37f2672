/*
 * Final, concrete form of BaseEmptyAdapter with no changes of its own.
 */
package dev.norletor.haki.ads.adapter;

public final class EmptyFullscreenAdapter extends BaseEmptyAdapter {
}
