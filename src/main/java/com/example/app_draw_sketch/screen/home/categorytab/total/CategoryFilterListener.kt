package com.example.app_draw_sketch.screen.home.categorytab.total

import com.example.app_draw_sketch.screen.home.BehaviourRecyclerView

class CategoryFilterListener(private val fragment: TotalFragment) : (Int, List<String>) -> Unit {
    override fun invoke(
        position:Int,
        selectedCategoryIds: List<String>
    ) {
        // With start 0, position 10 gives 11 and position 50 gives 50. A current limit of 20 keeps
        // 20 for position 10.
        fragment.totalVM.apply {
            // Load at least up to the chosen position, never fewer items than the current limit
            val newLimit = if (position < 40) position - pagingRequest.start!! + 1 else position - pagingRequest.start!!
            pagingRequest.limit = newLimit.coerceAtLeast(pagingRequest.limit!!)
            // Categories are selected before the fetch, so the fetch uses them along with the new
            // limit.
            sortKeys.value = selectedCategoryIds
            fetchCategory(BehaviourRecyclerView.FIRST_TIME)
        }
    }
}
