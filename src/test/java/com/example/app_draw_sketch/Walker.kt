package com.example.app_draw_sketch

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.startup.AppInitializer
import androidx.test.platform.app.InstrumentationRegistry
import com.ardrawing.sketch.anime.paint.R
import com.example.app_draw_sketch.setup.HakiOS
import com.google.firebase.FirebaseApp
import com.google.firebase.sessions.SessionLifecycleService
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Robolectric
import org.junit.Assert.fail
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.ApiServer
import java.nio.file.Path
import java.nio.file.Paths
import java.time.Duration

/**
 * Starts the app from its launcher activity the way a device does (Firebase, then App Startup's HakiOS, which
 * Robolectric's missing content providers would run), with the stand-in API server from stubs/, and goes through
 * steps: click:<view id name or text>, item:<list id name>:<position>, back, wait:<seconds> (of the app's clock, and up to
 * 5 s of real time for its background threads), restart (the launcher again, as a new start).
 * After each step it lets timers and coroutines run, follows the activities started and, when verbose, prints
 * the activity, its fragments and the texts on screen.
 */
class Walker(private val verbose: Boolean = true, private val data: Path = Paths.get("stubs/server-data")) {
    private val app = RuntimeEnvironment.getApplication()
    var current: Activity? = null

    private var server: ApiServer? = null

    fun <T> run(steps: List<String>, check: Walker.() -> T): T {
        open()
        try {
            steps.forEach { step(it) }
            return check()
        } finally {
            close()
        }
    }

    /** Starts the stand-in server, what the manifest's providers start on a device, then the launcher activity. */
    fun open() {
        // A crash on a background thread is printed; Crashlytics' handler would otherwise end the JVM.
        Thread.setDefaultUncaughtExceptionHandler { t, e -> System.err.println("uncaught on ${t.name}: $e") }
        // Activities get their own display-bound context, as on a device (Robolectric hands them the application's by default).
        System.setProperty("robolectric.createActivityContexts", "true")
        // Touch mode, as on a phone: views that aren't focusable in touch mode (an ad row) take no focus.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        server = ApiServer.start(0, data)
        System.setProperty("drawing.api.url", server!!.baseUrl())
        startApp(app)
        step("restart")
    }

    fun close() = server?.stop()

