/*
 * Reacts to the onboarding pager's page changes by refreshing the pager adapter and updating the
 * activity's binding. It sets the page title from string resources, the continue button's label
 * and the ad container's visibility, and it attaches fresh debounced click listeners for the
 * continue and start buttons. It reads the activity's binding on every call, so it must only fire
 * while that binding is set.
 */
package com.example.app_draw_sketch.screen.onboarding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.binding.ActivityOnboardingBinding;

import com.ardrawing.sketch.anime.paint.R;
import com.example.app_draw_sketch.extension.ViewExtKt;
import com.example.app_draw_sketch.screen.home.adapter.OnboardingPagerAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class OnBoardingPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final OnboardingPagerAdapter adapter;
    public final OnBoardingActivity activity;

    public OnBoardingPageChangeCallback(OnboardingPagerAdapter onboardingPagerAdapter, OnBoardingActivity onBoardingActivity) {
        adapter = onboardingPagerAdapter;
        activity = onBoardingActivity;
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        // Redraws every page on each selection, not only the selected one.
        adapter.notifyDataSetChanged();
        OnBoardingActivity onboardingActivity = activity;
        String title;
        // Positions 0 and 1 have their own titles; every other position, including any past 2,
        // gets the third.
        if (position == 0) {
            title = onboardingActivity.getString(R.string.onboarding_template_1);
        } else if (position == 1) {
            title = onboardingActivity.getString(R.string.onboarding_template_2);
        } else {
            title = onboardingActivity.getString(R.string.onboarding_template_3);
        }
        ViewBinding titleBinding = onboardingActivity.binding;
        // Throws NullPointerException if the activity's binding has been cleared.
        Intrinsics.checkNotNull(titleBinding);
        ((ActivityOnboardingBinding) titleBinding).tvTitle.setText(title);
        OnBoardingActivity onboardingActivity1 = activity;
        // Only the third page (position 2) reads Get Started; all other pages read Next.
        String tvString = position == 2 ? "Get Started" : "Next";
        ViewBinding buttonBinding = onboardingActivity1.binding;
        Intrinsics.checkNotNull(buttonBinding);
        ((ActivityOnboardingBinding) buttonBinding).btContinue.setText(tvString);
        ViewBinding adsBinding = activity.binding;
        Intrinsics.checkNotNull(adsBinding);
        View adsContainer = ((ActivityOnboardingBinding) adsBinding).adsContainer;
        int post2mode = position;
        // The ad container is hidden on the second page only.
        boolean visible = post2mode != 1;
        adsContainer.setVisibility(visible ? View.VISIBLE : View.GONE);

        ViewBinding continueBinding = activity.binding;
        Intrinsics.checkNotNull(continueBinding);
        TextView btContinue = ((ActivityOnboardingBinding) continueBinding).btContinue;
        // The listener is replaced on each selection and captures this position, so a tap acts on
        // the page selected most recently.
        ViewExtKt.setDebouncedClickListener(btContinue, new OnboardingPageSelectedAction(post2mode, activity));

        ViewBinding startBinding = activity.binding;
        Intrinsics.checkNotNull(startBinding);
        FrameLayout btnStart = ((ActivityOnboardingBinding) startBinding).btnStart;
        ViewExtKt.setDebouncedClickListener(btnStart, new OnboardingStartAction(activity));
    }
}
