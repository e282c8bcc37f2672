package com.example.app_draw_sketch.screen.draw

import android.app.Application
import android.os.Looper
import androidx.fragment.app.Fragment
import com.ardrawing.sketch.anime.paint.R
import com.example.app_draw_sketch.MainActivity
import com.example.app_draw_sketch.Walker
import com.example.app_draw_sketch.shared.camera.CameraDevice
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubserver.ApiServer
import java.time.Duration

/** The app as it starts (stand-in API server, Firebase, App Startup's HakiOS, camera stand-in), then MainActivity. */
object AppStart {
    fun start(app: Application): ApiServer {
        val server = Walker.startApp(app)
        CameraDevice.install(app)
        return server
    }

    fun stop(server: ApiServer) {
        server.stop()
        System.clearProperty("drawing.api.url")
    }

    fun mainActivity(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    /** Idles until the condition holds (work on other threads, e.g. a list's diff, posts back), at most ~10 s. */
    fun idleUntil(condition: () -> Boolean) {
        repeat(100) {
            if (condition()) return
            Thread.sleep(100)
            idle()
        }
    }

    /** The screen the navigation shows. */
    fun current(activity: MainActivity): Fragment =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main)!!.childFragmentManager.primaryNavigationFragment!!
}
