/*
 * Keeps the home tab's state: category albums with ads mixed in, anime albums, trending images and
 * a loading flag. fetchCategory first shows albums cached by the local repository, then for
 * first-time or load-more requests pages more from the remote repository. It skips albums already
 * shown, stores the new ones locally and records the next start and the total count. refresh runs
 * fetchCategory and two independent coroutines that order the anime and trending lists by
 * server-synced key lists. Every write goes through update with copy, so the three coroutines each
 * replace only their own field.
 */
package com.example.app_draw_sketch.screen.home.categorytab.total

import analytics.CrashReporter
import androidx.lifecycle.viewModelScope
import com.example.app_draw_sketch.base.AbstractViewModel
import com.example.app_draw_sketch.data.mapper.AlbumMapper
import com.example.app_draw_sketch.data.model.AlbumWithImages
import com.example.app_draw_sketch.data.model.AnimeAlbumModel
import com.example.app_draw_sketch.data.model.ImageModel
import com.example.app_draw_sketch.data.model.ad.BaseAdModel
import com.example.app_draw_sketch.data.model.api.request.PagingRequest
import com.example.app_draw_sketch.data.repository.DrawRepository
import com.example.app_draw_sketch.data.repository.LocalRepositoryImpl
import com.example.app_draw_sketch.data.repository.RemoteRepositoryImpl
import com.example.app_draw_sketch.screen.home.BehaviourRecyclerView
import com.example.app_draw_sketch.setup.AppPreferences
import com.example.app_draw_sketch.shared.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import dataresult.DataResultSuccess
import analytics.AnalyticsLogger
import timber.log.Timber

