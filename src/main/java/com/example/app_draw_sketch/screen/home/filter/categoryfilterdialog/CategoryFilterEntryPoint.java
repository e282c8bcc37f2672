/*
 * Empty type that the category dialog base casts its Hilt component to.
 */
package com.example.app_draw_sketch.screen.home.filter.categoryfilterdialog;

public interface CategoryFilterEntryPoint {
}
