/*
 * Empty interface that the drawing-completed Hilt base casts its generated component to.
 */
package com.example.app_draw_sketch.screen.drawingcompleted;

public interface DrawingCompletedEntryPoint {
}
