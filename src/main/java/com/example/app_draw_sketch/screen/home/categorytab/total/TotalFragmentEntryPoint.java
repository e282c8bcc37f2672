/*
 * Declares no methods; HiltTotalFragment casts its component to this type on attach.
 */
package com.example.app_draw_sketch.screen.home.categorytab.total;

public interface TotalFragmentEntryPoint {
}
