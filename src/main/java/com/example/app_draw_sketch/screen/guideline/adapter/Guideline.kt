/*
 * Base fragment for one guideline page. Subclasses supply five resource IDs, and once the binding
 * exists the fragment shows both step rows and images, loads the two images with Glide, and fills
 * the title and step texts from strings.
 */
package com.example.app_draw_sketch.screen.guideline.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.media3.common.util.UnstableApi
import com.bumptech.glide.Glide
import com.example.app_draw_sketch.base.BaseFragment
import app.ui.binding.FragmentGuidelineBinding

@UnstableApi
abstract class Guideline :
    BaseFragment<FragmentGuidelineBinding>() {

    abstract val titleRes: Int
    abstract val firstStepTextRes: Int
    abstract val secondStepTextRes: Int
    abstract val firstStepImageRes: Int
    abstract val secondStepImageRes: Int

    /**
     * Lazily returns the shared GuidelineBindingInflater object, which builds the binding from the
     * fragment_guideline layout.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentGuidelineBinding by lazy {
        GuidelineBindingInflater
    }

    override fun onBindingCreated() {
        // Nothing happens if the binding is null. If the fragment has no context, getString is
        // skipped and the texts are set to null.
        binding?.run {
            llFirstStep.visibility = View.VISIBLE
            llSecondStep.visibility = View.VISIBLE
            ivFirstStep.visibility = View.VISIBLE
            ivSecondStep.visibility = View.VISIBLE
            // Glide.with(fragment) ties each image request to this fragment's lifecycle.
            Glide.with(this@Guideline).load(firstStepImageRes).into(ivFirstStep)
            Glide.with(this@Guideline).load(secondStepImageRes).into(ivSecondStep)
            val firstStepText = context?.getString(firstStepTextRes)
            tvContentFirstStep.text = firstStepText
            val secondStepText = context?.getString(secondStepTextRes)
            tvContentSecondStep.text = secondStepText
            val title = context?.getString(titleRes)
            tvTitle.text = title
        }
    }



    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

    }


}
