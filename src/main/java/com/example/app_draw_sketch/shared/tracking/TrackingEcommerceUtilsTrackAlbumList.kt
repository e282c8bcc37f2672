/*
 * Builds an item-list analytics bundle for an album, logs the event name with that bundle as one
 * line to Timber and Crashlytics, and records any passed error.
 */
package com.example.app_draw_sketch.shared.tracking

import android.os.Bundle
import com.example.app_draw_sketch.data.model.AlbumWithImages
import com.google.firebase.analytics.FirebaseAnalytics
import dev.norletor.haki.HakiSdk
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

fun trackAlbumList(
    eventName: String, error: Throwable?, apiPrefix: String, albumWithImgs: AlbumWithImages, items: Array<out Bundle>
) {
    val crashlytics = FirebaseCrashlytics.getInstance()
    val bundle = Bundle().apply {
        // The list id and the list name hold the same text: for example, prefix "home" and album
        // "Cats" both give "home_Cats".
        putString(FirebaseAnalytics.Param.ITEM_LIST_ID, "${apiPrefix}_${albumWithImgs.album.name}")
        putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, "${apiPrefix}_${albumWithImgs.album.name}")
        // The caller's item bundles are stored unchanged as one parcelable array.
        putParcelableArray(FirebaseAnalytics.Param.ITEMS, items)
        // The value is always 1.0 USD, whatever the number of items.
        putDouble(FirebaseAnalytics.Param.VALUE, 1.0)
        putString(FirebaseAnalytics.Param.CURRENCY, "USD")
    }
    // Event name followed by its parameters as JSON
    val message = eventName + ' ' + (if (bundle.size() > 0) HakiSdk.gson.toJson(bundle) else "")
    Timber.i(message)
    crashlytics.log(message)
    if (error != null) {
        Timber.e(error)
        FirebaseCrashlytics.getInstance().recordException(error)
    }
}
