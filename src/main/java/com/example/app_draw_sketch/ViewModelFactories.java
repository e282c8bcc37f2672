/*
 * Supplies the class-to-provider map that the view-model factory uses to build the app's view
 * models. The constructor creates one ViewModelProviderFactory per view model. All of them share
 * the given singleton component, and each holds a fixed index from 0 to 26. getHiltViewModelMap
 * then pairs each provider with its view model's fully qualified class name. When a provider is
 * asked for a value, it runs the matching case in ViewModelProviderFactory.get(), which constructs
 * a new view model on every call. No assisted view models are offered.
 */
package com.example.app_draw_sketch;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

public final class ViewModelFactories implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent
{
    /**
     * Each provider field is set once in the constructor. Its index must equal the case in
     * ViewModelProviderFactory.get() that constructs the view model the field is keyed to. For
     * example, albumProvider with index 0 yields an AlbumVM.
     */
    public ViewModelProviderFactory albumProvider;
    public ViewModelProviderFactory animeAlbumProvider;
    public ViewModelProviderFactory cameraProvider;
    public ViewModelProviderFactory carProvider;
    public ViewModelProviderFactory cartoonProvider;
    public ViewModelProviderFactory categoryFilterProvider;
    public ViewModelProviderFactory drawOptionProvider;
    public ViewModelProviderFactory drawPaperProvider;
    public ViewModelProviderFactory drawSketchProvider;
    public ViewModelProviderFactory drawingCompletedProvider;
    public ViewModelProviderFactory exploreProvider;
    public ViewModelProviderFactory favoriteProvider;
    public ViewModelProviderFactory filterProvider;
    public ViewModelProviderFactory guidelineProvider;
    public ViewModelProviderFactory homeProvider;
    public ViewModelProviderFactory kpopProvider;
    public ViewModelProviderFactory listImageProvider;
    public ViewModelProviderFactory mainProvider;
    public ViewModelProviderFactory onboardingProvider;
    public ViewModelProviderFactory otherProvider;
    public ViewModelProviderFactory pickImageProvider;
    public ViewModelProviderFactory premiumProvider;
    public ViewModelProviderFactory searchProvider;
    public ViewModelProviderFactory settingProvider;
    public ViewModelProviderFactory successProvider;
    public ViewModelProviderFactory surveyProvider;
    public ViewModelProviderFactory totalProvider;

    /**
     * Indices run from 0 to 26 in the same order as the fields. A mismatch between a field's index
     * and its map key is not detected here; the map would then return an instance of a different
     * class for that key.
     */
    public ViewModelFactories(final SingletonComponentImpl component, final ActivityRetainedComponentImpl activityRetainedComponent) {
        this.albumProvider = new ViewModelProviderFactory(component, 0);
        this.animeAlbumProvider = new ViewModelProviderFactory(component, 1);
        this.cameraProvider = new ViewModelProviderFactory(component, 2);
        this.carProvider = new ViewModelProviderFactory(component, 3);
        this.cartoonProvider = new ViewModelProviderFactory(component, 4);
        this.categoryFilterProvider = new ViewModelProviderFactory(component, 5);
        this.drawOptionProvider = new ViewModelProviderFactory(component, 6);
        this.drawPaperProvider = new ViewModelProviderFactory(component, 7);
        this.drawSketchProvider = new ViewModelProviderFactory(component, 8);
        this.drawingCompletedProvider = new ViewModelProviderFactory(component, 9);
        this.exploreProvider = new ViewModelProviderFactory(component, 10);
        this.favoriteProvider = new ViewModelProviderFactory(component, 11);
        this.filterProvider = new ViewModelProviderFactory(component, 12);
        this.guidelineProvider = new ViewModelProviderFactory(component, 13);
        this.homeProvider = new ViewModelProviderFactory(component, 14);
        this.kpopProvider = new ViewModelProviderFactory(component, 15);
        this.listImageProvider = new ViewModelProviderFactory(component, 16);
        this.mainProvider = new ViewModelProviderFactory(component, 17);
        this.onboardingProvider = new ViewModelProviderFactory(component, 18);
        this.otherProvider = new ViewModelProviderFactory(component, 19);
        this.pickImageProvider = new ViewModelProviderFactory(component, 20);
        this.premiumProvider = new ViewModelProviderFactory(component, 21);
        this.searchProvider = new ViewModelProviderFactory(component, 22);
        this.settingProvider = new ViewModelProviderFactory(component, 23);
        this.successProvider = new ViewModelProviderFactory(component, 24);
        this.surveyProvider = new ViewModelProviderFactory(component, 25);
        // totalProvider takes the last index, 26. Adding a view model takes four changes: a new
        // field, a new index above 26, a matching case in ViewModelProviderFactory.get(), and a
        // new map entry. The default case there throws AssertionError for any index it does not
        // know.
        this.totalProvider = new ViewModelProviderFactory(component, 26);
    }

