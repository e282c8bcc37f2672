package com.example.app_draw_sketch;

import inject.InstanceProvider;
import scope.RetainedState;

/**
 * Each get() call returns a fresh RetainedState. Any sharing depends on the wrapper around this
 * provider.
 */
public final class SavedStateHandleFactory implements InstanceProvider {

  @Override
  public Object get() {
    return new RetainedState();
  }
}
