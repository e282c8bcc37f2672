package dev.norletor.haki.preference;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;
import com.google.firebase.remoteconfig.a;
import com.google.firebase.remoteconfig.b_2;

/**
 * Realtime update callbacks for one owner; errors are only logged here, never sent to crash
 * reporting.
 */
public final class RemoteConfigUpdateHandler implements b_2 {
    public final RemotePreferences owner;

    public RemoteConfigUpdateHandler(RemotePreferences remotePreferences) {
        this.owner = remotePreferences;
    }

    @Override
    public final void a(FirebaseRemoteConfigException firebaseRemoteConfigException) {
        RemotePreferences remotePreferences = this.owner;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Remote config ");
        stringBuilder.append(remotePreferences.key);
        stringBuilder.append(" realtime update error with code: ");
        // The error code is logged together with the exception, so both reach the log.
        stringBuilder.append(firebaseRemoteConfigException.c);
        remotePreferences.getLog().e(stringBuilder.toString(), firebaseRemoteConfigException);
    }

    @Override
    public final void b(a configUpdate) {
        RemotePreferences remotePreferences = this.owner;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Remote config ");
        stringBuilder.append(remotePreferences.key);
        stringBuilder.append(" updated keys: ");
        stringBuilder.append(configUpdate.a);
        remotePreferences.getLog().i(stringBuilder.toString());
        // The returned task gets action 1, so a successful completion syncs preferences without
        // logging an activation; a failed one syncs nothing.
        remotePreferences.remoteConfig.a().addOnCompleteListener(new ConfigCompleteListener(remotePreferences, 1));
    }
}