    /** The provider of each view model, keyed by its class name. */
    @Override
    @SuppressWarnings("unchecked")
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
        // A new map is built on every call. ImmutableMap's build() throws IllegalArgumentException
        // if the same class name is put twice, so each view model may appear only once. Because
        // entries are keyed by class-name string, a lookup by SomeVM.class matches only the entry
        // whose string equals that class's fully qualified name. A misspelled string, or a class
        // moved to another package, leaves that view model without a provider. MainVM is the one
        // entry outside the screen packages.
        return LazyClassKeyMap.of(ImmutableMap.<String, Provider<ViewModel>>builder()
            .put("com.example.app_draw_sketch.screen.album.AlbumVM", (Provider) albumProvider)
            .put("com.example.app_draw_sketch.screen.animealbum.AnimeAlbumVM", (Provider) animeAlbumProvider)
            .put("com.example.app_draw_sketch.screen.customcamera.CameraVM", (Provider) cameraProvider)
            .put("com.example.app_draw_sketch.screen.home.categorytab.car.CarVM", (Provider) carProvider)
            .put("com.example.app_draw_sketch.screen.home.categorytab.cartoon.CartoonVM", (Provider) cartoonProvider)
            .put("com.example.app_draw_sketch.screen.home.filter.categoryfilterdialog.CategoryFilterVM", (Provider) categoryFilterProvider)
            .put("com.example.app_draw_sketch.screen.draw.drawoption.DrawOptionVM", (Provider) drawOptionProvider)
            .put("com.example.app_draw_sketch.screen.draw.drawpaper.DrawPaperVM", (Provider) drawPaperProvider)
            .put("com.example.app_draw_sketch.screen.draw.drawsketch.DrawSketchVM", (Provider) drawSketchProvider)
            .put("com.example.app_draw_sketch.screen.drawingcompleted.DrawingCompletedVM", (Provider) drawingCompletedProvider)
            .put("com.example.app_draw_sketch.screen.explore.ExploreVM", (Provider) exploreProvider)
            .put("com.example.app_draw_sketch.screen.favorite.FavoriteVM", (Provider) favoriteProvider)
            .put("com.example.app_draw_sketch.screen.home.filter.bottomsheetfilter.FilterVM", (Provider) filterProvider)
            .put("com.example.app_draw_sketch.screen.guideline.GuidelineVM", (Provider) guidelineProvider)
            .put("com.example.app_draw_sketch.screen.home.HomeVM", (Provider) homeProvider)
            .put("com.example.app_draw_sketch.screen.home.categorytab.kpop.KpopVM", (Provider) kpopProvider)
            .put("com.example.app_draw_sketch.screen.listimage.ListImageVM", (Provider) listImageProvider)
            .put("com.example.app_draw_sketch.MainVM", (Provider) mainProvider)
            .put("com.example.app_draw_sketch.screen.onboarding.OnboardingVM", (Provider) onboardingProvider)
            .put("com.example.app_draw_sketch.screen.home.categorytab.other.OtherVM", (Provider) otherProvider)
            .put("com.example.app_draw_sketch.screen.pickimage.PickImageVM", (Provider) pickImageProvider)
            .put("com.example.app_draw_sketch.screen.premium.PremiumVM", (Provider) premiumProvider)
            .put("com.example.app_draw_sketch.screen.home.search.SearchVM", (Provider) searchProvider)
            .put("com.example.app_draw_sketch.screen.setting.SettingVM", (Provider) settingProvider)
            .put("com.example.app_draw_sketch.screen.draw.success.SuccessVM", (Provider) successProvider)
            .put("com.example.app_draw_sketch.screen.home.survey.SurveyVM", (Provider) surveyProvider)
            .put("com.example.app_draw_sketch.screen.home.categorytab.total.TotalVM", (Provider) totalProvider)
            .build());
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        // Because this map is empty, no view model is built through an assisted factory. Every one
        // comes from the map above.
        return Collections.emptyMap();
    }
}
