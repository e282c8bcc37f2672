/*
 * Declares persisted values, namely install-referrer data, organic and paid user flags, LTV, a
 * last-update time and a policy counter. Each is a BasePreferences delegate with the given
 * default.
 */
package dev.norletor.haki.entry

import dev.norletor.haki.preference.BasePreferences

internal object HakiPreferences2 : BasePreferences("haki_preferences") {
    var installReferrerStarted by booleanPref(defaultValue = false)
    var installReferrerUrl by stringPref(defaultValue = "")
    var lastShowUpdate by longPref(defaultValue = 0)
    var userIsOrganic by booleanPref(defaultValue = false)
    var userIsPaid by booleanPref(defaultValue = false)
    var userLTV by floatPref(defaultValue = 0F)
    var policyDetectedCounter by intPref(defaultValue = 0)
}
