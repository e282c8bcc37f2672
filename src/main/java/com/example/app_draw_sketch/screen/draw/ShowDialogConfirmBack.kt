/*
 * Shows a dialog that asks the user to confirm going back, sized to 80% of the screen width. The
 * layout is inflated by hand, and each expected child view is looked up, so a missing view throws
 * at once. Close and cancel only dismiss the dialog; the sure button runs the caller's action and
 * then dismisses.
 */
package com.example.app_draw_sketch.screen.draw

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.ardrawing.sketch.anime.paint.R

fun Context.showConfirmBack(onSureClick: () -> Unit) {
    val builder = AlertDialog.Builder(this, R.style.FullScreenDialogStyle)
    val alertDialog = builder.create()
    // For a 1080-pixel-wide screen this gives 864 pixels.
    val width = (resources.displayMetrics.widthPixels * 0.8).toInt()
    alertDialog.window?.attributes?.let { params ->
        params.width = width
        alertDialog.window?.attributes = params
    }
    alertDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    alertDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

    // Inflated without a parent, so the size comes from the dialog window's parameters set above.
    val mView = LayoutInflater.from(this).inflate(R.layout.dialog_confirm_back, null, false)

    // Every view of the layout must be present, as with a view binding.
    val missingView = { id: Int ->
        NullPointerException("Missing required view with ID: " + mView.resources.getResourceName(id))
    }
    val ivClose = ViewBindings.findChildViewById<ImageView>(mView, R.id.ivClose)
        ?: throw missingView(R.id.ivClose)
    ViewBindings.findChildViewById<ImageView>(mView, R.id.ivImage) ?: throw missingView(R.id.ivImage)
    ViewBindings.findChildViewById<LinearLayout>(mView, R.id.llAction) ?: throw missingView(R.id.llAction)
    val tvCancel = ViewBindings.findChildViewById<TextView>(mView, R.id.tvCancel)
        ?: throw missingView(R.id.tvCancel)
    ViewBindings.findChildViewById<TextView>(mView, R.id.tvContent) ?: throw missingView(R.id.tvContent)
    val tvSure = ViewBindings.findChildViewById<TextView>(mView, R.id.tvSure)
        ?: throw missingView(R.id.tvSure)

    // The cast needs the layout root to be a ConstraintLayout; any other root throws
    // ClassCastException.
    alertDialog.setView(mView as ConstraintLayout)

    // onButtonClose does nothing, so close and cancel differ from sure only in not calling
    // onSureClick.
    val onButtonClose = {}

    ivClose.setOnClickListener {
        onButtonClose.invoke()
        alertDialog.dismiss()
    }
    tvCancel.setOnClickListener {
        onButtonClose.invoke()
        alertDialog.dismiss()
    }

    tvSure.setOnClickListener {
        onSureClick.invoke()
        alertDialog.dismiss()
    }

    alertDialog.show()
}
