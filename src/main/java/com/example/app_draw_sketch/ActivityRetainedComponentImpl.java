package com.example.app_draw_sketch;

import entry.RetainedComponentEntry;
import entry.RetainedStateEntry;
import generated.ComponentMarker;
import inject.InstanceProvider;
import retained.RetainedComponentBase;

/**
 * Retained-scope component. It keeps a reference to the singleton component and one provider for
 * retained state.
 */
public final class ActivityRetainedComponentImpl implements RetainedComponentBase, RetainedComponentEntry, RetainedStateEntry,
    ComponentMarker {
  public final SingletonComponentImpl singletonCImpl;

  public final ActivityRetainedComponentImpl self = this;

  /**
   * Assigned only by initialize(), which the constructor calls, so it is non-null once
   * construction finishes.
   */
  public InstanceProvider provider;


  public ActivityRetainedComponentImpl(SingletonComponentImpl singletonCImpl) {
    this.singletonCImpl = singletonCImpl;

    initialize();

  }

  @SuppressWarnings("unchecked")
  private void initialize() {
    // Wraps a new SavedStateHandleFactory. The wrapping happens once per retained component.
    this.provider = dagger.internal.DoubleCheck.provider(new SavedStateHandleFactory());
  }

}
