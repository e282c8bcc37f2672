/*
 * Property delegate that returns a Timber tree tagged with a fixed string each time the property
 * is read.
 */
package dev.norletor.haki.plugin;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class LogTagDelegate {

    public final String tag;

    public LogTagDelegate(String tag) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        this.tag = tag;
    }

    public final Timber.Tree getValue(Object thisRef, KProperty property) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        // Index 4 requires a stack at least five frames deep; a shallower stack would throw
        // ArrayIndexOutOfBoundsException.
        StackTraceElement currentStackTrace = stackTrace[4];
        currentStackTrace.getFileName();
        currentStackTrace.getLineNumber();
        String tag = this.tag;
        return Timber.Forest.tag(tag);
    }
}
