package com.example.app_draw_sketch.screen.home.filter.bottomsheetfilter;

import com.example.app_draw_sketch.data.model.FilterProgressState;

/**
 * Maps each progress state's ordinal to its switch index.
 */
public abstract class FilterProgressStateOrdinalMap {
    public static final int[] $SwitchMap$com$example$app_draw_sketch$data$model$FilterProgressState;

    static {
        // Sized by the enum's constant count; a constant given no number keeps 0.
        int[] mapping = new int[FilterProgressState.values().length];
        // Each assignment has its own try, so if a constant is missing at run time only its slot
        // stays 0 and the rest are still filled.
        try {
            mapping[FilterProgressState.ALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FilterProgressState.TODO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FilterProgressState.DRAWING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FilterProgressState.DONE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$example$app_draw_sketch$data$model$FilterProgressState = mapping;
    }
}
