package app.tracking;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class Analytics {
   public static final Analytics instance = new Analytics();
   public static final RevenueBus queue;

   public static void logScreenView(String event) {
      // The name is logged twice: first as its own event with no parameters, then as a standard
      // screen_view.
      analyticsbridge.Analytics.get().logEvent(event, new Bundle());
      FirebaseAnalytics analytics = analyticsbridge.Analytics.get();
      Bundle bundle = new Bundle();
      bundle.putString("screen_name", event);
      bundle.putString("screen_class", event);
      analytics.logEvent("screen_view", bundle);
   }

   static {
      // queue is the same object as RevenueBus.instance.
      queue = RevenueBus.instance;
   }
}
