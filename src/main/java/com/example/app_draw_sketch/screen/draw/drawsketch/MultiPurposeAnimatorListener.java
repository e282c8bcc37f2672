/*
 * Animation listener whose kind chooses both the target type and the end-of-animation work. The
 * sheet behaviors get a call with 5 and a relayout of their held view. An action menu view has its
 * listed items removed from its overlay. Several behaviors have a stored field set to null. A
 * Function0 is invoked, a holder restarts its animator, and a Lottie panel from a dialog binding
 * is updated. The target is stored as Object and cast per kind, so pairing a kind with the wrong
 * target throws ClassCastException.
 */
package com.example.app_draw_sketch.screen.draw.drawsketch;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewOverlay;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.internal.h_2;
import com.google.android.material.internal.r_2;
import com.google.android.material.internal.w_2;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.transformation.ExpandableTransformationBehavior;

import java.util.ArrayList;

import app.ui.binding.ButtonsDialogBinding;

import kotlin.jvm.internal.Intrinsics;

import r3.k_2;

// One listener class serving several targets; kind selects which target and action apply.
public final class MultiPurposeAnimatorListener extends AnimatorListenerAdapter {
    public final int kind;
    /**
     * Held untyped; the constructor caller must pass the class that the chosen kind casts to.
     */
    public final Object target;

    public MultiPurposeAnimatorListener(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 7:
                SideSheetBehavior<?> behavior = (SideSheetBehavior<?>) target;
                behavior.h(5);
                // Both the reference field and the value it returns are null-checked, so an unset
                // or cleared view skips the relayout without error.
                if (behavior.r != null && behavior.r.get() != null) {
                    ((View) behavior.r.get()).requestLayout();
                    return;
                }
                return;
            case 3:
                BottomSheetBehavior<?> behavior2 = (BottomSheetBehavior<?>) target;
                behavior2.r(5);
                if (behavior2.W != null && behavior2.W.get() != null) {
                    ((View) behavior2.W.get()).requestLayout();
                    return;
                }
                return;
            case 8:
                super.onAnimationEnd(animator);
                n3.d_2 actionMenuView = (n3.d_2) target;
                r_2 overlay = w_2.d(actionMenuView);
                // Every item in the view's m list is removed from the overlay that w_2.d returns
                // for this view.
                for (u3.a item : (ArrayList<u3.a>) actionMenuView.m) {
                    ((ViewOverlay) overlay.d).remove(item);
                }
                return;
            case 5:
                h_2 behavior3 = (h_2) target;
                // Clears b only while it still holds this ending animator, so a newer animator
                // stored there in the meantime is kept.
                if (behavior3.b == animator) {
                    behavior3.b = null;
                    return;
                }
                return;
            case 11:
                // Kinds 11 and 0 null-check the animation argument before doing anything else.
                Intrinsics.checkNotNullParameter(animator, "animation");
                super.onAnimationEnd(animator);
                ((kotlin.jvm.functions.Function0) target).invoke();
                return;
            case 10:
                ((ExpandableTransformationBehavior) target).d = null;
                return;
            case 9:
                k_2 holder = (k_2) target;
                holder.q();
                holder.r.start();
                return;
            case 6:
                f3.h_2 behavior4 = (f3.h_2) target;
                behavior4.b.setTranslationY(0.0f);
                behavior4.b(0.0f);
                return;
            case 1:
                ((HideBottomViewOnScrollBehavior) target).j = null;
                return;
            case 0:
                Intrinsics.checkNotNullParameter(animator, "animation");
                super.onAnimationEnd(animator);
                LottieAnimationView panelView = (LottieAnimationView) ((ButtonsDialogBinding) target).panelView;
                panelView.k = false;
                panelView.g.i();
                return;
            default:
                // Kinds with no case here fall back to AnimatorListenerAdapter, whose end handler
                // does nothing.
                super.onAnimationEnd(animator);
                return;
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 4:
                android.support.v4.media.e_2.y(target);
                throw null;
            case 2:
                android.support.v4.media.e_2.y(target);
                throw null;
            default:
                // Every kind except 2 and 4 uses the adapter's empty start handler.
                super.onAnimationStart(animator);
                return;
        }
    }
}
