/*
 * Empty interface that ExploreHiltBase casts its generated Hilt component to.
 */
package com.example.app_draw_sketch.screen.explore;

public interface ExploreEntryPoint {
}
