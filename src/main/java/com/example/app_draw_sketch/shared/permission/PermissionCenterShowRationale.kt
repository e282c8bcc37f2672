/*
 * Wraps a Context callback that asks showPermissionDialog for a dialog with an allow button,
 * passing zero for the title and message. Its complete lambda looks up a launcher by the
 * activity's simple class name, which needs the context to be an Activity. Its cancel lambda
 * routes to onDenied.
 */
package com.example.app_draw_sketch.shared.permission

import android.app.Activity
import android.content.Context
import com.ardrawing.sketch.anime.paint.R

class PermissionCenterShowRationale {
    val permissionCenterShowRationale = object : Function1<Context, kotlin.Unit> {
        override fun invoke(context: Context) {
            var center: PermissionCenter? = null
            center!!.showPermissionDialog(context, 0, 0, R.string.allow, complete = {
                center!!.launchers[(context as Activity).javaClass.simpleName]?.launch(center.permissions)
            }, cancel = {
                center!!.onDenied(context)
            })
        }
    }
}
