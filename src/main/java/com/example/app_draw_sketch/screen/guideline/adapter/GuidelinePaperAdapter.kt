/*
 * Guideline page whose title, two step images and two step texts are the paper resources.
 */
package com.example.app_draw_sketch.screen.guideline.adapter

import com.ardrawing.sketch.anime.paint.R

class GuidelinePaperAdapter : Guideline() {
    override val titleRes = R.string.title_guideline_paper
    override val firstStepImageRes = R.drawable.img_guideline_paper_step1
    override val secondStepImageRes = R.drawable.img_guideline_paper_step2
    override val firstStepTextRes = R.string.guideline_paper_1
    override val secondStepTextRes = R.string.guideline_paper_2
}
