/*
 * Logs one mediation adapter's initialization result through the owning SdkInitializer's log, as a
 * callback that takes the adapter name and its status.
 */
package dev.norletor.haki.controller.initializer

import com.google.android.gms.ads.initialization.AdapterStatus

class AdapterStatusLogger(initializer: SdkInitializer) : (String?, AdapterStatus?) -> Unit {
    private val initializer = initializer
    override fun invoke(s: String?, adapterStatus: AdapterStatus?) {
        val tree = initializer.log
        // A null status throws here, while a null name is simply printed.
        val status = adapterStatus!!
        tree.d(
            "Admob mediation adapter: $s, " +
                    "State: ${status.initializationState}, " +
                    "Description: ${status.description}, " +
                    "Latency: ${status.latency}"
        )
    }
}
