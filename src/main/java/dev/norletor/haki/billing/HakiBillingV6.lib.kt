// Play Billing's own internals that R8 had inlined into HakiBillingV6.kt (BillingClientImpl's acknowledgePurchase
// and launchBillingFlow, BillingFlowParams' checks), under their R8 names. BillingWrapper now calls the billing
// client's public API for them; these lines stay apart, out of the build.
package dev.norletor.haki.billing

// acknowledgement (BillingWrapper.onPurchasesUpdated)
                val acknowledgePurchaseParams = s.a(1, 0)
                /**
                 * The token must be in field b before the checks, because the empty-token check
                 * below reads this same field.
                 */
                acknowledgePurchaseParams.b = token
                val onAcknowledgePurchaseResponseListener =
                    androidx.camera.camera2.internal.compat.workaround.a(this, 12)
                /**
                 * The four checks run in order and only the first that fails reports. Each failure
                 * logs through billingClient.f.z and passes that same result to the listener's d.
                 * When billingClient.f returns non-null, this block reports nothing itself.
                 */
                if (!billingClient.a()) {
                    // The same d0_2.j result is reused for the connection guard and the generic
                    // failures in the launch code further down.
                    val billingResult = d0_2.j
                    billingClient.f.z(e0_2.x(2, 3, billingResult))
                    onAcknowledgePurchaseResponseListener.d(billingResult)
                } else if (TextUtils.isEmpty(acknowledgePurchaseParams.b)) {
                    // TextUtils.isEmpty is true for both null and "", so either kind of token ends
                    // up here.
                    zzb.zzk("BillingClient", "Please provide a valid purchase token.")
                    val billingResult = d0_2.g
                    billingClient.f.z(e0_2.x(26, 3, billingResult))
                    onAcknowledgePurchaseResponseListener.d(billingResult)
                } else if (!billingClient.l) {
                    val billingResult = d0_2.b
                    billingClient.f.z(e0_2.x(27, 3, billingResult))
                    onAcknowledgePurchaseResponseListener.d(billingResult)
                } else if (billingClient.f(
                        y_2(
                            billingClient,
                            acknowledgePurchaseParams,
                            onAcknowledgePurchaseResponseListener,
                            1
                        ),
                        30000L,
                        android.support.v4.media.j_2(billingClient, onAcknowledgePurchaseResponseListener, 2),
                        billingClient.b()
                    ) == null
                ) {
                    // Reached only when billingClient.f returned null. The result then comes from
                    // billingClient.d() instead of a fixed field.
                    val billingResult = billingClient.d()
                    billingClient.f.z(e0_2.x(25, 3, billingResult))
                    onAcknowledgePurchaseResponseListener.d(billingResult)
                }

