package com.example.app_draw_sketch.screen.language.adapter;

import com.example.app_draw_sketch.base.BindingListAdapter;

import kotlin.jvm.functions.Function1;

/**
 * onItemClick stays null until it is assigned after construction.
 */
public final class LanguageAdapter extends BindingListAdapter {
    public Function1 onItemClick;

    public LanguageAdapter() {
        super(LanguageAdapter$1.c);
    }
}
