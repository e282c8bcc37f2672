/*
 * Carries inline refresh settings, each of which may be missing.
 */
package dev.norletor.haki.controller.dto

import androidx.annotation.Keep

@Keep
data class InlineRefreshDTO(
    var rate: Long? = null,
    var limit: Long? = null,
    var lazy: Boolean? = null
) {
    /**
     * A null limit counts as 0, so refresh is active only for a positive limit; rate and lazy play
     * no part.
     */
    val isActive get() = (limit ?: 0L) > 0
}
