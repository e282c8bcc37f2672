/*
 * Keeps a two-dot indicator in a guideline dialog in step with a ViewPager2. Each page selection
 * logs a swipe event and then recolours the dots, so the selected page's dot takes the secondary
 * colour and the other dot takes the background colour.
 */
package com.example.app_draw_sketch.screen.guideline;

import app.tracking.Analytics;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.ardrawing.sketch.anime.paint.R;
import com.google.android.material.imageview.ShapeableImageView;

import app.ui.binding.GuidelineDialogBinding;

import dev.norletor.haki.extension.ViewScopeKt;

import kotlinx.coroutines.Dispatchers;

public final class GuidelinePageChangeListener extends ViewPager2.OnPageChangeCallback {

    public final GuidelineDialogBinding binding;
    public final FragmentActivity activity;

    public GuidelinePageChangeListener(GuidelineDialogBinding binding, FragmentActivity context) {
        this.binding = binding;
        this.activity = context;
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        Analytics.logEvent("popTextGuideline_Swipe");
        // The same event name goes both to Analytics and to the tracking helper.
        TrackPageSelectedKt.trackPageSelected("popTextGuideline_Swipe", null);
        // Only positions 0 and 1 are handled; any other position leaves both dots unchanged.
        switch (position) {
            case 0:
                ShapeableImageView shapeableImageView1 = (ShapeableImageView) binding.dotOne;
                // The colours are looked up from the activity's resources on every selection.
                shapeableImageView1.setBackgroundColor(ContextCompat.getColor(activity, R.color.secondary));

                shapeableImageView1 = (ShapeableImageView) binding.dotTwo;
                shapeableImageView1.setBackgroundColor(ContextCompat.getColor(activity, R.color.background));
                break;
            case 1:
                shapeableImageView1 = (ShapeableImageView) binding.dotOne;
                shapeableImageView1.setBackgroundColor(ContextCompat.getColor(activity, R.color.background));

                shapeableImageView1 = (ShapeableImageView) binding.dotTwo;
                shapeableImageView1.setBackgroundColor(ContextCompat.getColor(activity, R.color.secondary));
                break;
        }
    }
}
