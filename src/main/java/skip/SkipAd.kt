package skip

import dev.norletor.haki.ads.adapter.BaseEmptyAdapter

/**
 * What FullscreenStrategy hands out instead of the ad when the step count blocks this request.
 */
class SkipAd : BaseEmptyAdapter()

/**
 * What FullscreenStrategy hands out instead of the ad while the time base has not passed.
 */
class SkipTimebaseAd : BaseEmptyAdapter()
