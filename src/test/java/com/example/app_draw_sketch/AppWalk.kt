package com.example.app_draw_sketch

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.ApiServer
import java.nio.file.Paths
import java.time.Duration

/**
 * The README's start command: starts the app under Robolectric from its launcher activity, with the stand-in API
 * server from stubs/ (and the ad, billing and remote-config stand-ins on the class path), then prints each screen
 * it reaches: the activity, its visible fragments and the texts on screen.
 *
 *     mvn -B test -Dtest=AppWalk -Dwalk="click:btContinue;click:btContinue;back"
 *
 * Steps, separated by ';': click:<view id name>, back, wait:<seconds>, restart (the launcher again, as a new start).
 * Not a test of its own (the name has no Test suffix, so the default test run leaves it out).
 */
@RunWith(RobolectricTestRunner::class)
class AppWalk {
    private val app = RuntimeEnvironment.getApplication()
    private var current: Activity? = null

    @Test
    fun walk() {
        val server = ApiServer.start(0, Paths.get("stubs/server-data"))
        System.setProperty("drawing.api.url", server.baseUrl())
        try {
            start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
            for (step in System.getProperty("walk", "").split(';').map { it.trim() }.filter { it.isNotEmpty() }) {
                println("> $step")
                when {
                    step.startsWith("click:") -> current!!.findViewById<View>(
                        app.resources.getIdentifier(step.substringAfter(':'), "id", app.packageName)
                    ).performClick()
                    step == "back" -> (current as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
                    step.startsWith("wait:") -> idle(step.substringAfter(':').toLong())
                    step == "restart" -> start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
                }
                settle()
            }
        } finally {
            server.stop()
        }
    }

    private fun start(intent: Intent) {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        current = Robolectric.buildActivity(cls, intent).setup().get()
        settle()
    }

    /** Lets the screen's timers and coroutines run, follows the activities it starts and prints what shows. */
    private fun settle() {
        idle(5)
        val next = shadowOf(app).nextStartedActivity
        if (next != null && next.component != null) start(next) else print(current!!)
    }

    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    private fun print(activity: Activity) {
        println("== ${activity.javaClass.simpleName}")
        if (activity is FragmentActivity) fragments(activity.supportFragmentManager.fragments, "  ")
        val texts = mutableListOf<String>()
        texts(activity.window.decorView, texts)
        println("   texts: " + texts.joinToString(" | "))
    }

    private fun fragments(list: List<Fragment>, indent: String) {
        for (f in list.filter { it.isVisible }) {
            println("$indent${f.javaClass.simpleName}")
            fragments(f.childFragmentManager.fragments, "$indent  ")
        }
    }

    private fun texts(view: View, out: MutableList<String>) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) out.add(view.text.toString().trim())
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), out)
    }
}
