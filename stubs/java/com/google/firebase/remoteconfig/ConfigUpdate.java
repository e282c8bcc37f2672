// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config is not served):
// the keys a real-time update changed.
package com.google.firebase.remoteconfig;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public abstract class ConfigUpdate {

    public static ConfigUpdate create(Set<String> updatedKeys) {
        Set<String> keys = Collections.unmodifiableSet(new HashSet<>(updatedKeys));
        return new ConfigUpdate() {
            @Override
            public Set<String> getUpdatedKeys() {
                return keys;
            }

            @Override
            public String toString() {
                return keys.toString();
            }
        };
    }

    public abstract Set<String> getUpdatedKeys();
}
