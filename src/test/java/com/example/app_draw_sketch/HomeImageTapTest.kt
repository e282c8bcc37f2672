package com.example.app_draw_sketch

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/** Job J2 from the first launch: an image tap on home shows the scHome_Image_CLICK interstitial, then opens the image. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class HomeImageTapTest {
    private val walker = Walker(verbose = false)

    @Test
    fun anImageTapOnHomeShowsAnInterstitialThenOpensTheImage() {
        // The app asks for scHome_Image_CLICK disabled; the remote ad settings switch it on, and drop the 15 s
        // between interstitials (the strategy counts wall-clock time since the splash's).
        val settings = File.createTempFile("remote-config", ".json").apply { deleteOnExit() }
        settings.writeText("""{"haki_fullscreen_timebase": 0, "haki_ads_config": {"placements": [{"id": "scHome_Image_CLICK", "adType": "INTERSTITIAL", "enable": true}]}}""")
        System.setProperty("stubs.remoteConfig", settings.path)
        try {
            walker.run(listOf("click:Close", "click:btContinue", "click:btContinue", "click:btContinue", "click:tv_save",
                "click:Close", "click:tv10", "click:tvMale", "click:ivColor", "click:tvDone")) {
                tapFirstTrendingImage()
                step("wait:1")
                assertTrue(texts().contains("Interstitial ad"))
                step("click:Close")
                assertTrue(shownFragments().contains("DrawOptionFragment"))
            }
        } finally {
            System.clearProperty("stubs.remoteConfig")
        }
    }
}
