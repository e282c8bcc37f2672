/*
 * Declares a view model with no members beyond those inherited from AbstractViewModel.
 */
package com.example.app_draw_sketch.screen.guideline

import com.example.app_draw_sketch.base.AbstractViewModel

class GuidelineVM : AbstractViewModel()
