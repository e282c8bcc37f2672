/*
 * Holds the activity-retained scope beneath a SingletonComponentImpl. It keeps one
 * RetainedLifecycleImpl, memoized through DoubleCheck, and builds ViewModelComponentImpl children.
 * It passes both itself and the singleton parent down, so each child can reach both scopes.
 */
package com.example.app_draw_sketch;

import android.app.Activity;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Provider;

public final class ActivityRetainedComponentImpl implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
  public final SingletonComponentImpl singletonCImpl;

  public final ActivityRetainedComponentImpl self = this;

  public Provider provider;


  public ActivityRetainedComponentImpl(SingletonComponentImpl singletonCImpl) {
    this.singletonCImpl = singletonCImpl;

    initialize();

  }

  @SuppressWarnings("unchecked")
  private void initialize() {
    // DoubleCheck caches the first RetainedLifecycleImpl that SavedStateHandleFactory makes, so
    // every call of getActivityRetainedLifecycle on this component returns that same object.
    this.provider = dagger.internal.DoubleCheck.provider(new SavedStateHandleFactory());
  }

  @Override
  public ActivityComponentBuilder activityComponentBuilder() {
    return new ActivityComponentBuilder() {
      @Override
      public ActivityComponentBuilder activity(Activity activity) {
        return this;
      }

      @Override
      public ActivityComponent build() {
        // Each build() makes a new child. ActivityRetainedComponentImpl.this names the outer
        // component, not the anonymous builder.
        return new ViewModelComponentImpl(singletonCImpl, ActivityRetainedComponentImpl.this);
      }
    };
  }

  @Override
  public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    // The cast relies on the object from SavedStateHandleFactory being an
    // ActivityRetainedLifecycle, since provider wraps nothing else.
    return (ActivityRetainedLifecycle) provider.get();
  }

}
