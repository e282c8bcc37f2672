/*
 * On click, builds and shows a short message anchored to the view with id fab. It walks up from
 * the clicked view to find a parent, inflates a SnackbarContentLayout, wraps it in an o_2 and sets
 * the message text, hides the action view and attaches an anchor listener. It then computes a
 * display timeout from accessibility settings and records it with the shared q_2 instance under
 * its lock.
 */
package dev.norletor.haki.entry;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.ardrawing.sketch.anime.paint.R;
import com.google.android.material.snackbar.SnackbarContentLayout;

import o3.o_2;
import o3.p_2;
import o3.q_2;

public final class SnackbarClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        // Walk up the hierarchy to find a parent the snackbar can attach to
        ViewGroup parentGroup = null;
        // A CoordinatorLayout, or the FrameLayout whose id is android.R.id.content, ends the walk
        // at once. Any other FrameLayout is remembered but the walk continues, so a later
        // FrameLayout replaces it. For example, a button inside a FrameLayout inside the content
        // FrameLayout ends at the content view.
        do {
            if (view instanceof CoordinatorLayout) {
                parentGroup = (ViewGroup) view;
                break;
            }
            if (view instanceof FrameLayout) {
                if (view.getId() == android.R.id.content) {
                    parentGroup = (ViewGroup) view;
                    break;
                }
                parentGroup = (ViewGroup) view;
            }
            // The walk ends when the parent is not a View, which happens at the top of the
            // hierarchy.
            if (view != null) {
                ViewParent parent = view.getParent();
                if (parent instanceof View) {
                    view = (View) parent;
                } else {
                    view = null;
                }
            }
        } while (view != null);
        // Reached only if no CoordinatorLayout or FrameLayout exists anywhere above the clicked
        // view.
        if (parentGroup == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }
        Context context = parentGroup.getContext();
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Both attributes of o_2.E must resolve. If either is missing (-1), the design layout is
        // inflated instead of the mtrl one. The TypedArray is recycled before inflating, and the
        // view is not attached to the parent here.
        TypedArray typedArray = context.obtainStyledAttributes(o_2.E);
        int resourceId = typedArray.getResourceId(0, -1);
        int resourceId2 = typedArray.getResourceId(1, -1);
        typedArray.recycle();
        SnackbarContentLayout snackbarContentLayout = (SnackbarContentLayout) layoutInflater.inflate((resourceId == -1 || resourceId2 == -1) ? R.layout.design_layout_snackbar_include : R.layout.mtrl_layout_snackbar_include, parentGroup, false);
        o_2 snackbar = new o_2(context, parentGroup, snackbarContentLayout, snackbarContentLayout);
        ((SnackbarContentLayout) snackbar.i.getChildAt(0)).getMessageView().setText("Replace with your own action");
        // k is read back below as the duration. 0 is not -2, so the timeout computation runs.
        snackbar.k = 0;
        View actionView = ((SnackbarContentLayout) snackbar.i.getChildAt(0)).getActionView();
        TextUtils.isEmpty("Action");
        // 8 is View.GONE, so the action takes up no space, and its click listener is cleared.
        actionView.setVisibility(8);
        actionView.setOnClickListener(null);
        // D feeds the timeout flags below. While it is false, the flags are 1|2 (icons and text)
        // without 4 (controls), and before API 29 touch exploration has no effect.
        snackbar.D = false;
        // The anchor is searched only inside the chosen parent, so a fab elsewhere in the window
        // is not found and this throws.
        View anchorView = parentGroup.findViewById(R.id.fab);
        if (anchorView == null) {
            throw new IllegalArgumentException("Unable to find anchor view with id: 2131362297");
        }
        o3.i_2 previousAnchorListener = snackbar.l;
        if (previousAnchorListener != null) {
            previousAnchorListener.a();
        }
        o3.i_2 anchorListener = new o3.i_2(snackbar, anchorView);
        // The layout listener is added only if the anchor is attached now, while the attach-state
        // listener is added in every case.
        if (ViewCompat.isAttachedToWindow(anchorView)) {
            anchorView.getViewTreeObserver().addOnGlobalLayoutListener(anchorListener);
        }
        anchorView.addOnAttachStateChangeListener(anchorListener);
        snackbar.l = anchorListener;
        q_2 snackbarManager = q_2.b();
        int duration = snackbar.k;
        int timeout = -2;
        // Worked case: duration 0 on API 29 or later gives getRecommendedTimeoutMillis(0, 3).
        // Below API 29, with D false, the timeout stays 0. A duration of -2 skips this and keeps
        // -2.
        if (duration != -2) {
            int sdkInt = Build.VERSION.SDK_INT;
            AccessibilityManager accessibilityManager = snackbar.C;
            if (sdkInt >= 29) {
                timeout = accessibilityManager.getRecommendedTimeoutMillis(duration, (snackbar.D ? 4 : 0) | 1 | 2);
            } else {
                timeout = snackbar.D && accessibilityManager.isTouchExplorationEnabled() ? -2 : duration;
            }
        }
        o3.g_2 managerCallback = snackbar.v;
        // All reads and writes of the c and d records happen under the lock on a, so a concurrent
        // call cannot interleave between the check and the update.
        synchronized (snackbarManager.a) {
            // If c(managerCallback) is true, the current record takes the new timeout, messages
            // queued with that record as token are removed from b, and d is called with the
            // record.
            if (snackbarManager.c(managerCallback)) {
                p_2 currentRecord = snackbarManager.c;
                currentRecord.b = timeout;
                snackbarManager.b.removeCallbacksAndMessages(currentRecord);
                snackbarManager.d(snackbarManager.c);
            } else {
                p_2 nextRecord = snackbarManager.d;
                // A waiting record is reused only when its reference still points to this same
                // callback object; otherwise it is replaced by a new record.
                if (nextRecord != null && managerCallback != null && nextRecord.a.get() == managerCallback) {
                    snackbarManager.d.b = timeout;
                } else {
                    snackbarManager.d = new p_2(timeout, managerCallback);
                }
                p_2 currentRecord = snackbarManager.c;
                // If there is no current record, or a(current, 4) returns false, the current slot
                // is cleared before e() runs.
                if (currentRecord == null || !snackbarManager.a(currentRecord, 4)) {
                    snackbarManager.c = null;
                    snackbarManager.e();
                }
            }
        }
    }
}
