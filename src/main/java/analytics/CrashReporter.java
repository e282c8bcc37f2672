package analytics;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * The app's crash reporting: Firebase Crashlytics.
 */
public final class CrashReporter {
    public static FirebaseCrashlytics getInstance() {
        return FirebaseCrashlytics.getInstance();
    }
}
