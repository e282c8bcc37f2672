/*
 * Marker type that the AI-generate fragment's injection component is cast to on first attach.
 */
package com.example.app_draw_sketch.screen.ai_generate;

public interface FragmentComponent {}
