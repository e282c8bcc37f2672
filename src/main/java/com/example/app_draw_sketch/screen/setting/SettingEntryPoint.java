/*
 * Marker interface with no methods; SettingHiltBaseFragment casts its generated component to it on
 * first attach.
 */
package com.example.app_draw_sketch.screen.setting;

public interface SettingEntryPoint {
}
