/*
 * Builds the onboarding screen where the user picks drawing categories from a RecyclerView driven
 * by CategoryAdapter. When the repository's cached category list is shorter than the stored total
 * count, the screen starts from a built-in list of 40 categories and collects the repository's
 * category flow. Each successful result then replaces the shown items, and earlier picks are kept.
 * Otherwise the cached list is shown directly. The local list `categories` is shared by the
 * adapter's selection callback and the collector, so picks are written back to whichever list was
 * assigned last. drawRepository and AppPreferences.countAllCategories must both be set before
 * onCreateView runs.
 */
package com.example.app_draw_sketch.screen.onboarding

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import category.CategoryAdapter
import dataresult.DataResultSuccess
import com.example.app_draw_sketch.data.model.CategoryFilterModel
import com.example.app_draw_sketch.data.repository.DrawRepository
import app.ui.binding.FragmentOnboarding3Binding
import com.example.app_draw_sketch.setup.AppPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class OnboardingNewFrag3: OnBoardingFragmentBase() {

    /**
     * Kept in a field rather than a local so the collector launched in onCreateView can still
     * reach the RecyclerView's adapter after the method has returned; that code reads it only
     * through safe calls.
     */
    private var binding: FragmentOnboarding3Binding? = null
    /**
     * Not assigned in this class; whoever creates the fragment must set it before onCreateView,
     * because reading an unassigned lateinit property throws UninitializedPropertyAccessException.
     */
    lateinit var drawRepository: DrawRepository

    /**
     * Suppresses the lint warning for the whole-list notifyDataSetChanged calls below, which
     * redraw every row each time the item list is replaced.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to container
        // itself; attaching it here too would give the view a parent before that happens.
        binding = OnboardingNewFrag3Inflate(inflater, container, false)

        // Built-in categories, used until the repository holds the full list
        var categories: List<CategoryFilterModel> = listOf(
            CategoryFilterModel(
                id = 1,
                categoryId = 1,
                categoryName = "Animal",
                type = "color",
                categoryImageId = "https://assets.example/Draw%20Sketch/Color/animal/origin/animal_1.webp",
            ),
            CategoryFilterModel(
                id = 2,
                categoryId = 2,
                categoryName = "Anime",
                type = "color",
                categoryImageId = "https://assets.example/Draw%20Sketch/Color/anime/origin/anime_1.webp",
            ),
            CategoryFilterModel(
                id = 3,
                categoryId = 3,
                categoryName = "Anime sketch",
                type = "sketch",
                categoryImageId = "https://assets.example/Draw%20Sketch/Sketch/anime_sketch/anime_1.webp",
            ),
            CategoryFilterModel(
                id = 4,
                categoryId = 4,
                categoryName = "Demon Slayer sketch",
                type = "sketch",
                categoryImageId = "https://assets.example/Draw%20Sketch/Sketch/Demon%20Slayer/Demon%20slayer_1.webp",
            ),
            CategoryFilterModel(
                id = 5,
                categoryId = 5,
                categoryName = "Naruto sketch",
                type = "sketch",
                categoryImageId = "https://assets.example/Draw%20Sketch/Sketch/Naruto_sketch/Naruto_1.webp",
            ),
            CategoryFilterModel(
                id = 6,
                categoryId = 6,
                categoryName = "Kpop sketch",
                type = "sketch",
                categoryImageId = "https://assets.example/Draw%20Sketch/Sketch/Kpop_sketch/kpop_0.webp",
            ),
            CategoryFilterModel(
                id = 7,
                categoryId = 7,
                categoryName = "Jujutsu kaisen sketch",
                type = "sketch",
                categoryImageId = "https://assets.example/Draw%20Sketch/Sketch/Jujutsu_kaisen_sketch/jujutsu_kaisen_0.webp",
            ),
            CategoryFilterModel(
                id = 8,
                categoryId = 8,
                categoryName = "Anime girl sketch",
                type = "sketch",
                categoryImageId = "https://assets.example/Draw%20Sketch/Sketch/anime_girl_sketch/girl_sketch_1.webp",
            ),
            CategoryFilterModel(
                id = 9,
                categoryId = 9,
                categoryName = "Chibi",
                type = "color",
                categoryImageId = "https://assets.example/Draw%20Sketch/Color/chibi/origin/chibi_1.webp",
            ),
            CategoryFilterModel(
                id = 10,
                categoryId = 10,
                categoryName = "Flower",
                type = "color",
                categoryImageId = "https://assets.example/Draw%20Sketch/Color/flower/origin/flower_1.webp",
            ),
            CategoryFilterModel(
                id = 11,
                categoryId = 11,
                categoryName = "Food",
                type = "color",
                categoryImageId = "https://assets.example/Draw%20Sketch/Color/food/origin/food_1.webp",
            ),
            CategoryFilterModel(
                id = 12,
                categoryId = 12,
                categoryName = "For kid",
                type = "color",
                categoryImageId = "https://assets.example/Draw%20Sketch/Color/for_kid/origin/for_kid_1.webp",
            ),
            CategoryFilterModel(
                id = 13,
                categoryId = 13,
                categoryName = "Nature",
                type = "color",
                categoryImageId = "https://assets.example/Draw%20Sketch/Color/nature/origin/nature_1.webp",
            ),
            CategoryFilterModel(
                id = 14,
                categoryId = 14,
                categoryName = "People",
                type = "color",
                categoryImageId = "https://assets.example/Draw%20Sketch/Color/people/origin/people_1.webp",
            ),
            CategoryFilterModel(
                id = 15,
                categoryId = 15,
                categoryName = "Vegetable",
                type = "color",
                categoryImageId = "https://assets.example/Draw%20Sketch/Color/vegetable/origin/vegetable_1.webp",
            ),
            CategoryFilterModel(
                id = 16,
                categoryId = 16,
                categoryName = "Other color",
                type = "color",
                categoryImageId = "https://assets.example/Draw%20Sketch/Color/other_color/color_1.webp",
            ),
            CategoryFilterModel(
                id = 17,
                categoryId = 17,
                categoryName = "Anime girl",
                type = "color",
                categoryImageId = "https://assets.example/Draw%20Sketch/Color/anime_girl/girl_1.webp",
            ),
            CategoryFilterModel(
                id = 18,
                categoryId = 18,
                categoryName = "Aesthetics sketch",
                type = "sketch",
                categoryImageId = "https://assets.example/Draw%20Sketch/Sketch/aesthetics_sketch/aesthetics_1.webp",
            ),
            CategoryFilterModel(
                id = 19,
                categoryId = 19,
                categoryName = "Animals sketch",
                type = "sketch",
                categoryImageId = "https://assets.example/Draw%20Sketch/Sketch/animals_sketch/animals_1.webp",
            ),
            CategoryFilterModel(
                id = 20,
                categoryId = 20,
                categoryName = "Car sketch",
                type = "sketch",
                categoryImageId = "https://assets.example/Draw%20Sketch/Sketch/car_sketch/car_1.webp",
            ),
            CategoryFilterModel(
                id = 21,
                categoryId = 21,
                categoryName = "Kids sketch",
                type = "sketch",
                categoryImageId = "https://assets.example/Draw%20Sketch/Sketch/kids_sketch/kids_1.webp",
            ),
            CategoryFilterModel(
                id = 22,
                categoryId = 22,
                categoryName = "People sketch",
                type = "sketch",
                categoryImageId = "https://assets.example/Draw%20Sketch/Sketch/people_sketch/people_1.webp",
            ),
            CategoryFilterModel(
                id = 23,
                categoryId = 23,
                categoryName = "Messi sketch",
                type = "sketch",
                categoryImageId = "https://assets.example/Draw%20Sketch/Sketch/messi_sketch/1.webp",
            ),
            CategoryFilterModel(
                id = 24,
                categoryId = 24,
                categoryName = "Ronaldo sketch",
                type = "sketch",
                categoryImageId = "https://assets.example/Draw%20Sketch/Sketch/ronaldo_sketch/7.webp",
            ),
            CategoryFilterModel(
                id = 25,
                categoryId = 25,
                categoryName = "Drawing sketch",
                type = "sketch",
                categoryImageId = "https://assets.example/Draw%20Sketch/Sketch/sketch_drawing/1.webp",
            ),
            CategoryFilterModel(
                id = 26,
                categoryId = 26,
                categoryName = "Trend sketch",
                type = "sketch",
                categoryImageId = "https://assets.example/Draw%20Sketch/Sketch/Demon%20Slayer/Demon%20slayer_1.webp",
            ),
            CategoryFilterModel(
                id = 27,
                categoryId = 27,
                categoryName = "Architecture sketch",
                type = "sketch",
                categoryImageId = "https://assets.example/Draw%20Sketch/Sketch/Architecture_sketch/Architecture_1.webp",
            ),
            CategoryFilterModel(
                id = 28,
                categoryId = 28,
                categoryName = "Art sketch",
                type = "sketch",
                categoryImageId = "https://assets.example/Draw%20Sketch/Sketch/Art%20sketch/Art_1.webp",
            ),
            CategoryFilterModel(
                id = 29,
                categoryId = 29,
                categoryName = "Celebrity sketch",
                type = "sketch",
                categoryImageId = "https://assets.example/Draw%20Sketch/Sketch/Celebrity_sketch/Cristiano%20Ronaldo.webp",
            ),
            CategoryFilterModel(
                id = 30,
                categoryId = 30,
                categoryName = "Clothes sketch",
                type = "sketch",
                categoryImageId = "https://assets.example/Draw%20Sketch/Sketch/Clothes_sketch/Clothes_1.webp",
            ),
            CategoryFilterModel(
                id = 31,
                categoryId = 31,
                categoryName = "Flower sketch",
                type = "sketch",
                categoryImageId = "https://assets.example/Draw%20Sketch/Sketch/Flower_sketch/Flower_1.webp",
            ),
            CategoryFilterModel(
                id = 32,
                categoryId = 32,
                categoryName = "Household sketch",
                type = "sketch",
                categoryImageId = "https://assets.example/Draw%20Sketch/Sketch/Household_sketch/Household_1.webp",
            ),
            CategoryFilterModel(
                id = 33,
                categoryId = 33,
                categoryName = "Meme sketch",
                type = "sketch",
                categoryImageId = "https://assets.example/Draw%20Sketch/Sketch/Meme_sketch/Meme_1.webp",
            ),
            CategoryFilterModel(
                id = 34,
                categoryId = 34,
                categoryName = "Onepiece sketch",
                type = "sketch",
                categoryImageId = "https://assets.example/Draw%20Sketch/Sketch/Onepiece_sketch/ace.webp",
            ),
            CategoryFilterModel(
                id = 35,
                categoryId = 35,
                categoryName = "Weather sketch",
                type = "sketch",
                categoryImageId = "https://assets.example/Draw%20Sketch/Sketch/Weather_sketch/Weather_1.webp",
            ),
            CategoryFilterModel(
                id = 36,
                categoryId = 36,
                categoryName = "Hollywood sketch",
                type = "sketch",
                categoryImageId = "https://assets.example/Draw%20Sketch/Sketch/Hollywood_sketch/Ariana%20Grande.webp",
            ),
            CategoryFilterModel(
                id = 37,
                categoryId = 37,
                categoryName = "explore",
                type = "color",
                categoryImageId = "https://assets.example/Draw%20Sketch/Explore/explore_0.webp",
            ),
            CategoryFilterModel(
                id = 38,
                categoryId = 38,
                categoryName = "doraemon",
                type = "color",
                categoryImageId = "https://assets.example/Draw%20Sketch/Color/doraemon/doremon_0.webp",
            ),
            CategoryFilterModel(
                id = 39,
                categoryId = 39,
                categoryName = "One punch man",
                type = "color",
                categoryImageId = "https://assets.example/Draw%20Sketch/Color/one_punch_man/one_punch_man_0.webp",
            ),
            CategoryFilterModel(
                id = 40,
                categoryId = 40,
                categoryName = "BTS sketch",
                type = "sketch",
                categoryImageId = "https://assets.example/Draw%20Sketch/Sketch/BTS_sketch/J-hope.webp"
            ),

            )

        // Chooses the data source by comparing the cache size with the stored total. For example,
        // with countAllCategories at 40 and an empty cache, 0 < 40 holds, so the built-in list is
        // shown and the flow is collected. With 40 cached items, 40 < 40 is false, so the cache is
        // used and no collection starts. The !! throws NullPointerException if the total has not
        // been stored yet.
        if (drawRepository.categoryFilter.size < AppPreferences.countAllCategories!!) {
            // Dispatchers.Main posts this block instead of running it inline, so it starts only
            // after setItems below has already used the built-in list. Later emissions therefore
            // replace both the list that the selection callback searches and the items the
            // adapter shows. The collection runs in the fragment's lifecycleScope, so it continues
            // until the fragment itself is destroyed, not just its view.
            lifecycleScope.launch(Dispatchers.Main) {
                // collectLatest cancels the handling of an older emission when a newer one
                // arrives. Only DataResultSuccess values change anything; every other result falls
                // into the empty branch and leaves the current list on screen.
                drawRepository.categoryFilterFlow.collectLatest { response ->
                    when (response) {
                        is DataResultSuccess -> {
                            // Reassigns the captured local variable; a Kotlin lambda captures the
                            // variable itself rather than its value, so the adapter callback
                            // created below searches this new list on its next call.
                            categories = response.data
                            (binding?.rcvCategory?.adapter as? CategoryAdapter)?.apply {
                                // Picks already made on the shown list carry over, in pick order.
                                val pickedIds = selectedCategories.map { (it as CategoryFilterModel).id }
                                // Cleared so that items from the old list are not kept beside
                                // their counterparts from the new one; the loop below re-adds the
                                // matches.
                                selectedCategories.clear()
                                // Example: the user picked id 3 and then id 7, and the new list
                                // holds id 3 but not id 7. selectedCategories becomes just the new
                                // list's item 3, with isSelected set to true. The pick on id 7 is
                                // dropped because find returns null.
                                pickedIds.forEach { id -> categories.find { it.id == id }?.let { it.isSelected = true; selectedCategories.add(it) } }
                                // The adapter gets a fresh ArrayList, so its list and categories
                                // are separate lists holding the same item objects; an isSelected
                                // change on an item shows through both.
                                items = ArrayList(categories)
                                // Redraws every row so the new items and the restored selection
                                // marks appear together.
                                notifyDataSetChanged()
                            }
                        }
                        else -> {}
                    }
                }
            }
        } else categories = drawRepository.categoryFilter

        // binding!! cannot fail here because it was assigned earlier in this same call.
        binding!!.apply {
            // The callback copies a row's isSelected flag onto the item with the same id in
            // categories; when no item has that id, nothing changes. selectedCategories belongs to
            // the adapter and is not touched here.
            val categoryAdapter = CategoryAdapter { categoryData ->
                val categoryList1 = categories.find { it.id == categoryData.id }
                categoryList1?.isSelected = categoryData.isSelected
            }
            // Copied into a new list for the same reason as in the collector: the adapter owns its
            // list while sharing the item objects with categories.
            categoryAdapter.items = ArrayList(categories)
            // Runs before the adapter is attached to rcvCategory, so no view is observing it yet;
            // attaching it on the next line makes the RecyclerView read the items anyway.
            categoryAdapter.notifyDataSetChanged()
            rcvCategory.adapter = categoryAdapter
        }

        // Returns the root of the binding created above; the fragment manager places it into
        // container.
        return binding!!.root
    }

}
