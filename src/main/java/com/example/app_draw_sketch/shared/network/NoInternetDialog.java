package com.example.app_draw_sketch.shared.network;

import android.app.AlertDialog;
import android.content.Context;

import kotlin.jvm.functions.Function0;

public final class NoInternetDialog {
    public final boolean cancelable;
    public final Context context;
    public AlertDialog dialog;
    public final Function0 onCancel;
    public final Function0 onRetry;

    /**
     * Always non-cancelable, with DialogNoInternet$1 and DialogNoInternet$2 as the retry and
     * cancel actions. `dialog` stays null until assigned elsewhere.
     */
    public NoInternetDialog(Context context) {
        DialogNoInternet$1 defaultRetry = DialogNoInternet$1.INSTANCE;
        DialogNoInternet$2 defaultCancel = DialogNoInternet$2.INSTANCE;
        this.context = context;
        this.cancelable = false;
        this.onRetry = defaultRetry;
        this.onCancel = defaultCancel;
    }
}
