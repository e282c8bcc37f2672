/*
 * Singleton home mode named "Color". Equality is by type, so every ColorMode compares equal and
 * shares one constant hash code.
 */
package com.example.app_draw_sketch.screen.home;

public final class ColorMode extends HomeMode {

    public static final ColorMode INSTANCE = new ColorMode();

    @Override
    public String toString() {
        return "Color";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        return o instanceof ColorMode;
    }

    @Override
    public int hashCode() {
        return -125725743;
    }
}
