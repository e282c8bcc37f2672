package com.example.app_draw_sketch.data.model.api.response

import com.example.app_draw_sketch.data.model.api.request.InviteSharingPremiumRequest
import com.example.app_draw_sketch.data.model.api.response.InviteSharingPremiumResponse

/**
 * The request is sent unchanged; failures propagate to the caller without wrapping.
 */
internal suspend fun ApiRepositoryImpl.inviteSharingPremiumResponse(
    request: InviteSharingPremiumRequest,
): InviteSharingPremiumResponse = retrofit.inviteSharingPremium(request)
