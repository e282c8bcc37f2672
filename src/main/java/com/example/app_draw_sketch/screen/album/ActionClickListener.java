/*
 * Click listener that runs a stored Kotlin callback on each click.
 */
package com.example.app_draw_sketch.screen.album;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    public final int type;
    /**
     * Optional; may be null.
     */
    public final kotlin.jvm.functions.Function0 action;

    public ActionClickListener(int type, kotlin.jvm.functions.Function0 action) {
        this.type = type;
        this.action = action;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // All three branches do the same thing, so type has no effect on behavior, and a null
        // action turns the click into a no-op.
        switch (this.type) {
            case 0:
                if (action != null) {
                    action.invoke();
                }
                break;
            case 1:
                if (action != null) {
                    action.invoke();
                }
                break;
            default:
                if (action != null) {
                    action.invoke();
                }
                break;
        }
    }
}
