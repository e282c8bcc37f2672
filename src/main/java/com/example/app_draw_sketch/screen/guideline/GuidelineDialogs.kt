/*
 * Shows the guideline pop-up on an AlertDialog in one of two forms: text that pages through
 * guideline fragments in a ViewPager2, or a looping streamed clip in an ExoPlayer. The video form
 * falls back to the text form unless the preference flag is true. Both forms log an analytics view
 * event, inflate the same binding with no parent, route close button and text view clicks through
 * DialogClickListener with the caller's action, and call show last.
 */
package com.example.app_draw_sketch.screen.guideline

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import androidx.viewpager2.widget.ViewPager2
import com.applovin.impl.mediation.debugger.ui.dialog.h_2
import com.example.app_draw_sketch.MainApplication
import com.example.app_draw_sketch.extension.DialogClickListener
import com.example.app_draw_sketch.screen.guideline.adapter.GuidelinePagerAdapter
import com.example.app_draw_sketch.setup.AppPreferences
import app.ui.binding.GuidelineDialogBinding
import kotlin.jvm.internal.Ref
import app.tracking.Analytics

/**
 * Text form: the video card stays hidden and the pager supplies the content.
 */
fun showDialogGuideline(context: Context, activity: FragmentActivity, action: () -> Unit = {}) {
    Analytics.logEvent("popTextGuideline_VIEW")
    val builder = AlertDialog.Builder(context)
    val dialog = builder.create()

    // The window background is made transparent so that only the inflated layout's own shape is
    // visible.
    dialog.window?.apply {
        setBackgroundDrawableResource(android.R.color.transparent)
    }
    val binding = GuidelineDialogBinding.inflate(LayoutInflater.from(context), null, false)

    binding.videoCard.visibility = View.GONE
    (binding.viewPager as ViewPager2).apply {
        adapter = GuidelinePagerAdapter(activity)
        registerOnPageChangeCallback(GuidelinePageChangeListener(binding, activity))
    }
    dialog.setView(binding.rootLayout)

    // Each listener gets the same action and dialog plus its own integer argument: 11 and 12 here,
    // 13 and 14 in the video form.
    val onClickCloseButton = DialogClickListener(action, dialog, 11)
    binding.closeButton.setOnClickListener(onClickCloseButton)

    val onClickUnderstandText = DialogClickListener(action, dialog, 12)
    binding.textView.setOnClickListener(onClickUnderstandText)

    dialog.show()
}

fun showDialogGuidelineVideo(context: Context, activity: FragmentActivity, action: () -> Unit = {}) {
    // A null flag and a false flag both count as not enabled, so the text form is shown with the
    // same action and nothing below runs.
    if (AppPreferences.isGuidelineVideo != true) {
        showDialogGuideline(context, activity, action)
        return
    }
    Analytics.logEvent("popVideoGuideline_VIEW")

    val builder = AlertDialog.Builder(context)
    val dialog = builder.create()

    dialog.window?.apply {
        setBackgroundDrawableResource(android.R.color.transparent)
    }
    val binding = GuidelineDialogBinding.inflate(LayoutInflater.from(context), null, false)

    // Shared with the dismiss listener, which handles the player once the dialog closes
    val playerRef = Ref.ObjectRef<ExoPlayer>()

    val play = run {
        val loadControl = DefaultLoadControl.Builder()
            .setPrioritizeTimeOverSizeThresholds(false)
            .build()

        // The player is built on the application instance rather than the dialog's context, and
        // the observer below ties its release to the activity instead.
        val player = ExoPlayer.Builder(MainApplication.instance)
            .setLoadControl(loadControl)
            .build()
        player.apply {
            // Playback stays off while the item is set and prepared, and is turned on only once
            // the player is attached to the view. REPEAT_MODE_ALL loops the clip.
            playWhenReady = false
            repeatMode = Player.REPEAT_MODE_ALL
        }

    }
    playerRef.element = play
    // Releases the player when the activity is destroyed, which covers the case where the dialog
    // is never dismissed.
    activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) play.release()
    })

    play.setMediaItem(
        MediaItem.Builder()
            .setUri("https://media.example/Draw%20Sketch/guideline.mp4")
            .build()
    )
    play.prepare()

    binding.videoCard.visibility = View.VISIBLE
    (binding.playerView as PlayerView).apply {
        player = play

        hideController()
        setOnTouchListener(TouchBlocker())

        play.playWhenReady = true
    }

    dialog.setView(binding.rootLayout)

    val onClickCloseButton = DialogClickListener(action, dialog, 13)
    binding.closeButton.setOnClickListener(onClickCloseButton)

    val onClickUnderstandText = DialogClickListener(action, dialog, 14)

    binding.textView.setOnClickListener(onClickUnderstandText)

    // The dismiss listener is given the shared player reference and the caller's action.
    val onDismissListener = h_2(1, playerRef, action)
    dialog.setOnDismissListener(onDismissListener)
    dialog.show()
}

/** The two guideline dialogs under the names the screens call them by. */
object GuidelineDialogs {
    fun showTextGuidelineDialog(context: Context, lifecycleOwner: FragmentActivity, onDismiss: () -> Unit = {}) =
        showDialogGuideline(context, lifecycleOwner, onDismiss)

    fun showDefaultGuidelineDialog(context: Context, activity: FragmentActivity) = showDialogGuideline(context, activity)

    fun showVideoGuidelineDialog(context: Context, activity: FragmentActivity, action: () -> Unit = {}) =
        showDialogGuidelineVideo(context, activity, action)

    fun showDefaultVideoGuidelineDialog(context: Context, activity: FragmentActivity) =
        showDialogGuidelineVideo(context, activity)
}
