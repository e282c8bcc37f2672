package com.example.app_draw_sketch.shared.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView
import touch.TouchTransform
import touch.ViewRef

/**
 * Image that one finger moves and two fingers zoom and rotate; while locked it keeps its place and
 * lets touches through.
 */
class RotateScaleZoomTranslateImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {
    private val transform = TouchTransform(ViewRef(this))
    private var locked = false
    private val fitType = scaleType

    /** True once laid out, so the image has a place to be fitted into. */
    val isReady: Boolean get() = isLaidOut

    /**
     * Drops what touch did (move, zoom, turn; a flip stays): the image is fitted again. Then onDone
     * runs; animated, the image then grows in from 90 %.
     */
    fun resetTransform(animate: Boolean, onDone: () -> Unit) {
        transform.matrix.reset()
        scaleType = fitType
        onDone()
        if (animate) {
            scaleX *= 0.9f
            scaleY *= 0.9f
            animate().scaleX(scaleX / 0.9f).scaleY(scaleY / 0.9f).setDuration(200L)
        }
    }

    fun setLock(lock: Boolean) {
        locked = lock
    }

    /** Mirrors the image left to right. */
    fun flip() {
        scaleX = -scaleX
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (locked) return false
        val t = transform
        if (scaleType != ScaleType.MATRIX) {
            t.matrix.set(imageMatrix)
            scaleType = ScaleType.MATRIX
        }
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                t.savedMatrix.set(t.matrix)
                t.startPoint.set(event.x, event.y)
                t.mode = DRAG
            }
            MotionEvent.ACTION_POINTER_DOWN -> {
                t.scale = TouchTransform.spacing(event)
                t.rotation = TouchTransform.getRotationDegrees(event)
                t.savedMatrix.set(t.matrix)
                t.midPoint.set((event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2)
                t.mode = ZOOM
            }
            MotionEvent.ACTION_MOVE -> {
                if (t.mode == DRAG) {
                    t.matrix.set(t.savedMatrix)
                    t.matrix.postTranslate(event.x - t.startPoint.x, event.y - t.startPoint.y)
                } else if (t.mode == ZOOM && event.pointerCount > 1 && t.scale > 0f) {
                    val factor = TouchTransform.spacing(event) / t.scale
                    t.matrix.set(t.savedMatrix)
                    t.matrix.postScale(factor, factor, t.midPoint.x, t.midPoint.y)
                    t.matrix.postRotate(TouchTransform.getRotationDegrees(event) - t.rotation, t.midPoint.x, t.midPoint.y)
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_POINTER_UP -> t.mode = NONE
        }
        imageMatrix = t.matrix
        return true
    }

    private companion object {
        const val NONE = 0
        const val DRAG = 1
        const val ZOOM = 2
    }
}
