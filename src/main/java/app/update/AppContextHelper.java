package app.update;

import android.app.ActivityManager;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

import builder.MetaNativeAdapter;

import com.ardrawing.sketch.anime.paint.R;
import com.google.android.material.internal.q_2;
import com.google.android.material.internal.r_2;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.collections.v_2;
import kotlin.collections.z_2;
import kotlin.reflect.jvm.internal.impl.types.c1_2;

import motion.MotionTarget;

import p4.n0_2;

import remote.InstanceProvider;

import resource.ContextModule;

import retrofit2.c0_2;
import retrofit2.q0;

/**
 * An abstract base that carries static helpers. getSessionManager builds one shared
 * MetaNativeAdapter under the class lock and returns the UpdateManager its provider gives.
 * getSameUidProcesses lists the running processes that share the app's uid. throwUnchecked
 * rethrows the throwable held by an h_2 result. wrapWithThemeOverlay wraps a context in the theme
 * named by materialThemeOverlay. Most instance methods are no-ops or return null, two are
 * abstract, and createLoader and createPresenter build a c0_2 from this instance with 1 or 0.
 */
public abstract class AppContextHelper {
    public static final c1_2 lock = new c1_2(1);
    /**
     * Set once, on the first getSessionManager call, and then reused. It is read and written only
     * while the AppContextHelper class lock is held.
     */
    public static MetaNativeAdapter sessionManager;
    /**
     * Index 0 is the platform android:theme and index 1 is the app's own theme attribute.
     * wrapWithThemeOverlay uses index 1 only when index 0 is unset.
     */
    public static final int[] themeAttrs = {android.R.attr.theme, R.attr.theme};

    public static final int[] overlayAttrs = {R.attr.materialThemeOverlay};

    public AppContextHelper() {
    }

    public AppContextHelper(int variant) {
    }

    public static UpdateManager getSessionManager(Context context) {
        MetaNativeAdapter metaNativeAdapter;
        // Locking on the class means two threads making the first call at the same time still
        // build only one MetaNativeAdapter.
        synchronized (AppContextHelper.class) {
            if (sessionManager == null) {
                r_2 componentBuilder = new r_2((q_2) null);
                Context applicationContext = context.getApplicationContext();
                // The application context is used so the static singleton keeps no short-lived
                // context alive. The given context is used only when getApplicationContext returns
                // null.
                ContextModule contextModule = new ContextModule(applicationContext != null ? applicationContext : context, 10);
                componentBuilder.d = contextModule;
                sessionManager = new MetaNativeAdapter(contextModule);
            }
            metaNativeAdapter = sessionManager;
        }
        // The provider is read outside the lock on every call, after the shared adapter is known
        // to be set.
        return (UpdateManager) ((InstanceProvider) metaNativeAdapter.provider).get();
    }

    public static ArrayList getSameUidProcesses(Context context) {
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = null;
        int uid = context.getApplicationInfo().uid;
        String processName = context.getApplicationInfo().processName;
        Object systemService = context.getSystemService("activity");
        // A missing service, or one of another type, ends up as an empty list, and so does a null
        // from getRunningAppProcesses.
        ActivityManager activityManager = systemService instanceof ActivityManager ? (ActivityManager) systemService : null;
        if (activityManager != null) {
            runningAppProcesses = activityManager.getRunningAppProcesses();
        }
        ArrayList processes = z_2.g0((Iterable) (runningAppProcesses == null ? EmptyList.c_3 : runningAppProcesses));
        ArrayList arrayList = new ArrayList();
        for (Object process : processes) {
            // Only processes running under this app's uid are kept.
            if (((ActivityManager.RunningAppProcessInfo) process).uid == uid) {
                arrayList.add(process);
            }
        }
        ArrayList arrayList2 = new ArrayList(v_2.K(arrayList, 10));
        for (Object entry : arrayList) {
            ActivityManager.RunningAppProcessInfo processInfo = (ActivityManager.RunningAppProcessInfo) entry;
            String infoProcessName = processInfo.processName;
            n0_2.g(infoProcessName, "runningAppProcessInfo.processName");
            int pid = processInfo.pid;
            int importance = processInfo.importance;
            // The fourth argument is n0_2.a applied to this entry's process name and the app's own
            // process name.
            arrayList2.add(new com.google.firebase.sessions.q_2(infoProcessName, pid, importance, n0_2.a(processInfo.processName, processName)));
        }
        return arrayList2;
    }

    public static void throwUnchecked(Object result) {
        // Only an h_2 result with a non-null a throws, and it throws that exact throwable, checked
        // or not. Any other result returns normally. When a is null, h_2.a(1) runs, and throw null
        // then raises a NullPointerException if that call returns.
        if (result instanceof kotlin.reflect.jvm.internal.impl.utils.h_2) {
            Throwable failure = ((kotlin.reflect.jvm.internal.impl.utils.h_2) result).a;
            if (failure != null) {
                throw sneakyThrow(failure);
            }
            kotlin.reflect.jvm.internal.impl.utils.h_2.a(1);
            throw null;
        }
    }

    public static Context wrapWithThemeOverlay(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        // Only materialThemeOverlay is read, from the attributes and the default style. A resource
        // id of 0 means none was set.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, overlayAttrs, defStyleAttr, defStyleRes);
        int resourceId = obtainStyledAttributes.getResourceId(0, 0);
        obtainStyledAttributes.recycle();
        boolean alreadyThemed = false;
        // The context is not wrapped again when it is already a ContextThemeWrapper for this same
        // overlay, so repeated inflation does not stack wrappers.
        if ((context instanceof ContextThemeWrapper) && ((ContextThemeWrapper) context).getThemeResId() == resourceId) {
            alreadyThemed = true;
        }
        if (resourceId == 0 || alreadyThemed) {
            return context;
        }
        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(context, resourceId);
        // The view's own theme attribute is reapplied on top of the overlay with force set to
        // true, so an explicit theme still wins. For example, with platform theme 0 and app theme
        // T, T is applied; with both at 0, only the overlay remains.
        TypedArray obtainStyledAttributes2 = context.obtainStyledAttributes(attributeSet, themeAttrs);
        int resourceId2 = obtainStyledAttributes2.getResourceId(0, 0);
        int resourceId3 = obtainStyledAttributes2.getResourceId(1, 0);
        obtainStyledAttributes2.recycle();
        if (resourceId2 == 0) {
            resourceId2 = resourceId3;
        }
        if (resourceId2 != 0) {
            contextThemeWrapper.getTheme().applyStyle(resourceId2, true);
        }
        return contextThemeWrapper;
    }

    public abstract void apply(q0 builder, Object value);

    public void initialize(Context context, com.bumptech.glide.e_2 builder) {
    }

    public c0_2 createLoader() {
        return new c0_2(this, 1);
    }

    public abstract void applyAnimation(float start, float end, MotionTarget target);

    public String getTag() {
        return null;
    }

    public String getSubtitle() {
        return null;
    }

    public String getDescription() {
        return null;
    }

    public c0_2 createPresenter() {
        return new c0_2(this, 0);
    }

    public void setup(Context context, com.bumptech.glide.b_2 glide, com.bumptech.glide.h_2 registry) {
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as it is. The
        // return type is never produced. It only lets callers write throw sneakyThrow(x) so the
        // compiler sees the branch end.
        throw (T) thrown;
    }
}
