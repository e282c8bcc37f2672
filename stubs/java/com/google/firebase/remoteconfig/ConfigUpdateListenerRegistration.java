// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config is not served):
// removes a real-time update listener.
package com.google.firebase.remoteconfig;

public interface ConfigUpdateListenerRegistration {

    void remove();
}