// purchase flow params (BillingWrapper.launchBillingFlow)

        val detailsParamsBuilder = n_2(null as android.support.v4.media.e_2?)
        val productDetails: p_2 = product.productDetails
        /**
         * The product details go into d, which the zzx.zzc call below requires to be set.
         */
        detailsParamsBuilder.d = productDetails
        if (productDetails.a() != null) {
            productDetails.a().javaClass
            detailsParamsBuilder.e = productDetails.a().d
        }

        /**
         * Whatever the branch above stored, e now holds the caller's offerToken. That is the value
         * the second zzx.zzc call sees.
         */
        detailsParamsBuilder.e = offerToken
        zzx.zzc(detailsParamsBuilder.d, "ProductDetails is required for constructing ProductDetailsParams.")
        zzx.zzc(detailsParamsBuilder.e, "offerToken is required for constructing ProductDetailsParams.")

        /**
         * The list holds exactly the element built here. The type and package checks below
         * therefore compare that element only with itself.
         */
        val productDetailsParamsList: ArrayList<Any?> =
            ArrayList(listOf(s.f(detailsParamsBuilder)))
        val hasProducts = !productDetailsParamsList.isEmpty()
        if (!hasProducts) {
            throw IllegalArgumentException("Details of the products must be provided.")
        }
        /**
         * The first element is the reference. Every later item's type (a.d) and package name are
         * compared with its own.
         */
        val firstDetailsParams = productDetailsParamsList[0] as s.f
        for (i in 0 until productDetailsParamsList.size) {
            val detailsParams = productDetailsParamsList[i] as s.f?
            if (detailsParams == null) {
                throw IllegalArgumentException("ProductDetailsParams cannot be null.")
            }
            if (i != 0) {
                val details = detailsParams.a
                // A later item may differ in type only when that type is "play_pass_subs". For
                // example, first "subs" and second "inapp" throws, while first "subs" and second
                // "play_pass_subs" passes.
                if (!details.d.equals(firstDetailsParams.a.d) && !details.d.equals("play_pass_subs")) {
                    throw IllegalArgumentException("All products should have same ProductType.")
                }
            }
        }
        /**
         * optString gives "" when the key is absent, so items without a packageName all compare
         * equal here.
         */
        val packageName = firstDetailsParams.a.b.optString("packageName")
        for (element in productDetailsParamsList) {
            val detailsParams = element as s.f
            // The package-name comparison is skipped when either the first or the current item is
            // "play_pass_subs".
            if (!firstDetailsParams.a.d.equals("play_pass_subs") && !detailsParams.a.d.equals("play_pass_subs")
                && !packageName.equals(detailsParams.a.b.optString("packageName"))
            ) {
                throw IllegalArgumentException("All products must have the same package name.")
            }
        }

        val flowParams = s.i_2()
        /**
         * flowParams.a is true only when the first item carries a non-empty packageName. This flag
         * later counts toward hasExtraParams.
         */
        flowParams.a = hasProducts &&
                !(productDetailsParamsList[0] as s.f).a.b.optString("packageName").isEmpty()
        flowParams.b = null
        flowParams.c = null
        val hasOldPurchase = !(TextUtils.isEmpty(null) && TextUtils.isEmpty(null))
        val hasExternalTransactionId = !TextUtils.isEmpty(null)
        if (hasOldPurchase && hasExternalTransactionId) {
            throw IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.")
        }
        val subscriptionUpdateParams = s.h_2(0)
        /**
         * With c and d null and a and b zero, the launch code below writes no prorationMode,
         * oldSkuPurchaseToken or originalExternalTransactionId.
         */
        subscriptionUpdateParams.c = null
        subscriptionUpdateParams.a = 0
        subscriptionUpdateParams.b = 0
        subscriptionUpdateParams.d = null
        flowParams.d = subscriptionUpdateParams
        /**
         * Because f is an empty list, skuDetailsList in the launch code stays empty and the
         * product-params branch is the one taken.
         */
        flowParams.f = ArrayList()
        flowParams.g = false
        /**
         * e is built from productDetailsParamsList, and the launch code reads it back as
         * productParamsList.
         */
        flowParams.e = zzaf.zzj(productDetailsParamsList)


