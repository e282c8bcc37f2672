package com.example.app_draw_sketch.screen.favorite;

/**
 * Component resolved for {@link FavoriteFragment}; it declares no members to inject.
 */
public interface FavoriteFragmentComponent {
}
