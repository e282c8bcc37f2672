/*
 * Enumerates the six error codes that the ad classes report.
 */
package dev.norletor.haki.ads.base

import androidx.annotation.Keep

@Keep
enum class ErrorCode {
    NETWORK_LOAD_FAILED, NETWORK_NO_FILL, NOT_SUPPORTED, OTHER_AD_SHOWING, SHOW_FAILED, TIMEOUT
}
