/*
 * Holds the result of a consent pass: whether ads may be requested, plus any form error.
 */
package dev.norletor.haki.controller.initializer.gdpr

import com.google.android.ump.FormError

class GDPRStatus(
    val canRequestAds: Boolean,
    val error: FormError?,
)
