/*
 * Builds a view model on demand from a shared singleton component. The index fixed at construction
 * selects one case of get(). That case reads the dependencies the view model needs from the
 * component's providers, constructs it and returns it, so every call yields a new instance. The
 * casts on each provider's result fix its type: switchingProvider0 gives the DrawRepository, 1 the
 * LocalRepositoryImpl, 3 the RemoteRepositoryImpl, 7 the CameraContextHolder, 8 the
 * CameraCallback, 9 the NetworkListener, and provideApiProvider the ApiRepositoryImpl.
 */
package com.example.app_draw_sketch;

import android.content.Context;

import com.example.app_draw_sketch.data.mapper.AlbumMapper;
import com.example.app_draw_sketch.data.mapper.ImageMapper;
import com.example.app_draw_sketch.data.repository.DrawRepository;
import com.example.app_draw_sketch.data.repository.LocalRepositoryImpl;
import com.example.app_draw_sketch.data.repository.RemoteRepositoryImpl;
import com.example.app_draw_sketch.data.repository.remote.ApiRepositoryImpl;
import com.example.app_draw_sketch.screen.album.AlbumVM;
import com.example.app_draw_sketch.screen.animealbum.AnimeAlbumVM;
import com.example.app_draw_sketch.screen.customcamera.CameraVM;
import com.example.app_draw_sketch.screen.draw.drawoption.DrawOptionVM;
import com.example.app_draw_sketch.screen.draw.drawpaper.DrawPaperVM;
import com.example.app_draw_sketch.screen.draw.drawsketch.DrawSketchVM;
import com.example.app_draw_sketch.screen.draw.success.SuccessVM;
import com.example.app_draw_sketch.screen.drawingcompleted.DrawingCompletedVM;
import com.example.app_draw_sketch.screen.explore.ExploreVM;
import com.example.app_draw_sketch.screen.favorite.FavoriteVM;
import com.example.app_draw_sketch.screen.guideline.GuidelineVM;
import com.example.app_draw_sketch.screen.home.HomeVM;
import com.example.app_draw_sketch.screen.home.categorytab.car.CarVM;
import com.example.app_draw_sketch.screen.home.categorytab.cartoon.CartoonVM;
import com.example.app_draw_sketch.screen.home.categorytab.kpop.KpopVM;
import com.example.app_draw_sketch.screen.home.categorytab.other.OtherVM;
import com.example.app_draw_sketch.screen.home.categorytab.total.TotalVM;
import com.example.app_draw_sketch.screen.home.filter.bottomsheetfilter.FilterVM;
import com.example.app_draw_sketch.screen.home.filter.categoryfilterdialog.CategoryFilterVM;
import com.example.app_draw_sketch.screen.home.search.SearchVM;
import com.example.app_draw_sketch.screen.home.survey.SurveyVM;
import com.example.app_draw_sketch.screen.listimage.ListImageVM;
import com.example.app_draw_sketch.screen.onboarding.OnboardingVM;
import com.example.app_draw_sketch.screen.pickimage.PickImageVM;
import com.example.app_draw_sketch.screen.premium.PremiumVM;
import com.example.app_draw_sketch.screen.setting.SettingVM;
import com.example.app_draw_sketch.shared.camera.CameraCallback;
import com.example.app_draw_sketch.shared.camera.CameraContextHolder;
import com.example.app_draw_sketch.shared.network.NetworkListener;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

public final class ViewModelProviderFactory implements dagger.internal.Provider
{
    public final SingletonComponentImpl component;
    /**
     * Ranges from 0 to 26 and must match exactly one case below. ViewModelFactories assigns these
     * values.
     */
    public final int providerIndex;

    public ViewModelProviderFactory(final SingletonComponentImpl component, final int providerIndex) {
        this.component = component;
        this.providerIndex = providerIndex;
    }

