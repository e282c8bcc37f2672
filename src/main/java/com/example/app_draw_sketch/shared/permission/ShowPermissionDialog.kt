package com.example.app_draw_sketch.shared.permission

import android.content.Context

/** Kotlin call form (receiver, named callbacks) of PermissionCenter.showPermissionDialog. */
fun PermissionCenter.showPermissionDialog(
    context: Context, titleRes: Int, messageRes: Int, positiveRes: Int, complete: () -> Unit, cancel: () -> Unit
) = PermissionCenter.showPermissionDialog(this, context, titleRes, messageRes, positiveRes, complete, cancel)
