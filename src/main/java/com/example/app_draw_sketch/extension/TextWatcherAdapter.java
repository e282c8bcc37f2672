package com.example.app_draw_sketch.extension;

import android.text.Editable;
import android.text.TextWatcher;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Type 0 expects internalValue to be a MutableStateFlow; any other type expects a
 * TextInputLayout (that branch is in TextWatcherAdapter.lib.java, out of the build). A wrong pairing throws ClassCastException on the first edit.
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
               MutableStateFlow textFlow = (MutableStateFlow) internalValue;
               String text;
               // A null Editable publishes an empty string instead of skipping the update.
               if (editable == null || (text = editable.toString()) == null) {
                  text = "";
               }
               textFlow.setValue(text);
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
