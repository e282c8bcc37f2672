/*
 * Decodes the stored search recommendation JSON into a list of strings.
 */
package com.example.app_draw_sketch.data.repository

import com.example.app_draw_sketch.setup.AppPreferences
import com.google.gson.Gson

internal suspend fun remoteConfigSortList(): List<String> {
    val gson = Gson()
    val dataFromRemoteConfig = AppPreferences.searchRecommendation

    // Gson needs the token's type because List<String> is erased at runtime.
    return gson.fromJson<List<String>>(dataFromRemoteConfig, RemoteConfigListTypeToken().type)
}
