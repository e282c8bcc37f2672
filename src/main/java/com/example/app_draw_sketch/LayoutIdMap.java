/*
 * Holds a static lookup from layout tag strings to layout resource ids, filled once when the class
 * is initialized. Each key is "layout/", then a layout resource name, then "_0". Its value is the
 * matching R.layout id, boxed as an Integer. For example, "layout/fragment_home_0" maps to
 * R.layout.fragment_home. A string not in the table gives null from get, so a reader must handle a
 * missing layout. The table covers only the bottom sheet, fragment and item layouts.
 */
package com.example.app_draw_sketch;

import com.ardrawing.sketch.anime.paint.R;

import java.util.HashMap;

/**
 * Abstract with no instance members, so the class is only used through its static field. Adding a
 * layout means adding one put in the static block using exactly the same key format. A key spelled
 * differently, for example without the "_0" suffix or without the "layout/" prefix, will not match
 * the tag being looked up.
 */
public abstract class LayoutIdMap
{
    /**
     * The raw HashMap hands back Object, so values must be cast to Integer when read. The capacity
     * of 44 matches the 44 entries. HashMap rounds 44 up to a table of 64 buckets, with a resize
     * threshold of 48 at the default 0.75 load factor. Filling the table therefore never resizes
     * it, and only a 49th entry would. The map is filled in the static initializer, which the JVM
     * runs once before the class is first used.
     */
    public static final HashMap layoutIds = new HashMap(44);

    static {
        ((HashMap)layoutIds).put((Object)"layout/bottomsheet_filter_0", (Object) R.layout.bottomsheet_filter);
        ((HashMap)layoutIds).put((Object)"layout/fragment_ai_generate_0", (Object) R.layout.fragment_ai_generate);
        ((HashMap)layoutIds).put((Object)"layout/fragment_draw_option_0", (Object) R.layout.fragment_draw_option);
        ((HashMap)layoutIds).put((Object)"layout/fragment_draw_paper_0", (Object) R.layout.fragment_draw_paper);
        ((HashMap)layoutIds).put((Object)"layout/fragment_draw_sketch_0", (Object) R.layout.fragment_draw_sketch);
        ((HashMap)layoutIds).put((Object)"layout/fragment_explore_0", (Object) R.layout.fragment_explore);
        ((HashMap)layoutIds).put((Object)"layout/fragment_home_0", (Object) R.layout.fragment_home);
        ((HashMap)layoutIds).put((Object)"layout/fragment_language_0", (Object) R.layout.fragment_language);
        ((HashMap)layoutIds).put((Object)"layout/fragment_premium_0", (Object) R.layout.fragment_premium);
        ((HashMap)layoutIds).put((Object)"layout/fragment_search_0", (Object) R.layout.fragment_search);
        ((HashMap)layoutIds).put((Object)"layout/fragment_survey_0", (Object) R.layout.fragment_survey);
        ((HashMap)layoutIds).put((Object)"layout/item_0_home_0", (Object) R.layout.item_0_home);
        ((HashMap)layoutIds).put((Object)"layout/item_ads_0", (Object) R.layout.item_ads);
        ((HashMap)layoutIds).put((Object)"layout/item_album_explore_long_0", (Object) R.layout.item_album_explore_long);
        ((HashMap)layoutIds).put((Object)"layout/item_album_thumbnail_0", (Object) R.layout.item_album_thumbnail);
        ((HashMap)layoutIds).put((Object)"layout/item_categories_horizontal_0", (Object) R.layout.item_categories_horizontal);
        ((HashMap)layoutIds).put((Object)"layout/item_category_0", (Object) R.layout.item_category);
        ((HashMap)layoutIds).put((Object)"layout/item_category_ads_0", (Object) R.layout.item_category_ads);
        ((HashMap)layoutIds).put((Object)"layout/item_category_filter_0", (Object) R.layout.item_category_filter);
        ((HashMap)layoutIds).put((Object)"layout/item_category_onboarding_0", (Object) R.layout.item_category_onboarding);
        ((HashMap)layoutIds).put((Object)"layout/item_category_onboarding_large_0", (Object) R.layout.item_category_onboarding_large);
        ((HashMap)layoutIds).put((Object)"layout/item_category_onboarding_medium_0", (Object) R.layout.item_category_onboarding_medium);
        ((HashMap)layoutIds).put((Object)"layout/item_grid_images_0", (Object) R.layout.item_grid_images);
        ((HashMap)layoutIds).put((Object)"layout/item_horizontal_album_0", (Object) R.layout.item_horizontal_album);
        ((HashMap)layoutIds).put((Object)"layout/item_image_0", (Object) R.layout.item_image);
        ((HashMap)layoutIds).put((Object)"layout/item_image_explore_extra_long_0", (Object) R.layout.item_image_explore_extra_long);
        ((HashMap)layoutIds).put((Object)"layout/item_image_explore_long_0", (Object) R.layout.item_image_explore_long);
        ((HashMap)layoutIds).put((Object)"layout/item_image_explore_mid_0", (Object) R.layout.item_image_explore_mid);
        ((HashMap)layoutIds).put((Object)"layout/item_image_explore_short_0", (Object) R.layout.item_image_explore_short);
        ((HashMap)layoutIds).put((Object)"layout/item_image_favorite_0", (Object) R.layout.item_image_favorite);
        ((HashMap)layoutIds).put((Object)"layout/item_image_list_image_0", (Object) R.layout.item_image_list_image);
        ((HashMap)layoutIds).put((Object)"layout/item_image_more_0", (Object) R.layout.item_image_more);
        ((HashMap)layoutIds).put((Object)"layout/item_image_with_draw_option_0", (Object) R.layout.item_image_with_draw_option);
        ((HashMap)layoutIds).put((Object)"layout/item_image_with_success_0", (Object) R.layout.item_image_with_success);
        ((HashMap)layoutIds).put((Object)"layout/item_kpop_album_0", (Object) R.layout.item_kpop_album);
        ((HashMap)layoutIds).put((Object)"layout/item_language_0", (Object) R.layout.item_language);
        ((HashMap)layoutIds).put((Object)"layout/item_recommendation_0", (Object) R.layout.item_recommendation);
        ((HashMap)layoutIds).put((Object)"layout/item_search_recommend_album_0", (Object) R.layout.item_search_recommend_album);
        ((HashMap)layoutIds).put((Object)"layout/item_title_album_0", (Object) R.layout.item_title_album);
        ((HashMap)layoutIds).put((Object)"layout/item_trending_categories_0", (Object) R.layout.item_trending_categories);
        ((HashMap)layoutIds).put((Object)"layout/item_trending_categories_kpop_0", (Object) R.layout.item_trending_categories_kpop);
        ((HashMap)layoutIds).put((Object)"layout/item_trending_image_0", (Object) R.layout.item_trending_image);
        ((HashMap)layoutIds).put((Object)"layout/item_trending_image_horizontal_0", (Object) R.layout.item_trending_image_horizontal);
        ((HashMap)layoutIds).put((Object)"layout/item_trending_images_0", (Object) R.layout.item_trending_images);
    }
}
