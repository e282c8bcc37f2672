package com.applovin.impl.mediation.debugger.ui.dialog

import android.content.DialogInterface
import androidx.media3.exoplayer.ExoPlayer
import kotlin.jvm.internal.Ref

class h_2(
    @JvmField val c: Int,
    @JvmField val d: Any?,
    @JvmField val e: Any?
) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        // c picks the action: 0 (AppLovin debugger, h_2.lib.kt) passes d, e and the dialog to a.a; any other value treats d as a
        // player reference and e as an optional callback.
        when (c) {
            else -> {
                val p = d as Ref.ObjectRef<ExoPlayer>
                val f = e as (() -> Unit)?
                p.element.setPlayWhenReady(false)
                p.element.release()
                f?.invoke()
            }
        }
    }
}
