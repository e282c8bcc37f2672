/*
 * Marker interface with no methods; HiltBaseFragment casts its generated component to it on first
 * attach.
 */
package com.example.app_draw_sketch.screen.premium;

public interface PremiumEntryPoint {
}
