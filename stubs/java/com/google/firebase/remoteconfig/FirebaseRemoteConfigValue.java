// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config is not served):
// one value, held as text, read in the type the caller asks for.
package com.google.firebase.remoteconfig;

public interface FirebaseRemoteConfigValue {

    long asLong() throws IllegalArgumentException;

    double asDouble() throws IllegalArgumentException;

    String asString();

    boolean asBoolean() throws IllegalArgumentException;

    /** FirebaseRemoteConfig.VALUE_SOURCE_DEFAULT or VALUE_SOURCE_REMOTE. */
    int getSource();
}
