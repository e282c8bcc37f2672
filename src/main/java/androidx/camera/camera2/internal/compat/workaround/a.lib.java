/*
 * Implements many callback interfaces at once. Each method casts the object in d to the type its
 * work needs, and methods shared by several callers switch on the int c to choose a branch. The
 * branches cover several jobs: Crashlytics start-up and report delivery, Messaging token replies
 * and topic sync, event-store transactions, media player listener calls and camera future
 * resolvers. They also cover home tab labels, bottom menu navigation, and saving a drawn bitmap to
 * the shared image store before opening the success screen. Methods that never read c assume d
 * holds their own type, so an instance is only usable through the interfaces its d fits.
 */
package androidx.camera.camera2.internal.compat.workaround;

import app.report.builder.MetaNativeAdapter;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.camera.core.impl.CameraRepository;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.LiveDataObservable;
import androidx.camera.extensions.ExtensionsManager;
import androidx.camera.video.internal.audio.AudioSource;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;
import androidx.core.os.BundleKt;
import androidx.core.os.CancellationSignal;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityManagerCompat;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.fragment.app.FragmentKt;
import androidx.fragment.app.FragmentResultListener;
import androidx.fragment.app.SpecialEffectsController;
import androidx.media3.common.FlagSet;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.Tracks;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.trackselection.ExoTrackSelection;
import androidx.media3.exoplayer.trackselection.RandomTrackSelection;
import androidx.media3.exoplayer.trackselection.TrackSelectionUtil;
import androidx.media3.exoplayer.video.VideoFrameReleaseHelper;
import androidx.media3.extractor.BinarySearchSeeker;
import androidx.media3.extractor.FlacStreamMetadata;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.ui.NavigationUI;

import com.applovin.exoplayer2.c.i_2;
import com.applovin.exoplayer2.e.a_2;
import com.applovin.exoplayer2.i.c_2;
import com.applovin.exoplayer2.m.m_2;
import com.ardrawing.sketch.anime.paint.R;
import com.example.app_draw_sketch.MainActivity;
import com.example.app_draw_sketch.MainApplication;
import com.example.app_draw_sketch.base.BaseFragment;
import com.example.app_draw_sketch.data.model.ImageModel;
import com.example.app_draw_sketch.screen.draw.drawpaper.DrawPaperFragment;
import com.example.app_draw_sketch.screen.home.HomeFragment;
import com.example.app_draw_sketch.screen.home.TabHome;
import com.google.android.gms.cloudmessaging.CloudMessage;
import com.google.android.gms.cloudmessaging.Rpc;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.internal.r_2;
import com.google.android.material.tabs.TabLayout;
import com.google.common.reflect.p_2;
import com.google.common.reflect.t_2;
import com.google.firebase.crashlytics.CrashlyticsRegistrar;
import com.google.firebase.crashlytics.internal.common.DeliveryMechanism;
import com.google.firebase.crashlytics.internal.common.c0_2;
import com.google.firebase.crashlytics.internal.common.u_2;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.sessions.api.SessionSubscriber$Name;
import com.google.firebase.sessions.j_2;
import com.google.firebase.sessions.x_2;
import com.google.firebase.sessions.y_2;

import adapters.MetaAdapterBase;

import analytics.AnalyticsBridge;

import callbacks.TaskCallbacks;

import config.ConfigStore;
import config.ConfigValues;
import config.FetchHandler;
import config.FetchOutcome;

import crash.NativeComponent;
import crash.NativeComponentProxy;
import crash.RolloutsSubscriber;

import crashapi.AnalyticsLogger;
import crashapi.AnalyticsProxy;
import analytics.CrashReporter;
import crashapi.StartupTask;

import dev.norletor.haki.billing.BillingWrapper;

import dialogs.DialogAskPermissionFrag;

import function.AdClickCallback;

import http.RequestFactory;

import inject.AvailabilityHandler;
import inject.DeferredValue;
import inject.ValueProvider;

import installations.InstallationsService;

import interop.ConfigInterop;

import metrics.ClientMetrics;

import persistence.ClientHealth;
import persistence.EventRecords;
import persistence.EventStore;
import persistence.MetadataEntry;
import persistence.PermissionCenter;
import persistence.StoreAction;

import platform.PlatformInfo;

import push.AutoInitState;
import push.MessageIntents;
import push.PendingDelivery;
import push.ServiceLauncher;
import push.SubscriberRegistry;
import push.TopicSync;

import rollouts.RolloutsListener;

import runtime.TransportTarget;

import scheduling.StoreBootstrap;
import scheduling.UploadRunner;
import scheduling.UploadScheduler;

import storage.AppStorage;

import support.CoroutineUtils;

import synchronization.CriticalBlock;

import tabs.Tab;
import tabs.TabConfigurator;
import tabs.TabItemView;

import textfield.DropdownHelper;

import time.TimeSource;

import transport.ValueMapper;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledFuture;

import kotlin.Pair;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.h_2;

import p4.n0_2;

import s.k_2;

import timber.log.Timber;

/**
 * One class standing in for many small callbacks; the tag chosen at construction picks the behaviour.
 **/
