package com.example.app_draw_sketch.extension;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import kotlinx.coroutines.flow.c0_2;
import kotlinx.coroutines.flow.t0_2;

/**
 * Type 0 expects internalValue to be a c0_2 that is also a t0_2; any other type expects a
 * TextInputLayout. A wrong pairing throws ClassCastException on the first edit.
 */
public final class TextWatcherAdapter implements TextWatcher {
   public final int type;

   public final Object internalValue;

   public TextWatcherAdapter(Object internalValue, int type) {
      this.type = type;
      this.internalValue = internalValue;
   }

   @Override
   public final void afterTextChanged(Editable editable) {
      int type = this.type;
      Object internalValue = this.internalValue;
      switch (type) {
         case 0:
            {
               // Publish the current text to the flow
               c0_2 textFlow = (c0_2) internalValue;
               String text;
               // A null Editable publishes an empty string instead of skipping the update.
               if (editable == null || (text = editable.toString()) == null) {
                  text = "";
               }
               ((t0_2) textFlow).i(text);
               return;
            }
         default:
            {
               TextInputLayout layout = (TextInputLayout) internalValue;
               layout.u(!layout.O0, false);
               if (layout.m) {
                  layout.n(editable);
               }

               if (layout.u) {
                  layout.v(editable);
               }
               return;
            }
      }
   }

   /**
    * Only afterTextChanged acts; this callback and onTextChanged are left empty.
    */
   @Override
   public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
   }

   @Override
   public final void onTextChanged(CharSequence text, int start, int before, int count) {
   }
}
