/*
 * Receives realtime remote-config events for one RemotePreferences owner. An update is logged with
 * its changed keys and then activated, chaining a ConfigCompleteListener with action 1 so a
 * successful activation flows on to asyncToPreferences. An error is only logged.
 */
package dev.norletor.haki.preference;

import com.google.firebase.remoteconfig.ConfigUpdate;
import com.google.firebase.remoteconfig.ConfigUpdateListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

public final class RemoteConfigUpdateHandler implements ConfigUpdateListener {
    public final RemotePreferences owner;

    public RemoteConfigUpdateHandler(RemotePreferences remotePreferences) {
        this.owner = remotePreferences;
    }

    @Override
    public final void onError(FirebaseRemoteConfigException firebaseRemoteConfigException) {
        RemotePreferences remotePreferences = this.owner;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Remote config ");
        stringBuilder.append(remotePreferences.key);
        stringBuilder.append(" realtime update error with code: ");
        stringBuilder.append(firebaseRemoteConfigException.getCode());
        // Unlike ConfigFailureListener, a realtime error is not sent to CrashReporter and nothing
        // is retried; the exception is passed to the logger along with its code.
        remotePreferences.getLog().e(stringBuilder.toString(), firebaseRemoteConfigException);
    }

    @Override
    public final void onUpdate(ConfigUpdate configUpdate) {
        RemotePreferences remotePreferences = this.owner;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Remote config ");
        stringBuilder.append(remotePreferences.key);
        stringBuilder.append(" updated keys: ");
        stringBuilder.append(configUpdate.getUpdatedKeys());
        remotePreferences.getLog().i(stringBuilder.toString());
        // Activation must finish before the owner copies values onward, which is why the copy
        // happens in the completion listener rather than here.
        remotePreferences.getRemoteConfig().activate().addOnCompleteListener(new ConfigCompleteListener(remotePreferences, 1));
    }
}
