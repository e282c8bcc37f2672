package com.example.app_draw_sketch.setup

import dev.norletor.haki.preference.RemotePreferences

/**
 * Every entry below is stored under "app_preferences". Only countShowRatingHome, language and the
 * JSON text entries are writable.
 */
object AppPreferences : RemotePreferences("app_preferences") {
    val countAllCategories by intPref(default = 38)
    private val countAllImages by intPref(default = 1046)
    private val countAllAnimeAlbums by intPref(default = 10)
    val countImageSuccess by intPref(default = 0)
    val countImageDrawn by intPref(default = 0)
    val feat_DirectlyGoToDraw_enable by booleanPref(default = false)
    val isPremiumSubscribed by booleanPref(default = false)

    /**
     * The explicit key here differs from the property name, as on several lines below. Renaming
     * the property keeps the stored key; editing the string changes it.
     */
    private val sizeThumbnailImage by intPref("thumbnailImage", 0)
    private val sizeFullImage by intPref("sizeFullImage", 0)
    val feat_CheckInternet_enable by booleanPref("feat_check_internet_enable", false)
    private val isGuidelineVideo by booleanPref("isGuidelineVideo", true)
    private val isHideOnboarding by booleanPref("isHideOnboarding", false)
    private val countTimeUsage by intPref("countTimeUsage", 0)
    private val countTimeStartSurvey by intPref("countTimeStartSurvey", 0)
    private val isDoneSurvey by booleanPref("isDoneSurvey", false)
    val countTimeUsageDrawSketch by intPref("countTimeUsageDrawSketch", 0)
    val countTimeUsageDrawSketchToRate by intPref("count_time_usage_draw_sketch_to_rate", 2)
    private val isFirstTimeUsDrawSketch by booleanPref("isFirstTimeUsDrawSketch", true)
    private val isFirstTimeUsDrawPaper by booleanPref("isFirstTimeUsDrawPaper", true)
    val timeClickImage by intPref("timeClickImage", 0)
    val isRatedApp by booleanPref("isRatedApp", false)
    var countShowRatingHome by intPref("countShowRatingHome", 0)
    private val isInterSplash by booleanPref("isInterInSplash", true)
    private var language by stringPref(default = "")
    /**
     * This holds JSON array text, not a list, so readers must parse it.
     */
    private var search_recommendation by stringPref(
        "search_recommendation",
        "[\"Luffy\",\"Anime\",\"Naruto\",\"Goku\",\"Jujutsu kaisen\",\"Gojo\",\"BTS\",\"Kpop\", \"Sexy\", \"Girl\"]"
    )
    private var home_anime_album_sort by stringPref(
        "home_anime_album_sort",
        "[\"One piece\", \"Naruto\", \"Dragon ball\", \"Demon Slayer\", \"Pokemon\"]"
    )
    /**
     * These default to an empty JSON array, so parsers must accept an empty list.
     */
    private var home_trending_album_sort by stringPref("home_trending_album_sort", "[]")
    private var home_category_sort by stringPref("home_category_sort", "[]")
    /**
     * This is JSON object text with numeric "banner" and "collapsible" fields.
     */
    private var banner_sketch_refresh by stringPref(
        "banner_sketch_refresh",
        "{\"banner\":10000,\"collapsible\":120000}"
    )
}
