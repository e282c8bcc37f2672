package dev.norletor.haki.entry

import dev.norletor.haki.preference.BasePreferences

/**
 * Persisted state; each default is what a read returns before any write.
 */
internal object HakiPreferences2 : BasePreferences("haki_preferences") {
    var installReferrerStarted by booleanPref(false)
    var installReferrerUrl by stringPref("")
    var lastShowUpdate by longPref(0)
    var userIsOrganic by booleanPref(false)
    var userIsPaid by booleanPref(false)
    var userLTV by floatPref(0F)
    var policyDetectedCounter by intPref(0)
}
