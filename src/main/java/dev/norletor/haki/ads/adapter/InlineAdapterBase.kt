/*
 * An abstract ad unit that is both a BaseAdUnit and a FullscreenAdController.
 */
package dev.norletor.haki.ads.adapter

import dev.norletor.haki.ads.fullscreen.FullscreenAdController

abstract class InlineAdapterBase(unitId: String) : BaseAdUnit(unitId), FullscreenAdController
