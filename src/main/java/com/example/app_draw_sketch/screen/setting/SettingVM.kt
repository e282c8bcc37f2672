package com.example.app_draw_sketch.screen.setting

import androidx.lifecycle.viewModelScope
import com.example.app_draw_sketch.base.AbstractViewModel
import com.example.app_draw_sketch.data.model.api.request.InviteSharingPremiumRequest
import com.example.app_draw_sketch.data.model.api.response.GetCountSharingPremiumResponse
import com.example.app_draw_sketch.data.model.api.response.InviteSharingPremiumResponse
import com.example.app_draw_sketch.data.repository.DrawRepository
import com.example.app_draw_sketch.data.repository.remote.ApiRepositoryImpl
import dataresult.DataResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The settings tab's view model: the invite-code (sharing premium) calls, each result kept until
 * the next call.
 */
class SettingVM(
    private val drawRepository: DrawRepository,
    private val apiRepository: ApiRepositoryImpl
) : AbstractViewModel() {

    private val _inviteResult = MutableStateFlow<DataResult<InviteSharingPremiumResponse>?>(null)
    val inviteResult = _inviteResult.asStateFlow()

    private val _countSharingPremium = MutableStateFlow<DataResult<GetCountSharingPremiumResponse>?>(null)
    val countSharingPremium = _countSharingPremium.asStateFlow()

    // id is this user's own code, code the one of the user who invited them.
    fun inviteSharingPremium(id: String, code: String) {
        viewModelScope.launch {
            apiRepository.inviteSharingPremium(InviteSharingPremiumRequest(id, code)).collect {
                _inviteResult.value = it
            }
        }
    }

    // How many users used this code, and whether that made it premium.
    fun getCountSharingPremium(code: String) {
        viewModelScope.launch {
            apiRepository.getCountSharingPremium(code).collect {
                _countSharingPremium.value = it
            }
        }
    }
}
