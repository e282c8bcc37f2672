/*
 * Empty interface that the kpop fragment's generated Hilt component is cast to.
 */
package com.example.app_draw_sketch.screen.home.categorytab.kpop;

public interface KpopInjector {
}
