/*
 * Gson exclusion strategy that keeps every class but drops any field whose name contains
 * "ClassLoader" or "mFlags", matched without regard to case. HakiSdk installs it on its shared
 * Gson.
 */
package dev.norletor.haki;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

public final class ClassLoaderFieldExclusion implements ExclusionStrategy {
    @Override
    public final boolean shouldSkipClass(Class clazz) {
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        return false;
    }

    @Override
    public final boolean shouldSkipField(FieldAttributes f) {
        Intrinsics.checkNotNullParameter(f, "f");
        return StringsKt.contains(f.getName(), "ClassLoader", true) || StringsKt.contains(f.getName(), "mFlags", true);
    }
}
