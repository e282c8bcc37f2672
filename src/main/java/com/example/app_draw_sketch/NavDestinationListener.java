/*
 * Shows or hides the main screen's bottom navigation and ads container on each navigation change.
 * A destination whose id is in the activity's fragmentIds counts as a top-level screen, and both
 * views are made visible. For any other destination, both views are hidden. A change happens only
 * when bottomNav is in the opposite state, so consecutive moves between screens of the same kind
 * leave the views alone.
 */
package com.example.app_draw_sketch;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.viewbinding.ViewBinding;

import app.ui.binding.ActivityMainBinding;

import kotlin.jvm.internal.Intrinsics;

public final class NavDestinationListener implements NavController.OnDestinationChangedListener
{
    public final MainActivity activity;

    public NavDestinationListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDestinationChanged(final NavController controller, final NavDestination destination, final Bundle arguments) {
        final MainActivity mainActivity = this.activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        Intrinsics.checkNotNullParameter(controller, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(destination, "destination");
        // Logs every destination id under the tag DESTINATION at error level, before any view is
        // touched.
        Log.e("DESTINATION", String.valueOf(destination.getId()));
        final Integer destinationId = destination.getId();
        if (!mainActivity.fragmentIds.contains(destinationId)) {
            // hide the bottom navigation and ads outside the top-level screens
            final ViewBinding binding = mainActivity.binding;
            // checkNotNull throws if the activity's binding is null, so this listener must only
            // run while the binding is set.
            Intrinsics.checkNotNull(binding);
            final View bottomNavigation = ((ActivityMainBinding)binding).bottomNav;
            Intrinsics.checkNotNullExpressionValue(bottomNavigation, "bottomNav");
            // Here 0 is View.VISIBLE and 8 is View.GONE. The ads container is switched only
            // alongside bottomNav, and its own visibility is never read. Example: moving from a
            // top-level id to one outside fragmentIds finds bottomNav at 0 and sets both views to
            // 8. A further move to another outside id finds 8 and changes nothing.
            if (bottomNavigation.getVisibility() == 0) {
                final ViewBinding binding2 = mainActivity.binding;
                Intrinsics.checkNotNull(binding2);
                ((ActivityMainBinding)binding2).bottomNav.setVisibility(8);
                final ViewBinding binding3 = mainActivity.binding;
                Intrinsics.checkNotNull(binding3);
                final View adsContainer = ((ActivityMainBinding)binding3).adsContainer;
                Intrinsics.checkNotNullExpressionValue(adsContainer, "adsContainer");
                adsContainer.setVisibility(8);
            }
        }
        else {
            final ViewBinding binding4 = mainActivity.binding;
            Intrinsics.checkNotNull(binding4);
            final View bottomNavigation2 = ((ActivityMainBinding)binding4).bottomNav;
            Intrinsics.checkNotNullExpressionValue(bottomNavigation2, "bottomNav");
            if (bottomNavigation2.getVisibility() == 8) {
                final ViewBinding binding5 = mainActivity.binding;
                Intrinsics.checkNotNull(binding5);
                ((ActivityMainBinding)binding5).bottomNav.setVisibility(0);
                final ViewBinding binding6 = mainActivity.binding;
                Intrinsics.checkNotNull(binding6);
                final View adsContainer2 = ((ActivityMainBinding)binding6).adsContainer;
                Intrinsics.checkNotNullExpressionValue(adsContainer2, "adsContainer");
                adsContainer2.setVisibility(0);
            }
        }
    }
}
