/*
 * Extension helpers for views, image loading, text input, feedback email and a rating dialog. The
 * ImageModel loaders choose the remote URL when it is non-blank and otherwise the local path, then
 * pass it to a path loader. Each path loader builds a Glide request, attaches its own listener
 * number, applies its transformations and loads into the view. The rating dialog gives each star
 * view its own listener carrying that star's index; handleStarClick is declared here as the step
 * that lights the stars and passes on the rating.
 */
package com.example.app_draw_sketch.extension

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.net.Uri
import android.os.StrictMode
import android.view.LayoutInflater
import android.view.View
import android.webkit.URLUtil
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatEditText
import androidx.core.net.toUri
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleCoroutineScope

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.example.app_draw_sketch.data.model.ImageModel
import com.example.app_draw_sketch.shared.view.RotateScaleZoomTranslateImageView

import wrapper.HiltContextWrapper
import app.ui.binding.LayoutRatingAppBinding
import transformation.MonoTransformation
import transformation.RemoveBackgroundTransformation

import java.io.File
import function.LoadCallback

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch

/**
 * Shared by the URL and Uri loaders: a 300 ms cross-fade, with the old drawable fading out as the
 * new one fades in.
 */
val fadeFactory: DrawableCrossFadeFactory = DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build()

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    // GONE also frees the view's layout space, unlike INVISIBLE.
    visibility = View.GONE
}

fun CoroutineScope.launchSafe(block: suspend () -> Unit) {
    // An uncaught failure in block only has its stack trace printed here; in a scope without a
    // supervisor job, the failure still cancels the scope.
    launch(CoroutineExceptionHandler { _, throwable ->
        throwable.printStackTrace()
    }) {
        block()
    }
}

/**
 * The second GlideRequestListener argument differs per loader (0 to 4), so each path reports to the
 * callback with its own number.
 */
fun ImageView.loadImage(url: String, callback: LoadCallback? = null) {
    // The transition is set inside the with block, so the request passed to into already carries
    // the listener, the cache strategy and the fade.
    with(Glide.with(this).load(url)) {
        diskCacheStrategy(DiskCacheStrategy.ALL)
            .addListener(GlideRequestListener(callback, 1))
            .transition(DrawableTransitionOptions.withCrossFade(fadeFactory))
    }.into(this)
}

fun ImageView.loadImageUri(path: Uri, callback: LoadCallback? = null) {
    with(Glide.with(this).load(path)) {
        diskCacheStrategy(DiskCacheStrategy.ALL)
            .addListener(GlideRequestListener(callback, 0))
            .transition(DrawableTransitionOptions.withCrossFade(fadeFactory))
    }.into(this)
}

/**
 * A null radius becomes 1 pixel. CenterCrop runs first, so the corners are rounded on the cropped
 * bitmap.
 */
fun ImageView.loadRoundedImage(url: String, radius: Int? = 16) {
    with(Glide.with(this).load(url)) {
        transition(DrawableTransitionOptions.withCrossFade(fadeFactory))
            .diskCacheStrategy(DiskCacheStrategy.ALL)
    }.apply(RequestOptions().transform(CenterCrop(), RoundedCorners(radius ?: 1)))
        .into(this)
}


/**
 * For a network URL the suffix gives this variant its own cache key, e.g. path p loads as
 * "p?type=mono", so it never collides with the original or background-removed copy of p. Otherwise
 * path is used unchanged and not cached on disk.
 */
fun RotateScaleZoomTranslateImageView.loadMonoImage(
    path: String,
    radius: Int? = 0,
    callback: LoadCallback? = null
) {
    var cachePath = path
    var glideEngine: DiskCacheStrategy = DiskCacheStrategy.NONE
    // Local files and content URIs skip the disk cache and are transformed again on each load.
    if (URLUtil.isNetworkUrl(path)) {
        cachePath = "$path?type=mono"
        glideEngine = DiskCacheStrategy.ALL
    }
    // CenterCrop is set first, and the second transform call then sets rounded corners followed by
    // the mono filter as the transformation the request uses.
    with(Glide.with(this).load(cachePath)) {
        diskCacheStrategy(glideEngine)
            .addListener(GlideRequestListener(callback, 2))
    }.apply(RequestOptions().transform(CenterCrop()).transform(RoundedCorners(radius ?: 1), MonoTransformation()))
        .into(this)
}


