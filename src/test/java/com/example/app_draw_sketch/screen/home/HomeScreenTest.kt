package com.example.app_draw_sketch.screen.home

import android.content.ComponentName
import android.os.Handler
import android.os.Looper
import android.os.Messenger
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ardrawing.sketch.anime.paint.R
import com.example.app_draw_sketch.MainActivity
import com.example.app_draw_sketch.screen.home.categorytab.car.adapter.TransportationAdapter
import com.example.app_draw_sketch.screen.home.categorytab.cartoon.adapter.CartoonAdapter
import com.example.app_draw_sketch.screen.home.categorytab.kpop.adapter.KpopAdapter
import com.example.app_draw_sketch.screen.home.categorytab.total.TotalFragment
import com.example.app_draw_sketch.screen.home.filter.bottomsheetfilter.BottomSheetFilterDialogFragment
import com.example.app_draw_sketch.screen.home.survey.SurveyFragment
import com.example.app_draw_sketch.setup.AppPreferences
import com.example.app_draw_sketch.setup.HakiOS
import com.google.android.material.tabs.TabLayout
import com.google.firebase.FirebaseApp
import dev.norletor.haki.preference.BasePreferences
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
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
 * Home as the app starts it (MainActivity with its startup initializer), against the stand-in API server:
 * the category tabs list their albums (For you's ad rows get their native ad), the filter sheet reorders them, the survey opens once per start until done.
 */
@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    companion object {
        private lateinit var server: ApiServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = ApiServer.start(0, Paths.get("stubs/server-data"))
            System.setProperty("drawing.api.url", server.baseUrl())
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    private fun settle() = repeat(5) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
        Thread.sleep(50)
    }

    /** The check, retried while the screen's requests and coroutines finish (up to ~20 s). */
    private fun eventually(check: () -> Unit) {
        repeat(40) { try { return check() } catch (e: AssertionError) { settle() } }
        check()
    }

    private val app = RuntimeEnvironment.getApplication()
    private val uncaught = mutableListOf<Throwable>()

    @Before
    fun setUp() {
        BasePreferences.context = app
        // Crashlytics hands uncaught throwables on to this handler (without one it ends the JVM); the app's own fail the test.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> e.printStackTrace(); synchronized(uncaught) { uncaught += e } }
        FirebaseApp.initializeApp(app)
        // Firebase Sessions binds its lifecycle service; Robolectric answers a bind only with a given binder.
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService"),
            Messenger(Handler(Looper.getMainLooper())).binder
        )
    }

    @After
    fun noCrashInTheApp() = assertEquals(emptyList<String>(), synchronized(uncaught) {
        uncaught.filter { e -> e.stackTrace.any { it.className.startsWith("com.example.") || it.className.startsWith("dev.norletor.") } }.map { it.toString() }
    })

    private fun startHome(): MainActivity {
        HakiOS().create(app)
        return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { settle() }
    }

    private fun MainActivity.shown() = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment)
        .childFragmentManager.fragments

    private fun MainActivity.home() = shown().filterIsInstance<HomeFragment>().first()

    private fun MainActivity.destination() = navController().currentDestination?.id

    private fun MainActivity.showTab(position: Int): Fragment {
        findViewById<TabLayout>(R.id.tabLayout).getTabAt(position)!!.select()
        settle()
        return home().tabs[position].second
    }

    private fun Fragment.list(id: Int) = requireView().findViewById<RecyclerView>(id).adapter!!

    @Test
    fun categoryTabsListTheirAlbums() {
        AppPreferences.isDoneSurvey = true
        val activity = startHome()
        val forYou = activity.home().tabs[0].second as TotalFragment
        eventually { assertTrue(forYou.totalVM.categoryStateFlow.value.categories.size > 3) }
        forYou.requireView().findViewById<RecyclerView>(R.id.rcvCategories).scrollToPosition(4)
        eventually { assertNotNull("the For you ad row gets its native ad", forYou.totalVM.categoryStateFlow.value.categories[2].ad?.view) }

        val kpop = activity.showTab(1).list(R.id.recyclerView) as KpopAdapter
        eventually { assertEquals(listOf("Kpop idols", "Kpop chibi"), kpop.albums.map { it.album.name }) }
        val marvel = activity.showTab(2).list(R.id.recyclerView) as KpopAdapter
        eventually { assertEquals(listOf("Iron heroes", "Spider heroes"), marvel.albums.map { it.album.name }) }
        val cars = activity.showTab(3).list(R.id.rcvCategories) as TransportationAdapter
        eventually { assertEquals(listOf("Cars", "Planes"), cars.albums.map { it.album.name }) }
        val cartoon = activity.showTab(4).list(R.id.rcvCategories) as ConcatAdapter
        eventually { assertEquals(listOf("Cartoon animals", "Cartoon faces"),
            cartoon.adapters.filterIsInstance<CartoonAdapter>().single().albums.map { it.album.name }) }
    }

    @Test
    fun filterSheetOrdersTheTabImagesHardestFirst() {
        AppPreferences.isDoneSurvey = true
        val activity = startHome()
        val kpop = activity.showTab(1).list(R.id.recyclerView) as KpopAdapter
        eventually { assertEquals(listOf(2, 3), kpop.albums.firstOrNull()?.images?.map { it.difficult }) }

        activity.home().binding!!.filterIcon.performClick()
        settle()
        assertEquals(R.id.searchFilterFragment, activity.destination())
        val sheet = activity.shown().filterIsInstance<BottomSheetFilterDialogFragment>().single().binding!!
        sheet.rbDifficultySecond.performClick()
        sheet.tvApply.performClick()
        settle()

        assertEquals(R.id.homeFragment, activity.destination())
        eventually { assertEquals(listOf(3, 2), kpop.albums[0].images.map { it.difficult }) }
    }

    @Test
    fun surveyOpensOncePerStartUntilDone() {
        AppPreferences.isDoneSurvey = false
        AppPreferences.countTimeStartSurvey = 0
        AppPreferences.countTimeUsage = 1
        assertEquals("first start", R.id.surveyFragment, startHome().destination())
        assertEquals("same start again", R.id.homeFragment, startHome().destination())

        AppPreferences.countTimeUsage = 2
        val activity = startHome()
        assertEquals("next start", R.id.surveyFragment, activity.destination())
        val survey = activity.shown().filterIsInstance<SurveyFragment>().single().binding!!
        for (answer in listOf(survey.ageButton0, survey.genderButton0, survey.ivSketch, survey.nextButton)) {
            answer.performClick()
            settle()
        }
        assertEquals("survey done", R.id.homeFragment, activity.destination())

        AppPreferences.countTimeUsage = 3
        assertEquals("no survey once done", R.id.homeFragment, startHome().destination())
    }
}
