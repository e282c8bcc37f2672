// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config is not served):
// the real-time update listener; here activate() calls onUpdate when the settings file changed.
package com.google.firebase.remoteconfig;

public interface ConfigUpdateListener {

    void onUpdate(ConfigUpdate configUpdate);

    void onError(FirebaseRemoteConfigException error);
}
