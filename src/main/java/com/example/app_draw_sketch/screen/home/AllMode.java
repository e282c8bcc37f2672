package com.example.app_draw_sketch.screen.home;

/**
 * Singleton mode that keeps every sample, colour and sketch alike.
 */
public final class AllMode extends HomeMode {
    public static final AllMode INSTANCE = new AllMode();

    @Override
    public String toString() {
        return "All";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        return o instanceof AllMode;
    }

    @Override
    public int hashCode() {
        return 65921;
    }
}
