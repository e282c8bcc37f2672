package com.example.app_draw_sketch.screen.premium

import android.app.Activity
import androidx.lifecycle.viewModelScope
import com.example.app_draw_sketch.base.AbstractViewModel
import dev.norletor.haki.billing.BillingPlugin
import dev.norletor.haki.billing.BillingWrapper
import dev.norletor.haki.billing.SubscriptionBase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class PremiumVM : AbstractViewModel() {

    /** The plans the store offers: the subscription's base plans and the lifetime product. */
    private val _products = MutableStateFlow<List<SubscriptionBase>>(emptyList())
    val products: StateFlow<List<SubscriptionBase>> = _products.asStateFlow()

    /** The plan the user picked (PremiumBuyClickListener); none until a card is tapped. */
    @JvmField
    val premiumType = MutableStateFlow<PremiumType?>(null)
    val type: StateFlow<PremiumType?> = premiumType.asStateFlow()

    @JvmField
    var selectedProduct: SubscriptionBase? = null
    fun purchase(activity: Activity) {
        viewModelScope.launch {
            // Purchasing silently does nothing until a product has been assigned.
            if (selectedProduct == null) return@launch
            (BillingPlugin.client as BillingWrapper).launchBillingFlow(activity, selectedProduct!!, null)
        }
    }

    init {
        getSubscription()
    }

    /** Asks the store for the subscription plans and the lifetime product. */
    fun getSubscription() {
        viewModelScope.launch {
            val billing = BillingPlugin.client as BillingWrapper
            _products.value = billing.getSubscription(SUBSCRIPTION_IDS) + billing.getInApp(LIFETIME_IDS)
        }
    }

    enum class PremiumType {
        WEEKLY, MONTHLY, LIFETIME
    }

    companion object {
        /** Store product ids: the premium subscription (base plans premium-weekly and monthly) and the lifetime purchase. */
        val SUBSCRIPTION_IDS = listOf("premium")
        val LIFETIME_IDS = listOf("premium_lifetime")
    }
}
