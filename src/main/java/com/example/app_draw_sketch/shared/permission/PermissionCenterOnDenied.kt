/*
 * A callback taking a Context that ignores it and does nothing.
 */
package com.example.app_draw_sketch.shared.permission

import android.content.Context

val permissionCenterOnDenied = object : Function1<Context, kotlin.Unit> {
    override fun invoke(p1: Context) {

    }
}
