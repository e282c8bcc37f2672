/*
 * Creates RemoteRepositoryImpl objects for Dagger from two providers, one for ApiRepositoryImpl
 * and one for CategoryFilterMapper. Nothing is fetched at construction. get() queries both
 * providers, casts the results and passes them to newInstance, so each call gives a new
 * repository.
 */
package com.example.app_draw_sketch.data.repository;

import com.example.app_draw_sketch.data.mapper.CategoryFilterMapper;
import com.example.app_draw_sketch.data.repository.remote.ApiRepositoryImpl;

import dagger.internal.Provider;

public final class RemoteRepositoryImpl_Factory implements Provider {
  private final Provider apiRepositoryProvider;

  private final Provider categoryFilterMapperProvider;

  public RemoteRepositoryImpl_Factory(Provider apiRepositoryProvider,
      Provider categoryFilterMapperProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.categoryFilterMapperProvider = categoryFilterMapperProvider;
  }

  @Override
  public RemoteRepositoryImpl get() {
    // If the mapper provider is CategoryFilterMapper_Factory, every call here also constructs a
    // new mapper, because that factory keeps no instance.
    return newInstance((ApiRepositoryImpl) apiRepositoryProvider.get(), (CategoryFilterMapper) categoryFilterMapperProvider.get());
  }

  public static RemoteRepositoryImpl_Factory create(
      Provider apiRepositoryProvider,
      Provider categoryFilterMapperProvider) {
    return new RemoteRepositoryImpl_Factory(apiRepositoryProvider, categoryFilterMapperProvider);
  }

  public static RemoteRepositoryImpl newInstance(ApiRepositoryImpl apiRepository,
      CategoryFilterMapper categoryFilterMapper) {
    return new RemoteRepositoryImpl(apiRepository, categoryFilterMapper);
  }
}
