// The library-internal branch split off TextWatcherAdapter.java (Material's TextInputLayout edit
// watcher under R8 names: its private label/counter/placeholder updates), kept apart and out of the
// build: nothing in the app builds a TextWatcherAdapter of that type.
package com.example.app_draw_sketch.extension;

import android.text.Editable;

import com.google.android.material.textfield.TextInputLayout;

final class TextWatcherAdapterLib {
   static void afterTextChanged(Object internalValue, Editable editable) {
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
