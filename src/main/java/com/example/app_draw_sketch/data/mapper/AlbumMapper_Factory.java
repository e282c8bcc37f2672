/*
 * Builds AlbumMapper objects for Dagger: get() takes an ImageMapper from the wrapped provider and
 * passes it to newInstance, which calls the constructor.
 */
package com.example.app_draw_sketch.data.mapper;

import dagger.internal.Provider;

public final class AlbumMapper_Factory implements Provider {
  private final Provider imageMapperProvider;

  public AlbumMapper_Factory(Provider imageMapperProvider) {
    this.imageMapperProvider = imageMapperProvider;
  }

  @Override
  public AlbumMapper get() {
    // Each call builds a new AlbumMapper. The provider is raw, so if it yields anything but an
    // ImageMapper the cast throws ClassCastException.
    return newInstance((ImageMapper) imageMapperProvider.get());
  }

  public static AlbumMapper_Factory create(Provider imageMapperProvider) {
    return new AlbumMapper_Factory(imageMapperProvider);
  }

  public static AlbumMapper newInstance(ImageMapper imageMapper) {
    return new AlbumMapper(imageMapper);
  }
}
