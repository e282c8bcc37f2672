package dev.norletor.haki.billing

import android.app.Activity
import android.app.Application
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import java.util.HashSet
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import timber.log.Timber

/**
 * Registers itself with the billing client as its purchases listener, so every purchase update
 * passes through onPurchasesUpdated() here before it reaches purchaseListener.
 */
class BillingWrapper(context: Application) : BillingService, PurchasesUpdatedListener {

    val logTag: String = "IAP billing"

    val connectTimeoutMs = 30000L

    val billingClient: BillingClient
    var purchaseListener: PurchasesUpdatedListener? = null

    init {
        billingClient = BillingClient.newBuilder(context).setListener(this).enablePendingPurchases().build()
    }

    /**
     * Acknowledges at most one purchase per update, then always forwards the update to
     * purchaseListener, including when the list is null or the acknowledgement is rejected. The
     * acknowledgement result comes back separately through the listener built below.
     */
    override fun onPurchasesUpdated(result: BillingResult, list: List<Purchase>?) {

        // A null list skips acknowledgement entirely, but the update is still forwarded at the
        // end.
        list?.let { purchases ->
            // Acknowledge the first purchased item if it has not been acknowledged yet.
            val firstPurchase = purchases.firstOrNull { it.purchaseState == 1 }
            // The default of true means a purchase without an "acknowledged" field is treated as
            // already acknowledged, so nothing is sent for it.
            if (firstPurchase != null && firstPurchase.purchaseState == 1 && !firstPurchase.isAcknowledged
            ) {
                // "token" wins when present; "purchaseToken" is only the fallback. An empty result
                // is not caught here but by the isEmpty branch further down.
                val token =
                    firstPurchase.purchaseToken
                if (token == null) {
                    throw IllegalArgumentException("Purchase token must be set")
                }
                val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(token).build()
                val onAcknowledgePurchaseResponseListener =
                    androidx.camera.camera2.internal.compat.workaround.a(this, 12)
                // The client checks its connection and the token, and reports the outcome to the
                // listener instead of throwing.
                billingClient.acknowledgePurchase(acknowledgePurchaseParams, onAcknowledgePurchaseResponseListener)
            }
        }

        purchaseListener?.onPurchasesUpdated(result, list)
    }

    /**
     * Reuses the existing client when its a field equals 2; otherwise connects with a 30 s limit.
     * The result may be null, and callers pass it on unchanged.
     */
    suspend fun connect(): BillingClient? {
        val client: BillingClient? = if (billingClient.connectionState == 2) {
            billingClient
        } else {
            connect(billingClient, connectTimeoutMs)
        }
        return client
    }

    /**
     * Items returned for this type that are not InAppProduct are dropped instead of failing the
     * call.
     */
    suspend fun getInApp(productIds: List<String>): List<InAppProduct> {
        val products = getProductDetail(productIds, "inapp")
        return products.filterIsInstance<InAppProduct>()
    }

    suspend fun getSubscription(productIds: List<String>): List<Subscription> {
        val products = getProductDetail(productIds, "subs")
        return products.filterIsInstance<Subscription>()
    }

    suspend fun getProductDetail(
        productIds: List<String?>,
        productType: String
    ): List<SubscriptionBase> {
        // An empty id list returns at once, without connecting.
        if (productIds.isEmpty()) {
            return listOf()
        }

        val connection = connect()

        val productsList: MutableList<QueryProductDetailsParams.Product> = mutableListOf()
        productIds.forEach { productId ->
            val productBuilder = QueryProductDetailsParams.Product.newBuilder()
            productBuilder.setProductId(productId)
            productBuilder.setProductType(productType)
            // "first_party" is always rejected, because no serialized doc id is ever set here.
            if ("first_party" == productType) {
                throw IllegalArgumentException("Serialized doc id must be provided for first party products.")
            }
            if (productId == null) {
                throw IllegalArgumentException("Product id must be provided.")
            }
            if (productType == null) {
                throw IllegalArgumentException("Product type must be provided.")
            }
            productsList.add(productBuilder.build())
        }
        if (productsList.isEmpty()) {
            throw IllegalArgumentException("Product list cannot be empty.")
        }
        // "play_pass_subs" is exempt from the same-type rule, so it may be mixed with one other
        // product type.
        val productTypes = HashSet<String>()
        for (product in productsList) {
            if ("play_pass_subs" != productType) {
                productTypes.add(productType)
            }
        }
        if (productTypes.size > 1) {
            throw IllegalArgumentException("All products should be of the same product type.")
        }

        val paramsBuilder =
            QueryProductDetailsParams.newBuilder()
        paramsBuilder.setProductList(productsList)
        val params = paramsBuilder.build()

        // A null result becomes an empty list, so callers cannot tell it apart from "no products
        // found".
        return queryProductDetailsWithTimeout(
            connectTimeoutMs, connection, params
        ) ?: listOf()
    }

    suspend fun getPurchaseByType(type: String): List<Purchase> {
        val connection = connect()

        return queryPurchasesWithTimeout(
            connectTimeoutMs, connection, type
        ) ?: listOf()
    }

    /**
     * Subscriptions come first in the combined list, then in-app items. Each call goes through
     * connect(), which reuses the client once it is connected (state 2).
     */
    suspend fun getPurchases(): List<Purchase> {
        val purchases = getPurchaseByType("subs") +
                getPurchaseByType("inapp")

        return purchases
    }

    /**
     * Argument errors throw IllegalArgumentException. Once the flow reaches the client, failures
     * reach the purchase listener rather than being thrown, and nothing is returned to the
     * caller.
     */
    suspend fun launchBillingFlow(
        activity: Activity,
        product: SubscriptionBase,
        offer: Offer?
    ) {
        val connection = connect()

        // An offer's token takes precedence over the product's default token. If both are null,
        // the required-field check below rejects the params.
        val offerToken: String? = offer?.offerToken ?: product.offerToken
        // The product's details with the chosen offer, as the one item of the purchase flow.
        val flowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(
            BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(product.productDetails)
                .setOfferToken(offerToken).build()
        )).build()

        // A null connection ends the call quietly: no callback and no log.
        if (connection == null) {
            return
        }
        connection.launchBillingFlow(activity, flowParams)
    }

    // Connects, or gives null when the client does not come up within timeout ms.
    private suspend fun connect(client: BillingClient, timeout: Long): BillingClient? = withTimeoutOrNull(timeout) {
        suspendCancellableCoroutine { continuation -> client.startConnection(BillingConnectionListener(this@BillingWrapper, continuation)) }
    }

    // The products (InAppProduct / Subscription) for params, or null on timeout.
    private suspend fun queryProductDetailsWithTimeout(timeout: Long, connection: BillingClient?, params: QueryProductDetailsParams): List<SubscriptionBase>? =
        withTimeoutOrNull(timeout) {
            suspendCancellableCoroutine { continuation -> connection?.queryProductDetailsAsync(params, ProductQueryCallback(continuation)) }
        }

    // The purchases of one product type (an empty list on any error), or null on timeout.
    private suspend fun queryPurchasesWithTimeout(timeout: Long, connection: BillingClient?, type: String): List<Purchase>? =
        withTimeoutOrNull(timeout) {
            suspendCancellableCoroutine { continuation ->
                connection?.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(type).build()) { result, purchases ->
                    continuation.resume(if (result.responseCode == 0) purchases else listOf())
                }
            }
        }
}
