/*
 * Handles the search key on the search input. It records the submit, passes the typed text to the
 * view model as the query, clears focus, sets up the banner ad and hides the keyboard, then
 * returns true. Any other action returns false so it is handled elsewhere.
 */
package com.example.app_draw_sketch.screen.home.search;

import android.view.KeyEvent;
import android.widget.TextView;

import app.ui.binding.FragmentSearchBinding;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final SearchFragment fragment;
    public final FragmentSearchBinding binding;

    public SearchEditorActionListener(SearchFragment searchFragment, FragmentSearchBinding listEditorBinding) {
        this.fragment = searchFragment;
        this.binding = listEditorBinding;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        boolean z;
        // 3 is the IME search action
        if (i == 3) {
            // Tracking runs before the query update and receives the binding, so it sees the input
            // text as typed.
            dev.norletor.haki.HakiSdk.getPlacement("scSearch_Search_SUBMIT").tracking(new TextSearchTracker(this.binding));
            SearchVM viewModel = this.fragment.getViewModel();
            FragmentSearchBinding listEditorBinding = this.binding;
            viewModel.updateSearchQuery(String.valueOf(listEditorBinding.searchInput.getText()));
            // Focus is cleared before the keyboard is hidden, and withBinding runs the hide step
            // against the fragment's binding.
            listEditorBinding.searchInput.clearFocus();
            this.fragment.setupBannerAd();
            this.fragment.withBinding(new HideKeyboardAction(this.fragment));
            z = true;
        } else {
            // Returning false leaves other editor actions to the default handling.
            z = false;
        }
        return z;
    }
}
