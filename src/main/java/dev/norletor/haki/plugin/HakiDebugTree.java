/*
 * Timber debug tree that copies every log line into Firebase Crashlytics as a log entry, then
 * writes it to logcat with a "haki-" tag prefix.
 */
package dev.norletor.haki.plugin;

import analytics.CrashReporter;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class HakiDebugTree extends Timber.DebugTree {
    @Override
    public final String createStackElementTag(StackTraceElement element) {
        StackTraceElement element2 = element;
        Intrinsics.checkNotNullParameter(element2, "element");
        // Tags become file and line, for example "Main.kt:42", instead of the class name.
        return element2.getFileName() + ":" + element2.getLineNumber();
    }

    @Override
    public final void log(int priority, String tag, String message, Throwable t) {
        Intrinsics.checkNotNullParameter(message, "message");
        com.google.firebase.crashlytics.FirebaseCrashlytics crashReporter = CrashReporter.getInstance();
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        sb.append(tag);
        sb.append("]: ");
        sb.append(message);
        sb.append(' ');
        // A null throwable appends an empty string, leaving only the trailing space after the
        // message.
        sb.append(t != null ? "\t|\t -- throwable -->: " + t : "");
        crashReporter.log(sb.toString());
        super.log(priority, "haki-" + tag, "\u2502 [" + tag + "]: " + message, t);
    }
}
