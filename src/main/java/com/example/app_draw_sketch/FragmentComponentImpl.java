/*
 * Serves as the fragment-level component. One object implements the fragment component interface
 * plus every screen entry point and injector interface listed, so a fragment asking for any of
 * them gets this same instance. It holds the singleton component and the ViewModelComponentImpl
 * that built it. Its only method forwards the view model factory request to that parent.
 */
package com.example.app_draw_sketch;

import com.example.app_draw_sketch.screen.ai_generate.FragmentComponent;
import com.example.app_draw_sketch.screen.album.AlbumComponent;
import com.example.app_draw_sketch.screen.animealbum.AnimeAlbumComponent;
import com.example.app_draw_sketch.screen.customcamera.CameraEntryPoint;
import com.example.app_draw_sketch.screen.draw.drawoption.DrawOptionEntryPoint;
import com.example.app_draw_sketch.screen.draw.drawpaper.DrawPaperEntryPoint;
import com.example.app_draw_sketch.screen.draw.drawsketch.DrawSketchEntryPoint;
import com.example.app_draw_sketch.screen.draw.success.SuccessFragmentEntryPoint;
import com.example.app_draw_sketch.screen.drawingcompleted.DrawingCompletedEntryPoint;
import com.example.app_draw_sketch.screen.explore.ExploreEntryPoint;
import com.example.app_draw_sketch.screen.favorite.FavoriteFragmentComponent;
import com.example.app_draw_sketch.screen.home.HomeFragmentComponent;
import com.example.app_draw_sketch.screen.home.categorytab.car.CarCallbacks;
import com.example.app_draw_sketch.screen.home.categorytab.cartoon.CartoonInjector;
import com.example.app_draw_sketch.screen.home.categorytab.kpop.KpopInjector;
import com.example.app_draw_sketch.screen.home.categorytab.total.TotalFragmentEntryPoint;
import com.example.app_draw_sketch.screen.home.filter.bottomsheetfilter.FilterBottomSheetEntryPoint;
import com.example.app_draw_sketch.screen.home.filter.categoryfilterdialog.CategoryFilterEntryPoint;
import com.example.app_draw_sketch.screen.home.search.SearchEntryPoint;
import com.example.app_draw_sketch.screen.listimage.ListImageEntryPoint;
import com.example.app_draw_sketch.screen.onboarding.OnBoardingFragmentInjector;
import com.example.app_draw_sketch.screen.pickimage.PickImageFragmentInjector;
import com.example.app_draw_sketch.screen.premium.PremiumEntryPoint;
import com.example.app_draw_sketch.screen.setting.SettingEntryPoint;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

public final class FragmentComponentImpl
    implements FragmentComponent, AlbumComponent, AnimeAlbumComponent, CameraEntryPoint,
    DrawOptionEntryPoint, DrawPaperEntryPoint, DrawSketchEntryPoint,
    SuccessFragmentEntryPoint, DrawingCompletedEntryPoint,
    ExploreEntryPoint, FavoriteFragmentComponent, HomeFragmentComponent,
    CarCallbacks, CartoonInjector, KpopInjector, TotalFragmentEntryPoint,
    FilterBottomSheetEntryPoint, CategoryFilterEntryPoint, SearchEntryPoint,
    ListImageEntryPoint, OnBoardingFragmentInjector, PickImageFragmentInjector,
    PremiumEntryPoint, SettingEntryPoint, dagger.hilt.android.components.FragmentComponent,
    DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {
  /**
   * The shared singleton scope, stored as passed with no null check.
   */
  public final SingletonComponentImpl singletonCImpl;

  /**
   * The parent from ViewModelComponentImpl.fragmentComponentBuilder. Each build() there creates a
   * new FragmentComponentImpl bound to the same parent.
   */
  public final ViewModelComponentImpl viewModelCImpl;

  public FragmentComponentImpl(SingletonComponentImpl singletonCImpl,
      ViewModelComponentImpl viewModelCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.viewModelCImpl = viewModelCImpl;
  }

  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Delegating keeps fragments and their host activity on one list of view model classes. Each
    // call builds a new factory-factory in the parent.
    return viewModelCImpl.getHiltInternalFactoryFactory();
  }
}
