/*
 * Sorts images by descending similarity to the query: o2 is scored before o1, so better matches
 * come first.
 */
package com.example.app_draw_sketch.screen.home.search

import com.example.app_draw_sketch.data.model.ImageModel

class SimilarityComparator(
    private val vm: SearchVM,
    private val newText: String
) : Comparator<ImageModel> {
    override fun compare(o1: ImageModel, o2: ImageModel): Int {
        return vm.similarity(o2, newText).compareTo(vm.similarity(o1, newText))
    }
}
