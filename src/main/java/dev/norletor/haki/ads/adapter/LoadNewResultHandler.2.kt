/*
 * Handles the result of loading a new ad and goes on only when it is a LoadedResult. On that path
 * it reaches the Analytics and EventHub singletons and prepares an empty Bundle.
 */
package dev.norletor.haki.ads.adapter

import android.os.Bundle
import dev.norletor.haki.ads.base.LoadResult
import dev.norletor.haki.ads.base.LoadedResult
import events.EventHub
import app.tracking.Analytics

internal class LoadNewResultHandler : (LoadResult) -> Unit {
    override fun invoke(result: LoadResult) {
        if (result !is LoadedResult) {
            throw NullPointerException()
        }
        kotlin.time.d_2.a(0L)
        Analytics.instance
        EventHub.get()
        Bundle()
        throw NullPointerException()
    }
}
