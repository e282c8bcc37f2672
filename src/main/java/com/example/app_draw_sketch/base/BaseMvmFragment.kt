/*
 * Adds a BaseViewModel type parameter to BaseFragment without members.
 */
package com.example.app_draw_sketch.base

import androidx.viewbinding.ViewBinding

abstract class BaseMvmFragment<VB: ViewBinding, MVM: BaseViewModel>  : BaseFragment<VB>() {
}
