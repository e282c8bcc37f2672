/*
 * Empty type that ListImageBaseFragment casts its generated component to when attached.
 */
package com.example.app_draw_sketch.screen.listimage;

public interface ListImageEntryPoint {
}
