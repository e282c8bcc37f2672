package com.example.app_draw_sketch.data.repository;

import com.example.app_draw_sketch.data.mapper.AlbumMapper;
import com.example.app_draw_sketch.data.mapper.ImageMapper;

import r7.a;

/**
 * Every get() queries all four providers in field order and builds a new DrawRepository from their
 * values.
 */
public final class DrawRepository_Factory implements a {
  private final a localRepositoryProvider;

  private final a remoteRepositoryProvider;

  private final a imageMapperProvider;

  private final a albumMapperProvider;

  public DrawRepository_Factory(a localRepositoryProvider,
      a remoteRepositoryProvider,
      a imageMapperProvider, a albumMapperProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    this.imageMapperProvider = imageMapperProvider;
    this.albumMapperProvider = albumMapperProvider;
  }

  @Override
  public DrawRepository get() {
    // Each cast must match what its provider returns, or ClassCastException is thrown before the
    // repository is built.
    return newInstance((LocalRepositoryImpl) localRepositoryProvider.get(), (RemoteRepositoryImpl) remoteRepositoryProvider.get(), (ImageMapper) imageMapperProvider.get(), (AlbumMapper) albumMapperProvider.get());
  }

  public static DrawRepository_Factory create(
      a localRepositoryProvider,
      a remoteRepositoryProvider,
      a imageMapperProvider, a albumMapperProvider) {
    return new DrawRepository_Factory(localRepositoryProvider, remoteRepositoryProvider, imageMapperProvider, albumMapperProvider);
  }

  /**
   * Argument order is local, remote, imageMapper, albumMapper and must stay in step with the
   * DrawRepository constructor.
   */
  public static DrawRepository newInstance(LocalRepositoryImpl localRepository,
      RemoteRepositoryImpl remoteRepository, ImageMapper imageMapper, AlbumMapper albumMapper) {
    return new DrawRepository(localRepository, remoteRepository, imageMapper, albumMapper);
  }
}
