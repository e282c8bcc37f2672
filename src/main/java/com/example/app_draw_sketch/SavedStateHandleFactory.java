package com.example.app_draw_sketch;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

import javax.inject.Provider;

/**
 * Each get() call returns a fresh RetainedLifecycleImpl. Any sharing depends on the wrapper around this
 * provider.
 */
public final class SavedStateHandleFactory implements Provider<Object> {

  @Override
  public Object get() {
    return new RetainedLifecycleImpl();
  }
}
