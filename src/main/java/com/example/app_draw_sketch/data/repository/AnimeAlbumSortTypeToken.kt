/*
 * The subclass keeps List<String> visible at runtime despite generic type erasure.
 */
package com.example.app_draw_sketch.data.repository

import com.google.common.reflect.TypeToken

internal class AnimeAlbumSortTypeToken : TypeToken<List<String>>()
