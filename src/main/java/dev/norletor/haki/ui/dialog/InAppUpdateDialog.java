/*
 * Shows an in-app update prompt with feature text and a version label, and reports through its
 * callback whether the user chose to update. onCreate inflates the layout, looks up seven child
 * views by ID and builds the binding, failing fast when any is absent, then logs a view event to
 * Analytics and the Haki tracker. onAttachedToWindow relies on that binding to fill the texts and
 * wire two UpdateClickListeners, and it installs a DismissListener. Because the dialog is not
 * cancelable, it closes through those buttons, and every close runs the callback with the
 * updateClicked flag.
 */
package dev.norletor.haki.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.tracking.Analytics;

import app.ui.binding.ButtonsDialogBinding;

import com.ardrawing.sketch.anime.paint.R;

import dev.norletor.haki.tracking.HakiTrackerLogKt;

import kotlin.jvm.functions.Function1;


public final class InAppUpdateDialog extends Dialog {
    /**
     * Null until onCreate runs, so onAttachedToWindow depends on onCreate having come first.
     */
    public ButtonsDialogBinding binding;
    public boolean updateClicked;
    public final String feature;
    public final String version;
    public final Function1 callback;

    public InAppUpdateDialog(String feature, String version, ComponentActivity activity, Function1 callback) {
        super(activity, R.style.Haki_Dialog_LoadingAd);
        this.feature = feature;
        this.version = version;
        this.callback = callback;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getWindow() != null) {
            // MATCH_PARENT width and WRAP_CONTENT height: the dialog spans the screen horizontally
            // and is as tall as its content.
            getWindow().setLayout(-1, -2);
        }
        setOnDismissListener(new DismissListener(this));
        // Back press and outside touches cannot close it, leaving the two buttons as the way out.
        setCancelable(false);
        ButtonsDialogBinding buttonsDialogBinding = this.binding;
        ((AppCompatTextView) buttonsDialogBinding.subtitleText).setText(this.feature);
        buttonsDialogBinding = this.binding;
        ((AppCompatTextView) buttonsDialogBinding.panelView).setText(this.version);
        buttonsDialogBinding = this.binding;
        ((AppCompatButton) buttonsDialogBinding.titleText).setOnClickListener(new UpdateClickListener(this, 0));
        buttonsDialogBinding = this.binding;
        ((AppCompatButton) buttonsDialogBinding.buttonFirst).setOnClickListener(new UpdateClickListener(this, 1));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.dialog_in_app_update, null, false);
        // i always holds the ID being looked up, so when a view is missing the error names it. For
        // example, if btnSubmit is absent, the chain stops with i equal to R.id.btnSubmit and the
        // message reports that name.
        int i = R.id.btnLater;
        AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(inflate, i);
        if (appCompatButton != null) {
            i = R.id.btnSubmit;
            AppCompatButton appCompatButton2 = (AppCompatButton) ViewBindings.findChildViewById(inflate, i);
            if (appCompatButton2 != null) {
                i = R.id.image;
                ImageView image = (ImageView) ViewBindings.findChildViewById(inflate, i);
                if (image != null) {
                    i = R.id.img;
                    ImageView img = (ImageView) ViewBindings.findChildViewById(inflate, i);
                    if (img != null) {
                        i = R.id.title;
                        AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(inflate, i);
                        if (title != null) {
                            i = R.id.tvFeature;
                            AppCompatTextView tvFeature = (AppCompatTextView) ViewBindings.findChildViewById(inflate, i);
                            if (tvFeature != null) {
                                i = R.id.tv_version;
                                AppCompatTextView tvVersion = (AppCompatTextView) ViewBindings.findChildViewById(inflate, i);
                                if (tvVersion != null) {
                                    // The cast assumes the layout's root view is a
                                    // ConstraintLayout; any other root would throw
                                    // ClassCastException here.
                                    ConstraintLayout root = (ConstraintLayout) inflate;
                                    this.binding = new ButtonsDialogBinding(root, appCompatButton, appCompatButton2, image, img, title, tvFeature, tvVersion);
                                    setContentView(root);
                                    Analytics analytics = Analytics.instance;
                                    // The view event is logged only after the content view is set,
                                    // so a layout that fails the lookups records nothing.
                                    Analytics.logEvent("hk_app_update_view");
                                    HakiTrackerLogKt.launchTrackLog("hk_app_update_view", null);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        StringBuilder message = new StringBuilder("Missing required view with ID: ");
        message.append(inflate.getResources().getResourceName(i));
        // Reached only when one of the nested lookups returned null; a successful bind returns
        // early above.
        throw new NullPointerException(message.toString());
    }
}