    fun step(step: String) {
        if (verbose) println("> $step")
        when {
            step.startsWith("click:") -> find(step.substringAfter(':'))?.performClick() ?: println("  (not on screen: $step)")
            step.startsWith("item:") -> (find(step.split(':')[1]) as? RecyclerView)
                ?.findViewHolderForAdapterPosition(step.split(':')[2].toInt())?.itemView?.performClick() ?: println("  (not on screen: $step)")
            step == "back" -> (current as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
            step.startsWith("wait:") -> step.substringAfter(':').toLong().let { Thread.sleep(minOf(it, 5) * 1000); idle(it) }
            step == "restart" -> {
                current?.finish()
                start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
                return
            }
        }
        settle()
    }

    /** The fragments shown, innermost last, e.g. [NavHostFragment, HomeFragment, TotalFragment]. */
    fun shownFragments(list: List<Fragment> = (current as FragmentActivity).supportFragmentManager.fragments): List<String> =
        list.filter { it.isAdded && !it.isHidden && it.view?.isShown == true }
            .flatMap { listOf(it.javaClass.simpleName) + shownFragments(it.childFragmentManager.fragments) }

    /** The texts on screen, the dialog on top included. */
    fun texts(): List<String> {
        val out = mutableListOf<String>()
        texts(current!!.window.decorView, out)
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { texts(it.window!!.decorView, out) }
        return out
    }

    /** Starts that activity (the launcher, or another app's intent) and follows it. */
    fun start(intent: Intent) {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        current = Robolectric.buildActivity(cls, intent).setup().get()
        settle()
    }

    /**
     * Lets the screen's timers and coroutines run, follows the activities it starts, waits (up to 20 s) until
     * the screen stays the same while the app's background threads (network, Room) finish, and prints it.
     */
    private fun settle() {
        idle(5)
        var last = ""
        var same = 0
        val end = System.currentTimeMillis() + 20_000
        while (same < 3 && System.currentTimeMillis() < end) {
            val next = shadowOf(app).nextStartedActivity
            if (next != null && next.component != null) return start(next)
            val now = "${current!!.javaClass.name} ${shownFragments()} ${texts()}"
            if (now == last) same++ else same = 0
            last = now
            Thread.sleep(200)
            idle(1)
        }
        print(current!!)
    }

    /** The view with that id name or text, in the dialog on top if one shows, else in the activity. */
    private fun find(name: String): View? {
        val id = app.resources.getIdentifier(name, "id", app.packageName)
        val roots = listOfNotNull(ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView, current!!.window.decorView)
        for (root in roots) {
            (if (id != 0) root.findViewById<View>(id) else null)?.let { if (it.isShown) return it }
            val found = ArrayList<View>()
            root.findViewsWithText(found, name, View.FIND_VIEWS_WITH_TEXT)
            var view = found.firstOrNull { it.isShown }
            // A text's click usually sits on its row or card.
            while (view != null && !view.isClickable) view = view.parent as? View
            view?.let { return it }
        }
        return null
    }

    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    private fun print(activity: Activity) {
        if (!verbose) return
        println("== ${activity.javaClass.simpleName} " + shownFragments())
        val texts = mutableListOf<String>()
        texts(activity.window.decorView, texts)
        println("   texts: " + texts.joinToString(" | "))
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let {
            val dialogTexts = mutableListOf<String>()
            texts(it.window!!.decorView, dialogTexts)
            println("   dialog: " + dialogTexts.joinToString(" | "))
        }
    }

    private fun texts(view: View, out: MutableList<String>) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) out.add(view.text.toString().trim())
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), out)
    }

    companion object {
        /** What a device runs before the first activity: Firebase (with the binder of its Sessions service, which
         * Robolectric doesn't bind), then App Startup's HakiOS. */
        fun startApp(app: Application) {
            val sessions = Robolectric.buildService(SessionLifecycleService::class.java).create().get()
            shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, SessionLifecycleService::class.java), sessions.onBind(Intent()))
            FirebaseApp.initializeApp(app)
            AppInitializer.getInstance(app).initializeComponent(HakiOS::class.java)
        }
    }
}

/** The first launch (splash interstitial, onboarding, language, survey) that ends on home. */
val FIRST_LAUNCH = listOf("click:Close", "click:btContinue", "click:btContinue", "click:btContinue", "click:tv_save",
    "click:tv10", "click:tvMale", "click:ivColor", "click:tvDone")

/** The shown view with that id name (the screen's lists and buttons). */
fun Walker.view(name: String): View {
    val id = current!!.resources.getIdentifier(name, "id", current!!.packageName)
    val found = ArrayList<View>()
    fun walk(v: View) {
        if (!v.isShown) return
        if (v.id == id) found.add(v)
        if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    walk(current!!.window.decorView)
    return found.firstOrNull() ?: throw AssertionError("no $name on screen: ${texts()}")
}

fun Walker.items(list: String) = (view(list) as RecyclerView).adapter!!.itemCount

/** Waits (in real time too: Room, the API and list diffs run on background threads) until the check holds. */
fun Walker.until(what: String, check: Walker.() -> Boolean) {
    var last: Throwable? = null
    repeat(60) {
        // An interstitial placeholder shows once its placement's lock (real time) has run out: closed, as a user would.
        if (texts().contains("Interstitial ad")) step("click:Close")
        if (runCatching { check() }.onFailure { last = it }.getOrDefault(false)) return
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }
    fail("$what; screen: ${shownFragments()} ${texts()}; last error: $last")
}

/** The row at that position of a shown list, scrolled into view. */
fun Walker.row(list: String, position: Int): View {
    val rv = view(list) as RecyclerView
    rv.scrollToPosition(position)
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    return rv.findViewHolderForAdapterPosition(position)?.itemView ?: throw AssertionError("row $position of $list not laid out")
}

/** Taps the first image of home's trending row (row 1 of the home list, scrolled into view) once it is laid out. */
fun Walker.tapFirstTrendingImage() {
    val trending = { row("rcvCategories", 1).findViewById<RecyclerView>(R.id.rcvImages) }
    until("home's trending images") { trending().findViewHolderForAdapterPosition(0) != null }
    trending().findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tvImage).performClick()
}
