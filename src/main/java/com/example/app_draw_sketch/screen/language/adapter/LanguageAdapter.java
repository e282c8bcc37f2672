/*
 * List adapter for language choices: the base class gets LanguageBindingInflater for creating row
 * bindings, each row gets a LanguageViewHolder tied to this adapter, and binding hands that holder
 * the language at the position.
 */
package com.example.app_draw_sketch.screen.language.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.example.app_draw_sketch.base.BindingListAdapter;
import com.example.app_draw_sketch.base.BindingViewHolder;
import com.example.app_draw_sketch.data.model.LanguageDto;

import app.ui.binding.ItemLanguageBinding;
import kotlin.jvm.functions.Function1;

public final class LanguageAdapter extends BindingListAdapter<LanguageDto, ItemLanguageBinding> {
    public Function1 onItemClick;

    public LanguageAdapter() {
        super(LanguageBindingInflater.INSTANCE);
    }

    @Override
    public BindingViewHolder<ItemLanguageBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        // false leaves attaching the new row to the RecyclerView itself.
        return new LanguageViewHolder(this, getInflate().invoke(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<ItemLanguageBinding> holder, int position) {
        ((LanguageViewHolder) holder).bind(getItems().get(position), position);
    }
}
