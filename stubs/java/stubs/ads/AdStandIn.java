// Stand-in support shared by the ad network stand-ins (Google Mobile Ads, AppLovin MAX, Meta Audience Network,
// Pangle, UMP): no network, no real ads. Loads deliver plain placeholders on the main Looper; full-screen ads
// show a plain full-screen dialog with a close button. Settings: System property "stubs.ads.fail=true" or
// AdStandIn.failLoads makes every load fail; "stubs.consent.required=true" or AdStandIn.consentRequired makes
// the UMP stand-in ask for consent in a plain dialog.
package stubs.ads;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class AdStandIn {
    /** A test may set this to make every ad load fail. */
    public static volatile boolean failLoads;
    /** A test may set this to make the consent stand-in ask for consent. */
    public static volatile boolean consentRequired;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static Context appContext;
    private static Activity resumed;

    private AdStandIn() {
    }

    public static boolean loadsFail() {
        return failLoads || Boolean.getBoolean("stubs.ads.fail");
    }

    public static boolean isConsentRequired() {
        return consentRequired || Boolean.getBoolean("stubs.consent.required");
    }

    public static void post(Runnable r) {
        MAIN.post(r);
    }

    /** Keeps the application context and follows the resumed activity (for show calls without one). */
    public static synchronized void remember(Context context) {
        if (context == null) return;
        if (context instanceof Activity) resumed = (Activity) context;
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (app == appContext) return;
        appContext = app;
        if (app instanceof Application) {
            ((Application) app).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override public void onActivityCreated(Activity a, Bundle b) { }
                @Override public void onActivityStarted(Activity a) { }
                @Override public void onActivityResumed(Activity a) { resumed = a; }
                @Override public void onActivityPaused(Activity a) { }
                @Override public void onActivityStopped(Activity a) { }
                @Override public void onActivitySaveInstanceState(Activity a, Bundle b) { }
                @Override public void onActivityDestroyed(Activity a) { if (resumed == a) resumed = null; }
            });
        }
    }

    public static Context appContext() {
        return appContext;
    }

    /** The activity to show on: the resumed one, else the given context when it is a live activity. */
    public static Activity activity(Context fallback) {
        Activity a = resumed;
        if (alive(a)) return a;
        return fallback instanceof Activity && alive((Activity) fallback) ? (Activity) fallback : null;
    }

    private static boolean alive(Activity a) {
        return a != null && !a.isFinishing() && !a.isDestroyed();
    }

    /** A plain view that shows a label. */
    public static TextView label(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.rgb(33, 33, 33));
        view.setBackgroundColor(Color.rgb(224, 224, 224));
        return view;
    }

    public static int dp(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** Runs the action once, the first time the view is attached to a window. */
    public static void onFirstAttach(View view, Runnable action) {
        if (view.isAttachedToWindow()) {
            action.run();
            return;
        }
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                action.run();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    /**
     * Shows a full-screen placeholder with a label and a close button. Returns false when there is no live
     * activity to show it on. onShown runs once it shows, onClosed once it is closed (button or back).
     */
    public static boolean showFullscreen(Activity activity, String text, Runnable onShown, Runnable onClosed) {
        if (activity == null || !alive(activity)) return false;
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(activity);
        root.addView(label(activity, text), new FrameLayout.LayoutParams(-1, -1));
        Button close = new Button(activity);
        close.setText("Close");
        close.setContentDescription("Close");
        close.setOnClickListener(v -> dialog.dismiss());
        root.addView(close, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        dialog.setContentView(root);
        dialog.setOnDismissListener(d -> onClosed.run());
        dialog.show();
        onShown.run();
        return true;
    }
}
