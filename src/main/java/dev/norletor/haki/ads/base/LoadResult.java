/*
 * Base for load outcomes; it keeps the result and exposes a listener.
 */
package dev.norletor.haki.ads.base;

public abstract class LoadResult {
    public final transient Object result;

    public LoadResult(Object result) {
        this.result = result;
    }

    public abstract AdListener2 getListener();
}
