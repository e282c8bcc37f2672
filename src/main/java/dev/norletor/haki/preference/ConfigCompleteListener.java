/*
 * Turns the result of a remote-config task into a follow-up on its RemotePreferences owner. The
 * action code picks the branch, and a successful task always ends with a call to
 * RemotePreferences.asyncToPreferences on the owner. A failed task is silently ignored here.
 */
package dev.norletor.haki.preference;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class ConfigCompleteListener implements OnCompleteListener<Boolean> {
    public final int action;
    public final RemotePreferences owner;

    public ConfigCompleteListener(RemotePreferences remotePreferences, int action) {
        this.action = action;
        this.owner = remotePreferences;
    }

    @Override
    public final void onComplete(Task<Boolean> task) {
        // The task's Boolean result is never read; only isSuccessful decides whether anything
        // happens.
        int action = this.action;
        RemotePreferences remotePreferences = this.owner;
        // Action 0 logs the activation; any other action only syncs the preferences.
        switch (action) {
            case 0:
                if (task.isSuccessful()) {
                    StringBuilder message = new StringBuilder();
                    message.append("Remote config ");
                    message.append(remotePreferences.key);
                    message.append(" activated!");
                    remotePreferences.getLog().i(message.toString());
                    RemotePreferences.asyncToPreferences(remotePreferences);
                }
                return;
            // RemoteConfigUpdateHandler passes action 1 after a realtime activation, so that path
            // reaches this branch and skips the activation log line.
            default:
                if (task.isSuccessful()) {
                    RemotePreferences.asyncToPreferences(remotePreferences);
                }
                return;
        }
    }
}
