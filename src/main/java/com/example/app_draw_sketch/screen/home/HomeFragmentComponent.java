package com.example.app_draw_sketch.screen.home;

/**
 * Component resolved for {@link HomeFragment}; it declares no members to inject.
 */
public interface HomeFragmentComponent {
}
