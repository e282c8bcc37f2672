package dev.norletor.haki.ads.base

/**
 * Outcome of showing or getting an ad: SuccessResult or LoadFailed.
 */
abstract class AdResult

typealias ShowResult = AdResult
