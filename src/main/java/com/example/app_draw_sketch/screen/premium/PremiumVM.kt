package com.example.app_draw_sketch.screen.premium

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dev.norletor.haki.billing.BillingWrapper
import dev.norletor.haki.billing.SubscriptionBase
import kotlinx.coroutines.launch

class PremiumVM : ViewModel() {


    var product: SubscriptionBase? = null
    fun purchase(activity: Activity) {
        viewModelScope.launch {
            // Purchasing silently does nothing until a product has been assigned.
            if (product == null) return@launch
            (org.slf4j.helpers.c.j() as BillingWrapper).launchBillingFlow(activity, product!!, null)
        }
    }

}
