/*
 * Serves two roles, picked by kind. With kind 0 it reports the chosen home tab by its label: a
 * known label logs a click event, passes the same name to a tracking helper launched through
 * ViewScopeKt on a new Dispatchers.IO scope, and logs a follow-up event. It then sets the adShown
 * flag on a MainActivity host. With any other kind it moves a ViewPager to the item held by the
 * tab. Methods a and b do nothing.
 */
package com.example.app_draw_sketch.screen.home;

import app.tracking.Analytics;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.example.app_draw_sketch.MainActivity;

import dev.norletor.haki.extension.ViewScopeKt;

import kotlin.jvm.internal.Intrinsics;


public final class TabSelectListener implements q3.d_2 {

    // 0: target is the HomeFragment whose tabs are tracked; otherwise target is a ViewPager to sync.
    public final int kind;
    /**
     * Typed as Object because its class depends on kind; the casts in c throw ClassCastException
     * if kind and target do not agree.
     */
    public final Object target;

    public TabSelectListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * With kind 0 a null tab gives null text, which matches no label, but the activity step below
     * still runs.
     */
    @Override
    public void c(q3.h_2 tab) {
        switch (kind) {
            case 0: {
                CharSequence text;
                if(tab != null) {
                    text = tab.b;
                }
                else{
                    text = null;
                }
                // Labels are compared with Intrinsics.areEqual, which is null-safe and calls the
                // text's own equals, so a CharSequence that is not a String may fail to match
                // "Car" even when it has the same characters.
                if (Intrinsics.areEqual(text, "Car")) {
                    Analytics.logEvent("scHome_Car_CLICK");
                    // Each matched label builds a fresh CoroutineScope on Dispatchers.IO for the
                    // tracking task instead of reusing a shared scope.
                    ViewScopeKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO()),
                            new HomeFragment$initViewPagerNTabLayout$1$3$onTabSelected$$inlined$track$default$1("scHome_Car_CLICK",
                            null, null));
                    Analytics.logEvent("scHome_Car_VIEW");
                } else if (Intrinsics.areEqual(text, "Kpop")) {
                    Analytics.logEvent("scHome_Kpop_CLICK");
                    ViewScopeKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO()),
                            new HomeFragment$initViewPagerNTabLayout$1$3$onTabSelected$$inlined$track$default$2("scHome_Kpop_CLICK",
                            null, null));
                    Analytics.logEvent("scHome_Kpop_VIEW");
                } else if (Intrinsics.areEqual(text, "Marvel") ) {
                    Analytics.logEvent("scHome_Marvel_CLICK");
                    ViewScopeKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO()),
                            new HomeFragment$initViewPagerNTabLayout$1$3$onTabSelected$$inlined$track$default$3("scHome_Marvel_CLICK",
                            null, null));
                    Analytics.logEvent("scHome_Marvel_VIEW");
                }
                else if (Intrinsics.areEqual(text, "Game") ) {
                    Analytics.logEvent("scHome_Game_CLICK");
                    ViewScopeKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO()),
                            new HomeFragment$initViewPagerNTabLayout$1$3$onTabSelected$$inlined$track$default$4("scHome_Game_CLICK",
                            null, null));
                    Analytics.logEvent("scHome_Game_VIEW");
                }
                else if (Intrinsics.areEqual(text, "Cartoon") ) {
                    Analytics.logEvent("scHome_Cartoon_CLICK");
                    ViewScopeKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO()),
                            new HomeFragment$initViewPagerNTabLayout$1$3$onTabSelected$$inlined$track$default$5("scHome_Cartoon_CLICK",
                            null, null));
                    Analytics.logEvent("scHome_Cartoon_VIEW");
                }
                else if (Intrinsics.areEqual(text, "Sport") ) {
                    Analytics.logEvent("scHome_Sport_CLICK");
                    ViewScopeKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO()),
                            new HomeFragment$initViewPagerNTabLayout$1$3$onTabSelected$$inlined$track$default$6("scHome_Sport_CLICK",
                            null, null));
                    Analytics.logEvent("scHome_Sport_VIEW");
                }
                else if (Intrinsics.areEqual(text, "Total") ) {
                    Analytics.logEvent("scHome_Total_CLICK");
                    ViewScopeKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO()),
                            new HomeFragment$initViewPagerNTabLayout$1$3$onTabSelected$$inlined$track$default$7("scHome_Total_CLICK",
                            null, null));
                    Analytics.logEvent("scHome_Total_View");
                }
                else if (Intrinsics.areEqual(text, "Explore") ) {
                    Analytics.logEvent("scHome_Explore_CLICK");
                    ViewScopeKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO()),
                            new HomeFragment$initViewPagerNTabLayout$1$3$onTabSelected$$inlined$track$default$8("scHome_Explore_CLICK",
                            null, null));
                    Analytics.logEvent("scHome_Explore_CLICK");
                }
                else if (Intrinsics.areEqual(text, "Transportation")) {
                    Analytics.logEvent("scHome_Transportations_CLICK");
                    ViewScopeKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO()),
                            new HomeFragment$initViewPagerNTabLayout$1$3$onTabSelected$$inlined$track$default$9("scHome_Transportations_CLICK",
                            null, null));
                    Analytics.logEvent("scHome_Transportations_CLICK");
                }
                // Runs for every kind-0 call, whether or not a label matched; requireActivity
                // throws IllegalStateException when the fragment has no activity.
                FragmentActivity activity = ((HomeFragment) target).requireActivity();
                // A host that is not a MainActivity gives null here, and the flag step is skipped.
                MainActivity context = (MainActivity) (activity instanceof MainActivity ? activity : null);
                // adShown only moves from false to true here; a flag that is already true is left
                // as it is.
                if (context != null && !context.adShown) {
                    context.adShown = true;
                }
                return;
            }
            default:
                ((ViewPager) target).setCurrentItem(tab.d);
                return;
        }
    }

    /**
     * The other two interface methods, a and b, have empty bodies.
     */
    @Override
    public void a( ){ }
    @Override
    public void b( ){ }
}
