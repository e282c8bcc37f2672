/*
 * Retints a checkbox's animated drawable from the color list in the checkbox's field m. At
 * animation start it sets one color resolved for the state set in q. At the end it hands the whole
 * list back, so later state changes recolor the drawable.
 */
package app.ui.checkbox;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.google.android.material.checkbox.MaterialCheckBox;

public final class CheckBoxAnimationCallback extends Animatable2Compat.AnimationCallback {
    public final MaterialCheckBox checkBox;

    public CheckBoxAnimationCallback(MaterialCheckBox materialCheckBox) {
        this.checkBox = materialCheckBox;
    }

    @Override
    public final void onAnimationEnd(Drawable drawable) {
        super.onAnimationEnd(drawable);
        MaterialCheckBox materialCheckBox = this.checkBox;
        ColorStateList colorStateList = materialCheckBox.m;
        // A null m leaves the drawable's tint untouched at the end of the animation.
        if (colorStateList != null) {
            DrawableCompat.setTintList(drawable, colorStateList);
        }
    }

    @Override
    public final void onAnimationStart(Drawable drawable) {
        super.onAnimationStart(drawable);
        MaterialCheckBox materialCheckBox = this.checkBox;
        ColorStateList colorStateList = materialCheckBox.m;
        if (colorStateList != null) {
            // getColorForState falls back to m's default color when nothing in m matches the
            // states in q. setTint fixes a single color for the duration of the animation.
            DrawableCompat.setTint(drawable, colorStateList.getColorForState(materialCheckBox.q, colorStateList.getDefaultColor()));
        }
    }
}
