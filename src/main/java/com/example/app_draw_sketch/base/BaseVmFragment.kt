/*
 * Extends BaseMvmFragment with an AbstractViewModel type parameter and no members.
 */
package com.example.app_draw_sketch.base

import androidx.viewbinding.ViewBinding

abstract class BaseVmFragment<VB: ViewBinding, VM: AbstractViewModel, MVM: BaseViewModel> : BaseMvmFragment<VB, MVM>()
