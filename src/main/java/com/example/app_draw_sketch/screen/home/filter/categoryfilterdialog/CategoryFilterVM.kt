/*
 * Publishes the filter categories with chosen ids marked selected through the read-only categories
 * flow. updateCategory picks a source: the repository's in-memory category list, or its
 * sized-category flow when that list holds fewer entries than the stored total, and marks matching
 * ids in either case.
 */
package com.example.app_draw_sketch.screen.home.filter.categoryfilterdialog

import androidx.lifecycle.viewModelScope
import com.example.app_draw_sketch.base.AbstractViewModel
import com.example.app_draw_sketch.data.model.CategoryFilterModel
import com.example.app_draw_sketch.data.repository.DrawRepository
import com.example.app_draw_sketch.setup.AppPreferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import dataresult.DataResultSuccess

class CategoryFilterVM(
    private val drawRepository: DrawRepository
) : AbstractViewModel() {
    private val mutableCategories = MutableStateFlow<List<CategoryFilterModel>>(listOf())
    val categories = mutableCategories.asStateFlow()

   fun updateCategory(listCategoryId : List<Int>){
       viewModelScope.launch {
           val viewAllInCategoryCurrentCount =
               drawRepository.categoryFilter.size
           // Throws NullPointerException when AppPreferences.countAllCategories is null.
           val viewAllInCategoryAPICount =
               AppPreferences.countAllCategories!!
           // For example, 5 held against a stored total of 8 takes the flow branch; 8 against 8
           // uses the in-memory list.
           if (viewAllInCategoryCurrentCount < viewAllInCategoryAPICount) {
               // Collection stays active until viewModelScope is cancelled; results other than
               // DataResultSuccess leave the list unchanged.
               drawRepository.categoryWithSizeFilter.collectLatest {
                   when (it) {
                       is DataResultSuccess -> {
                           mutableCategories.value =
                               it.data.map { modelCategory ->
                                   modelCategory.also {
                                       // also returns the same instance, so the flag is set on the
                                       // repository's model objects, and nothing here sets it back
                                       // to false.
                                       if (listCategoryId.contains(modelCategory.id)){
                                           modelCategory.isSelected = true
                                       }
                                   }
                               }


                       }
                       else -> {}
                   }
               }
           } else {
               mutableCategories.value =  drawRepository.categoryFilter.map { modelCategory ->
                   modelCategory.also {
                       if (listCategoryId.contains(modelCategory.id)){
                           modelCategory.isSelected = true
                       }
                   }
               }
           }
       }
    }
}
