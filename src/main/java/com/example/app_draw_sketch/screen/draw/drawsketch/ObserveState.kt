/*
 * Connects a DrawSketchFragment's view lifecycle and its view-model flows to the camera preview,
 * the sketch list, a bottom banner ad and the screen-on flag. One extension function launches a
 * coroutine on the view lifecycle that, while the view is at least STARTED, runs sibling
 * collectors in parallel. Some watch lifecycle events to start, restart or stop the camera. Others
 * react to one-off messages, list items, banner refresh settings and the eye toggle. All of them
 * are cancelled when the view falls below STARTED and launched again on the next start.
 */
package com.example.app_draw_sketch.screen.draw.drawsketch

import android.view.View
import android.view.WindowManager
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.ardrawing.sketch.anime.paint.R
import dev.norletor.haki.HakiSdk
import dev.norletor.haki.ads.inline.BannerCollapsible
import dev.norletor.haki.extension.viewScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal fun DrawSketchFragment.setupObserverState() {
    // Scoped to the view lifecycle rather than the fragment, so the collectors end with the view
    // and never touch a stale binding.
    viewLifecycleOwner.lifecycleScope.launch {
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            launch {
                // Each lifecycle collector watches the same event stream but reacts to a single
                // event and ignores the rest.
                viewLifecycleOwner.lifecycle.eventFlow.collect {
                    when (it) {
                        Lifecycle.Event.ON_STOP -> {
                            stopCameraAndPause()
                        }

                        else -> Unit
                    }
                }
            }

            launch {
                viewLifecycleOwner.lifecycle.eventFlow.collect {
                    when (it) {
                        Lifecycle.Event.ON_START -> {
                            startCamera()
                        }

                        else -> Unit
                    }
                }
            }

            launch {
                viewLifecycleOwner.lifecycle.eventFlow.collect {
                    when (it) {
                        Lifecycle.Event.ON_PAUSE -> {
                            stopCameraAndPause()
                        }

                        else -> Unit
                    }
                }
            }

            launch {
                viewLifecycleOwner.lifecycle.eventFlow.collect {
                    when (it) {
                        Lifecycle.Event.ON_RESUME -> {
                            // With an existing camera, the preview restarts at full opacity and
                            // the blur is the inverse of the slider, so a blurBarProgress of 0.3
                            // gives a blurSize of 0.7.
                            myCamera?.apply {
                                startCameraPreview()
                                sketchFilter.opacity(1.0F)
                                sketchFilter.blurSize = 1.0F - blurBarProgress
                            } ?: run {
                                // With no camera yet, the fragment itself becomes the texture
                                // view's surface listener, so its own callbacks handle the
                                // surface.
                                arDrawingBinding?.textureView?.surfaceTextureListener =
                                    this@setupObserverState
                            }
                        }

                        else -> Unit
                    }
                }
            }

            launch {
                viewLifecycleOwner.lifecycle.eventFlow.collect {
                    when (it) {
                        Lifecycle.Event.ON_DESTROY -> {
                            stopCameraAndPause()
                        }

                        else -> Unit
                    }
                }
            }

            launch {
                drawSketchVM.messages.collectLatest { message ->
                    when (message) {
                        DrawSketchVM.Message.TurnOnCamera -> {
                            // The texture view is hidden for one second and then shown again.
                            cameraViewModel.setEnableCameraCount(5)
                            arDrawingBinding?.textureView?.visibility = View.GONE
                            delay(1000)
                            arDrawingBinding?.textureView?.visibility = View.VISIBLE
                        }

                        DrawSketchVM.Message.GalleryClick -> {
                            longToast("Coming soon!")
                        }

                        is DrawSketchVM.Message.Share -> {}
                        // Refreshes only the empty-state view from the current items snapshot; the
                        // adapter's list is not resubmitted here.
                        DrawSketchVM.Message.GetImages -> {
                            arDrawingBinding?.let { binding ->
                                binding.emptyView.isVisible =
                                    drawSketchVM.items.value.isEmpty()
                            }
                        }
                    }
                }
            }

            launch {
                drawSketchVM.items.collectLatest {
                    arDrawingBinding?.let { binding ->
                        if (it.isEmpty()) {
                            binding.emptyView.visibility = View.VISIBLE
                        } else {
                            binding.emptyView.visibility = View.GONE
                            adapter.submitList(it)
                        }
                    }
                }
            }

            launch {
                drawSketchVM.bannerRefresh.collectLatest {
                    // A null config does nothing, so any banner already in the container stays.
                    if (it == null) {
                        return@collectLatest
                    }
                    // Each non-null config builds a fresh banner view and swaps it in for whatever
                    // the container held.
                    val bannerLoader = HakiSdk.getPlacement("scDrawSketch_INLINE_Bottom")
                        .banner(
                            position = BannerCollapsible.Position.BOTTOM,
                        )
                    val view = bannerLoader.getView(this@setupObserverState.requireActivity())
                    arDrawingBinding?.adContainer?.removeAllViews()
                    arDrawingBinding?.adContainer?.addView(view)
                    if (it.enabled) {
                        var refreshCount = 0
                        // The loop runs in a scope tied to the banner view, not to this collector,
                        // and repeats every interval seconds; an interval of 30 waits 30000 ms.
                        // Ticks that fall while the fragment is not resumed are skipped.
                        viewScope(view).launch {
                            while (true) {
                                delay(it.interval * 1000L)
                                if (!isResumed) continue
                                refreshCount++
                                view.requestLayout()
                            }
                        }
                    }
                }
            }

            launch {
                // The eye toggle sets both the icon and the window's keep-screen-on flag, so the
                // screen stays awake only while the toggle is on.
                drawSketchVM.eyeOn.collectLatest {
                    arDrawingBinding?.let { binding ->
                        if (it) {
                            binding.eyeIcon.setImageResource(R.drawable.ic_eye_on)
                            activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                        } else {
                            binding.eyeIcon.setImageResource(R.drawable.ic_eye_off)
                            activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                        }
                    }
                }
            }
        }
    }
}
