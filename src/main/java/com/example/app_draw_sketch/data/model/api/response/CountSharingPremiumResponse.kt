/*
 * Queries the remote sharing-premium check for a code and returns its count response.
 */
package com.example.app_draw_sketch.data.model.api.response

import android.icu.util.Calendar
import com.example.app_draw_sketch.data.model.api.response.GetCountSharingPremiumResponse
import com.example.app_draw_sketch.data.repository.remote.ApiRepositoryImpl

/**
 * The current time in epoch milliseconds is sent with the code and read fresh on every call.
 */
internal suspend fun ApiRepositoryImpl.getCountSharingPremiumResponse(
    code: String
): GetCountSharingPremiumResponse =
    retrofit.checkSharingPremium(code, Calendar.getInstance().timeInMillis)
