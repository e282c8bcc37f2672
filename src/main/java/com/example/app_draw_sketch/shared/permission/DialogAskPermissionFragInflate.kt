/*
 * Holds a function that inflates the dialog's view binding from the LayoutInflater it is given.
 */
package com.example.app_draw_sketch.shared.permission

import android.view.LayoutInflater
import app.ui.binding.DialogAskPerBinding

@Suppress("InflateParams")
val dialogAskPermissionFragInflate: (LayoutInflater) -> DialogAskPerBinding = {
    DialogAskPerBinding.inflate(it)
}
