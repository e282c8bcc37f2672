/*
 * Hands out the shared OtherFragmentInflater object as the binding inflater function, and every
 * call returns that same instance.
 */
package com.example.app_draw_sketch.screen.home.categorytab.other

import android.view.LayoutInflater
import android.view.ViewGroup

import app.ui.binding.FragmentOtherBinding

internal class OtherFragmentInflaterProvider : () -> (LayoutInflater, ViewGroup?, Boolean) -> FragmentOtherBinding {
    override fun invoke(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentOtherBinding {
        return OtherFragmentInflater
    }
}