/**
 * Same keying as loadMonoImage with "?type=original", but always caches on disk.
 */
fun RotateScaleZoomTranslateImageView.loadOriginalImage(
    path: String,
    radius: Int? = 0,
    callback: LoadCallback? = null
) {
    var cachePath = path
    // Unlike the mono and background-removed loaders, this one caches local paths on disk as well.
    if (URLUtil.isNetworkUrl(path)) {
        cachePath = "$path?type=original"
    }
    with(Glide.with(this).load(cachePath)) {
        diskCacheStrategy(DiskCacheStrategy.ALL)
            .addListener(GlideRequestListener(callback, 3))
    }.apply(RequestOptions().transform(CenterCrop()).transform(RoundedCorners(radius ?: 1)))
        .into(this)
}

fun RotateScaleZoomTranslateImageView.loadRemoveBackgroundImage(
    path: String,
    radius: Int? = 0,
    callback: LoadCallback? = null
) {
    var cachePath = path
    var glideEngine: DiskCacheStrategy = DiskCacheStrategy.NONE
    // Network URLs load as "path?type=remove_background", keeping this result apart from the mono
    // and original copies. Other paths stay unchanged and are not cached on disk.
    if (URLUtil.isNetworkUrl(path)) {
        cachePath = "$path?type=remove_background"
        glideEngine = DiskCacheStrategy.ALL
    }
    with(Glide.with(this).load(cachePath)) {
        diskCacheStrategy(glideEngine)
            .addListener(GlideRequestListener(callback, 4))
    }.apply(RequestOptions().transform(CenterCrop()).transform(RoundedCorners(radius ?: 1), RemoveBackgroundTransformation()))
        .into(this)
}


fun Context.showToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_LONG).show()
}

fun HiltContextWrapper.showComingSoon() {
    Toast.makeText(this, "Coming soon", Toast.LENGTH_LONG).show()
}

fun AppCompatEditText.onTextChange(coroutineScope: LifecycleCoroutineScope, onChange: (String) -> Unit) {

    // StateFlow starts with "" and ignores a value equal to the current one, so setting the same
    // text twice sends one update. The initial "" also reaches onChange once, about 50 ms after
    // setup.
    val textChangedFlow = MutableStateFlow("")

    addTextChangedListener(onTextChanged = { charSequence: CharSequence?, _, _, _ ->
        textChangedFlow.value = charSequence.toString()
    })

    var job: Job? = null

    // Collection lasts as long as the given lifecycle scope, so each call adds another listener
    // and collector.
    coroutineScope.launch {
        textChangedFlow
            .debounce(50L)
            .collect { query ->
                job?.cancel()

                job = launch(Dispatchers.Main) {
                    onChange.invoke(query)
                }
            }
    }
}


internal fun Context.sendFeedbackEmail(
    email: Array<String>, subject: String? = null
) {
    try {
        // The StrictMode method is looked up by reflection. Any failure is only printed, and the
        // email is still sent.
        val m = StrictMode::class.java.getMethod("disableDeathOnFileUriExposure")
        m.invoke(null)
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
    }
    // SENDTO with a bare "mailto:" limits the chooser to email apps. The recipients and subject
    // travel as extras, and a null subject falls back to the default text.
    val emailIntent = Intent(Intent.ACTION_SENDTO)
    emailIntent.data = Uri.parse("mailto:")
    emailIntent.putExtra(
        Intent.EXTRA_EMAIL, email
    )
    emailIntent.putExtra(
        Intent.EXTRA_SUBJECT,
        subject ?: " Draw sketch - Please tell us your bug or suggestions, we will hear everything!"
    )
    // If no activity can handle the intent, a short toast is shown instead of a crash.
    try {
        startActivity(Intent.createChooser(emailIntent, ""))
    } catch (ex: java.lang.Exception) {
        Toast.makeText(this, "you need install gmail", Toast.LENGTH_SHORT).show()
    }
}

fun ImageView.loadImageModel(imageModel: ImageModel, radius: Int? = null, callback: LoadCallback? = null) {
    try {
        // The isBlank check also covers the empty case, so a remote value such as "  " falls
        // through to the local path.
        if (!imageModel.iconRemote.isNullOrEmpty() && !imageModel.iconRemote!!.isBlank()) {
            this.loadImage(imageModel.iconRemote!!, callback)
        } else {
            this.loadImageUri(if (imageModel.iconLocal?.startsWith("content") == true) imageModel.iconLocal!!.toUri() else File(
                imageModel.iconLocal!!
            ).toUri(), callback)
        }
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
    }
}

