/*
 * Routes the filter sheet's button clicks through one listener type whose action code picks the
 * effect. Codes 0, 4 and 5 set the home mode, code 1 and the default set the time order, codes 6
 * to 9 set progress, and codes 10 and 11 set difficulty. Code 2 copies the four pending view-model
 * values into an AppliedFilter and closes the sheet, and code 3 closes the sheet without applying
 * anything.
 */
package com.example.app_draw_sketch.screen.home.filter.bottomsheetfilter;

import android.view.View;

import com.example.app_draw_sketch.data.model.FilterProgressState;
import com.example.app_draw_sketch.screen.home.AllMode;
import com.example.app_draw_sketch.screen.home.ColorMode;
import com.example.app_draw_sketch.screen.home.HomeMode;
import com.example.app_draw_sketch.screen.home.SketchMode;

/**
 * Shared click handler for the filter bottom sheet; {@code action} selects which button was pressed.
 */
public final class FilterBottomSheetClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; each button gets its own instance with a distinct code, and the code
     * must match a case below or it falls to the default.
     */
    public final int action;
    public final BottomSheetFilterDialogFragment fragment;

    public FilterBottomSheetClickListener(BottomSheetFilterDialogFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                FilterVM viewModel = this.fragment.getViewModel();
                viewModel.homeMode.setValue(AllMode.INSTANCE);
                return;
            case 1:
                this.fragment.getViewModel().timeState.setValue(FilterByTimeState.OLDEST);
                return;
            case 2:
                FilterVM viewModel2 = this.fragment.getViewModel();
                // Each pending value is read as it stands, so a LiveData never set passes null
                // into the AppliedFilter.
                HomeMode homeMode = (HomeMode) viewModel2.homeMode.getValue();
                FilterByTimeState filterByTimeState = (FilterByTimeState) viewModel2.timeState.getValue();
                FilterProgressState filterProgressState = (FilterProgressState) viewModel2.progressState.getValue();
                FilterByDifficultyState filterByDifficultyState = (FilterByDifficultyState) viewModel2.difficultyState.getValue();
                viewModel2.appliedFilter.setValue(new AppliedFilter(homeMode, filterByTimeState, filterProgressState, filterByDifficultyState));
                // Dismissal comes after appliedFilter is set, so observers get the new filter
                // before the sheet closes.
                this.fragment.dismiss();
                return;
            case 3:
                this.fragment.dismiss();
                return;
            case 4:
                FilterVM viewModel3 = this.fragment.getViewModel();
                viewModel3.homeMode.setValue(ColorMode.INSTANCE);
                return;
            case 5:
                FilterVM viewModel4 = this.fragment.getViewModel();
                viewModel4.homeMode.setValue(SketchMode.INSTANCE);
                return;
            case 6:
                // Progress goes through updateProgressState rather than a direct setValue, unlike
                // the other three filter values.
                this.fragment.getViewModel().updateProgressState(FilterProgressState.ALL);
                return;
            case 7:
                this.fragment.getViewModel().updateProgressState(FilterProgressState.DRAWING);
                return;
            case 8:
                this.fragment.getViewModel().updateProgressState(FilterProgressState.TODO);
                return;
            case 9:
                this.fragment.getViewModel().updateProgressState(FilterProgressState.DONE);
                return;
            case 10:
                this.fragment.getViewModel().difficultyState.setValue(FilterByDifficultyState.EASIEST);
                return;
            case 11:
                this.fragment.getViewModel().difficultyState.setValue(FilterByDifficultyState.HARDEST);
                return;
            // Any code not listed, for example 12 or -1, selects NEWEST, so the newest-first
            // button can use any otherwise unused code.
            default:
                this.fragment.getViewModel().timeState.setValue(FilterByTimeState.NEWEST);
                return;
        }
    }
}
