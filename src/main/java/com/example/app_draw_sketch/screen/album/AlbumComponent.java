/*
 * Marker type that the album fragment's injection component is cast to at attach.
 */
package com.example.app_draw_sketch.screen.album;

public interface AlbumComponent {}