fun RotateScaleZoomTranslateImageView.loadMonoImageModel(imageModel: ImageModel, callback: LoadCallback? = null) {
    // A remote image gets 10 px corners and a local one gets 1 px.
    val defaultAppRadius = 10
    try {
        if (!imageModel.iconRemote.isNullOrEmpty()
            && !imageModel.iconRemote!!.isBlank()
        ) {
            this.loadMonoImage(
                imageModel.iconRemote!!, defaultAppRadius,
                callback
            )
        } else {
            // A null iconLocal loads nothing and leaves the view as it was.
            imageModel.iconLocal?.let {
                this.loadMonoImage(
                    it,
                    1,
                    callback
                )
            }
        }
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
    }
}

fun RotateScaleZoomTranslateImageView.loadRemoveBackgroundModel(imageModel: ImageModel, callback: LoadCallback? = null) {
    val defaultAppRadius = 10
    try {
        if (!imageModel.iconRemote.isNullOrEmpty()
            && !imageModel.iconRemote!!.isBlank()
        ) {
            this.loadRemoveBackgroundImage(
                imageModel.iconRemote!!,
                defaultAppRadius,
                callback
            )
        } else {
            // As in the mono variant, a missing local path is skipped silently.
            imageModel.iconLocal?.let {
                this.loadRemoveBackgroundImage(
                    it,
                    1,
                    callback
                )
            }
        }
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
    }
}

/**
 * JvmOverloads lets Java callers pass only the callback and get the 500 ms timeout.
 */
@JvmOverloads
fun View.setDebouncedClickListener(timeoutMs: Long = 500L, callback: () -> Unit) {
    setOnClickListener(DebouncedClickListener(timeoutMs, callback))
}

internal fun HiltContextWrapper.showDefaultRatingDialog(
    coroutineScope: LifecycleCoroutineScope,
    fragmentActivity: FragmentActivity
) {
    showDialogRating(this, coroutineScope, fragmentActivity) {}
}

fun showDialogRating(
    context: HiltContextWrapper,
    lifecycleScope: LifecycleCoroutineScope,
    activity: FragmentActivity?,
    onFinished: () -> Unit
) {
    // The binding is inflated with the wrapper's context and set as the dialog's whole view.
    val dialog = AlertDialog.Builder(context).create()
    val binding = LayoutRatingAppBinding.inflate(LayoutInflater.from(context))
    dialog.setView(binding.root)

    // Track show
    dev.norletor.haki.HakiSdk.getPlacement("popRate_VIEW").tracking()

    // Closing calls onFinished just like a star choice does, so callers continue either way.
    binding.ivCloseDialog.setOnClickListener {
        dialog.dismiss()
        onFinished.invoke()
    }

    // Each child of llStar is a star and gets the index of its position, so the third star passes
    // index 2.
    for (index in 0 until binding.llStar.childCount) {
        binding.llStar.getChildAt(index).setOnClickListener(
            RatingClickListener(binding, index, context, lifecycleScope, dialog, onFinished, activity)
        )
    }

    // A touch outside does not close the dialog, so it ends through the close button or a star.
    dialog.setCanceledOnTouchOutside(false)
    val background = ColorDrawable(Color.TRANSPARENT)
    // The transparent background is inset by 40 px on each side, leaving a margin around the
    // dialog.
    val inset = InsetDrawable(background, 40, 40, 40, 40)
    dialog.window?.setBackgroundDrawable(inset)
    dialog.show()
}

/**
 * Lights the stars up to index on the main thread, then hands the rating to RatingSelectedCallback.
 */
fun handleStarClick(
    binding: LayoutRatingAppBinding,
    index: Int,
    context: Context,
    lifecycleScope: LifecycleCoroutineScope,
    dialog: AlertDialog,
    onFinished: () -> Unit,
    activity: FragmentActivity?
) {
    // The launch runs on the main thread because the star selection changes views.
    CoroutineScope(Dispatchers.Main).launch {
        applyStarSelection(binding, index, RatingSelectedCallback(context, lifecycleScope, dialog, onFinished, activity))
    }
}
