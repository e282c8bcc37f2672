/*
 * Guideline page whose title, two step images and two step texts are the sketch resources.
 */
package com.example.app_draw_sketch.screen.guideline.adapter

import com.ardrawing.sketch.anime.paint.R

class GuidelineSketchAdapter : Guideline() {

    override val titleRes = R.string.title_guideline
    override val firstStepImageRes = R.drawable.img_guideline_sket_step1
    override val secondStepImageRes = R.drawable.img_guideline_sket_step2
    override val firstStepTextRes = R.string.guideline_sketch_1
    override val secondStepTextRes = R.string.guideline_sketch_2
}
