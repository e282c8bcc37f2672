/*
 * Supplies the List<String> type that remoteConfigSortList passes to Gson.
 */
package com.example.app_draw_sketch.data.repository

import com.google.common.reflect.TypeToken

internal class RemoteConfigListTypeToken : TypeToken<List<String>>()
