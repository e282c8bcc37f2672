package dev.norletor.haki.ads.adapter

/**
 * Stands in for the ad of a placement whose enable setting is off: loads and shows nothing.
 */
class DisabledAdapter : BaseEmptyAdapter()

/**
 * Stands in for the ad of a placement while the remote haki_ads_activate switch (or its ad type's
 * switch) is off: loads and shows nothing.
 */
class DeactivatedAdapter : BaseEmptyAdapter()
