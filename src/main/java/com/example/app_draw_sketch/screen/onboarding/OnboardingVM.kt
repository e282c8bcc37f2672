/*
 * Declares an onboarding view model that adds nothing to AbstractViewModel.
 */
package com.example.app_draw_sketch.screen.onboarding

import com.example.app_draw_sketch.base.AbstractViewModel

class OnboardingVM : AbstractViewModel() {

}
