/*
 * Keeps the app's premium state and album list for the main screen, and sets whether ads are on.
 * Purchase states come from the shared billing client, either when checkPurchase asks for them or
 * when init's listener hears of changes. Both paths write AppPreferences.isPremiumSubscribed, emit
 * it to purchased and set the ad manager's enableFlow to its opposite.
 */
package com.example.app_draw_sketch

import android.app.Activity
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.Purchase
import com.example.app_draw_sketch.base.BaseViewModel
import com.example.app_draw_sketch.data.model.AlbumWithImages
import com.example.app_draw_sketch.data.repository.AlbumType
import com.example.app_draw_sketch.data.repository.DrawRepository
import com.example.app_draw_sketch.screen.listimage.ViewMode
import com.example.app_draw_sketch.setup.AppPreferences
import com.example.app_draw_sketch.shared.network.NetworkConnectionManagerImpl
import com.example.app_draw_sketch.shared.network.NetworkListener
import dev.norletor.haki.HakiSdk
import dev.norletor.haki.billing.BillingPlugin
import dev.norletor.haki.billing.BillingWrapper
import dev.norletor.haki.billing.Offer
import dev.norletor.haki.billing.SubscriptionBase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import dataresult.DataResultSuccess

class MainVM(
    val drawRepository: DrawRepository, val networkConnectionManager: NetworkListener
) : BaseViewModel(), PurchasesUpdatedListener {

    private val _purchased = MutableStateFlow(false)
    val purchased = _purchased

    var viewMode: ViewMode = ViewMode.GRID_2

    /**
     * The injected listener must be a NetworkConnectionManagerImpl, or building the view model
     * throws ClassCastException.
     */
    val connectionState = (networkConnectionManager as NetworkConnectionManagerImpl).stateFlow

    /**
     * Thiết lập trạng thái ban đầu:
     * - Kiểm tra purchase trạng thái đang subscribed để xác định trạng thái:AppPreferences
     * - Thiết lập trạng thái Ads:enable = !AppPreferences.isPremiumSubscribed
     */
    init {
        // Thiết lập sự kiện lắng nghe sự thay đổi purchase billing
        (BillingPlugin.client as BillingWrapper).purchaseListener = this
    }

    fun checkPurchase() {
        viewModelScope.launch {
            // Kiểm tra tình trạng removeAds
            (BillingPlugin.client as BillingWrapper).getPurchases().map { it.purchaseState }.let {
                // A list with no purchase state equal to 1, including an empty one, stores false.
                AppPreferences.isPremiumSubscribed = it.isNotEmpty() && it.contains(1)
            }
            // The stored value is read back for the emit, and null counts as not subscribed.
            _purchased.emit(AppPreferences.isPremiumSubscribed ?: false)
            HakiSdk.getAdManager().enableFlow.value = !(AppPreferences.isPremiumSubscribed ?: false)
        }
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        // A null purchase list counts as not subscribed, so the emit and the ad flag below then
        // turn ads back on.
        val isSubscribed: Boolean = purchases?.map { it.purchaseState }?.contains(1) ?: false

        viewModelScope.launch {
            AppPreferences.isPremiumSubscribed = isSubscribed
            _purchased.emit(AppPreferences.isPremiumSubscribed ?: false)
            HakiSdk.getAdManager().enableFlow.value = !(AppPreferences.isPremiumSubscribed ?: false)
        }
    }

    /**
     * Reading albums before fetchData gets its first success throws
     * UninitializedPropertyAccessException.
     */
    lateinit var albums: List<AlbumWithImages>

    fun fetchData(isBanner: Boolean?) {
        viewModelScope.launch {
            // The collector keeps running, and each success replaces albums. Other results leave
            // the last value in place.
            drawRepository.getAlbumByType(AlbumType.All, isBanner).collect {
                if (it is DataResultSuccess) {
                    albums = it.data
                }
            }
        }
    }

    fun purchase(activity: Activity, purchaseParams: SubscriptionBase, purchaseFlow: Offer) {
        viewModelScope.launch {
            (BillingPlugin.client as BillingWrapper).launchBillingFlow(activity, purchaseParams, purchaseFlow)
        }
    }
}
