// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config is not served):
// hands out one FirebaseRemoteConfig per namespace ("firebase" is the default one). Every
// component shares the same instances, so FirebaseRemoteConfig.getInstance() needs no FirebaseApp.
package com.google.firebase.remoteconfig;

import java.util.HashMap;
import java.util.Map;

public class RemoteConfigComponent {
    public static final String DEFAULT_NAMESPACE = "firebase";

    private static final Map<String, FirebaseRemoteConfig> instances = new HashMap<>();

    public FirebaseRemoteConfig get(String namespace) {
        synchronized (instances) {
            FirebaseRemoteConfig config = instances.get(namespace);
            if (config == null) {
                config = new FirebaseRemoteConfig();
                instances.put(namespace, config);
            }
            return config;
        }
    }
}
