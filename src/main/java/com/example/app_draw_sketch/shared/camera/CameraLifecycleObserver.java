/*
 * Drops the camera use case's reference to its lifecycle owner when the observed lifecycle moves
 * to DESTROYED, so the use case stops holding that owner.
 */
package com.example.app_draw_sketch.shared.camera;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class CameraLifecycleObserver implements LifecycleEventObserver {
    public final CameraXCameraUseCase cameraUseCase;

    public CameraLifecycleObserver(CameraXCameraUseCase cameraXCameraUseCase) {
        this.cameraUseCase = cameraXCameraUseCase;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Only ON_DESTROY targets DESTROYED, so earlier events such as ON_STOP leave the reference
        // in place.
        if (event.getTargetState() == Lifecycle.State.DESTROYED) {
            this.cameraUseCase.lifecycleOwner = null;
        }
    }
}
