/*
 * Animation listener that, when one animation ends, starts a stored animation on a divider view of
 * the given binding; type picks the binding class and the view.
 */
package com.example.app_draw_sketch.screen.ai_generate;

import android.view.animation.Animation;

import androidx.databinding.ViewDataBinding;

import app.ui.binding.FragmentAiGenerateBinding;
import app.ui.binding.ThreeLinearBinding;

public final class AnimationStarter implements Animation.AnimationListener {
    /**
     * 0 selects FragmentAiGenerateBinding.emptyDivider; any other value selects
     * ThreeLinearBinding.dividerView.
     */
    public final int type;

    public final ViewDataBinding binding;
    /**
     * This stored animation is the one started on end; the animation passed to the callback is
     * ignored.
     */
    public final Animation animation;

    public AnimationStarter(ViewDataBinding binding, Animation bindingItemAll, int type) {
        this.type = type;
        this.binding = binding;
        this.animation = bindingItemAll;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // Type 0 needs a FragmentAiGenerateBinding and every other type a ThreeLinearBinding; any other
        // binding fails the cast.
        switch (type) {
            case 0:
                ((FragmentAiGenerateBinding) binding).emptyDivider.startAnimation(this.animation);
                break;
            default:
                ((ThreeLinearBinding) binding).dividerView.startAnimation(this.animation);
        }
    }

    @Override
    public final void onAnimationStart(Animation animation) {

    }

    @Override
    public final void onAnimationRepeat(Animation animation) {

    }
}