    @Override
    public final Object get() {
        // Cases follow the view models' simple class names in character order. For example,
        // DrawSketchVM (8) comes before DrawingCompletedVM (9) because uppercase S sorts before
        // lowercase i.
        switch (this.providerIndex) {
            case 0: {
                // Eight view models need only the DrawRepository from switchingProvider0: cases 0,
                // 2 to 5, 9, 20 and 24.
                return new AlbumVM((DrawRepository)this.component.switchingProvider0.get());
            }
            case 1: {
                return new AnimeAlbumVM((DrawRepository)this.component.switchingProvider0.get(), (LocalRepositoryImpl)this.component.switchingProvider1.get(), (RemoteRepositoryImpl)this.component.switchingProvider3.get());
            }
            case 2: {
                return new CameraVM((DrawRepository)this.component.switchingProvider0.get());
            }
            case 3: {
                return new CarVM((DrawRepository)this.component.switchingProvider0.get());
            }
            case 4: {
                return new CartoonVM((DrawRepository)this.component.switchingProvider0.get());
            }
            case 5: {
                return new CategoryFilterVM((DrawRepository)this.component.switchingProvider0.get());
            }
            case 6: {
                return new DrawOptionVM((DrawRepository)this.component.switchingProvider0.get(), (LocalRepositoryImpl)this.component.switchingProvider1.get());
            }
            case 7: {
                // The application Context comes from the component's applicationModule rather than
                // from a provider, and it is fetched first. DrawPaperVM takes a
                // CameraContextHolder, while DrawSketchVM in case 8 takes a CameraCallback
                // instead.
                final Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.component.applicationModule);
                return new DrawPaperVM(context, (CameraContextHolder)this.component.switchingProvider7.get(), (DrawRepository)this.component.switchingProvider0.get());
            }
            case 8: {
                final Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.component.applicationModule);
                return new DrawSketchVM(context, (CameraCallback)this.component.switchingProvider8.get(), (DrawRepository)this.component.switchingProvider0.get());
            }
            case 9: {
                return new DrawingCompletedVM((DrawRepository)this.component.switchingProvider0.get());
            }
            case 10: {
                // The three repositories are fetched in the order draw, remote, local, but passed
                // to the constructor as draw, local, remote. Cases 11, 15 and 16 follow the same
                // pattern.
                final DrawRepository drawRepository = (DrawRepository)this.component.switchingProvider0.get();
                final RemoteRepositoryImpl remoteRepository = (RemoteRepositoryImpl)this.component.switchingProvider3.get();
                return new ExploreVM(drawRepository, (LocalRepositoryImpl)this.component.switchingProvider1.get(), remoteRepository);
            }
            case 11: {
                final DrawRepository drawRepository = (DrawRepository)this.component.switchingProvider0.get();
                final RemoteRepositoryImpl remoteRepository = (RemoteRepositoryImpl)this.component.switchingProvider3.get();
                return new FavoriteVM(drawRepository, (LocalRepositoryImpl)this.component.switchingProvider1.get(), remoteRepository);
            }
            case 12: {
                // FilterVM, GuidelineVM, HomeVM, OnboardingVM, OtherVM, PremiumVM and SurveyVM
                // take no arguments, so their cases touch no provider.
                return new FilterVM();
            }
            case 13: {
                return new GuidelineVM();
            }
            case 14: {
                return new HomeVM();
            }
            case 15: {
                final DrawRepository drawRepository = (DrawRepository)this.component.switchingProvider0.get();
                final RemoteRepositoryImpl remoteRepository = (RemoteRepositoryImpl)this.component.switchingProvider3.get();
                return new KpopVM(drawRepository, (LocalRepositoryImpl)this.component.switchingProvider1.get(), remoteRepository);
            }
            case 16: {
                final DrawRepository drawRepository = (DrawRepository)this.component.switchingProvider0.get();
                final RemoteRepositoryImpl remoteRepository = (RemoteRepositoryImpl)this.component.switchingProvider3.get();
                return new ListImageVM(drawRepository, (LocalRepositoryImpl)this.component.switchingProvider1.get(), remoteRepository);
            }
            case 17: {
                // MainVM is the only view model that receives the NetworkListener from
                // switchingProvider9.
                return new MainVM((DrawRepository)this.component.switchingProvider0.get(), (NetworkListener)this.component.switchingProvider9.get());
            }
            case 18: {
                return new OnboardingVM();
            }
            case 19: {
                return new OtherVM();
            }
            case 20: {
                return new PickImageVM((DrawRepository)this.component.switchingProvider0.get());
            }
            case 21: {
                return new PremiumVM();
            }
            case 22: {
                // SearchVM takes the draw and remote repositories but no local one.
                return new SearchVM((DrawRepository)this.component.switchingProvider0.get(), (RemoteRepositoryImpl)this.component.switchingProvider3.get());
            }
            case 23: {
                // SettingVM is the only view model here that reads provideApiProvider instead of a
                // numbered switching provider.
                return new SettingVM((DrawRepository)this.component.switchingProvider0.get(), (ApiRepositoryImpl)this.component.provideApiProvider.get());
            }
            case 24: {
                return new SuccessVM((DrawRepository)this.component.switchingProvider0.get());
            }
            case 25: {
                return new SurveyVM();
            }
            case 26: {
                // TotalVM takes remote before local, unlike ExploreVM, FavoriteVM, KpopVM and
                // ListImageVM. It also gets a new AlbumMapper wrapping a new ImageMapper on each
                // call, instead of one from the component.
                return new TotalVM((DrawRepository)this.component.switchingProvider0.get(), (RemoteRepositoryImpl)this.component.switchingProvider3.get(), (LocalRepositoryImpl)this.component.switchingProvider1.get(), new AlbumMapper(new ImageMapper()));
            }
            default: {
                // Reached for any index outside 0 to 26, for example 27. The AssertionError
                // carries that index as its message.
                throw new AssertionError(this.providerIndex);
            }
        }
    }
}
