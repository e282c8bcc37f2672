package com.example.app_draw_sketch.shared.network;

import android.app.AlertDialog;
import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoInternetDialog {
    public final boolean cancelable;
    public final Context context;
    public AlertDialog dialog;
    public final Function0 onCancel;
    public final Function0 onRetry;

    /**
     * Always non-cancelable, with retry and cancel actions that do nothing. `dialog` stays null until assigned elsewhere.
     */
    public NoInternetDialog(Context context) {
        Function0<Unit> defaultRetry = () -> Unit.INSTANCE;
        Function0<Unit> defaultCancel = () -> Unit.INSTANCE;
        this.context = context;
        this.cancelable = false;
        this.onRetry = defaultRetry;
        this.onCancel = defaultCancel;
    }
}