// purchase flow launch (BillingWrapper.launchBillingFlow)
        val connectionImpl = connection as s.c

        /**
         * Unlike every later failure, this guard only logs and returns; it never passes a result
         * to connectionImpl.c.
         */
        if (connectionImpl.d == null || (connectionImpl.d.e as h0_2).a == null) {
            connectionImpl.f.z(e0_2.x(12, 2, d0_2.q))
            return
        }

        /**
         * From here on, each failure logs through connectionImpl.f.z and also hands the result to
         * connectionImpl.c before returning.
         */
        if (!connectionImpl.a()) {
            val errorResult = d0_2.j
            connectionImpl.f.z(e0_2.x(2, 2, errorResult))
            connectionImpl.c(errorResult)
            return
        }

        val skuDetailsList = ArrayList<Any?>()
        skuDetailsList.addAll(flowParams.f)
        val productParamsList = flowParams.e
        android.support.v4.media.e_2.y(zzak.zza(skuDetailsList, null))
        /**
         * The first product supplies productId (a.c) and productType (a.d). These feed the
         * subscription check and both buy-intent calls.
         */
        val firstProductParams = zzak.zza(productParamsList, null) as s.f
        val firstProductDetails = firstProductParams.a
        val productId = firstProductDetails.c
        val productType = firstProductDetails.d

        /**
         * The checks run in order: subscription support, then extra params, then multi-item, then
         * ProductDetails support. The first failing one decides which result is reported.
         */
        if (productType.equals("subs") && !connectionImpl.i) {
            zzb.zzk("BillingClient", "Current client doesn't support subscriptions.")
            val errorResult = d0_2.l
            connectionImpl.f.z(e0_2.x(9, 2, errorResult))
            connectionImpl.c(errorResult)
            return
        }

        val updateParams = flowParams.d
        /**
         * hasExtraParams is false only when every field is at its empty value. With the values set
         * above, a first product with a non-empty package name makes flowParams.a true. That alone
         * makes hasExtraParams true, and the request then needs connectionImpl.k.
         */
        val hasExtraParams = !(flowParams.b == null && flowParams.c == null && updateParams.d as String? == null
                && updateParams.a == 0 && updateParams.b == 0 && !flowParams.a && !flowParams.g)
        if (hasExtraParams && !connectionImpl.k) {
            zzb.zzk("BillingClient", "Current client doesn't support extra params for buy intent.")
            val errorResult = d0_2.f
            connectionImpl.f.z(e0_2.x(18, 2, errorResult))
            connectionImpl.c(errorResult)
            return
        } else if (skuDetailsList.size > 1 && !connectionImpl.o) {
            // The multi-item limit counts skuDetailsList, not productParamsList.
            zzb.zzk("BillingClient", "Current client doesn't support multi-item purchases.")
            val errorResult = d0_2.m
            connectionImpl.f.z(e0_2.x(19, 2, errorResult))
            connectionImpl.c(errorResult)
            return
        } else if (!productParamsList.isEmpty() && !connectionImpl.p) {
            // Any non-empty product list requires connectionImpl.p.
            zzb.zzk("BillingClient", "Current client doesn't support purchases with ProductDetails.")
            val errorResult = d0_2.o
            connectionImpl.f.z(e0_2.x(20, 2, errorResult))
            connectionImpl.c(errorResult)
            return
        }

        val buyIntentReturn: Future<*>?
        val failureLogCode: Int
        /**
         * With k, a Bundle of extras is built and passed to x_2; without it, y_2 gets only the id
         * and type. failureLogCode records which path ran, for the error log after the call.
         */
        if (connectionImpl.k) {
            val enablePendingPurchases = connectionImpl.l
            val enableAlternativeBilling = connectionImpl.s_3
            val playBillingLibraryVersion = connectionImpl.b
            val extraParams = Bundle()
            extraParams.putString("playBillingLibraryVersion", playBillingLibraryVersion)
            val subscriptionParams = flowParams.d
            // A non-zero b takes precedence over a for the prorationMode key. For example, b=5 and
            // a=3 writes 5, b=0 and a=3 writes 3, and both zero writes nothing.
            val replacementMode = subscriptionParams.b
            if (replacementMode != 0) {
                extraParams.putInt("prorationMode", replacementMode)
            } else {
                val prorationMode = subscriptionParams.a
                if (prorationMode != 0) {
                    extraParams.putInt("prorationMode", prorationMode)
                }
            }
            if (!TextUtils.isEmpty(flowParams.b)) {
                extraParams.putString("accountId", flowParams.b)
            }
            if (!TextUtils.isEmpty(flowParams.c)) {
                extraParams.putString("obfuscatedProfileId", flowParams.c)
            }
            if (flowParams.g) {
                extraParams.putBoolean("isOfferPersonalizedByDeveloper", true)
            }
            if (!TextUtils.isEmpty(null)) {
                extraParams.putStringArrayList("skusToReplace", ArrayList(Arrays.asList<String?>(null)))
            }
            if (!TextUtils.isEmpty(flowParams.d.c as String?)) {
                extraParams.putString("oldSkuPurchaseToken", flowParams.d.c as String?)
            }
            if (!TextUtils.isEmpty(null)) {
                extraParams.putString("oldSkuPurchaseId", null)
            }
            if (!TextUtils.isEmpty(flowParams.d.d as String?)) {
                extraParams.putString("originalExternalTransactionId", flowParams.d.d as String?)
            }
            if (!TextUtils.isEmpty(null)) {
                extraParams.putString("paymentsPurchaseParams", null)
            }
            if (enablePendingPurchases) {
                extraParams.putBoolean("enablePendingPurchases", true)
            }
            if (enableAlternativeBilling) {
                extraParams.putBoolean("enableAlternativeBilling", true)
            }
            if (!skuDetailsList.isEmpty()) {
                val skuDetailsTokens = ArrayList<String>()
                val iterator = skuDetailsList.iterator()
                if (iterator.hasNext()) {
                    android.support.v4.media.e_2.y(iterator.next())
                    throw NullPointerException()
                }
                if (!skuDetailsTokens.isEmpty()) {
                    extraParams.putStringArrayList("skuDetailsTokens", skuDetailsTokens)
                }
                if (skuDetailsList.size > 1) {
                    val additionalSkusList = ArrayList<String>(skuDetailsList.size - 1)
                    val additionalSkuTypesList = ArrayList<String>(skuDetailsList.size - 1)
                    if (1 < skuDetailsList.size) {
                        android.support.v4.media.e_2.y(skuDetailsList[1])
                        throw NullPointerException()
                    }
                    extraParams.putStringArrayList("additionalSkus", additionalSkusList)
                    extraParams.putStringArrayList("additionalSkuTypes", additionalSkuTypesList)
                }
            } else {
                // The additional lists are sized one less than the product count because the first
                // product is never listed as additional.
                val additionalSkusList = ArrayList<String>(productParamsList.size - 1)
                val additionalSkuTypesList = ArrayList<String>(productParamsList.size - 1)
                val skuDetailsTokens = ArrayList<String>()
                val offerTokens = ArrayList<String>()
                val serializedDocumentList = ArrayList<String>()
                // For each product, a non-empty a.f goes to skuDetailsTokens, b always goes to
                // offerTokens, and a non-empty a.g goes to the serialized list. From index 1 on,
                // the id and type are also added to the additional lists. With two products,
                // offerTokens gets 2 entries and additionalSkus gets 1.
                for (i in 0 until productParamsList.size) {
                    val itemParams = productParamsList[i] as s.f
                    val itemDetails = itemParams.a
                    if (!itemDetails.f.isEmpty()) {
                        skuDetailsTokens.add(itemDetails.f)
                    }
                    offerTokens.add(itemParams.b)
                    if (!TextUtils.isEmpty(itemDetails.g)) {
                        serializedDocumentList.add(itemDetails.g)
                    }
                    if (i > 0) {
                        additionalSkusList.add((productParamsList[i] as s.f).a.c)
                        additionalSkuTypesList.add((productParamsList[i] as s.f).a.d)
                    }
                }
                // This key is always written on this branch, so the check after the branch then
                // depends only on connectionImpl.m.
                extraParams.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerTokens)
                if (!skuDetailsTokens.isEmpty()) {
                    extraParams.putStringArrayList("skuDetailsTokens", skuDetailsTokens)
                }
                if (!serializedDocumentList.isEmpty()) {
                    extraParams.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocumentList)
                }
                if (!additionalSkusList.isEmpty()) {
                    extraParams.putStringArrayList("additionalSkus", additionalSkusList)
                    extraParams.putStringArrayList("additionalSkuTypes", additionalSkuTypesList)
                }
            }
            if (extraParams.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !connectionImpl.m) {
                val errorResult = d0_2.n
                connectionImpl.f.z(e0_2.x(21, 2, errorResult))
                connectionImpl.c(errorResult)
                return
            }
            val hasPackageName: Boolean
            // hasPackageName is true only when skuPackageName was added, and it feeds the
            // apiVersion choice.
            if (!TextUtils.isEmpty(firstProductParams.a.b.optString("packageName"))) {
                extraParams.putString("skuPackageName", firstProductParams.a.b.optString("packageName"))
                hasPackageName = true
            } else {
                hasPackageName = false
            }
            if (!TextUtils.isEmpty(null)) {
                extraParams.putString("accountName", null)
            }
            // Proxy extras are added only when the activity's intent has a non-empty PROXY_PACKAGE
            // extra.
            val proxyActivityIntent = activity.intent
            if (proxyActivityIntent == null) {
                zzb.zzk("BillingClient", "Activity's intent is null.")
            } else if (!TextUtils.isEmpty(proxyActivityIntent.getStringExtra("PROXY_PACKAGE"))) {
                val proxyPackage = proxyActivityIntent.getStringExtra("PROXY_PACKAGE")
                extraParams.putString("proxyPackage", proxyPackage)
                // A NameNotFoundException records "package not found" as the version instead of
                // stopping the launch.
                try {
                    extraParams.putString(
                        "proxyPackageVersion",
                        connectionImpl.e.packageManager.getPackageInfo(proxyPackage!!, 0).versionName
                    )
                } catch (e: PackageManager.NameNotFoundException) {
                    extraParams.putString("proxyPackageVersion", "package not found")
                }
            }
            // Highest buy-intent API version the connected service supports for this request
            val apiVersion = if (connectionImpl.p && !productParamsList.isEmpty()) {
                // The first true condition wins. For example, p false, n true and a package name
                // present gives 15; n true with no package name falls through to the l check,
                // giving 9 or 6.
                17
            } else if (connectionImpl.n && hasPackageName) {
                15
            } else if (connectionImpl.l) {
                9
            } else {
                6
            }
            // Both paths schedule with 5000 ms and connectionImpl.c. The get below then waits up
            // to another 5000 ms for the bundle.
            buyIntentReturn = connectionImpl.f(
                x_2(connectionImpl, apiVersion, productId, productType, flowParams, extraParams),
                5000L,
                null,
                connectionImpl.c
            )
            failureLogCode = 78
        } else {
            buyIntentReturn = connectionImpl.f(
                y_2(connectionImpl, productId, productType, 0),
                5000L,
                null,
                connectionImpl.c
            )
            failureLogCode = 80
        }

        /**
         * The catches go from specific to general, so timeouts and cancellations are not absorbed
         * by the generic Exception handler.
         */
        try {
            // A null future reports log code 25 and returns before get is ever called.
            if (buyIntentReturn == null) {
                val errorResult = d0_2.j
                connectionImpl.f.z(e0_2.x(25, 2, errorResult))
                connectionImpl.c(errorResult)
                return
            }
            val buyIntentBundle =
                buyIntentReturn.get(5000L, TimeUnit.MILLISECONDS) as Bundle?
            val responseCode = zzb.zzb(buyIntentBundle, "BillingClient")
            val debugMessage = zzb.zzg(buyIntentBundle, "BillingClient")
            // Any non-zero response code aborts the launch and passes a result built from that
            // code and the debug message.
            if (responseCode != 0) {
                zzb.zzk(
                    "BillingClient",
                    "Unable to buy item, Error response code: $responseCode"
                )
                val billingResult = d0_2.a(responseCode, debugMessage)
                // The log code is 23 when a bundle came back, and otherwise failureLogCode, which
                // is 78 or 80 depending on the path taken.
                connectionImpl.f.z(
                    e0_2.x(
                        if (buyIntentBundle != null) 23 else failureLogCode,
                        2,
                        billingResult
                    )
                )
                connectionImpl.c(billingResult)
                return
            }
            // Reached only on response code 0. The BUY_INTENT PendingIntent from the bundle is
            // wrapped in an Intent for ProxyBillingActivity and started from the caller's
            // activity.
            val intent = Intent(activity, ProxyBillingActivity::class.java)
            intent.putExtra(
                "BUY_INTENT",
                buyIntentBundle!!.getParcelable("BUY_INTENT") as PendingIntent?
            )
            activity.startActivity(intent)
        } catch (e: TimeoutException) {
            // A timeout from get and a CancellationException both report d0_2.k with log code 4.
            // Any other exception reports d0_2.j with log code 5.
            zzb.zzl("BillingClient", "Time out while launching billing flow. Try to reconnect", e)
            val timeoutResult = d0_2.k
            connectionImpl.f.z(e0_2.x(4, 2, timeoutResult))
            connectionImpl.c(timeoutResult)
        } catch (e: CancellationException) {
            zzb.zzl("BillingClient", "Time out while launching billing flow. Try to reconnect", e)
            val timeoutResult = d0_2.k
            connectionImpl.f.z(e0_2.x(4, 2, timeoutResult))
            connectionImpl.c(timeoutResult)
        } catch (e: Exception) {
            zzb.zzl("BillingClient", "Exception while launching billing flow. Try to reconnect", e)
            val exceptionResult = d0_2.j
            connectionImpl.f.z(e0_2.x(5, 2, exceptionResult))
            connectionImpl.c(exceptionResult)
        }
