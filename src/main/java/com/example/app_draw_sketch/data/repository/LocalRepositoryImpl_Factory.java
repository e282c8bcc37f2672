/*
 * Builds LocalRepositoryImpl objects for Dagger from three DAO providers, one each for images,
 * albums and anime albums. The providers are stored at construction and queried only in get().
 * get() casts each result to its DAO type and calls the constructor through newInstance, so each
 * get() creates a new repository.
 */
package com.example.app_draw_sketch.data.repository;

import com.example.app_draw_sketch.data.dao.AlbumDao;
import com.example.app_draw_sketch.data.dao.AnimeAlbumDao;
import com.example.app_draw_sketch.data.dao.ImageDao;

import dagger.internal.Provider;

public final class LocalRepositoryImpl_Factory implements Provider {
  private final Provider imageDaoProvider;

  private final Provider albumDaoProvider;

  private final Provider animeDaoProvider;

  public LocalRepositoryImpl_Factory(Provider imageDaoProvider,
      Provider albumDaoProvider, Provider animeDaoProvider) {
    this.imageDaoProvider = imageDaoProvider;
    this.albumDaoProvider = albumDaoProvider;
    this.animeDaoProvider = animeDaoProvider;
  }

  @Override
  public LocalRepositoryImpl get() {
    return newInstance((ImageDao) imageDaoProvider.get(), (AlbumDao) albumDaoProvider.get(), (AnimeAlbumDao) animeDaoProvider.get());
  }

  public static LocalRepositoryImpl_Factory create(Provider imageDaoProvider,
      Provider albumDaoProvider, Provider animeDaoProvider) {
    return new LocalRepositoryImpl_Factory(imageDaoProvider, albumDaoProvider, animeDaoProvider);
  }

  /**
   * Passes the three DAOs to the constructor in the same image, album, anime order in which get()
   * fetches them.
   */
  public static LocalRepositoryImpl newInstance(ImageDao imageDao, AlbumDao albumDao,
      AnimeAlbumDao animeDao) {
    return new LocalRepositoryImpl(imageDao, albumDao, animeDao);
  }
}
