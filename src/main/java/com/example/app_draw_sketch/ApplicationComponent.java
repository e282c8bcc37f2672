/*
 * Empty marker type that BaseApplication casts its component to during onCreate.
 */
package com.example.app_draw_sketch;

public interface ApplicationComponent
{
}
