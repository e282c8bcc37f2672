/*
 * Gives a view a ripple foreground every time a layout pass reports a change, since the class is
 * registered as a layout-change listener. The ripple colour comes from a colour resource id, or
 * from the platform's darker gray when none is given. Its mask is the view's current background,
 * or an oval sized to the view when there is no background and circular is TRUE. Rebuilding on
 * each layout keeps the oval's size in step with the view.
 */
package com.example.app_draw_sketch.shared;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.view.View;

import java.util.Objects;

public final class RippleLayoutListener implements View.OnLayoutChangeListener {
    public final View view;

    /**
     * Colour resource id resolved through Resources.getColor, not a packed ARGB value; null
     * selects android.R.color.darker_gray.
     */
    public final Integer color;

    /**
     * Only Boolean.TRUE selects the oval mask; null and FALSE behave alike.
     */
    public final Boolean circular;

    public RippleLayoutListener(View view, Integer color, Boolean circular) {
        this.view = view;
        this.color = color;
        this.circular = circular;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Styles the view given at construction, not the v argument supplied by the layout
        // callback.
        View view = this.view;
        // Every state spec resolves to the same colour, so the ripple looks the same whether
        // pressed, focused or in any other listed state.
        ColorStateList colorStateList = new ColorStateList(new int[][]{new int[]{android.R.attr.state_pressed}, new int[]{android.R.attr.state_focused}, new int[]{android.R.attr.state_selected}, new int[]{android.R.attr.state_window_focused}, new int[]{android.R.attr.state_enabled}, new int[]{android.R.attr.state_activated}, new int[]{android.R.attr.state_accelerated}, new int[]{android.R.attr.state_drag_can_accept}, new int[]{android.R.attr.state_drag_hovered}}, new int[]{view.getContext().getResources().getColor(this.color != null ? this.color.intValue() : android.R.color.darker_gray, null), view.getContext().getResources().getColor(this.color != null ? this.color.intValue() : android.R.color.darker_gray, null), view.getContext().getResources().getColor(this.color != null ? this.color.intValue() : android.R.color.darker_gray, null), view.getContext().getResources().getColor(this.color != null ? this.color.intValue() : android.R.color.darker_gray, null), view.getContext().getResources().getColor(this.color != null ? this.color.intValue() : android.R.color.darker_gray, null), view.getContext().getResources().getColor(this.color != null ? this.color.intValue() : android.R.color.darker_gray, null), view.getContext().getResources().getColor(this.color != null ? this.color.intValue() : android.R.color.darker_gray, null), view.getContext().getResources().getColor(this.color != null ? this.color.intValue() : android.R.color.darker_gray, null), view.getContext().getResources().getColor(this.color != null ? this.color.intValue() : android.R.color.darker_gray, null), view.getContext().getResources().getColor(this.color != null ? this.color.intValue() : android.R.color.darker_gray, null), view.getContext().getResources().getColor(this.color != null ? this.color.intValue() : android.R.color.darker_gray, null)});
        Drawable background = view.getBackground();
        // Without a background, a circular ripple gets an oval mask of the view's size
        if (background == null) {
            if (Objects.equals(this.circular, Boolean.TRUE)) {
                ShapeDrawable shapeDrawable = new ShapeDrawable();
                // Sized from the view at this layout pass: a 48x48 view gets a 48x48 circle, while
                // a 96x48 view gets a flat ellipse.
                shapeDrawable.setIntrinsicHeight(view.getHeight());
                shapeDrawable.setIntrinsicWidth(view.getWidth());
                shapeDrawable.setShape(new OvalShape());
                background = shapeDrawable;
            } else {
                background = null;
            }
        }
        // The third RippleDrawable argument is the mask, so the existing background or the oval
        // bounds where the ripple draws; with neither, no mask is set. Using the foreground leaves
        // the background itself in place.
        view.setForeground(new RippleDrawable(colorStateList, null, background));
    }
}
