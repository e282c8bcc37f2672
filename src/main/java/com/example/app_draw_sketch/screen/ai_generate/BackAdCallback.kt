/*
 * Callback for the search-icon interstitial: whatever the AdResult, it logs the back screen view
 * and pops the fragment.
 */
package com.example.app_draw_sketch.screen.ai_generate

import app.tracking.Analytics
import dev.norletor.haki.ads.base.AdResult

class BackAdCallback(private val fragment: AiGenerateFragment) : (AdResult) -> Unit {

        override fun invoke(result: AdResult) {
            Analytics.logScreenView("scAIGenerate_BACK")
            fragment.popBackStack()
        }
    }
