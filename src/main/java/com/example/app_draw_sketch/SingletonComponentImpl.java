/*
 * Root of the component tree. Built from AppModule and ApplicationContextModule, it creates ten
 * memoized providers in initialize() and hands itself to every ActivityRetainedComponentImpl it
 * builds, so app-wide bindings are shared downward. Each provider wraps a ComponentProvider keyed
 * by an integer from 0 to 9. DoubleCheck makes each binding a single instance for the life of this
 * component.
 */
package com.example.app_draw_sketch;

import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponent;
import di.AppModule;

import java.util.Set;

import javax.inject.Provider;

public final class SingletonComponentImpl implements ApplicationComponent, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint, GeneratedComponent {
  public final AppModule appModule;

  public final ApplicationContextModule applicationModule;

  public final SingletonComponentImpl self = this;

  /**
   * The digit in each field name (and the binding of each provide*Provider) must match the number
   * passed to ComponentProvider in initialize(). Mismatching them would make a field supply a
   * different binding. These fields are public and non-final, but only initialize() assigns them.
   */
  public Provider switchingProvider0;

  public Provider switchingProvider1;

  public Provider provideRoomDatabaseProvider;

  public Provider switchingProvider3;

  public Provider provideApiProvider;

  public Provider provideApiMusicProvider;

  public Provider provideGsonProvider;

  public Provider switchingProvider7;

  public Provider switchingProvider8;

  public Provider switchingProvider9;

  public SingletonComponentImpl(AppModule appModule, ApplicationContextModule applicationModule) {
    this.appModule = appModule;
    this.applicationModule = applicationModule;

    initialize();

  }

  // Each provider is created in dependency order; the number selects what it supplies.
  @SuppressWarnings("unchecked")
  private void initialize() {
    // DoubleCheck only calls the wrapped provider on the first get(), so wrapping here creates no
    // binding yet. A field read before its line runs would still be null.
    this.provideRoomDatabaseProvider = dagger.internal.DoubleCheck.provider(new ComponentProvider(this, 2));
    this.switchingProvider1 = dagger.internal.DoubleCheck.provider(new ComponentProvider(this, 1));
    this.provideGsonProvider = dagger.internal.DoubleCheck.provider(new ComponentProvider(this, 6));
    this.provideApiMusicProvider = dagger.internal.DoubleCheck.provider(new ComponentProvider(this, 5));
    this.provideApiProvider = dagger.internal.DoubleCheck.provider(new ComponentProvider(this, 4));
    this.switchingProvider3 = dagger.internal.DoubleCheck.provider(new ComponentProvider(this, 3));
    this.switchingProvider0 = dagger.internal.DoubleCheck.provider(new ComponentProvider(this, 0));
    this.switchingProvider7 = dagger.internal.DoubleCheck.provider(new ComponentProvider(this, 7));
    this.switchingProvider8 = dagger.internal.DoubleCheck.provider(new ComponentProvider(this, 8));
    // Key 9 is the highest, and each key from 0 to 9 appears exactly once, so each field maps to a
    // distinct binding.
    this.switchingProvider9 = dagger.internal.DoubleCheck.provider(new ComponentProvider(this, 9));
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // build() uses only this component, so every retained component it makes shares these
    // singleton providers.
    return new ActivityRetainedComponentBuilder() {
      @Override
      public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
        return this;
      }

      @Override
      public ActivityRetainedComponent build() {
        return new ActivityRetainedComponentImpl(SingletonComponentImpl.this);
      }
    };
  }

  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    // Returns an empty, unmodifiable set, so this component contributes no value for that flag.
    return ImmutableSet.of();
  }
}
