/*
 * Supplies ImageMapper objects through Dagger's Provider interface; the mapper takes no
 * dependencies, so get() simply constructs a fresh one on each call.
 */
package com.example.app_draw_sketch.data.mapper;

import dagger.internal.Provider;

public final class ImageMapper_Factory implements Provider {
  @Override
  public ImageMapper get() {
    return newInstance();
  }

  /**
   * Returns the single factory kept by InstanceHolder instead of allocating a new one.
   */
  public static ImageMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static ImageMapper newInstance() {
    return new ImageMapper();
  }

  public static final class InstanceHolder {
    private static final ImageMapper_Factory INSTANCE = new ImageMapper_Factory();

    private InstanceHolder() {}

    public static ImageMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
