package com.example.app_draw_sketch.screen.language.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.ItemLanguageBinding
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Exposes ItemLanguageBinding.inflate as a three-argument function; the arity 3 and signature
 * string describe the invoke below and must match it.
 */
internal object LanguageBindingInflater : FunctionReferenceImpl(
    3,
    ItemLanguageBinding::class.java,
    "inflate",
    "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lapp/ui/binding/ItemLanguageBinding;",
    0
), (LayoutInflater, ViewGroup?, Boolean) -> ItemLanguageBinding {
    override fun invoke(
        p0: LayoutInflater,
        p1: ViewGroup?,
        p2: Boolean
    ): ItemLanguageBinding {
        return ItemLanguageBinding.inflate(p0, p1, p2)
    }
}
