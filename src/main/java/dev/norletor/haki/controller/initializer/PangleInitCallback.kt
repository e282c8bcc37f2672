/*
 * Receives the result of starting the standalone Pangle SDK and only writes success or failure to
 * the SdkInitializer's debug log.
 */
package dev.norletor.haki.controller.initializer

import com.bytedance.sdk.openadsdk.api.init.PAGSdk

class PangleInitCallback(initializer: SdkInitializer) : PAGSdk.PAGInitCallback {
    private val initializer = initializer
    override fun success() {
        initializer.log.d("Admob mediation adapter : init pangle sdk standalone success")
    }

    /**
     * The error code and message are not logged.
     */
    override fun fail(code: Int, message: String?) {
        initializer.log.d("Admob mediation : init pangle sdk standalone failed")
    }
}
