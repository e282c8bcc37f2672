/*
 * Shows a survey of age, gender and sample choice and keeps its views in step with the SurveyVM
 * state. Each clickable view gets its own SurveyClickListener built from the fragment and an
 * integer. Four coroutines, started under the view's lifecycle, collect the age, gender, sample
 * and done flows and restyle the matching views on each emission. Apart from the views, the
 * fragment's only state is submitEnabled, which copies the latest done value.
 */
package com.example.app_draw_sketch.screen.home.survey

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.ardrawing.sketch.anime.paint.R
import com.example.app_draw_sketch.MainVM
import com.example.app_draw_sketch.base.BaseVmFragment
import app.ui.binding.FragmentSurveyBinding
import app.tracking.Analytics
import kotlinx.coroutines.launch

/**
 * Survey screen. Answers live in surveyVm; the next button closes it, once isDoneSurvey has
 * emitted true, marking the survey done.
 */
class SurveyFragment : BaseVmFragment<FragmentSurveyBinding, SurveyVM, MainVM>() {
    companion object {
        const val initialIndex = 0
    }

    /**
     * Scoped to the hosting activity, so other fragments of that activity get the same MainVM
     * instance.
     */
    private val mainVm: MainVM by activityViewModels()
    /**
     * Scoped to this fragment, and public because SurveyAgeTracker, SurveyGenderTracker and
     * SurveySampleTracker read its flows' current values through the fragment.
     */
    val surveyVm: SurveyVM by viewModels()

    /**
     * Handed to the base class as a function reference; lazy only delays creating the reference,
     * and the layout is inflated wherever the base class calls it.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSurveyBinding by lazy {
        FragmentSurveyBinding::inflate
    }

    /**
     * Mirrors the latest isDoneSurvey value from the collector below, and stays false until that
     * flow's first emission arrives.
     */
    var submitEnabled: Boolean = false

