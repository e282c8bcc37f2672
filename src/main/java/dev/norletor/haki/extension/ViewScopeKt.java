package dev.norletor.haki.extension;

import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import com.example.app_draw_sketch.screen.draw.drawsketch.CoroutineCrashHandler;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class ViewScopeKt {
    /**
     * Adds CoroutineCrashHandler(2) to the scope's context. The block is then launched with
     * default start and no extra context.
     */
    public static Job launchInScope(CoroutineScope scope, Function2 block) {
        CoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
        CoroutineStart coroutineStart = CoroutineStart.DEFAULT;
        return BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.plus(scope, new CoroutineCrashHandler(2)), emptyContext, coroutineStart, block);
    }

    /**
     * Gives the view its own scope, cancelled when the view detaches. Each call makes a separate
     * Job and registers a separate listener.
     */
    public static final CoroutineScope viewScope(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Object obj = view.getContext();
        LifecycleCoroutineScope lifecycleScope = null;
        // Only a context that is itself a LifecycleOwner counts. A wrapping context fails this
        // check and falls back to Dispatchers.getMain().
        LifecycleOwner lifecycleOwner = obj instanceof LifecycleOwner ? (LifecycleOwner) obj : null;
        if (lifecycleOwner != null) {
            lifecycleScope = LifecycleOwnerKt.getLifecycleScope(lifecycleOwner);
        }
        Job parentJob = null;
        if (lifecycleScope != null) {
            CoroutineContext coroutineContext = lifecycleScope.getCoroutineContext();
            if (coroutineContext != null) {
                parentJob = JobKt.getJob(coroutineContext);
            }
        }
        // parentJob stays null without a lifecycle scope, so the new Job then has no parent.
        CompletableJob job = JobKt.Job(parentJob);
        CoroutineContext scopeContext = lifecycleScope != null ? lifecycleScope.getCoroutineContext() : null;
        if (scopeContext == null) {
            CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
            scopeContext = Dispatchers.getMain();
        }
        CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.plus(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(scopeContext.plus(job)), new CoroutineCrashHandler(2));
        // The job is cancelled once the view leaves the window
        view.addOnAttachStateChangeListener(new ScopeCancelOnDetachListener(job, view));
        return scope;
    }
}
