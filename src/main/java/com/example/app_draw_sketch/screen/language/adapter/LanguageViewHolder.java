/*
 * Binds one LanguageDto to an item row and hands a tap on the row to a ClickHandler holding the
 * language, the owning adapter and the position it was bound at.
 */
package com.example.app_draw_sketch.screen.language.adapter;

import com.example.app_draw_sketch.base.BindingViewHolder;
import com.example.app_draw_sketch.data.model.LanguageDto;

import app.adapters.ClickHandler;
import app.ui.binding.ItemLanguageBinding;

public final class LanguageViewHolder extends BindingViewHolder<ItemLanguageBinding> {
    public static final int VIEW_TYPE_LANGUAGE = 0;
    public final LanguageAdapter adapter;
    public final ItemLanguageBinding binding;

    public LanguageViewHolder(LanguageAdapter languageAdapter, ItemLanguageBinding itemLanguageBinding) {
        super(itemLanguageBinding);
        this.adapter = languageAdapter;
        this.binding = itemLanguageBinding;
    }

    /** Shows the language's flag, its own name and whether it is selected; a tap selects it. */
    public void bind(LanguageDto language, int position) {
        binding.ivFlag.setImageResource(language.getFlagImg());
        binding.tvLanguage.setText(language.getNameLocale());
        // The selection is read once per bind, so a later change to it shows only after the row is
        // bound again.
        binding.setIsSelect(language.isSelected().getValue());
        binding.getRoot().setOnClickListener(new ClickHandler(language, adapter, position, 5));
    }
}
