/*
 * Supplies the two fixed pages of the guideline pager and creates a new fragment for each position
 * on demand.
 */
package com.example.app_draw_sketch.screen.guideline.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class GuidelinePagerAdapter extends FragmentStateAdapter {

    @Override
    public int getItemCount() {
        return 2;
    }

    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 0:
                return new GuidelineSketchAdapter();
            case 1:
                return new GuidelinePaperAdapter();
            default:
                // Positions other than 0 and 1 fall back to the first page's fragment, although
                // getItemCount reports two.
                return new GuidelineSketchAdapter();
        }
    }

    public GuidelinePagerAdapter(FragmentActivity activity) {
        super(activity);
    }
}
