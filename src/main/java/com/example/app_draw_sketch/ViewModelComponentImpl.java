/*
 * Acts as the activity-level component under an ActivityRetainedComponentImpl, implementing
 * MainActivityComponent, OnBoardingActivityInjector and SplashEntryPoint. It supplies the view
 * model factory and builds FragmentComponentImpl children. Both parent references flow down:
 * fragment components receive singletonCImpl and this object, and the view model factory receives
 * singletonCImpl and the retained component through ViewModelComponentBuilder.
 * getHiltInternalFactoryFactory is rebuilt on each call rather than cached, and
 * FragmentComponentImpl forwards to it.
 */
package com.example.app_draw_sketch;

import com.example.app_draw_sketch.screen.onboarding.OnBoardingActivityInjector;
import com.example.app_draw_sketch.screen.splash.SplashEntryPoint;
import androidx.fragment.app.Fragment;

import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Maps;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;
import viewmodel.ViewModelComponentBuilder;

public final class ViewModelComponentImpl implements MainActivityComponent, OnBoardingActivityInjector, SplashEntryPoint, ActivityComponent,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint, DefaultViewModelFactories.ActivityEntryPoint, GeneratedComponent {
  /**
   * The root component, passed unchanged to every FragmentComponentImpl and
   * ViewModelComponentBuilder created here.
   */
  public final SingletonComponentImpl singletonCImpl;

  /**
   * Passed, together with singletonCImpl, to every ViewModelComponentBuilder this component
   * creates.
   */
  public final ActivityRetainedComponentImpl activityRetainedComponent;

  public final ViewModelComponentImpl self = this;

  /**
   * Both parent components are stored as given, with no null check. getHiltInternalFactoryFactory passes
   * them on to ViewModelComponentBuilder.
   */
  public ViewModelComponentImpl(SingletonComponentImpl singletonCImpl,
      ActivityRetainedComponentImpl activityRetainedComponent) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedComponent = activityRetainedComponent;
  }

  // Class names of the view models this component can create.
  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {

    // Maps.asMap pairs each of the 27 class names with Boolean.TRUE, and LazyClassKeyMap keys that
    // map by class-name strings. A new set, map, builder and factory are created on every call, so
    // adding a view model means adding its full class name to this list.
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(LazyClassKeyMap.of(Maps.asMap(ImmutableSet.of("com.example.app_draw_sketch.screen.album.AlbumVM",
        "com.example.app_draw_sketch.screen.animealbum.AnimeAlbumVM",
        "com.example.app_draw_sketch.screen.customcamera.CameraVM",
        "com.example.app_draw_sketch.screen.home.categorytab.car.CarVM",
        "com.example.app_draw_sketch.screen.home.categorytab.cartoon.CartoonVM",
        "com.example.app_draw_sketch.screen.home.filter.categoryfilterdialog.CategoryFilterVM",
        "com.example.app_draw_sketch.screen.draw.drawoption.DrawOptionVM",
        "com.example.app_draw_sketch.screen.draw.drawpaper.DrawPaperVM",
        "com.example.app_draw_sketch.screen.draw.drawsketch.DrawSketchVM",
        "com.example.app_draw_sketch.screen.drawingcompleted.DrawingCompletedVM",
        "com.example.app_draw_sketch.screen.explore.ExploreVM",
        "com.example.app_draw_sketch.screen.favorite.FavoriteVM",
        "com.example.app_draw_sketch.screen.home.filter.bottomsheetfilter.FilterVM",
        "com.example.app_draw_sketch.screen.guideline.GuidelineVM",
        "com.example.app_draw_sketch.screen.home.HomeVM",
        "com.example.app_draw_sketch.screen.home.categorytab.kpop.KpopVM",
        "com.example.app_draw_sketch.screen.listimage.ListImageVM",
        "com.example.app_draw_sketch.MainVM",
        "com.example.app_draw_sketch.screen.onboarding.OnboardingVM",
        "com.example.app_draw_sketch.screen.home.categorytab.other.OtherVM",
        "com.example.app_draw_sketch.screen.pickimage.PickImageVM",
        "com.example.app_draw_sketch.screen.premium.PremiumVM",
        "com.example.app_draw_sketch.screen.home.search.SearchVM",
        "com.example.app_draw_sketch.screen.setting.SettingVM",
        "com.example.app_draw_sketch.screen.draw.success.SuccessVM",
        "com.example.app_draw_sketch.screen.home.survey.SurveyVM",
        "com.example.app_draw_sketch.screen.home.categorytab.total.TotalVM"), name -> Boolean.TRUE)), new ViewModelComponentBuilder(singletonCImpl, activityRetainedComponent));
  }

  @Override
  public FragmentComponentBuilder fragmentComponentBuilder() {
    // Each build() returns a new FragmentComponentImpl with this object as its parent. The
    // fragment passed in does not affect the result.
    return new FragmentComponentBuilder() {
      @Override
      public FragmentComponentBuilder fragment(Fragment fragment) {
        return this;
      }

      @Override
      public dagger.hilt.android.components.FragmentComponent build() {
        return new FragmentComponentImpl(singletonCImpl, ViewModelComponentImpl.this);
      }
    };
  }


}
