/*
 * Supplies fragments to a ViewPager2 in one of two modes, fixed by the constructor used. Mode 0
 * takes the second element of each (TabHome, Fragment) pair in a list. Mode 1 uses three
 * onboarding fragments created up front. createFragment and getItemCount both switch on mode and
 * cast pages to match it.
 */
package com.example.app_draw_sketch.screen.home.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.example.app_draw_sketch.screen.home.TabHome;
import com.example.app_draw_sketch.screen.onboarding.OnboardingNewFrag1;
import com.example.app_draw_sketch.screen.onboarding.OnboardingNewFrag2;
import com.example.app_draw_sketch.screen.onboarding.OnboardingNewFrag3;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

public final class OnboardingPagerAdapter extends FragmentStateAdapter {
    // 0: pages from a list of pairs, 1: the three onboarding pages
    public final int mode;
    /**
     * Holds a List of pairs in mode 0 and a three-element Fragment array in mode 1, and the casts
     * below depend on this pairing.
     */
    public final Object pages;

    public OnboardingPagerAdapter(Fragment fragment, ArrayList<Pair<TabHome, Fragment>> arrayList) {
        super(fragment);
        this.mode = 0;
        this.pages = arrayList;
    }

    @Override
    public Fragment createFragment(int position) {
        Object obj = this.pages;
        switch (this.mode) {
            case 0:
                return (Fragment) ((Pair) ((List) obj).get(position)).getSecond();
            default:
                // Positions 0, 1 and 2 map to the same array index, and any other position falls
                // back to index 1. getItemCount caps the pager at 3 pages.
                if (position == 0) {
                    return ((Fragment[]) obj)[0];
                }
                if (position != 1) {
                    if (position != 2) {
                        return ((Fragment[]) obj)[1];
                    }
                    return ((Fragment[]) obj)[2];
                }
                return ((Fragment[]) obj)[1];
        }
    }

    @Override
    public int getItemCount() {
        switch (this.mode) {
            case 0:
                return ((List) this.pages).size();
            default:
                return 3;
        }
    }

    public OnboardingPagerAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        this.mode = 1;
        this.pages = new Fragment[]{new OnboardingNewFrag1(), new OnboardingNewFrag2(), new OnboardingNewFrag3()};
    }
}
