/*
 * Logs a failed remote-config task against its owner's key and also reports the exception to
 * CrashReporter, so failures show in both places.
 */
package dev.norletor.haki.preference;

import com.google.android.gms.tasks.OnFailureListener;

import analytics.CrashReporter;

public final class ConfigFailureListener implements OnFailureListener {
    public final RemotePreferences owner;

    public ConfigFailureListener(RemotePreferences remotePreferences) {
        this.owner = remotePreferences;
    }

    @Override
    public final void onFailure(Exception exception) {
        RemotePreferences remotePreferences = this.owner;
        StringBuilder message = new StringBuilder();
        message.append("Remote config ");
        message.append(remotePreferences.key);
        message.append(" failed: ");
        // If the exception has no localized message, StringBuilder appends the text "null" rather
        // than failing.
        message.append(exception.getLocalizedMessage());
        remotePreferences.getLog().e(message.toString());
        CrashReporter.getInstance().recordException(exception);
    }
}
