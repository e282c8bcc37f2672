package com.example.app_draw_sketch.screen.draw

import android.Manifest
import android.graphics.Color
import android.os.Environment
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.core.view.drawToBitmap
import androidx.fragment.app.Fragment
import com.ardrawing.sketch.anime.paint.R
import com.example.app_draw_sketch.FIRST_LAUNCH
import com.example.app_draw_sketch.MainActivity
import com.example.app_draw_sketch.Walker
import com.example.app_draw_sketch.items
import com.example.app_draw_sketch.until
import com.example.app_draw_sketch.view
import com.example.app_draw_sketch.shared.camera.CameraDevice
import com.google.android.material.slider.Slider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import java.time.Duration

/** The first launch, then the first Kpop idol's draw options (where onOptions runs) and that draw mode ("Draw with camera", its permission allowed / "Draw on paper"), its guideline closed. */
fun drawWalk(mode: String, onOptions: Walker.() -> Unit = {}, check: Walker.() -> Unit) {
    CameraDevice.install(RuntimeEnvironment.getApplication())
    // Shared storage as on a device: the public DCIM folder lies under the external storage root.
    ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath())
    Walker(verbose = false).run(FIRST_LAUNCH) {
        until("home's Kpop albums") { texts().contains("Sketch now") }
        step("click:Sketch now")
        until("Kpop idols' images") { items("rcvImages") == 2 }
        step("click:tvImage")
        onOptions()
        step("click:$mode")
        if (mode == "Draw with camera") {
            // The camera asks its permission first: allowed, as a user would.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
            step("click:flSwitch")
        }
        step("click:I understand")
        check()
    }
}

/** The screen the navigation shows. */
val Walker.screen: Fragment get() = (current as MainActivity).supportFragmentManager
    .findFragmentById(R.id.nav_host_fragment_activity_main)!!.childFragmentManager.primaryNavigationFragment!!

/** A tap that lets only the app's clock run that long (the recording counter would keep a step's settling going). */
fun Walker.tap(name: String, millis: Long = 0) {
    view(name).performClick()
    idle(millis)
}

fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

/** Two fingers spread from 100 px to 200 px apart (x and y) over the view. */
fun pinch(v: View) {
    val t = SystemClock.uptimeMillis()
    fun event(action: Int, vararg xy: Float) = MotionEvent.obtain(t, t, action, xy.size / 2,
        Array(xy.size / 2) { i -> MotionEvent.PointerProperties().apply { id = i } },
        Array(xy.size / 2) { i -> MotionEvent.PointerCoords().apply { x = xy[2 * i]; y = xy[2 * i + 1] } }, 0, 0, 1f, 1f, 0, 0, 0, 0)
    val second = 1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT
    v.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 100f, 100f))
    v.dispatchTouchEvent(event(MotionEvent.ACTION_POINTER_DOWN or second, 100f, 100f, 200f, 200f))
    v.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 50f, 50f, 250f, 250f))
    v.dispatchTouchEvent(event(MotionEvent.ACTION_POINTER_UP or second, 50f, 50f, 250f, 250f))
    v.dispatchTouchEvent(event(MotionEvent.ACTION_UP, 50f, 50f))
}

/** What both draw modes offer on the picture: opacity 80 %, Monochrome, flip. */
fun Walker.pictureToolsAct(picture: ImageView) {
    until("the picture in colour") { !grey(picture.centre()) }
    step("click:Custom")
    (view("slOpacity") as Slider).value = 0.8f
    step("wait:1")
    assertEquals(0.8f, picture.alpha)
    assertTrue(texts().contains("80%"))
    step("click:Monochrome")
    assertTrue(grey(picture.centre()))
    step("click:tvFlip")
    assertEquals(-1f, picture.scaleX)
}

/** The screen stays awake until the eye is tapped. */
fun Walker.keepsAwakeUntilTheEyeIsTapped() {
    val awake = { current!!.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0 }
    assertTrue(awake())
    step("click:ivAlwaysAwake")
    assertTrue(!awake())
}

fun ImageView.centre() = drawToBitmap().let { it.getPixel(it.width / 2, it.height / 2) }

fun grey(c: Int) = Color.red(c) == Color.green(c) && Color.green(c) == Color.blue(c)
