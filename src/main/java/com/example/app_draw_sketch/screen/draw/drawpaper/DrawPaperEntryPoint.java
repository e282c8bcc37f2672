/*
 * No members; DrawPaperBaseFragment casts its fragment component to this type on attach.
 */
package com.example.app_draw_sketch.screen.draw.drawpaper;

public interface DrawPaperEntryPoint {
}
