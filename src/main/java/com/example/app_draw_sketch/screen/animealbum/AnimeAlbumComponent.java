/*
 * Marker type for the anime album fragment's injection component, cast on first attach.
 */
package com.example.app_draw_sketch.screen.animealbum;

public interface AnimeAlbumComponent {}
