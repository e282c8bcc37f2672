/*
 * Performs one-time member injection for an activity when its context first becomes available. The
 * activity and an index are fixed at construction. The index picks which activity type the
 * activity is cast to and which component it reads. Each branch checks and sets that activity's
 * own injected flag before it touches the component, so a repeated callback does nothing. Only the
 * splash branch assigns fields on the activity. It fills drawRepository and remoteRepository from
 * the singleton component's providers.
 */
package com.example.app_draw_sketch;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;

import com.example.app_draw_sketch.data.repository.DrawRepository;
import com.example.app_draw_sketch.data.repository.LocalRepositoryImpl;
import com.example.app_draw_sketch.data.repository.RemoteRepositoryImpl;
import com.example.app_draw_sketch.screen.onboarding.OnBoardingActivity;
import com.example.app_draw_sketch.screen.onboarding.OnBoardingActivityBase;
import com.example.app_draw_sketch.screen.onboarding.OnBoardingActivityInjector;
import com.example.app_draw_sketch.screen.splash.HiltBaseActivity;
import com.example.app_draw_sketch.screen.splash.SplashActivity;
import com.example.app_draw_sketch.screen.splash.SplashEntryPoint;

public final class ActivityInjectListener implements OnContextAvailableListener
{
    /**
     * Selects the branch in onContextAvailable. The values 0 and 1 have their own cases, and any
     * other value falls to the splash branch. There the casts throw ClassCastException unless the
     * activity is both a HiltBaseActivity and a SplashActivity.
     */
    public final int activityIndex;
    public final AppCompatActivity activity;

    public ActivityInjectListener(final AppCompatActivity activity, final int activityIndex) {
        this.activityIndex = activityIndex;
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(final Context context) {
        switch (this.activityIndex) {
            case 0: {
                final GeneratedBaseActivity baseActivity = (GeneratedBaseActivity) this.activity;
                if (!baseActivity.injected) {
                    baseActivity.injected = true;
                    final MainActivityComponent generatedComponent = (MainActivityComponent) baseActivity.generatedComponent();
                    final MainActivity mainActivity = (MainActivity) baseActivity;
                    // null check on the injector
                    generatedComponent.getClass();
                }
                return;
            }
            case 1: {
                final OnBoardingActivityBase onBoardingBase = (OnBoardingActivityBase) this.activity;
                if (!onBoardingBase.injected) {
                    onBoardingBase.injected = true;
                    final OnBoardingActivityInjector generatedComponent2 = (OnBoardingActivityInjector) onBoardingBase.generatedComponent();
                    final OnBoardingActivity onBoardingActivity = (OnBoardingActivity) onBoardingBase;
                    final DrawRepository drawRepository = (DrawRepository) ((ViewModelComponentImpl) generatedComponent2).singletonCImpl.switchingProvider0.get();
                }
                return;
            }
            default: {
                final HiltBaseActivity splashBase = (HiltBaseActivity) this.activity;
                if (!splashBase.injected) {
                    splashBase.injected = true;
                    final SplashEntryPoint entryPoint = (SplashEntryPoint) splashBase.generatedComponent();
                    final SplashActivity splashActivity = (SplashActivity) splashBase;
                    final SingletonComponentImpl singletonComponent2 = ((ViewModelComponentImpl) entryPoint).singletonCImpl;
                    // The providers are reached through the component's singletonCImpl. Going by
                    // the casts, switchingProvider0 yields the DrawRepository and
                    // switchingProvider3 the RemoteRepositoryImpl.
                    splashActivity.drawRepository = (DrawRepository) singletonComponent2.switchingProvider0.get();
                    splashActivity.remoteRepository = (RemoteRepositoryImpl) singletonComponent2.switchingProvider3.get();
                    final LocalRepositoryImpl localRepository = (LocalRepositoryImpl) singletonComponent2.switchingProvider1.get();
                }
                return;
            }
        }
    }
}
