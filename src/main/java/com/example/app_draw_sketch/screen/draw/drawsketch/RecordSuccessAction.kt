/*
 * Given an output path, shows a dialog with close, share, save and open-video buttons. It inflates
 * the dialog layout and looks up each required child view in turn. Once all of them are found, it
 * builds a ButtonsDialogBinding, fetches tracking for the popRecord_VIEW placement, limits the
 * hand animation and wires each button through DialogClickListener with the dialog and an action.
 * If any view is missing, it throws with that view's resource name instead of showing the dialog.
 */
package com.example.app_draw_sketch.screen.draw.drawsketch

import android.app.AlertDialog
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import com.ardrawing.sketch.anime.paint.R
import com.example.app_draw_sketch.extension.DialogClickListener
import com.example.app_draw_sketch.extension.showComingSoon
import app.ui.binding.ButtonsDialogBinding
import dev.norletor.haki.HakiSdk
import wrapper.HiltContextWrapper

class RecordSuccessAction(private val fragment: DrawSketchFragment) :
    (String) -> Unit {
    /**
     * Does nothing when the fragment is detached or has no context.
     */
    override fun invoke(outPath: String) {
        if (fragment.isAdded) {
            fragment.context?.let { context ->
                val shareAction: () -> Unit = {
                    fragment.context?.let {
                        (it as HiltContextWrapper).showComingSoon()
                    }
                }
                // Like shareAction, this casts the fragment context to HiltContextWrapper, so a
                // context of any other type throws ClassCastException when the button is pressed.
                val saveAction: () -> Unit = {
                    fragment.context?.let {
                        (it as HiltContextWrapper).showComingSoon()
                    }
                }
                val openAction: () -> Unit = {
                    try {
                        val uri = if (outPath.startsWith("/")) android.net.Uri.fromFile(java.io.File(outPath)) else android.net.Uri.parse(outPath)
                        val intent = android.content.Intent(android.content.Intent.ACTION_VIEW, uri)
                        intent.setDataAndType(uri, "video/*")
                        // A file URI would otherwise throw FileUriExposedException when it leaves the app.
                        android.os.StrictMode::class.java.getMethod("disableDeathOnFileUriExposure").invoke(null)
                        // When no app handles the intent, ActivityNotFoundException is caught and
                        // turned into the toast, as is any failure of the reflective call above. A
                        // null context starts nothing.
                        fragment.context?.startActivity(intent)
                    } catch (e: java.lang.Exception) {
                        android.widget.Toast.makeText(
                            fragment.context,
                            " You don't have any app to open video",
                            android.widget.Toast.LENGTH_LONG
                        ).show()
                    }
                }
                // Close carries an empty action.
                val closeAction: () -> Unit = {}
                // create() returns the AlertDialog itself, so this is the dialog that later
                // receives the view, is passed to each listener, and is shown.
                val builder = AlertDialog.Builder(context)
                    .create()
                // A transparent window background leaves only the inflated layout visible.
                builder.window?.setBackgroundDrawableResource(android.R.color.transparent)

                // Inflated with no parent and without attaching.
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.dialog_record_success, null, false)
                // Id of the child view being looked up, reported if it is missing
                var missingId = R.id.ivClose
                // Each successful lookup moves missingId to the next view before that view is
                // checked, so on failure it names the first view not found; for example, if only
                // tvSave is absent, the error names tvSave.
                val ivClose = ViewBindings.findChildViewById<ImageView>(view, R.id.ivClose)
                if (ivClose != null) {
                    missingId = R.id.llAction
                    val llAction = ViewBindings.findChildViewById<LinearLayout>(view, R.id.llAction)
                    if (llAction != null) {
                        missingId = R.id.lottie_animation_view_hand_click
                        val lottieView = ViewBindings.findChildViewById<LottieAnimationView>(
                            view,
                            R.id.lottie_animation_view_hand_click
                        )
                        if (lottieView != null) {
                            missingId = R.id.tvContent
                            val tvContent = ViewBindings.findChildViewById<TextView>(view, R.id.tvContent)
                            if (tvContent != null) {
                                missingId = R.id.tvOpenVideo
                                val tvOpenVideo = ViewBindings.findChildViewById<TextView>(view, R.id.tvOpenVideo)
                                if (tvOpenVideo != null) {
                                    missingId = R.id.tvSave
                                    val tvSave = ViewBindings.findChildViewById<TextView>(view, R.id.tvSave)
                                    if (tvSave != null) {
                                        missingId = R.id.tvShare
                                        val tvShare = ViewBindings.findChildViewById<TextView>(view, R.id.tvShare)
                                        if (tvShare != null) {
                                            // The root must be a ConstraintLayout, or this cast
                                            // throws ClassCastException.
                                            val root = view as ConstraintLayout
                                            val binding = ButtonsDialogBinding(
                                                root, ivClose, llAction, lottieView,
                                                tvContent, tvOpenVideo, tvSave, tvShare
                                            )
                                            builder.setView(root)
                                            HakiSdk.getPlacement("popRecord_VIEW").tracking()
                                            // Plays only the first 40% of the hand-click
                                            // animation, from progress 0 to 0.4.
                                            lottieView.setMinAndMaxProgress(0f, 0.4f)
                                            // Codes 7 to 10 are distinct per button; close and
                                            // share pass the action before the dialog, while save
                                            // and open pass the dialog first.
                                            ivClose.setOnClickListener(DialogClickListener(closeAction, builder, 7))
                                            tvShare.setOnClickListener(DialogClickListener(shareAction, builder, 8))
                                            tvSave.setOnClickListener(DialogClickListener(builder, saveAction, 9))
                                            tvOpenVideo.setOnClickListener(DialogClickListener(builder, openAction, 10))


                                            builder.show()
                                            // Returning here means the throw below is reached only
                                            // when a lookup returned null.
                                            return
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // getResourceName gives the full package-qualified name of the missing id for the
                // exception message.
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
        }
    }
}
