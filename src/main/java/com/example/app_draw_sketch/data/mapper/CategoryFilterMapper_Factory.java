/*
 * Supplies CategoryFilterMapper objects, which need no dependencies, through Dagger's Provider
 * interface; get() builds a new mapper on every call, while create() always returns the one shared
 * factory.
 */
package com.example.app_draw_sketch.data.mapper;

import dagger.internal.Provider;

public final class CategoryFilterMapper_Factory implements Provider {
  @Override
  public CategoryFilterMapper get() {
    return newInstance();
  }

  public static CategoryFilterMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static CategoryFilterMapper newInstance() {
    return new CategoryFilterMapper();
  }

  /**
   * Lazy holder: INSTANCE is created when getInstance first runs, and JVM class initialization
   * makes that creation happen once even across threads.
   */
  public static final class InstanceHolder {
    private static final CategoryFilterMapper_Factory INSTANCE = new CategoryFilterMapper_Factory();

    private InstanceHolder() {}

    public static CategoryFilterMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