    override fun onBindingCreated() {
        // Logged every time onBindingCreated runs, so a recreated view logs the view event again.
        Analytics.logEvent("scSurvey_VIEW")

        // Every answer, back and submit go through SurveyClickListener, which records the answers.
        binding?.backButton?.setOnClickListener(SurveyClickListener(this, 0))
        // The integer is the only thing that tells these listeners apart, so keep each number
        // paired with its view when adding or reordering buttons.
        binding?.nextButton?.setOnClickListener(SurveyClickListener(this, 1))
        binding?.ageButton0?.setOnClickListener(SurveyClickListener(this, 2))
        binding?.ageButton1?.setOnClickListener(SurveyClickListener(this, 3))
        binding?.ageButton2?.setOnClickListener(SurveyClickListener(this, 4))
        // genderButton1 gets 5 and genderButton0 gets 6, the reverse of their index order.
        binding?.genderButton1?.setOnClickListener(SurveyClickListener(this, 5))
        binding?.genderButton0?.setOnClickListener(SurveyClickListener(this, 6))
        binding?.ivSketch?.setOnClickListener(SurveyClickListener(this, 7))
        binding?.ivColor?.setOnClickListener(SurveyClickListener(this, 8))

        // Collection is tied to the view's lifecycle rather than the fragment's, so it ends when
        // the view is destroyed and never writes to a binding left over from an earlier view.
        viewLifecycleOwner.lifecycleScope.launch {
            // The four collectors run only while the view is at least STARTED; they are cancelled
            // on stop and relaunched on start, so each flow is collected anew after the screen
            // returns.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each collector gets its own launch because collect suspends for as long as its
                // flow keeps going, and collects run one after another would leave the later ones
                // waiting.
                launch {
                    surveyVm.ageFlow.collect {
                        // When binding is null the emission is skipped and the views keep whatever
                        // styling they last had.
                        binding?.apply {
                            // The ordinal picks which of the three age buttons gets the selected
                            // background and white text, and the other two get the unselected
                            // background and gray text.
                            when (it.ordinal) {
                                0 -> {
                                    ageButton0.setBackgroundResource(R.drawable.bg_survey_selected)
                                    // requireContext is reached only while the view is at least
                                    // STARTED, when the fragment is attached to a context.
                                    ageButton0.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                                    ageButton1.setBackgroundResource(R.drawable.bg_survey_unselected)
                                    ageButton1.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_gray))
                                    ageButton2.setBackgroundResource(R.drawable.bg_survey_unselected)
                                    ageButton2.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_gray))
                                }
                                1 -> {
                                    ageButton0.setBackgroundResource(R.drawable.bg_survey_unselected)
                                    ageButton0.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_gray))
                                    ageButton1.setBackgroundResource(R.drawable.bg_survey_selected)
                                    ageButton1.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                                    ageButton2.setBackgroundResource(R.drawable.bg_survey_unselected)
                                    ageButton2.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_gray))
                                }
                                2 -> {
                                    ageButton0.setBackgroundResource(R.drawable.bg_survey_unselected)
                                    ageButton0.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_gray))
                                    ageButton1.setBackgroundResource(R.drawable.bg_survey_unselected)
                                    ageButton1.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_gray))
                                    ageButton2.setBackgroundResource(R.drawable.bg_survey_selected)
                                    ageButton2.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                                }
                                else -> {
                                    // Any ordinal of 3 or more, for example 3, leaves all three
                                    // age buttons unselected.
                                    ageButton0.setBackgroundResource(R.drawable.bg_survey_unselected)
                                    ageButton0.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_gray))
                                    ageButton1.setBackgroundResource(R.drawable.bg_survey_unselected)
                                    ageButton1.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_gray))
                                    ageButton2.setBackgroundResource(R.drawable.bg_survey_unselected)
                                    ageButton2.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_gray))
                                }
                            }
                        }
                    }
                }
                launch {
                    surveyVm.genderFlow.collect {
                        binding?.apply {
                            // The mapping is crossed: ordinal 0 selects genderButton1 and ordinal
                            // 1 selects genderButton0, so renaming or reordering either the
                            // buttons or the enum constants must keep this pairing.
                            when (it.ordinal) {
                                0 -> {
                                    genderButton0.setBackgroundResource(R.drawable.bg_survey_unselected)
                                    genderButton0.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_gray))
                                    genderButton1.setBackgroundResource(R.drawable.bg_survey_selected)
                                    genderButton1.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                                }
                                1 -> {
                                    genderButton0.setBackgroundResource(R.drawable.bg_survey_selected)
                                    genderButton0.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                                    genderButton1.setBackgroundResource(R.drawable.bg_survey_unselected)
                                    genderButton1.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_gray))
                                }
                                else -> {
                                    // An ordinal of 2 or more clears both gender buttons.
                                    genderButton0.setBackgroundResource(R.drawable.bg_survey_unselected)
                                    genderButton0.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_gray))
                                    genderButton1.setBackgroundResource(R.drawable.bg_survey_unselected)
                                    genderButton1.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_gray))
                                }
                            }
                        }
                    }
                }
                launch {
                    // Unlike age and gender, the sample choice is shown by swapping tick icons,
                    // while the backgrounds and text colors are left alone.
                    surveyVm.sampleFlow.collect {
                        binding?.apply {
                            // Ordinal 0 ticks ivSelectBoxSketch and ordinal 1 ticks ivSelectBoxColor. Any other
                            // ordinal leaves both unticked.
                            when (it.ordinal) {
                                0 -> {
                                    ivSelectBoxSketch.setImageResource(R.drawable.ic_select_box_selected)
                                    ivSelectBoxColor.setImageResource(R.drawable.ic_select_box_unselected)
                                }
                                1 -> {
                                    ivSelectBoxSketch.setImageResource(R.drawable.ic_select_box_unselected)
                                    ivSelectBoxColor.setImageResource(R.drawable.ic_select_box_selected)
                                }
                                else -> {
                                    ivSelectBoxSketch.setImageResource(R.drawable.ic_select_box_unselected)
                                    ivSelectBoxColor.setImageResource(R.drawable.ic_select_box_unselected)
                                }
                            }
                        }
                    }
                }
                launch {
                    // Drives both submitEnabled and the next button's look, so the stored flag and
                    // the visible state change together on every emission.
                    surveyVm.isDoneSurvey.collect {
                        submitEnabled = it
                        binding?.apply {
                            // Only the background changes and setEnabled is never called, so the
                            // next button keeps receiving clicks whether the value is true or
                            // false.
                            if (it) nextButton.setBackgroundResource(R.drawable.bg_primary_conner_50)
                            else nextButton.setBackgroundResource(R.drawable.bg_gray_conner_50)
                        }
                    }
                }
            }
        }
    }
}
