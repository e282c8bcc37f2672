/*
 * Hides the soft keyboard for the search field by giving its window token to the system
 * InputMethodManager, and does nothing if that service is unavailable.
 */
package com.example.app_draw_sketch.screen.home.search

import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import app.ui.binding.FragmentSearchBinding

internal class HideKeyboardAction(private val fragment: SearchFragment) :
    Function1<FragmentSearchBinding, Unit> {
    override fun invoke(binding: FragmentSearchBinding) {
        (ContextCompat.getSystemService(
            fragment.requireContext(),
            InputMethodManager::class.java
        ))?.hideSoftInputFromWindow(binding.searchInput.windowToken, 0)
    }
}
