/*
 * A callback taking a Context whose invoke ignores it and does nothing.
 */
package com.example.app_draw_sketch.shared.permission

import android.content.Context

@Suppress("NAME_SHADOWING")
val permissionCenterOnGranted = object : Function1<Context, kotlin.Unit> {
    override fun invoke(p1: Context) {

    }
}
