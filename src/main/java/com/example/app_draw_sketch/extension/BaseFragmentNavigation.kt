package com.example.app_draw_sketch.extension

import android.os.Bundle
import androidx.core.os.bundleOf
import com.example.app_draw_sketch.base.BaseFragment

/**
 * Navigates with arguments through BaseFragment.navigateTo, once the fragment is resumed.
 */
fun BaseFragment<*>.navigate(res: Int, args: Bundle = bundleOf()) = navigateTo(res, args)
