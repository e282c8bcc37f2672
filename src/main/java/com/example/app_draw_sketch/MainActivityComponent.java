/*
 * Empty marker type that the injection listener casts the main activity's component to.
 */
package com.example.app_draw_sketch;

public interface MainActivityComponent
{
}
