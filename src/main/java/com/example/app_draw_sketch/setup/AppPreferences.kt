/*
 * Declares the app's persisted settings as delegated properties of one shared object: counters,
 * feature flags, image sizes, a language string and JSON text values. Each delegate (intPref,
 * booleanPref or stringPref) fixes the property's type and its default, and some also pass an
 * explicit key string. Because it is an object, it is a single instance that all callers read and
 * write.
 */
package com.example.app_draw_sketch.setup

import dev.norletor.haki.preference.RemotePreferences

/**
 * Every entry below is stored under "app_preferences".
 */
object AppPreferences : RemotePreferences("app_preferences") {
    /**
     * These five properties pass only a default value and no key string.
     */
    var countAllCategories by intPref(defaultValue = 38)
    var countAllImages by intPref(defaultValue = 1046)
    var countAllAnimeAlbums by intPref(defaultValue = 10)
    var countImageSuccess by intPref(defaultValue = 0)
    var countImageDrawn by intPref(defaultValue = 0)
    var isFeatDirectlyGoToDrawEnable by booleanPref("feat_DirectlyGoToDraw_enable", false)
    var isPremiumSubscribed by booleanPref(defaultValue = false)

    /**
     * Here the key string differs from the property name, as it also does for isInterSplash.
     */
    var sizeThumbnailImage by intPref("thumbnailImage", 0)
    var sizeFullImage by intPref("sizeFullImage", 0)
    var featCheckInternetEnable by booleanPref("feat_check_internet_enable", false)
    var isGuidelineVideo by booleanPref("isGuidelineVideo", true)
    var isHideOnboarding by booleanPref("isHideOnboarding", false)
    var countTimeUsage by intPref("countTimeUsage", 0)
    var countTimeStartSurvey by intPref("countTimeStartSurvey", 0)
    var isDoneSurvey by booleanPref("isDoneSurvey", false)
    var countTimeUsageDrawSketch by intPref("countTimeUsageDrawSketch", 0)
    /**
     * This counter defaults to 2, whereas most counters here default to 0.
     */
    var countTimeUsageDrawSketchToRate by intPref("count_time_usage_draw_sketch_to_rate", 2)
    var isFirstTimeUsDrawSketch by booleanPref("isFirstTimeUsDrawSketch", true)
    var isFirstTimeUsDrawPaper by booleanPref("isFirstTimeUsDrawPaper", true)
    var timeClickImage by intPref("timeClickImage", 0)
    var isRatedApp by booleanPref("isRatedApp", false)
    var countShowRatingHome by intPref("countShowRatingHome", 0)
    var isInterSplash by booleanPref("isInterInSplash", true)
    var language by stringPref(defaultValue = "")
    /**
     * These defaults are JSON text: an array of strings here and below, and an object with two
     * numeric fields for bannerSketchRefresh.
     */
    var searchRecommendation by stringPref(
        "search_recommendation",
        "[\"Luffy\",\"Anime\",\"Naruto\",\"Goku\",\"Jujutsu kaisen\",\"Gojo\",\"BTS\",\"Kpop\", \"Sexy\", \"Girl\"]"
    )
    var homeAnimeAlbumSort by stringPref(
        "home_anime_album_sort",
        "[\"One piece\", \"Naruto\", \"Dragon ball\", \"Demon Slayer\", \"Pokemon\"]"
    )
    var homeTrendingAlbumSort by stringPref("home_trending_album_sort", "[]")
    var homeCategorySort by stringPref("home_category_sort", "[]")
    var bannerSketchRefresh by stringPref(
        "banner_sketch_refresh",
        "{\"banner\":10000,\"collapsible\":120000}"
    )
}
