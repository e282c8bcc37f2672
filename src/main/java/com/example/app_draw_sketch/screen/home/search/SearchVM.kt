/*
 * Holds the search screen's state as StateFlows: suggestions, all loaded images, the current query
 * and the filtered results. fetchData loads the suggestions from the remote repository. It then
 * collects images from the draw repository and reruns updateSearchQuery on each success.
 * updateSearchQuery scores images by Jaro-Winkler keyword similarity and sorts them through
 * SimilarityComparator. Favourite toggles and view counts are written through the draw repository.
 */
package com.example.app_draw_sketch.screen.home.search

import analytics.AnalyticsLogger
import androidx.lifecycle.viewModelScope
import com.example.app_draw_sketch.base.AbstractViewModel
import com.example.app_draw_sketch.data.model.ImageModel
import com.example.app_draw_sketch.data.repository.DrawRepository
import com.example.app_draw_sketch.data.repository.RemoteRepositoryImpl
import info.debatty.java.stringsimilarity.JaroWinkler
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import dataresult.DataResultSuccess
import timber.log.Timber

class SearchVM(
    val drawRepository: DrawRepository,//Dependency
    val remoteRepository: RemoteRepositoryImpl
) : AbstractViewModel() {

    /**
     * Default suggestions, shown until fetchData replaces them with the remote list.
     */
    private val recommendations = MutableStateFlow(
        listOf(
            "Luffy", "Anime", "Jujutsu kaisen", "Goku", "Kpop", "Messi"
        )
    )
    val recommendationsFlow = recommendations.asStateFlow()

    private val searchResults = MutableStateFlow<List<ImageModel>>(emptyList())
    val searchResultsFlow = searchResults.asStateFlow()
    private val allImages = MutableStateFlow<List<ImageModel>>(emptyList())
    private val queryText = MutableStateFlow("")
    val queryTextFlow = queryText.asStateFlow()
    private val similarity = JaroWinkler()

    // Best score of the query against any of the comma-separated keywords
    fun similarity(image: ImageModel, query: String): Double {
        // A null keyword field scores 0.0. Both sides are lowercased, so "Goku,anime" against the
        // query "GOKU" matches "goku" exactly and scores 1.0.
        return image.keyword?.split(",")?.maxOf { keyword ->
            similarity.similarity(keyword.lowercase(Locale.ROOT), query.lowercase(Locale.ROOT))
        }
            ?: 0.0
    }

    fun updateSearchQuery(newText: String) {
        queryText.value = newText
        val isEmpty = newText.isEmpty()
        val searchResults = searchResults
        val allImages = allImages

        when {
            isEmpty -> {
                // An empty query shows every loaded image, unfiltered and in load order.
                searchResults.value = allImages.value
            }

            else -> {
                val filteredItems = allImages.value.filterTo(ArrayList()) {
                    // Only images that score at least 0.75 on some keyword are kept.
                    similarity(it, newText) >= 0.75
                }
                // Puts the best match first; the comparator recomputes both scores on every
                // comparison.
                filteredItems.sortWith(SimilarityComparator(this, newText))
                searchResults.value = filteredItems
            }
        }
    }

    fun favouriteImage(image: ImageModel) {
        viewModelScope.launch {
            // Requires isFavorite to be non-null; the flag is flipped in place on the passed
            // object.
            image.isFavorite = !image.isFavorite!!
            AnalyticsLogger.logFavorite(image)
            // Entries with the same id in either list get the same flag, in case they are
            // different objects from image.
            val i1 = allImages.value.find { it.id == image.id }
            i1?.isFavorite = image.isFavorite
            val i2 = searchResults.value.find { it.id == image.id }
            i2?.isFavorite = image.isFavorite
            drawRepository.updateImage(image)
        }
    }

    fun fetchData() {
        viewModelScope.launch {
            Timber.tag("Searchh").e("Start get data")
            // An empty remote list triggers a config sync and a second read.
            if (remoteRepository.getSearchRecommendation().size == 0) {
                remoteRepository.syncDataRemoteConfig()
                recommendations.value = remoteRepository.getSearchRecommendation()
            } else {
                recommendations.value = remoteRepository.getSearchRecommendation()
            }
            // collect keeps this coroutine running for as long as the flow emits.
            drawRepository.getAllImage().collect {
                when (it) {
                    is DataResultSuccess -> {
                        // A successful load filters the new list by the current query again. Any
                        // other result leaves both lists unchanged.
                        allImages.value = it.data
                        updateSearchQuery(queryText.value)
                    }

                    else -> {}
                }
            }
        }
    }

    fun updateCountImage(model: ImageModel) {
        viewModelScope.launch {
            if (!model.isImageLocal) {
                // Only non-local images are counted, and a null id is sent as 0.
                drawRepository.updateCountImage(model.id ?: 0)
            }
        }
    }

}
