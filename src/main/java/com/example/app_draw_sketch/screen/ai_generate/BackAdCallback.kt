package com.example.app_draw_sketch.screen.ai_generate

import dev.norletor.haki.ads.base.e_2
import dev.norletor.haki.b_2

class BackAdCallback(private val fragment: AiGenerateFragment) : (e_2) -> Unit {

        /**
         * The result is ignored, so the screen pops back whatever the ad outcome.
         */
        override fun invoke(result: e_2) {
            b_2.f.a("scAIGenerate_BACK")
            fragment.popBackStack()
        }
    }
