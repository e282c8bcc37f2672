/*
 * A dismiss listener that acts only when c is 0. It then calls a.a with d, e cast to ViewGroup,
 * and the dismissed dialog. For any other c it does nothing.
 */
package com.applovin.impl.mediation.debugger.ui.dialog

import android.content.DialogInterface
import android.view.ViewGroup
import androidx.media3.exoplayer.ExoPlayer
import callbacks.Action
import com.applovin.impl.mediation.debugger.ui.a.a
import kotlin.jvm.internal.Ref

class h_2(
    @JvmField val c: Int,
    @JvmField val d: Any?,
    @JvmField val e: Any?
) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        when (c) {
            0 -> a.a(d as a, e as ViewGroup, dialog)
        }
    }
}
