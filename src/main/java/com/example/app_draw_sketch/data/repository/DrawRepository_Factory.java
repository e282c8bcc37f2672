/*
 * Wires a DrawRepository for Dagger from four providers: a local repository, a remote repository,
 * an ImageMapper and an AlbumMapper. The constructor only stores the providers, and nothing is
 * fetched until get(). get() asks each provider in turn, casts each result and passes them to
 * newInstance. Every get() therefore yields a new DrawRepository, and whether its dependencies are
 * shared depends on the providers passed in.
 */
package com.example.app_draw_sketch.data.repository;

import com.example.app_draw_sketch.data.mapper.AlbumMapper;
import com.example.app_draw_sketch.data.mapper.ImageMapper;

import dagger.internal.Provider;

public final class DrawRepository_Factory implements Provider {
  private final Provider localRepositoryProvider;

  private final Provider remoteRepositoryProvider;

  private final Provider imageMapperProvider;

  private final Provider albumMapperProvider;

  public DrawRepository_Factory(Provider localRepositoryProvider,
      Provider remoteRepositoryProvider,
      Provider imageMapperProvider, Provider albumMapperProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    this.imageMapperProvider = imageMapperProvider;
    this.albumMapperProvider = albumMapperProvider;
  }

  @Override
  public DrawRepository get() {
    // The providers are raw, so one that returns the wrong type fails here with
    // ClassCastException; they are queried in argument order, local repository first.
    return newInstance((LocalRepositoryImpl) localRepositoryProvider.get(), (RemoteRepositoryImpl) remoteRepositoryProvider.get(), (ImageMapper) imageMapperProvider.get(), (AlbumMapper) albumMapperProvider.get());
  }

  public static DrawRepository_Factory create(
      Provider localRepositoryProvider,
      Provider remoteRepositoryProvider,
      Provider imageMapperProvider, Provider albumMapperProvider) {
    return new DrawRepository_Factory(localRepositoryProvider, remoteRepositoryProvider, imageMapperProvider, albumMapperProvider);
  }

  public static DrawRepository newInstance(LocalRepositoryImpl localRepository,
      RemoteRepositoryImpl remoteRepository, ImageMapper imageMapper, AlbumMapper albumMapper) {
    return new DrawRepository(localRepository, remoteRepository, imageMapper, albumMapper);
  }
}
