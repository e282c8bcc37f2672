/*
 * Closes the given dialog when a view is clicked. The stored action code does not change the
 * outcome, since both switch branches call dismiss.
 */
package dev.norletor.haki.ui.dialog;

import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

public final class DismissClickListener implements View.OnClickListener {
    public final int action;
    public final AppCompatDialog dialog;

    public DismissClickListener(AppCompatDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        AppCompatDialog dialog = this.dialog;
        // Any action value, including unexpected ones, lands in one of these two branches.
        switch (action) {
            case 0:
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}
