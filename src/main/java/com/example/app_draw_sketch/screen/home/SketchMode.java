/*
 * Singleton home mode named "Sketch". Any SketchMode equals any other, and hashCode is a constant,
 * so equal instances hash alike.
 */
package com.example.app_draw_sketch.screen.home;

public final class SketchMode extends HomeMode {

    public static final SketchMode INSTANCE = new SketchMode();

    @Override
    public String toString() {
        return "Sketch";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        return o instanceof SketchMode;
    }

    @Override
    public int hashCode() {
        return 851637502;
    }
}
