/*
 * Empty interface that the cartoon fragment's generated Hilt component is cast to.
 */
package com.example.app_draw_sketch.screen.home.categorytab.cartoon;

public interface CartoonInjector {
}
