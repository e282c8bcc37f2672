/*
 * Checks BillingWrapper's product queries, billing flow and purchase list against BillingStandIn.
 * Tests fill it with recordPurchase, and it is emptied after each test. await launches a suspend
 * call on the main dispatcher and lets Robolectric's main looper run for 5 simulated seconds, so
 * the call has finished before its result is read.
 */
package dev.norletor.haki.billing

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.billing.BillingStandIn
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BillingWrapperTest {
    private val wrapper = BillingWrapper(RuntimeEnvironment.getApplication())

    /**
     * If the block has not finished within those 5 seconds, the result is still null and the
     * unchecked cast returns that null.
     */
    private fun <T> await(block: suspend () -> T): T {
        var result: Any? = null
        CoroutineScope(Dispatchers.Main).launch { result = block() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        @Suppress("UNCHECKED_CAST")
        return result as T
    }

    /**
     * Purchases recorded in BillingStandIn would otherwise show up in later tests.
     */
    @After
    fun forgetPurchases() = BillingStandIn.clearPurchases()

    @Test
    fun anUnpaidUserSeesThePlansWithPricesAndBuyingEndsWithoutAPurchase() {
        val plans = await { wrapper.getSubscription(listOf("premium")) }
        // The premium subscription comes back as two base plans, weekly then monthly, each with
        // its formatted price.
        assertEquals(listOf("premium-weekly", "premium-monthly"), plans.map { it.basePlanId })
        assertEquals(listOf("$1.99", "$4.99"), plans.map { it.price.format })
        val lifetime = await { wrapper.getInApp(listOf("premium_lifetime")) }
        assertEquals(listOf("$19.99"), lifetime.map { it.price.format })

        var update: BillingResult? = null
        // The outcome of the billing flow arrives through purchaseListener, not through the return
        // value of launchBillingFlow.
        wrapper.purchaseListener = com.android.billingclient.api.PurchasesUpdatedListener { result, _ -> update = result }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        await { wrapper.launchBillingFlow(activity, plans[0], null) }
        // The flow ends as cancelled by the user, and no purchase is left behind.
        assertEquals(BillingClient.BillingResponseCode.USER_CANCELED, update?.responseCode)
        assertEquals(emptyList<Purchase>(), await { wrapper.getPurchases() })
    }

    @Test
    fun aPurchaseRecordedByTheTestIsReported() {
        BillingStandIn.recordPurchase("premium", BillingClient.ProductType.SUBS)
        val purchases = await { wrapper.getPurchases() }
        assertEquals(listOf(listOf("premium")), purchases.map { it.products })
        assertEquals(Purchase.PurchaseState.PURCHASED, purchases[0].purchaseState)
    }
}