class TotalVM(
    private val drawRepository: DrawRepository,
    private val remoteRepository: RemoteRepositoryImpl,
    private val localRepository: LocalRepositoryImpl,
    private val albumMapper: AlbumMapper,
) : AbstractViewModel() {

    /**
     * Shared across fetchCategory calls: start is advanced to the cached album count and then to
     * the remote currentCategory, so the next LOAD_MORE continues from there.
     */
    val pagingRequest = PagingRequest(0, 10)


    // Category data states
    private val _categoryState = MutableStateFlow(
        TotalUiState(
            anime = emptyList(),
            trendingImages = emptyList(),
            categories = emptyList()
        )
    )
    val categoryStateFlow = _categoryState.asStateFlow()
    /**
     * Unlike categoryStateFlow, this exposes the mutable flow itself, so callers can also write
     * the state.
     */
    val categoryState get() = _categoryState

    /**
     * When non-empty, this list replaces the repository sort order in buildItems.
     */
    val sortKeys = MutableStateFlow<List<String>>(emptyList())
    val sortKeysFlow = sortKeys.asStateFlow()

    private val _currentLanguage = MutableStateFlow(AppUtils.getLanguages()[0])

    private val _loadingState = MutableStateFlow(true)
    val loadingStateFlow = _loadingState.asStateFlow()

    // Sorts the albums and inserts an ad at index 2 and then every 9 items after index 10
    private fun buildItems(list: List<AlbumWithImages>): ArrayList<BaseAdModel<AlbumWithImages>> {
        val items = ArrayList<BaseAdModel<AlbumWithImages>>()

        // Albums whose name is absent from the keys get Int.MAX_VALUE and sink to the end. With
        // keys [A, B], albums C, B, A sort to A, B, C. The {0} selector ties everything else, so
        // the stable sort keeps the input order among equal keys.
        val sortedAlbums = if (sortKeysFlow.value.isNotEmpty()){
            list.sortedWith(compareBy({ item: AlbumWithImages -> sortKeysFlow.value.indexOf(item.album.name).takeIf { it >= 0 } ?: return@compareBy Int.MAX_VALUE}, {0}))
        }else{
            // When no keys are set, the order is fetched again on every buildItems call; ties and
            // unknown names then fall back to album.sortOrder.
            val sortKeys = drawRepository.syncHomeCategorySort()
            list.sortedWith(
                compareBy<AlbumWithImages> { item: AlbumWithImages -> sortKeys.indexOf(item.album.name).takeIf { it >= 0 } ?: return@compareBy Int.MAX_VALUE}
                    .thenComparingInt { it.album.sortOrder }
            )
        }

        // The ad goes before the album at that index, so ads land before indices 2, 12, 21, 30 and
        // so on; 15 albums give 17 items. Ids differ within one call because index is added to the
        // scaled time.
        sortedAlbums.forEachIndexed { index, item ->
            if (index == 2 || (index > 10 && (index - 3) % 9 == 0)) {
                items.add(BaseAdModel.createAd(System.currentTimeMillis() * 100 + index))
            }
            items.add(BaseAdModel.createData(item))
        }
        return items
    }

    /**
     * Shows cached albums and, only for FIRST_TIME or LOAD_MORE, pulls more from the remote
     * repository until the total stored in AppPreferences is reached.
     */
    fun fetchCategory(behaviour: BehaviourRecyclerView) {
        // A first load restarts from zero with a large limit so one remote page can cover all
        // categories.
        if (behaviour == BehaviourRecyclerView.FIRST_TIME) {
            pagingRequest.start = 0
            pagingRequest.limit = 1000
        }

        viewModelScope.launch(Dispatchers.IO) {
            _loadingState.value = true
            try {
                // collectLatest cancels the previous block, including its nested remote
                // collection, whenever the local flow emits again.
                localRepository.getAllAlbum().collectLatest { rs ->
                    if (rs !is DataResultSuccess) return@collectLatest

                    // 1. Nếu _categoryState đang rỗng → Thêm cache (bao gồm ad)
                    if (_categoryState.value.categories.isEmpty() || behaviour == BehaviourRecyclerView.FIRST_TIME) {
                        val cachedAlbums = rs.data
                        if (cachedAlbums.size > 5) {
                            val items = buildItems(cachedAlbums)
                            _categoryState.update { it.copy(
                                categories = items
                            ) }
                            pagingRequest.start = cachedAlbums.size
                        }
                    }

                    // Kiểm tra nếu đã đủ danh mục thì dừng
                    if ((AppPreferences.countAllCategories?.let { total -> _categoryState.value.categories.count { !it.isAd() } >= total } == true) || (behaviour != BehaviourRecyclerView.FIRST_TIME && behaviour != BehaviourRecyclerView.LOAD_MORE)) return@collectLatest

                    // 2. Fetch dữ liệu từ remote
                    Timber.d("fetchCategory: ${pagingRequest.start}")
                    // Reached only for FIRST_TIME or LOAD_MORE while the albums, ads excluded, are
                    // fewer than countAllCategories, or while countAllCategories is not yet known.
                    remoteRepository.getCategoryHome(pagingRequest).collectLatest { remoteRs ->
                        if (remoteRs !is DataResultSuccess) {
                            _loadingState.value = false
                            return@collectLatest
                        }

                        // A null category list from the server becomes empty, so no items are
                        // added.
                        val categoryList = remoteRs.data.categories.orEmpty().map {
                            albumMapper.mapToAlbumModel(it)
                        }
                        val categoryAddList = arrayListOf<AlbumWithImages>()
                        // An album is dropped when its id matches any album already shown; ad
                        // entries are filtered out first because only data entries carry an album.
                        categoryList.forEach { remoteItem ->
                            val isExisted = _categoryState.value.categories.filterNot { it.isAd() }
                                .map { it.data!!.album.id }
                                .contains(remoteItem.album.id)
                            if (!isExisted) {
                                categoryAddList.add(remoteItem)
                            }
                        }

                        // 3. Cập nhật StateFlow + Cache với các danh mục mới
                        val newItems = buildItems(categoryAddList)
                        // All earlier ads are removed and the new batch, already holding its own
                        // ads placed by its own indices, is appended. For example, 20 shown albums
                        // plus 5 new ones give 20 albums followed by 6 items, with one ad before
                        // the third new album.
                        _categoryState.update { state ->
                            state.copy(categories = state.categories.filterNot { it.isAd() }
                                .toMutableList().apply {
                                    addAll(newItems)
                                }) }

                        categoryAddList.forEach { categoryAdd ->
                            localRepository.insertAlbumImage(categoryAdd)
                        }

                        // 4. Cập nhật paging và total count
                        pagingRequest.start = remoteRs.data.currentCategory
                        // Stored so the next call can stop once the albums shown, ads excluded,
                        // reach this total.
                        AppPreferences.countAllCategories = remoteRs.data.totalCategories

                        _loadingState.value = false
                    }
                }

                // Reached only after the local flow completes; the remote callbacks clear the flag
                // on their own as they finish.
                _loadingState.value = false
            } catch (e: Exception) {
                e.printStackTrace()
                CrashReporter.getInstance().recordException(e)
                _loadingState.value = false
            }
        }
    }
    /**
     * true forces a first load with remote paging. Otherwise NONE only refills from cache when the
     * list is empty and never reaches the remote fetch.
     */
    fun refresh(behaviour: Boolean?) {
        if (behaviour == true) {
            fetchCategory(BehaviourRecyclerView.FIRST_TIME)
        } else {
            fetchCategory(BehaviourRecyclerView.NONE)
        }

        viewModelScope.launch(Dispatchers.IO) {
            try {
                drawRepository.getAllAnimeAlbum().collectLatest { rs ->
                    if (rs !is DataResultSuccess) return@collectLatest
                    // The order is read on each emission. Anime albums are ranked by the position
                    // of their name in the keys; an empty or non-matching key list puts them at
                    // Int.MAX_VALUE, where ties fall back to id and a null id goes last.
                    val sortKeys = drawRepository.syncHomeAnimeAlbumSort()
                    _categoryState.update { it.copy(
                        anime = rs.data.sortedWith(
                            compareBy<AnimeAlbumModel> { anime ->
                               sortKeys.takeIf { sort -> sort.isNotEmpty()
                                }?.indexOf(anime.name.orEmpty())
                                    ?.takeIf { index -> index >= 0 }
                                    ?: Int.MAX_VALUE
                            }.thenComparingInt { it.id ?: Int.MAX_VALUE }
                        )
                    ) }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                CrashReporter.getInstance().recordException(e)
            }
        }

        viewModelScope.launch(Dispatchers.IO) {
            try {
                drawRepository.getImageTrending().collectLatest { rs ->
                    if (rs !is DataResultSuccess) return@collectLatest
                    // Trending images are ranked by the position of their id in the synced keys,
                    // then by sortOrder, with a null sortOrder going last.
                    val sortKeys = drawRepository.syncHomeTrendingAlbumSort()
                    _categoryState.update { it.copy(
                        trendingImages = rs.data.sortedWith(
                            compareBy<ImageModel> { image ->
                                sortKeys.takeIf { sort -> sort.isNotEmpty()
                                }?.indexOf(image.id)
                                    ?.takeIf { index -> index >= 0 }
                                    ?: Int.MAX_VALUE
                            }.thenComparingInt { it.sortOrder ?: Int.MAX_VALUE }
                        )
                    ) }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                CrashReporter.getInstance().recordException(e)
            }
        }
    }

    /**
     * The passed instance is changed in place on the main dispatcher, so anything holding it sees
     * the new value before updateImage stores it.
     */
    fun changeFavoriteState(image: ImageModel) {
        viewModelScope.launch {
            image.isFavorite = !image.isFavorite!!
            AnalyticsLogger.logFavorite(image)
            drawRepository.updateImage(image)
        }
    }
}
