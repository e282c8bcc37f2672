/*
 * Static entry points to Firebase Analytics: each call fetches the app's FirebaseAnalytics through
 * the Firebase Kotlin extension and logs to it. Class init also binds queue to the shared
 * RevenueBus instance.
 */
package app.tracking;

import android.os.Bundle;

import com.google.firebase.Firebase;
import com.google.firebase.analytics.AnalyticsKt;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class Analytics {
   public static final Analytics instance = new Analytics();
   public static final RevenueBus queue;

   /** The app's FirebaseAnalytics (Firebase.analytics). */
   public static FirebaseAnalytics get() {
      return AnalyticsKt.getAnalytics(Firebase.INSTANCE);
   }

   /** Logs the event with no parameters. */
   public static void logEvent(String event) {
      get().logEvent(event, new Bundle());
   }

   /**
    * Logs the name first as its own event with no parameters, then as a screen_view event whose
    * screen_name and screen_class both carry it.
    */
   public static void logScreenView(String event) {
      get().logEvent(event, new Bundle());
      FirebaseAnalytics analytics = get();
      Bundle bundle = new Bundle();
      bundle.putString("screen_name", event);
      bundle.putString("screen_class", event);
      analytics.logEvent("screen_view", bundle);
   }

   static {
      queue = RevenueBus.instance;
   }
}
