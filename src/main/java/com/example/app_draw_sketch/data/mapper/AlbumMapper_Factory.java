package com.example.app_draw_sketch.data.mapper;

import r7.a;

/**
 * Builds a new AlbumMapper on every get(), asking imageMapperProvider for its ImageMapper each
 * time.
 */
public final class AlbumMapper_Factory implements a {
  private final a imageMapperProvider;

  public AlbumMapper_Factory(a imageMapperProvider) {
    this.imageMapperProvider = imageMapperProvider;
  }

  @Override
  public AlbumMapper get() {
    // The provider's value is cast, so anything other than an ImageMapper throws
    // ClassCastException here.
    return newInstance((ImageMapper) imageMapperProvider.get());
  }

  public static AlbumMapper_Factory create(a imageMapperProvider) {
    return new AlbumMapper_Factory(imageMapperProvider);
  }

  public static AlbumMapper newInstance(ImageMapper imageMapper) {
    return new AlbumMapper(imageMapper);
  }
}
