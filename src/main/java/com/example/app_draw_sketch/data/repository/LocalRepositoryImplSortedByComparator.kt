/*
 * Orders images by ascending category id; compareValues places null ids before non-null ones.
 */
package com.example.app_draw_sketch.data.repository

import com.example.app_draw_sketch.data.model.ImageModel

internal class LocalRepositoryImplSortedByComparator : Comparator<ImageModel> {
    override fun compare(a: ImageModel, b: ImageModel): Int = compareValues(a.categoryId, b.categoryId)
}
