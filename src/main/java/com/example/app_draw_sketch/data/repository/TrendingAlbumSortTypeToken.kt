package com.example.app_draw_sketch.data.repository

import com.google.common.reflect.TypeToken

/**
 * With this type Gson gives Int elements, e.g. [3,1] rather than [3.0,1.0].
 */
internal class TrendingAlbumSortTypeToken : TypeToken<List<Int>>()
