package com.example.app_draw_sketch

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import java.time.Duration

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
    repeat(60) {
        // An interstitial placeholder shows once its placement's lock (real time) has run out: closed, as a user would.
        if (texts().contains("Interstitial ad")) step("click:Close")
        if (runCatching { check() }.getOrDefault(false)) return
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }
    fail("$what; screen: ${shownFragments()} ${texts()}")
}

/** The row at that position of a shown list, scrolled into view. */
fun Walker.row(list: String, position: Int): View {
    val rv = view(list) as RecyclerView
    rv.scrollToPosition(position)
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    return rv.findViewHolderForAdapterPosition(position)?.itemView ?: throw AssertionError("row $position of $list not laid out")
}
