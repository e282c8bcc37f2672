package com.example.app_draw_sketch.data.repository;

import com.example.app_draw_sketch.data.dao.AlbumDao;
import com.example.app_draw_sketch.data.dao.AnimeAlbumDao;
import com.example.app_draw_sketch.data.dao.ImageDao;

import r7.a;

/**
 * Every get() queries the image, album and anime DAO providers, in that order, and builds a new
 * LocalRepositoryImpl.
 */
public final class LocalRepositoryImpl_Factory implements a {
  private final a imageDaoProvider;

  private final a albumDaoProvider;

  private final a animeDaoProvider;

  public LocalRepositoryImpl_Factory(a imageDaoProvider,
      a albumDaoProvider, a animeDaoProvider) {
    this.imageDaoProvider = imageDaoProvider;
    this.albumDaoProvider = albumDaoProvider;
    this.animeDaoProvider = animeDaoProvider;
  }

  @Override
  public LocalRepositoryImpl get() {
    return newInstance((ImageDao) imageDaoProvider.get(), (AlbumDao) albumDaoProvider.get(), (AnimeAlbumDao) animeDaoProvider.get());
  }

  public static LocalRepositoryImpl_Factory create(a imageDaoProvider,
      a albumDaoProvider, a animeDaoProvider) {
    return new LocalRepositoryImpl_Factory(imageDaoProvider, albumDaoProvider, animeDaoProvider);
  }

  /**
   * animeDao is an AnimeAlbumDao; keep this order in step with the LocalRepositoryImpl
   * constructor.
   */
  public static LocalRepositoryImpl newInstance(ImageDao imageDao, AlbumDao albumDao,
      AnimeAlbumDao animeDao) {
    return new LocalRepositoryImpl(imageDao, albumDao, animeDao);
  }
}
