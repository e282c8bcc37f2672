package dev.norletor.haki.extension;

import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import com.bumptech.glide.d_2;

import com.example.app_draw_sketch.screen.draw.drawsketch.CoroutineCrashHandler;

import coroutine.CoroutineLauncher;

import function.AdClickCallback;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.h_2;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.g1_2;
import kotlinx.coroutines.i1_2;
import kotlinx.coroutines.internal.g_2;
import kotlinx.coroutines.y1_2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class ViewScopeKt {
    /**
     * Adds CoroutineCrashHandler(2) to the scope's context. The block is then launched with
     * default start and no extra context.
     */
    public static y1_2 launchInScope(g_2 scope, AdClickCallback block) {
        h_2 emptyContext = EmptyCoroutineContext.c;
        CoroutineStart coroutineStart = CoroutineStart.DEFAULT;
        return CoroutineLauncher.launch(kotlinx.coroutines.CoroutineScopeKt.plus(scope, new CoroutineCrashHandler(2)), emptyContext, coroutineStart, block);
    }

    /**
     * Gives the view its own scope, cancelled when the view detaches. Each call makes a separate
     * i1_2 and registers a separate listener.
     */
    public static final g_2 viewScope(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Object obj = view.getContext();
        LifecycleCoroutineScope lifecycleScope = null;
        // Only a context that is itself a LifecycleOwner counts. A wrapping context fails this
        // check and falls back to Dispatchers.getMain().
        LifecycleOwner lifecycleOwner = obj instanceof LifecycleOwner ? (LifecycleOwner) obj : null;
        if (lifecycleOwner != null) {
            lifecycleScope = LifecycleOwnerKt.getLifecycleScope(lifecycleOwner);
        }
        g1_2 parentJob = null;
        if (lifecycleScope != null) {
            h_2 coroutineContext = lifecycleScope.getCoroutineContext();
            if (coroutineContext != null) {
                parentJob = d_2.D(coroutineContext);
            }
        }
        // parentJob stays null without a lifecycle scope, so the new i1_2 then has no parent.
        i1_2 job = new i1_2(parentJob);
        h_2 scopeContext = lifecycleScope != null ? lifecycleScope.getCoroutineContext() : null;
        if (scopeContext == null) {
            CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
            scopeContext = Dispatchers.getMain();
        }
        g_2 scope = kotlinx.coroutines.CoroutineScopeKt.plus(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(scopeContext.plus(job)), new CoroutineCrashHandler(2));
        // The job is cancelled once the view leaves the window
        view.addOnAttachStateChangeListener(new ScopeCancelOnDetachListener(job, view));
        return scope;
    }
}
