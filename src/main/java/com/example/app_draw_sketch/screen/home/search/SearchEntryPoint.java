/*
 * Empty type that the search fragment base casts its Hilt component to.
 */
package com.example.app_draw_sketch.screen.home.search;

public interface SearchEntryPoint {
}
