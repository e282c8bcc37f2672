/*
 * Routes each survey-screen tap by its index. Index 0 closes the survey and index 1 submits it.
 * Indexes 2 to 7 store an age, gender or sample answer in the fragment's view model, and any other
 * index selects the color sample. Each branch calls tracking on a named placement before acting.
 */
package com.example.app_draw_sketch.screen.home.survey

import android.view.View
import android.widget.Toast
import com.example.app_draw_sketch.setup.AppPreferences
import dev.norletor.haki.HakiSdk

class SurveyClickListener(
    private val fragment: SurveyFragment,
    private val index: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (index) {
            0 -> {
                // Skipping marks the survey done just as a completed submit does.
                AppPreferences.isDoneSurvey = true
                HakiSdk.getPlacement("scDrawSketch_BACK").tracking()
                // Pops only while the fragment is still attached when the click arrives.
                if (fragment.isAdded) fragment.popBackStack()
            }
            1 -> {
                // An unfinished survey only shows a toast and returns, so nothing is marked done
                // or tracked.
                if (!fragment.submitEnabled) {
                    // context is null once the fragment is detached, and then the toast is
                    // skipped.
                    fragment.context?.let {
                        Toast.makeText(
                            it,
                            "Please choose age, gender and type of sketch!",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                    return
                }
                AppPreferences.isDoneSurvey = true
                HakiSdk.getPlacement("scSurvey_Done_CLICK").tracking()
                // Each answer placement gets its own tracker built from the fragment.
                HakiSdk.getPlacement("scSurvey_Age").tracking(SurveyAgeTracker(fragment))
                HakiSdk.getPlacement("scSurvey_Gender").tracking(SurveyGenderTracker(fragment))
                HakiSdk.getPlacement("scSurvey_Sample").tracking(SurveySampleTracker(fragment))
                if (fragment.isAdded) fragment.popBackStack()
            }
            2 -> {
                HakiSdk.getPlacement("scSurvey_Under10_CLICK").tracking()
                // Writing an answer state re-runs the view model's combined completion flag.
                // Writing the value it already holds emits nothing.
                fragment.surveyVm.ageState.value = AgeState.UNDER_10
            }
            3 -> {
                HakiSdk.getPlacement("scSurvey_From10To18_CLICK").tracking()
                fragment.surveyVm.ageState.value = AgeState.FROM_10_18
            }
            4 -> {
                HakiSdk.getPlacement("scSurvey_Above18_CLICK").tracking()
                fragment.surveyVm.ageState.value = AgeState.ABOVE_18
            }
            5 -> {
                HakiSdk.getPlacement("scSurvey_Female_CLICK").tracking()
                fragment.surveyVm.genderState.value = GenderState.FEMALE
            }
            6 -> {
                HakiSdk.getPlacement("scSurvey_Male_CLICK").tracking()
                fragment.surveyVm.genderState.value = GenderState.MALE
            }
            7 -> {
                HakiSdk.getPlacement("scSurvey_Sketch_CLICK").tracking()
                fragment.surveyVm.sampleState.value = SampleState.SKETCH
            }
            else -> {
                HakiSdk.getPlacement("scSurvey_Color_CLICK").tracking()
                fragment.surveyVm.sampleState.value = SampleState.COLOR
            }
        }
    }
}
