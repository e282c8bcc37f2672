// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config is not served):
// registers RemoteConfigComponent with FirebaseApp, so FirebaseApp.get(RemoteConfigComponent.class)
// finds it once the manifest lists this class under ComponentDiscoveryService.
package com.google.firebase.remoteconfig;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;

import java.util.Collections;
import java.util.List;

public class RemoteConfigRegistrar implements ComponentRegistrar {

    @Override
    public List<Component<?>> getComponents() {
        return Collections.singletonList(
                Component.builder(RemoteConfigComponent.class).factory(container -> new RemoteConfigComponent()).build());
    }
}