public final class a implements
        DialogAskPermissionFrag,
        Continuation,
        MetaAdapterBase,
        TabConfigurator,
        a_2.d_2,
        SuccessContinuation,
        ValueMapper,
        CriticalBlock,
        AccessibilityManagerCompat.TouchExplorationStateChangeListener,
        AvailabilityHandler,
        ActivityResultCallback,
        CancellationSignal.OnCancelListener,
        m_2.b_2.a,
        PermissionCenter,
        FragmentResultListener,
        OnCompleteListener,
        InputConnectionCompat.OnCommitContentListener,
        CallbackToFutureAdapter.Resolver,
        ListenerSet.Event,
        Interpolator,
        TrackSelectionUtil.AdaptiveTrackSelectionFactory,
        BinarySearchSeeker.SeekTimestampConverter,
        VideoFrameReleaseHelper.DisplayHelper.Listener,
        ListenerSet.IterationFinishedEvent,
        i_2.a,
        OnSuccessListener
{

    /**
     * Returns the outcome held in d as an already completed task, whatever config values the
     * previous step produced.
     */
    @Override
    public Task then(final Object o)
    {
        final FetchOutcome outcome = (FetchOutcome) this.d;
        final ConfigValues values = (ConfigValues) o;
        final int[] intervals = FetchHandler.RETRY_INTERVALS;

        return Tasks.forResult(outcome);
    }

    /**
     * Serves three callers. Tag 6 logs whether a Crashlytics report reached the transport and
     * deletes its file, tag 7 releases a latch, and every other tag turns a messaging RPC reply
     * Bundle into a token string or an IOException.
     */
    @Override
    public Object then(final Task task)
    {
        // Everything thrown inside, including the checked IOExceptions below, leaves through
        // rethrow$ unchanged and unwrapped.
        try
        {
            switch (this.c)
            {
                case 6:
                    ((AppStorage) this.d).getClass();
                    if (task.isSuccessful())
                    {
                        final com.google.firebase.crashlytics.internal.common.a report = (com.google.firebase.crashlytics.internal.common.a) task.getResult();
                        final h_2 logger = h_2.j;

                        logger.w0("Crashlytics report successfully enqueued to DataTransport: " + report.b);
                        final File reportFile = report.c;
                        // The report file is deleted only after a successful enqueue. A failed
                        // delete is logged as a warning, but the result stays true.
                        if (reportFile.delete())
                        {
                            logger.w0("Deleted report file: " + reportFile.getPath());
                        }
                        else
                        {
                            logger.F0("Crashlytics could not delete report file: " + reportFile.getPath(), null);
                        }
                        // The Boolean tells the next step whether the report reached the
                        // transport: true here, false in the failure path below.
                        return true;
                    }

                    Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
                    return false;
                case 7:
                    // The latch is counted down whatever the task's outcome, so a thread waiting
                    // on it wakes even when the task failed.
                    final CountDownLatch latch = (CountDownLatch) this.d;
                    final ExecutorService executor = c0_2.a;

                    latch.countDown();
                    return null;
            }

            ((AppStorage) this.d).getClass();
            // getResult(IOException.class) rethrows an IOException carried by a failed task as it
            // is. Other failures arrive wrapped in a RuntimeExecutionException.
            final Bundle result = (Bundle) task.getResult(IOException.class);

            // No reply bundle at all is reported as SERVICE_NOT_AVAILABLE.
            if (result == null)
            {
                throw new IOException("SERVICE_NOT_AVAILABLE");
            }

            // The keys are tried in order: registration_id, then unregistered, then error. For
            // example, a bundle holding only error=RST gives IOException("INSTANCE_ID_RESET"),
            // error=X gives IOException("X"), and a bundle with none of the three keys is logged
            // and gives SERVICE_NOT_AVAILABLE.
            String token = result.getString("registration_id");
            if (token == null)
            {
                // When there is no registration_id, an unregistered value is returned in the
                // token's place.
                token = result.getString("unregistered");

                if (token == null)
                {
                    final String error = result.getString("error");
                    if ("RST".equals(error))
                    {
                        throw new IOException("INSTANCE_ID_RESET");
                    }

                    if (error != null)
                    {
                        throw new IOException(error);
                    }

                    // The new Throwable only adds the current stack trace to the warning.
                    Log.w("FirebaseMessaging", "Unexpected response: " + result, new Throwable());
                    throw new IOException("SERVICE_NOT_AVAILABLE");
                }
            }

            return token;
        }
        catch (Throwable undeclared)
        {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Hands the factory held in d and the definition to a static helper of
     * RandomTrackSelection.Factory and returns the selection it builds.
     */
    @Override
    public ExoTrackSelection createAdaptiveTrackSelection(final ExoTrackSelection.Definition definition)
    {
        return RandomTrackSelection.Factory.a((RandomTrackSelection.Factory) this.d, definition);
    }

    @Override
    public void invoke(final Object listener, final FlagSet flags)
    {
        // Each listener is passed to the player held in d together with the event flags of this
        // round.
        SimpleBasePlayer.a0((SimpleBasePlayer) this.d, (Player.Listener) listener, flags);
    }

    /**
     * Tag 2 reads a cursor into the metadata map held in d. Every other tag encodes a session
     * event into bytes for the session transport.
     */
    @Override
    public Object apply(final Object value)
    {
        switch (this.c)
        {
            case 2:
                final Map metadata = (Map) this.d;
                final Cursor cursor = (Cursor) value;

                // Columns are read by position: 0 is the event id, and 1 and 2 are the two
                // metadata strings. Rows sharing an id share one set, so rows (5,a,b) and (5,c,d)
                // leave the map holding 5 -> {(a,b), (c,d)}.
                while (cursor.moveToNext())
                {
                    final long eventId = cursor.getLong(0);
                    Set entries = (Set) metadata.get(eventId);

                    if (entries == null)
                    {
                        // The set is created the first time an event id appears, and later rows
                        // for that id add to it.
                        entries = new HashSet();
                        metadata.put(eventId, entries);
                    }

                    entries.add(
                            new MetadataEntry(
                                    cursor.getString(1),
                                    cursor.getString(2)
                            )
                    );
                }

                // The map in d carries the result, so the function itself returns null.
                return null;
        }

        final j_2 eventLogger = (j_2) this.d;
        final x_2 event = (x_2) value;

        eventLogger.getClass();
        // The encoded string is written in full to the debug log before it is turned into bytes
        // with the charset in kotlin.text.a.a.
        final String encoded = y_2.b.g(event);

        n0_2.g(encoded, "SessionEvents.SESSION_EVENT_ENCODER.encode(value)");
        Log.d("EventGDTLogger", "Session Event: " + encoded);
        final byte[] bytes = encoded.getBytes(kotlin.text.a.a);

        n0_2.g(bytes, "this as java.lang.String).getBytes(charset)");
        return bytes;
    }

    /**
     * Component factory. Tags 0 and 1 return the object in d unchanged. Every other tag wires the
     * Crashlytics core from the container's dependencies, starts its settings fetch on a start-up
     * executor, and returns the core wrapped for callers.
     */
    @Override
    public Object create(final MetaNativeAdapter container)
    {
        switch (this.c)
        {
            case 0:
            case 1:
                return this.d;

            default:
                final CrashlyticsRegistrar registrar = (CrashlyticsRegistrar) this.d;
                final int registrarFlag = CrashlyticsRegistrar.a_4;

                registrar.getClass();
                final com.google.firebase.g_2 app = (com.google.firebase.g_2) container.get(
                        com.google.firebase.g_2.class);

                // The native component, analytics connector and remote-config interop are
                // requested as deferred values so they may arrive later. The app and the
                // installations service must be present now.
                final DeferredValue nativeComponent = container.getDeferred(NativeComponent.class);
                final DeferredValue analyticsConnector = container.getDeferred(AnalyticsBridge.class);

                final InstallationsService installations = (InstallationsService) container.get(InstallationsService.class);
                final DeferredValue remoteConfigInterop = container.getDeferred(ConfigInterop.class);

                app.a();
                final Context context = app.a;

                final String packageName = context.getPackageName();

                Log.i("FirebaseCrashlytics", "Initializing Firebase Crashlytics 18.6.4 for " + packageName, null);

                // The storage, arbiter and id manager built here are shared by the session
                // subscriber, the core and the settings controller below, so every part works on
                // the same instances.
                final AppStorage storage = new AppStorage(context);

                final u_2 arbiter = new u_2(app);

                final com.google.firebase.crashlytics.internal.common.y_2 idManager = new com.google.firebase.crashlytics.internal.common.y_2(
                        context,
                        packageName,
                        installations,
                        arbiter
                );

                final NativeComponentProxy nativeProxy = new NativeComponentProxy(nativeComponent);
                final AnalyticsProxy analyticsProxy = new AnalyticsProxy(analyticsConnector);
                final ExecutorService crashHandlerExecutor = CoroutineUtils.singleThreadExecutor("Crashlytics Exception Handler");
                final com.google.firebase.crashlytics.internal.common.h_2 sessionSubscriber = new com.google.firebase.crashlytics.internal.common.h_2(
                        arbiter,
                        storage
                );

                final com.google.firebase.sessions.api.b_2 dependencies = com.google.firebase.sessions.api.b_2.a;
                final SessionSubscriber$Name subscriberName = SessionSubscriber$Name.CRASHLYTICS;
                final com.google.firebase.sessions.api.b_2 dependenciesInstance = com.google.firebase.sessions.api.b_2.a;
                final com.google.firebase.sessions.api.a dependency = com.google.firebase.sessions.api.b_2.a(subscriberName);

                // The subscriber lives in a static dependency entry. A second create call finds b
                // already set, only logs, and keeps the first subscriber.
                if (dependency.b != null)
                {
                    Log.d("SessionsDependencies", "Subscriber " + subscriberName + " already registered.");
                }
                else
                {
                    dependency.b = sessionSubscriber;
                    Log.d("SessionsDependencies", "Subscriber " + subscriberName + " registered.");
                    com.google.firebase.b_2.S(dependency.a);
                }

                // Remote-config interop is handed on still deferred, wrapped with the number 9,
                // and given to the core.
                final r_2 remoteConfigDeferred = new r_2(remoteConfigInterop, 9);
                final com.google.firebase.crashlytics.internal.common.r_2 core = new com.google.firebase.crashlytics.internal.common.r_2(
                        app,
                        idManager,
                        nativeProxy,
                        arbiter,
                        new AnalyticsLogger(analyticsProxy),
                        new AnalyticsLogger(analyticsProxy),
                        storage,
                        crashHandlerExecutor,
                        sessionSubscriber,
                        remoteConfigDeferred
                );

                app.a();
                final String googleAppId = app.c.b;
                final String mappingFileId = com.google.firebase.crashlytics.internal.common.f.d(context);
                final ArrayList buildIds = new ArrayList();

                // Build ids come from three parallel string-array resources. A resource id of 0 is
                // treated as not found, and then the whole list stays empty.
                final int libId = com.google.firebase.crashlytics.internal.common.f.e(
                        context,
                        "com.google.firebase.crashlytics.build_ids_lib",
                        "array"
                );

                final int archId = com.google.firebase.crashlytics.internal.common.f.e(
                        context,
                        "com.google.firebase.crashlytics.build_ids_arch",
                        "array"
                );

                final int buildIdId = com.google.firebase.crashlytics.internal.common.f.e(
                        context,
                        "com.google.firebase.crashlytics.build_ids_build_id",
                        "array"
                );

                if (libId != 0 && archId != 0 && buildIdId != 0)
                {
                    final String[] libraries = context.getResources().getStringArray(libId);
                    final String[] architectures = context.getResources().getStringArray(archId);
                    final String[] ids = context.getResources().getStringArray(buildIdId);

                    // Entries are paired by index only when all three arrays have the same length.
                    // Lengths 3, 3, 3 give three entries, while lengths 3, 2, 3 give none and a
                    // debug log.
                    if (libraries.length == ids.length && architectures.length == ids.length)
                    {
                        for (int index = 0; index < ids.length; index++)
                        {
                            buildIds.add(
                                    new com.google.firebase.crashlytics.internal.common.d_2(
                                        libraries[index],
                                        architectures[index],
                                        ids[index]
                                    )
                            );
                        }
                    }
                    else
                    {
                        final String format = String.format(
                                "Lengths did not match: %d %d %d",
                                libraries.length,
                                architectures.length,
                                ids.length
                        );

                        if (Log.isLoggable("FirebaseCrashlytics", 3))
                        {
                            Log.d("FirebaseCrashlytics", format, null);
                        }
                    }
                }
                else
                {
                    final String format2 = String.format("Could not find resources: %d %d %d", libId, archId, buildIdId);

                    if (Log.isLoggable("FirebaseCrashlytics", 3))
                    {
                        Log.d("FirebaseCrashlytics", format2, null);
                    }
                }

                final String mappingMessage = android.support.v4.media.e_2.i("Mapping file ID is: ", mappingFileId);

                if (Log.isLoggable("FirebaseCrashlytics", 3))
                {
                    Log.d("FirebaseCrashlytics", mappingMessage, null);
                }

                // Each build id found is logged at debug level as library, architecture and id.
                final Iterator iterator = buildIds.iterator();

                while (iterator.hasNext())
                {
                    final com.google.firebase.crashlytics.internal.common.d_2 buildId = (com.google.firebase.crashlytics.internal.common.d_2) iterator.next();
                    final String format3 = String.format(
                            "Build id for %s on %s: %s",
                            buildId.a,
                            buildId.b,
                            buildId.c
                    );

                    if (Log.isLoggable("FirebaseCrashlytics", 3))
                    {
                        Log.d("FirebaseCrashlytics", format3, null);
                    }
                }

                final PlatformInfo platformInfo = new PlatformInfo(context);
                final android.support.v4.media.r_2 appData;

                // If the app's own package info cannot be read, create returns null and no core is
                // started.
                try
                {
                    final String appPackageName = context.getPackageName();
                    final String installerPackageName = idManager.d();
                    final PackageInfo packageInfo = context.getPackageManager().getPackageInfo(appPackageName, 0);

                    final String versionCode;
                    // getLongVersionCode exists only from API 28, so older devices read the int
                    // versionCode field.
                    if (Build.VERSION.SDK_INT >= 28)
                    {
                        versionCode = Long.toString(packageInfo.getLongVersionCode());
                    }
                    else
                    {
                        versionCode = Integer.toString(packageInfo.versionCode);
                    }

                    // A missing versionName is recorded as "0.0".
                    final String versionName = packageInfo.versionName;
                    appData = new android.support.v4.media.r_2(
                            googleAppId,
                            mappingFileId,
                            buildIds,
                            installerPackageName,
                            appPackageName,
                            versionCode,
                            versionName == null ? "0.0" : versionName,
                            platformInfo
                    );
                }
                catch (final PackageManager.NameNotFoundException e2)
                {
                    Log.e("FirebaseCrashlytics", "Error retrieving app package info.", e2);
                    return null;
                }

                final String installerMessage = "Installer package name is: " + (String) appData.d;

                if (Log.isLoggable("FirebaseCrashlytics", 2))
                {
                    Log.v("FirebaseCrashlytics", installerMessage, null);
                }

                final ExecutorService startupExecutor = CoroutineUtils.singleThreadExecutor("com.google.firebase.crashlytics.startup");
                final RequestFactory requestFactory = new RequestFactory(21);
                final String[] idParts = new String[4];
                final String appVersionCode = (String) appData.f;
                final String appVersionName = (String) appData.g;
                final String installerPackage = idManager.d();
                final p_2 timeProvider = new p_2(21);
                final com.google.firebase.crashlytics.internal.settings.c cachedSettings = new com.google.firebase.crashlytics.internal.settings.c(timeProvider);
                final com.google.firebase.crashlytics.internal.settings.c settingsCache = new com.google.firebase.crashlytics.internal.settings.c(storage);
                final Locale locale = Locale.US;
                final String settingsUrl = String.format(locale,
                        "https://firebase-settings.crashlytics.com/spi/v2/platforms/android/gmp/%s/settings", googleAppId);
                final t_2 settingsCall = new t_2(settingsUrl, requestFactory);
                final Object[] modelParts = new Object[2];
                final String manufacturer = Build.MANUFACTURER;
                // Characters matching the pattern in the id manager's h field are removed from the
                // manufacturer, model and OS version strings before they go into the settings
                // request.
                final String forbiddenCharacters = com.google.firebase.crashlytics.internal.common.y_2.h;
                modelParts[0] = manufacturer.replaceAll(forbiddenCharacters, "");
                modelParts[1] = Build.MODEL.replaceAll(forbiddenCharacters, "");
                // The device model is the cleaned manufacturer and model joined by a slash, so
                // manufacturer M and model X1 give "M/X1".
                final String deviceModel = String.format(locale, "%s/%s", modelParts);
                final String osBuildVersion = Build.VERSION.INCREMENTAL.replaceAll(forbiddenCharacters, "");
                final String osDisplayVersion = Build.VERSION.RELEASE.replaceAll(forbiddenCharacters, "");
                idParts[0] = com.google.firebase.crashlytics.internal.common.f.d(context);
                idParts[1] = googleAppId;
                idParts[2] = appVersionName;
                idParts[3] = appVersionCode;

                // The four id parts are the mapping file id, app id, version name and version
                // code. Null parts are dropped, and the rest lose their dashes and are lowercased.
                final ArrayList<String> normalizedParts = new ArrayList<>();

                for (int index = 0; index < 4; ++index)
                {
                    final String part = idParts[index];
                    if (part != null)
                    {
                        normalizedParts.add(part.replace("-", "").toLowerCase(Locale.US));
                    }
                }

                // Sorting makes the joined string independent of part order. For example, "2.0"
                // and "1:AB-C" become "1:abc" and "2.0", which join to "1:abc2.0".
                Collections.sort(normalizedParts);
                final StringBuilder builder = new StringBuilder();

                for (final String part : normalizedParts)
                {
                    builder.append(part);
                }

                final String joined = builder.toString();
                // An empty join, meaning every part was null or empty, gives a null instance id.
                // Otherwise f.i builds the id from the joined string.
                final String instanceId = (joined.length() > 0) ? com.google.firebase.crashlytics.internal.common.f.i(joined) : null;
                // A known installer package marks delivery as APP_STORE, otherwise DEVELOPER. The
                // request carries the enum's c value.
                final int deliveryMechanism = (installerPackage != null ? DeliveryMechanism.APP_STORE : DeliveryMechanism.DEVELOPER).c;

                final com.google.firebase.crashlytics.internal.settings.f settingsRequest = new com.google.firebase.crashlytics.internal.settings.f(
                        googleAppId,
                        deviceModel,
                        osBuildVersion,
                        osDisplayVersion,
                        idManager,
                        instanceId,
                        appVersionName,
                        appVersionCode,
                        deliveryMechanism
                );

                final com.google.firebase.crashlytics.internal.settings.d_2 settingsController = new com.google.firebase.crashlytics.internal.settings.d_2(
                        context,
                        settingsRequest,
                        timeProvider,
                        cachedSettings,
                        settingsCache,
                        settingsCall,
                        arbiter
                );

                // Settings loading is queued on the start-up executor first. core.d then gets the
                // app data and the settings controller, and its boolean goes to a StartupTask
                // queued afterwards on the same executor.
                settingsController.c(startupExecutor).continueWith(startupExecutor, new TaskCallbacks(20));
                final boolean finished = core.d(appData, settingsController);
                Tasks.call(startupExecutor, new StartupTask(finished, core, settingsController));

                return new CrashReporter(core);
        }
    }

    @Override
    public void onCancel()
    {
        // Cancelling the signal is forwarded to the operation held in d.
        SpecialEffectsController.Operation.a((SpecialEffectsController.Operation) this.d);
    }

    @Override
    public void onConfigureTab(final Tab tab, final int position)
    {
        // The fragment's tab list holds a Pair per position, and the TabHome inside it supplies
        // both the text and the icon resource for this tab.
        final HomeFragment fragment = (HomeFragment) this.d;
        final int sentinel = HomeFragment.sentinel;

        n0_2.h(fragment, "this$0");
        tab.setText(((TabHome) ((Pair)
                fragment.tabs.get(position))
                .c
        ).title);

        final int iconRes = ((TabHome) ((Pair)
                fragment.tabs.get(position))
                .c
        ).iconRes;
        // The icon is loaded with the TabLayout's context, so a tab not yet attached to a layout
        // is rejected with IllegalArgumentException.
        final View parentView = tab.parent;
        if (parentView == null)
        {
            throw new IllegalArgumentException("Tab not attached to a TabLayout");
        }

        tab.icon = AppCompatResources.getDrawable(
                parentView.getContext(),
                iconRes
        );

        final TabLayout tabLayout = tab.parent;

        if (tabLayout.B == 1 || tabLayout.E == 2)
        {
            tabLayout.o(true);
        }

        // The tab's own view, when it exists, is updated so that the new text and icon show.
        final TabItemView tabView = tab.view;
        if (tabView != null)
        {
            tabView.update();
        }

        // Clearing the tint list leaves the icon drawn in its own colors instead of colors driven
        // by tab state.
        final Drawable icon = tab.icon;
        if (icon != null)
        {
            icon.setTintList(null);
        }
    }

    @Override
    public long timeUsToTargetTime(final long timeUs)
    {
        // Tag 15 turns a time in microseconds into a FLAC sample number using the stream metadata
        // in d. Any other tag hands the time to the a method of the converter in d.
        switch (this.c)
        {
            case 15:
                return ((FlacStreamMetadata) this.d).getSampleNumber(timeUs);
        }

        return ((com.applovin.exoplayer2.e.p_2) this.d).a(timeUs);
    }

    @Override
    public void invoke(Object listener)
    {
        // Tag 10 reports the Tracks held in d to each listener, and any other tag reports the
        // MediaMetadata held in d.
        switch (this.c)
        {
            case 10:
                SimpleBasePlayer.x(
                        (Tracks) this.d,
                        (Player.Listener) listener
                );
                return;
        }

        SimpleBasePlayer.R(
                (MediaMetadata) this.d,
                (Player.Listener) listener
        );
    }

    @Override
    public Object attachCompleter(final CallbackToFutureAdapter.Completer completer)
    {
        // Tags 0 to 4 choose which camera component in d resolves the completer. Any other tag
        // treats d as an AudioSource, and the returned object comes from that component.
        switch (this.c)
        {
            case 0:
                return WaitForRepeatingRequestStart.a(
                        (WaitForRepeatingRequestStart) this.d,
                        completer
                );
            case 1:
                return CameraRepository.a(
                        (CameraRepository) this.d,
                        completer
                );
            case 2:
                return DeferrableSurface.b(
                        (DeferrableSurface) this.d,
                        completer
                );
            case 3:
                return LiveDataObservable.d(
                        (LiveDataObservable) this.d,
                        completer
                );
            case 4:
                return ExtensionsManager.b(
                        (ExtensionsManager) this.d,
                        completer
                );
        }

        return AudioSource.a(
                (AudioSource) this.d,
                completer
        );
    }

    @Override
    public void onFragmentResult(final String requestKey, final Bundle result)
    {
        // The result key and bundle are passed on with the click callback held in d.
        FragmentKt.a(
                (AdClickCallback) this.d,
                requestKey,
                result
        );
    }

    @Override
    public void onTouchExplorationStateChanged(final boolean enabled)
    {
        final DropdownHelper helper = (DropdownHelper) this.d;
        final TextView editText = helper.editText;

        // This applies only to an edit text with input type 0, TYPE_NULL, which cannot be typed
        // into. With touch exploration on, importance 2 (NO) hides the end icon from accessibility
        // services; with it off, importance 1 (YES) exposes the icon.
        if (editText != null)
        {
            final boolean hasInputType = editText.getInputType() != 0;

            if (!hasInputType)
            {
                final int importance = enabled ? 2 : 1;
                ViewCompat.setImportantForAccessibility(
                        helper.endIconView,
                        importance
                );
            }
        }
    }

    @Override
    public void onAvailable(final ValueProvider provider)
    {
        // Runs when a deferred dependency arrives. Tag 4 sets the native component on the proxy in
        // d. Other tags add the rollouts subscriber in d to the registry of the "firebase" config
        // namespace.
        switch (this.c)
        {
            case 4:
                final NativeComponentProxy proxy = (NativeComponentProxy) this.d;

                proxy.getClass();

                if (Log.isLoggable("FirebaseCrashlytics", 3))
                {
                    Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
                }

                proxy.delegate.set((NativeComponent) provider.get());
                return;
        }

        final RolloutsSubscriber subscriber = (RolloutsSubscriber) this.d;

        final SubscriberRegistry registry = ((com.google.firebase.remoteconfig.i_2) (ConfigInterop) provider.get()).b("firebase").j;

        ((Set) registry.subscribers).add(subscriber);

        // The subscriber is added before the active config loads. When the load succeeds, a
        // RolloutsListener runs on the registry's executor with the loaded config.
        final Task activeConfig = ((ConfigStore) registry.activeCache).load();
        final RolloutsListener listener = new RolloutsListener(registry, activeConfig, subscriber);
        final Executor executor = (Executor) registry.executor;

        activeConfig.addOnSuccessListener(executor, listener);

        if (Log.isLoggable("FirebaseCrashlytics", 3))
        {
            Log.d("FirebaseCrashlytics", "Registering RemoteConfig Rollouts subscriber", null);
        }
    }

    @Override
    public void onDefaultDisplayChanged(final Display display)
    {
        // Tag 14 passes the new default display to the frame release helper in d, and any other
        // tag passes it to the m_2 object in d.
        switch (this.c)
        {
            case 14:
                VideoFrameReleaseHelper.a(
                        (VideoFrameReleaseHelper) this.d,
                        display
                );

                return;
        }

        m_2.a(
                (m_2) this.d,
                display
        );
    }

    @Override
    public boolean onItemSelected(final MenuItem item)
    {
        // Tag 16 lets NavigationUI handle the item with the controller held in d. Other tags run
        // the main activity's bottom menu handling.
        switch (this.c)
        {
            case 16:
                return NavigationUI.b(
                        (NavController) this.d,
                        item
                );
        }

        final MainActivity activity = (MainActivity) this.d;

        final int sentinel = MainActivity.sentinel;
        n0_2.h(activity, "this$0");
        n0_2.h(item, "item");

        final NavController navController = activity.navController;
        if (navController == null)
        {
            n0_2.P("navController");
            throw null;
        }

        final NavDestination currentDestination = navController.getCurrentDestination();
        // Navigation is attempted only when the current destination has a parent graph. With no
        // destination, the item still counts as handled and nothing changes.
        final NavGraph graph = (currentDestination != null) ? currentDestination.getParent() : null;
        boolean handled = true;

        if (graph != null)
        {
            // adShown changes from false to true on the first selection that reaches here and
            // stays true on later ones.
            if (!activity.adShown)
            {
                activity.adShown = true;
            }

            final NavController controller = activity.navController;
            if (controller == null)
            {
                n0_2.P("navController");
                throw null;
            }

            handled = NavigationUI.onNavDestinationSelected(
                    item,
                    controller
            );
        }

        return handled;
    }

    @Override
    public void releaseOutputBuffer(final i_2 buffer)
    {
        // Tag 19 returns the output buffer through c_2.a with the object in d. Other tags return
        // it to the d_2 object held in d.
        switch (this.c)
        {
            case 19:
                c_2.a(
                        (c_2) this.d,
                        (com.applovin.exoplayer2.i.k_2) buffer
                );

                return;
        }

        ((com.applovin.exoplayer2.i.d_2) this.d).a((com.applovin.exoplayer2.i.k_2) buffer);
    }

    @Override
    public boolean onCommitContent(final InputContentInfoCompat inputContentInfo, int flags,
            final Bundle opts)
    {
        // The commit is handled for the view held in d, and the returned boolean says whether the
        // content was accepted.
        return InputConnectionCompat.a((View) this.d, inputContentInfo, flags, opts);
    }

    /**
     * Saves the returned bitmap as a JPEG in the shared images collection, then opens the success
     * screen with an ImageModel holding its file path. A null result does nothing.
     */
    @Override
    public void onActivityResult(final Object result)
    {
        final DrawPaperFragment fragment = (DrawPaperFragment) this.d;
        final Bitmap bitmap = (Bitmap) result;
        final int flag = DrawPaperFragment.DEFAULT_FLAG;

        n0_2.h(fragment, "this$0");

        if (bitmap != null)
        {
            // A random UUID names the file, so two saves never share a display name, for example
            // "<uuid>.jpg".
            final String fileName = UUID.randomUUID().toString();
            n0_2.g(fileName, "toString(...)");

            Uri contentUri;

            // From API 30 the external_primary volume is named explicitly. Older versions use
            // EXTERNAL_CONTENT_URI.
            if (Build.VERSION.SDK_INT >= 30)
            {
                contentUri = MediaStore.Images.Media.getContentUri("external_primary");
                n0_2.e(contentUri);
            }
            else
            {
                contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                n0_2.e(contentUri);
            }

            // The row's display name, MIME type and pixel size are set before insert, so the new
            // entry already describes the image.
            final ContentValues contentValues = new ContentValues();
            contentValues.put("_display_name", fileName + ".jpg");
            contentValues.put("mime_type", "image/jpeg");
            contentValues.put("width", bitmap.getWidth());
            contentValues.put("height", bitmap.getHeight());

            // Saved file path; stays empty when saving or the lookup fails.
            String imagePath;
            try
            {
                final Context appContext = MainApplication.instance;
                if (appContext == null)
                {
                    n0_2.P("instance");
                    throw null;
                }

                final ContentResolver resolver = appContext.getContentResolver();
                // insert returns null when the provider refuses the row. That becomes an
                // IOException, so the catch below leaves the path empty.
                final Uri imageUri = resolver.insert(contentUri, contentValues);
                if (imageUri == null)
                {
                    throw new IOException("Failed to create Media Store");
                }

                final OutputStream stream = resolver.openOutputStream(imageUri);
                try
                {
                    n0_2.e(stream);
                    // The image is written as JPEG at quality 95. A false return from compress is
                    // also turned into an IOException.
                    if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 95, stream))
                    {
                        throw new IOException("Failed to save");
                    }
                }
                catch (final Throwable failure)
                {
                    n0_2.j(stream, failure);
                    throw failure;
                }

                n0_2.j(stream, null);
                final Context queryContext = MainApplication.instance;

                if (queryContext == null)
                {
                    n0_2.P("instance");
                    throw null;
                }

                // The saved file's path is read from the _data column of the new row. With no
                // cursor, the URI's own path is used, and a null from either becomes an empty
                // string.
                final Cursor query = queryContext.getContentResolver().query(imageUri, null, null, null, null);
                if (query != null)
                {
                    query.moveToFirst();
                    final int columnIndex = query.getColumnIndex("_data");
                    imagePath = query.getString(columnIndex);
                    query.close();
                }
                else
                {
                    imagePath = imageUri.getPath();
                }

                if (imagePath == null)
                {
                    imagePath = "";
                }
            }
            catch (final IOException e)
            {
                // Only an IOException is caught. It is printed, and the flow goes on with an empty
                // path, so the success screen still opens.
                e.printStackTrace();
                imagePath = "";
            }

            // The path is the only value given. Every other field is null, and 131067 goes in
            // unchanged.
            final ImageModel imageModel = new ImageModel(
                    null,
                    null,
                    imagePath,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    131067,
                    null
            );

            // The success screen receives the model under the IMAGE_NAVIGATE key.
            BaseFragment.navigate$default(
                    fragment,
                    R.id.action_drawPaperFragment_to_successFragment,
                    BundleKt.bundleOf(
                        new Pair("IMAGE_NAVIGATE", imageModel)
                    ),
                    4
            );
        }
    }

    @Override
    public Object execute()
    {
        // Each branch runs inside a store transaction. Tag 26 uses an age cutoff, tag 27 runs
        // StoreAction 0, tag 28 gathers dropped-event counts into ClientMetrics, and other tags
        // schedule uploads.
        switch (this.c)
        {
            case 26:
            {
                final EventStore store = (EventStore) (EventRecords) this.d;
                // cutoff = now − maxAgeMs. With now at 1,000,000 and maxAgeMs at 600,000, the
                // transaction gets 400,000, and its Integer result is returned.
                final long cutoff = ((TimeSource) store.clock).now() - store.config.maxAgeMs;
                return ((Integer) store.inTransaction(new androidx.media3.exoplayer.upstream.experimental.a(store, cutoff, 2))).intValue();
            }
            case 27:
            {
                final EventStore store = (EventStore) ((StoreBootstrap) this.d).store;
                store.getClass();
                store.inTransaction(new StoreAction(store, 0));
                return null;
            }
            case 28:
            {
                final EventStore store = (EventStore) (ClientHealth) this.d;
                store.getClass();
                final int metricsFlags = ClientMetrics.defaultFlags;
                final SubscriberRegistry rowMapper = new SubscriberRegistry(4);
                final HashMap droppedCounts = new HashMap();
                // Counts come from the log_event_dropped query, with rows read through the row
                // mapper into the droppedCounts map.
                return (ClientMetrics) store.inTransaction(new com.applovin.impl.mediation.debugger.ui.a.g_2(store,
                        "SELECT log_source, reason, events_dropped_count FROM log_event_dropped", droppedCounts, rowMapper));
            }
            default:
            {
                final UploadRunner runner = (UploadRunner) this.d;
                final EventStore store = (EventStore) runner.store;
                store.getClass();
                // Every target the transaction returns is scheduled once, each time with the
                // arguments 1 and false.
                for (final TransportTarget target : (Iterable<TransportTarget>) store.inTransaction(new androidx.camera.core.processing.e_2(19)))
                {
                    ((UploadScheduler) runner.scheduler).schedule(target, 1, false);
                }
                return null;
            }
        }
    }

    @Override
    public void onComplete(final Task task)
    {
        // Runs whatever the task's outcome. Tag 0 handles the intent in d, tag 1 completes the
        // pending delivery, and other tags cancel the scheduled future without interrupting it if
        // it is running.
        switch (this.c)
        {
            case 0:
                MessageIntents.handle((Intent) this.d);
                return;
            case 1:
                final PendingDelivery delivery = (PendingDelivery) this.d;
                final int sentinel = ServiceLauncher.sentinel;
                // trySetResult does nothing when the result is already set, so a second completion
                // leaves the first result in place.
                delivery.result.trySetResult(null);
                return;
        }

        ((ScheduledFuture) this.d).cancel(false);
    }

    @Override
    public void onSuccess(final Object result)
    {
        // Tag 0 may start a topic sync, tag 1 handles a proxied cloud message, and other tags pass
        // a Boolean to the remote config manager.
        switch (this.c)
        {
            case 0:
            {
                final FirebaseMessaging messaging = (FirebaseMessaging) this.d;
                final TopicSync topicSync = (TopicSync) result;
                final r_2 holder = FirebaseMessaging.k;
                final AutoInitState autoInit = messaging.e;
                boolean autoInitEnabled;

                // Auto-init is read under the state's lock. An explicit setting wins, and with
                // none set the app's a_4.h() decides.
                synchronized (autoInit)
                {
                    autoInit.load();
                    final Boolean explicitEnabled = autoInit.explicitEnabled;
                    autoInitEnabled = explicitEnabled != null ? explicitEnabled.booleanValue() : autoInit.app.a_4.h();
                }

                // A sync starts with no delay only when auto-init is on, store.peek() returns an
                // entry, and no sync is already running. The syncing flag is read under
                // topicSync's lock.
                if (autoInitEnabled && topicSync.store.peek() != null)
                {
                    boolean syncing;
                    synchronized (topicSync)
                    {
                        syncing = topicSync.syncing;
                    }

                    if (!syncing)
                    {
                        topicSync.scheduleSync(0L);
                    }
                }
                return;
            }
            case 1:
            {
                final FirebaseMessaging messaging = (FirebaseMessaging) this.d;
                final CloudMessage message = (CloudMessage) result;
                final r_2 holder = FirebaseMessaging.k;

                messaging.getClass();
                // A null message is ignored. Otherwise its intent is passed on, and then proxied
                // notification data is requested, with its success handled by a new instance built
                // from messaging and 1.
                if (message != null)
                {
                    kotlin.reflect.full.a.t(message.getIntent());
                    final Task notificationData = ((Rpc) messaging.c_3.c).getProxiedNotificationData();
                    final a listener = new a(messaging, 1);
                    notificationData.addOnSuccessListener(messaging.f, listener);
                }
                return;
            }
            default:
                // The Boolean result is handed to the remote config manager held in d.
                RemoteConfigManager.a((RemoteConfigManager) this.d, (Boolean) result);
                return;
        }
    }


    /**
     * The unchecked cast to T lets any Throwable, checked or not, be thrown from a method that
     * declares none. The RuntimeException return type only lets callers write throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(final Throwable undeclared)
            throws T
    {
        throw (T) undeclared;
    }

    @Override
    public float getInterpolation(float value)
    {
        // The string held in d is passed to Transition.f together with each input value, and the
        // float it returns is the interpolated value.
        return Transition.f((String) this.d, value);
    }
}
