/*
 * Empty type that the bottom-sheet base casts its Hilt component to.
 */
package com.example.app_draw_sketch.screen.home.filter.bottomsheetfilter;

public interface FilterBottomSheetEntryPoint {
}
