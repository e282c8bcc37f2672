/*
 * Turns an inflated layout root into its typed binding. The caller passes an R.layout id and a
 * view, INTERNAL_LAYOUT_ID_LOOKUP turns the id into a local index from 1 to 44, and the switch
 * picks that layout's case. Each case checks the view's tag against the one string that layout's
 * root must carry before constructing the binding class. Layout ids not in the table give null.
 * getLayoutId and convertBrIdToString answer reverse lookups from two shared static tables, and
 * collectDependencies adds the base adapters mapper.
 */
package com.example.app_draw_sketch;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.SampleFilterBinding;
import app.ui.binding.EditSketchBindingImpl;
import app.ui.binding.DrawOptionsBinding;
import app.ui.binding.ImageEditorBinding;
import app.ui.binding.CameraPreviewBinding;
import app.ui.binding.ExploreBinding;
import app.ui.binding.HomeBinding;
import app.ui.binding.LanguageBinding;
import app.ui.binding.PremiumDialogBinding;
import app.ui.binding.SearchBindingImpl;
import app.ui.binding.SurveyBinding;
import app.ui.binding.SurveyBinding2;
import app.ui.binding.SingleFrameBinding;
import app.ui.binding.ImageCardBinding;
import app.ui.binding.ImageCardLayoutBinding;
import app.ui.binding.CategoryGridBinding;
import app.ui.binding.CategoryTilesBindingImpl;
import app.ui.binding.AdsTileSectionBinding;
import app.ui.binding.ContentItemBindingImpl;
import app.ui.binding.CheckableTileBindingImpl;
import app.ui.binding.ImageCardBinding2;
import app.ui.binding.CheckableImageCardBinding;
import app.ui.binding.ImagesByCategoryBinding;
import app.ui.binding.ThumbnailItemBinding;
import app.ui.binding.ImageCardBinding3;
import app.ui.binding.FavoriteCardBinding;
import app.ui.binding.FavoriteImageCardBinding;
import app.ui.binding.FavoriteImageBinding;
import app.ui.binding.FavoriteThumbBinding;
import app.ui.binding.FavoriteCardBindingImpl;
import app.ui.binding.FavoriteTileBindingImpl;
import app.ui.binding.PremiumImageBindingImpl;
import app.ui.binding.SketchItemBindingImpl;
import app.ui.binding.CaptureShareImpl;
import app.ui.binding.MusicSketchBinding;
import app.ui.binding.ItemLanguageBinding2;
import app.ui.binding.HeaderTextBinding;
import app.ui.binding.RecommendCardBinding;
import app.ui.binding.TextItemBinding;
import app.ui.binding.CategoryTileBinding;
import app.ui.binding.CategoryListBinding;
import app.ui.binding.FavoriteCardLayoutBinding;
import app.ui.binding.ImageCardBindingImpl;
import app.ui.binding.CategoryImagesBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local indexes run from 1 to 44, one per layout, in alphabetical order of the layout names.
     * Only their being distinct and above zero matters, because 0 is what the lookup returns for
     * an unknown id.
     */
    private static final int LAYOUT_BOTTOMSHEETFILTER = 1;

    private static final int LAYOUT_FRAGMENTAIGENERATE = 2;

    private static final int LAYOUT_FRAGMENTDRAWOPTION = 3;

    private static final int LAYOUT_FRAGMENTDRAWPAPER = 4;

    private static final int LAYOUT_FRAGMENTDRAWSKETCH = 5;

    private static final int LAYOUT_FRAGMENTEXPLORE = 6;

    private static final int LAYOUT_FRAGMENTHOME = 7;

    private static final int LAYOUT_FRAGMENTLANGUAGE = 8;

    private static final int LAYOUT_FRAGMENTPREMIUM = 9;

    private static final int LAYOUT_FRAGMENTSEARCH = 10;

    private static final int LAYOUT_FRAGMENTSURVEY = 11;

    /**
     * Indexes 12 to 44 are the item_ layouts. Index 1 is the bottom sheet layout and 2 to 11 are
     * the fragment_ layouts.
     */
    private static final int LAYOUT_ITEM0HOME = 12;

    private static final int LAYOUT_ITEMADS = 13;

    private static final int LAYOUT_ITEMALBUMEXPLORELONG = 14;

    private static final int LAYOUT_ITEMALBUMTHUMBNAIL = 15;

    private static final int LAYOUT_ITEMCATEGORIESHORIZONTAL = 16;

    private static final int LAYOUT_ITEMCATEGORY = 17;

    private static final int LAYOUT_ITEMCATEGORYADS = 18;

    private static final int LAYOUT_ITEMCATEGORYFILTER = 19;

    private static final int LAYOUT_ITEMCATEGORYONBOARDING = 20;

    private static final int LAYOUT_ITEMCATEGORYONBOARDINGLARGE = 21;

    private static final int LAYOUT_ITEMCATEGORYONBOARDINGMEDIUM = 22;

    private static final int LAYOUT_ITEMGRIDIMAGES = 23;

    private static final int LAYOUT_ITEMHORIZONTALALBUM = 24;

    private static final int LAYOUT_ITEMIMAGE = 25;

    private static final int LAYOUT_ITEMIMAGEEXPLOREEXTRALONG = 26;

    private static final int LAYOUT_ITEMIMAGEEXPLORELONG = 27;

    private static final int LAYOUT_ITEMIMAGEEXPLOREMID = 28;

    private static final int LAYOUT_ITEMIMAGEEXPLORESHORT = 29;

    private static final int LAYOUT_ITEMIMAGEFAVORITE = 30;

    private static final int LAYOUT_ITEMIMAGELISTIMAGE = 31;

    private static final int LAYOUT_ITEMIMAGEMORE = 32;

    private static final int LAYOUT_ITEMIMAGEWITHDRAWOPTION = 33;

    private static final int LAYOUT_ITEMIMAGEWITHSUCCESS = 34;

    private static final int LAYOUT_ITEMKPOPALBUM = 35;

    private static final int LAYOUT_ITEMLANGUAGE = 36;

    private static final int LAYOUT_ITEMRECOMMENDATION = 37;

    private static final int LAYOUT_ITEMSEARCHRECOMMENDALBUM = 38;

    private static final int LAYOUT_ITEMTITLEALBUM = 39;

    private static final int LAYOUT_ITEMTRENDINGCATEGORIES = 40;

    private static final int LAYOUT_ITEMTRENDINGCATEGORIESKPOP = 41;

    private static final int LAYOUT_ITEMTRENDINGIMAGE = 42;

    private static final int LAYOUT_ITEMTRENDINGIMAGEHORIZONTAL = 43;

    /**
     * The highest index, 44, equals the number of layouts and the initial capacity given to the
     * lookup table below.
     */
    private static final int LAYOUT_ITEMTRENDINGIMAGES = 44;

    // Maps R.layout ids to the local index used by getDataBinder.
    public static final android.util.SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new android.util.SparseIntArray(44);

    static {
        // Each put pairs an R.layout id from the app's resource class with its local index. A
        // layout added here also needs a matching constant and switch case, or it would be found
        // yet fall through to return null.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ardrawing.sketch.anime.paint.R.layout.bottomsheet_filter, LAYOUT_BOTTOMSHEETFILTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ardrawing.sketch.anime.paint.R.layout.fragment_ai_generate, LAYOUT_FRAGMENTAIGENERATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ardrawing.sketch.anime.paint.R.layout.fragment_draw_option, LAYOUT_FRAGMENTDRAWOPTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ardrawing.sketch.anime.paint.R.layout.fragment_draw_paper, LAYOUT_FRAGMENTDRAWPAPER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ardrawing.sketch.anime.paint.R.layout.fragment_draw_sketch, LAYOUT_FRAGMENTDRAWSKETCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ardrawing.sketch.anime.paint.R.layout.fragment_explore, LAYOUT_FRAGMENTEXPLORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ardrawing.sketch.anime.paint.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ardrawing.sketch.anime.paint.R.layout.fragment_language, LAYOUT_FRAGMENTLANGUAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ardrawing.sketch.anime.paint.R.layout.fragment_premium, LAYOUT_FRAGMENTPREMIUM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ardrawing.sketch.anime.paint.R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ardrawing.sketch.anime.paint.R.layout.fragment_survey, LAYOUT_FRAGMENTSURVEY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ardrawing.sketch.anime.paint.R.layout.item_0_home, LAYOUT_ITEM0HOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ardrawing.sketch.anime.paint.R.layout.item_ads, LAYOUT_ITEMADS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ardrawing.sketch.anime.paint.R.layout.item_album_explore_long, LAYOUT_ITEMALBUMEXPLORELONG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ardrawing.sketch.anime.paint.R.layout.item_album_thumbnail, LAYOUT_ITEMALBUMTHUMBNAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ardrawing.sketch.anime.paint.R.layout.item_categories_horizontal, LAYOUT_ITEMCATEGORIESHORIZONTAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ardrawing.sketch.anime.paint.R.layout.item_category, LAYOUT_ITEMCATEGORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ardrawing.sketch.anime.paint.R.layout.item_category_ads, LAYOUT_ITEMCATEGORYADS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ardrawing.sketch.anime.paint.R.layout.item_category_filter, LAYOUT_ITEMCATEGORYFILTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ardrawing.sketch.anime.paint.R.layout.item_category_onboarding, LAYOUT_ITEMCATEGORYONBOARDING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ardrawing.sketch.anime.paint.R.layout.item_category_onboarding_large, LAYOUT_ITEMCATEGORYONBOARDINGLARGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ardrawing.sketch.anime.paint.R.layout.item_category_onboarding_medium, LAYOUT_ITEMCATEGORYONBOARDINGMEDIUM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ardrawing.sketch.anime.paint.R.layout.item_grid_images, LAYOUT_ITEMGRIDIMAGES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ardrawing.sketch.anime.paint.R.layout.item_horizontal_album, LAYOUT_ITEMHORIZONTALALBUM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ardrawing.sketch.anime.paint.R.layout.item_image, LAYOUT_ITEMIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ardrawing.sketch.anime.paint.R.layout.item_image_explore_extra_long, LAYOUT_ITEMIMAGEEXPLOREEXTRALONG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ardrawing.sketch.anime.paint.R.layout.item_image_explore_long, LAYOUT_ITEMIMAGEEXPLORELONG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ardrawing.sketch.anime.paint.R.layout.item_image_explore_mid, LAYOUT_ITEMIMAGEEXPLOREMID);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ardrawing.sketch.anime.paint.R.layout.item_image_explore_short, LAYOUT_ITEMIMAGEEXPLORESHORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ardrawing.sketch.anime.paint.R.layout.item_image_favorite, LAYOUT_ITEMIMAGEFAVORITE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ardrawing.sketch.anime.paint.R.layout.item_image_list_image, LAYOUT_ITEMIMAGELISTIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ardrawing.sketch.anime.paint.R.layout.item_image_more, LAYOUT_ITEMIMAGEMORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ardrawing.sketch.anime.paint.R.layout.item_image_with_draw_option, LAYOUT_ITEMIMAGEWITHDRAWOPTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ardrawing.sketch.anime.paint.R.layout.item_image_with_success, LAYOUT_ITEMIMAGEWITHSUCCESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ardrawing.sketch.anime.paint.R.layout.item_kpop_album, LAYOUT_ITEMKPOPALBUM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ardrawing.sketch.anime.paint.R.layout.item_language, LAYOUT_ITEMLANGUAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ardrawing.sketch.anime.paint.R.layout.item_recommendation, LAYOUT_ITEMRECOMMENDATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ardrawing.sketch.anime.paint.R.layout.item_search_recommend_album, LAYOUT_ITEMSEARCHRECOMMENDALBUM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ardrawing.sketch.anime.paint.R.layout.item_title_album, LAYOUT_ITEMTITLEALBUM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ardrawing.sketch.anime.paint.R.layout.item_trending_categories, LAYOUT_ITEMTRENDINGCATEGORIES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ardrawing.sketch.anime.paint.R.layout.item_trending_categories_kpop, LAYOUT_ITEMTRENDINGCATEGORIESKPOP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ardrawing.sketch.anime.paint.R.layout.item_trending_image, LAYOUT_ITEMTRENDINGIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ardrawing.sketch.anime.paint.R.layout.item_trending_image_horizontal, LAYOUT_ITEMTRENDINGIMAGEHORIZONTAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ardrawing.sketch.anime.paint.R.layout.item_trending_images, LAYOUT_ITEMTRENDINGIMAGES);
    }

    /**
     * Binds a single-root layout in two checks: the layout id must be known, then the root's tag
     * must equal exactly the string for that layout. A known layout with the wrong tag fails
     * loudly instead of returning null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
            int layoutId) {
        // SparseIntArray.get returns 0 for an absent key. For example, fragment_home gives 7 here,
        // and a layout id not put in the static block gives 0.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Skipping the tag check for unknown ids lets untagged views from other layouts reach the
        // final null instead of throwing.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout whose root has no tag is rejected before the switch. It gets a plain
            // RuntimeException rather than the IllegalArgumentException used for a wrong tag.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every case ends in a return or a throw, so no case falls into the next one.
            switch(localizedLayoutId) {
                case  LAYOUT_BOTTOMSHEETFILTER: {
                    // equals is called on the literal, so a tag that is not a String, or any
                    // different string, fails the test and reaches the throw below.
                    if ("layout/bottomsheet_filter_0".equals(tag)) {
                        // Index 1. The binding class name differs from the layout name, so search
                        // by layout when changing this pairing.
                        return new SampleFilterBinding(view, component);
                    }
                    // The message includes the tag actually found, which tells a mismatched root
                    // apart from a missing one.
                    throw new IllegalArgumentException("The tag for bottomsheet_filter is invalid. Received: " + tag);
                }
                // Lookup value 2, stored for fragment_ai_generate; a mismatch throws with that
                // layout named in the message.
                case  LAYOUT_FRAGMENTAIGENERATE: {
                    if ("layout/fragment_ai_generate_0".equals(tag)) {
                        return new EditSketchBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_ai_generate is invalid. Received: " + tag);
                }
                // Lookup value 3, stored for fragment_draw_option; the only accepted tag ends in
                // _0.
                case  LAYOUT_FRAGMENTDRAWOPTION: {
                    if ("layout/fragment_draw_option_0".equals(tag)) {
                        return new DrawOptionsBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_draw_option is invalid. Received: " + tag);
                }
                // Lookup value 4, for fragment_draw_paper; a null tag cannot reach this case
                // because it was rejected before the switch.
                case  LAYOUT_FRAGMENTDRAWPAPER: {
                    if ("layout/fragment_draw_paper_0".equals(tag)) {
                        return new ImageEditorBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_draw_paper is invalid. Received: " + tag);
                }
                // Lookup value 5, for fragment_draw_sketch; the binding built here receives the
                // same DataBindingComponent the caller passed in.
                case  LAYOUT_FRAGMENTDRAWSKETCH: {
                    if ("layout/fragment_draw_sketch_0".equals(tag)) {
                        return new CameraPreviewBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_draw_sketch is invalid. Received: " + tag);
                }
                // Lookup value 6, for fragment_explore; like every case, it returns a new binding
                // object on each call, with no caching.
                case  LAYOUT_FRAGMENTEXPLORE: {
                    if ("layout/fragment_explore_0".equals(tag)) {
                        return new ExploreBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_explore is invalid. Received: " + tag);
                }
                // Lookup value 7. Tracing fragment_home: get returns 7, the guard passes because 7
                // > 0, and this case then checks the tag.
                case  LAYOUT_FRAGMENTHOME: {
                    if ("layout/fragment_home_0".equals(tag)) {
                        return new HomeBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
                }
                // Lookup value 8, for fragment_language; a wrong tag throws
                // IllegalArgumentException rather than falling through to null.
                case  LAYOUT_FRAGMENTLANGUAGE: {
                    if ("layout/fragment_language_0".equals(tag)) {
                        return new LanguageBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_language is invalid. Received: " + tag);
                }
                // Lookup value 9, for fragment_premium; the comparison is exact and
                // case-sensitive, as String.equals is.
                case  LAYOUT_FRAGMENTPREMIUM: {
                    if ("layout/fragment_premium_0".equals(tag)) {
                        return new PremiumDialogBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_premium is invalid. Received: " + tag);
                }
                // Lookup value 10, for fragment_search; its constant must stay equal to the value
                // stored for that layout in the static block.
                case  LAYOUT_FRAGMENTSEARCH: {
                    if ("layout/fragment_search_0".equals(tag)) {
                        return new SearchBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
                }
                // Lookup value 11, the last of the fragment_ layouts; indexes from 12 on belong to
                // item_ layouts.
                case  LAYOUT_FRAGMENTSURVEY: {
                    if ("layout/fragment_survey_0".equals(tag)) {
                        return new SurveyBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_survey is invalid. Received: " + tag);
                }
                // Lookup value 12, for item_0_home, the first item_ layout in the table.
                case  LAYOUT_ITEM0HOME: {
                    if ("layout/item_0_home_0".equals(tag)) {
                        return new SurveyBinding2(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_0_home is invalid. Received: " + tag);
                }
                // Lookup value 13, for item_ads; a root from another layout that happens to carry
                // this tag is still refused if its layout id differs.
                case  LAYOUT_ITEMADS: {
                    if ("layout/item_ads_0".equals(tag)) {
                        return new SingleFrameBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_ads is invalid. Received: " + tag);
                }
                // Lookup value 14, for item_album_explore_long.
                case  LAYOUT_ITEMALBUMEXPLORELONG: {
                    if ("layout/item_album_explore_long_0".equals(tag)) {
                        return new ImageCardBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_album_explore_long is invalid. Received: " + tag);
                }
                // Lookup value 15, for item_album_thumbnail.
                case  LAYOUT_ITEMALBUMTHUMBNAIL: {
                    if ("layout/item_album_thumbnail_0".equals(tag)) {
                        return new ImageCardLayoutBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_album_thumbnail is invalid. Received: " + tag);
                }
                // Lookup value 16, for item_categories_horizontal, a separate id from
                // item_category at 17.
                case  LAYOUT_ITEMCATEGORIESHORIZONTAL: {
                    if ("layout/item_categories_horizontal_0".equals(tag)) {
                        return new CategoryGridBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_categories_horizontal is invalid. Received: " + tag);
                }
                // Lookup value 17, for item_category; its tag is item_category_0, so a root tagged
                // for item_category_ads is refused here.
                case  LAYOUT_ITEMCATEGORY: {
                    if ("layout/item_category_0".equals(tag)) {
                        return new CategoryTilesBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_category is invalid. Received: " + tag);
                }
                // Lookup value 18, for item_category_ads.
                case  LAYOUT_ITEMCATEGORYADS: {
                    if ("layout/item_category_ads_0".equals(tag)) {
                        return new AdsTileSectionBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_category_ads is invalid. Received: " + tag);
                }
                // Lookup value 19, for item_category_filter.
                case  LAYOUT_ITEMCATEGORYFILTER: {
                    if ("layout/item_category_filter_0".equals(tag)) {
                        return new ContentItemBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_category_filter is invalid. Received: " + tag);
                }
                // Lookup value 20, for item_category_onboarding; the large and medium variants
                // have their own ids and tags at 21 and 22.
                case  LAYOUT_ITEMCATEGORYONBOARDING: {
                    if ("layout/item_category_onboarding_0".equals(tag)) {
                        return new CheckableTileBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_category_onboarding is invalid. Received: " + tag);
                }
                // Lookup value 21, for item_category_onboarding_large; a root tagged
                // layout/item_category_onboarding_0 would throw here.
                case  LAYOUT_ITEMCATEGORYONBOARDINGLARGE: {
                    if ("layout/item_category_onboarding_large_0".equals(tag)) {
                        return new ImageCardBinding2(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_category_onboarding_large is invalid. Received: " + tag);
                }
                // Lookup value 22, for item_category_onboarding_medium; the tag must carry the
                // full layout name, including the medium suffix.
                case  LAYOUT_ITEMCATEGORYONBOARDINGMEDIUM: {
                    if ("layout/item_category_onboarding_medium_0".equals(tag)) {
                        return new CheckableImageCardBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_category_onboarding_medium is invalid. Received: " + tag);
                }
                // Lookup value 23, for item_grid_images.
                case  LAYOUT_ITEMGRIDIMAGES: {
                    if ("layout/item_grid_images_0".equals(tag)) {
                        return new ImagesByCategoryBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_grid_images is invalid. Received: " + tag);
                }
                // Lookup value 24, for item_horizontal_album.
                case  LAYOUT_ITEMHORIZONTALALBUM: {
                    if ("layout/item_horizontal_album_0".equals(tag)) {
                        return new ThumbnailItemBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_horizontal_album is invalid. Received: " + tag);
                }
                // Lookup value 25, for item_image; the four explore variants at 26 to 29 are
                // distinct layouts with longer tags.
                case  LAYOUT_ITEMIMAGE: {
                    if ("layout/item_image_0".equals(tag)) {
                        return new ImageCardBinding3(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_image is invalid. Received: " + tag);
                }
                // Lookup value 26, for item_image_explore_extra_long.
                case  LAYOUT_ITEMIMAGEEXPLOREEXTRALONG: {
                    if ("layout/item_image_explore_extra_long_0".equals(tag)) {
                        return new FavoriteCardBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_image_explore_extra_long is invalid. Received: " + tag);
                }
                // Lookup value 27, for item_image_explore_long; it is not confused with extra_long
                // at 26, because the ids and tag strings differ.
                case  LAYOUT_ITEMIMAGEEXPLORELONG: {
                    if ("layout/item_image_explore_long_0".equals(tag)) {
                        return new FavoriteImageCardBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_image_explore_long is invalid. Received: " + tag);
                }
                // Lookup value 28, for item_image_explore_mid.
                case  LAYOUT_ITEMIMAGEEXPLOREMID: {
                    if ("layout/item_image_explore_mid_0".equals(tag)) {
                        return new FavoriteImageBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_image_explore_mid is invalid. Received: " + tag);
                }
                // Lookup value 29, for item_image_explore_short.
                case  LAYOUT_ITEMIMAGEEXPLORESHORT: {
                    if ("layout/item_image_explore_short_0".equals(tag)) {
                        return new FavoriteThumbBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_image_explore_short is invalid. Received: " + tag);
                }
                // Lookup value 30, for item_image_favorite.
                case  LAYOUT_ITEMIMAGEFAVORITE: {
                    if ("layout/item_image_favorite_0".equals(tag)) {
                        return new FavoriteCardBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_image_favorite is invalid. Received: " + tag);
                }
                // Lookup value 31, for item_image_list_image.
                case  LAYOUT_ITEMIMAGELISTIMAGE: {
                    if ("layout/item_image_list_image_0".equals(tag)) {
                        return new FavoriteTileBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_image_list_image is invalid. Received: " + tag);
                }
                // Lookup value 32, for item_image_more.
                case  LAYOUT_ITEMIMAGEMORE: {
                    if ("layout/item_image_more_0".equals(tag)) {
                        return new PremiumImageBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_image_more is invalid. Received: " + tag);
                }
                // Lookup value 33, for item_image_with_draw_option.
                case  LAYOUT_ITEMIMAGEWITHDRAWOPTION: {
                    if ("layout/item_image_with_draw_option_0".equals(tag)) {
                        return new SketchItemBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_image_with_draw_option is invalid. Received: " + tag);
                }
                // Lookup value 34, for item_image_with_success.
                case  LAYOUT_ITEMIMAGEWITHSUCCESS: {
                    if ("layout/item_image_with_success_0".equals(tag)) {
                        return new CaptureShareImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_image_with_success is invalid. Received: " + tag);
                }
                // Lookup value 35, for item_kpop_album.
                case  LAYOUT_ITEMKPOPALBUM: {
                    if ("layout/item_kpop_album_0".equals(tag)) {
                        return new MusicSketchBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_kpop_album is invalid. Received: " + tag);
                }
                // Lookup value 36, for item_language, a separate layout from fragment_language at
                // 8.
                case  LAYOUT_ITEMLANGUAGE: {
                    if ("layout/item_language_0".equals(tag)) {
                        return new ItemLanguageBinding2(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_language is invalid. Received: " + tag);
                }
                // Lookup value 37, for item_recommendation.
                case  LAYOUT_ITEMRECOMMENDATION: {
                    if ("layout/item_recommendation_0".equals(tag)) {
                        return new HeaderTextBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_recommendation is invalid. Received: " + tag);
                }
                // Lookup value 38, for item_search_recommend_album.
                case  LAYOUT_ITEMSEARCHRECOMMENDALBUM: {
                    if ("layout/item_search_recommend_album_0".equals(tag)) {
                        return new RecommendCardBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_search_recommend_album is invalid. Received: " + tag);
                }
                // Lookup value 39, for item_title_album.
                case  LAYOUT_ITEMTITLEALBUM: {
                    if ("layout/item_title_album_0".equals(tag)) {
                        return new TextItemBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_title_album is invalid. Received: " + tag);
                }
                // Lookup value 40, for item_trending_categories; the kpop variant at 41 needs its
                // own longer tag.
                case  LAYOUT_ITEMTRENDINGCATEGORIES: {
                    if ("layout/item_trending_categories_0".equals(tag)) {
                        return new CategoryTileBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_trending_categories is invalid. Received: " + tag);
                }
                // Lookup value 41, for item_trending_categories_kpop.
                case  LAYOUT_ITEMTRENDINGCATEGORIESKPOP: {
                    if ("layout/item_trending_categories_kpop_0".equals(tag)) {
                        return new CategoryListBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_trending_categories_kpop is invalid. Received: " + tag);
                }
                // Lookup value 42, for item_trending_image; it is one letter away from
                // item_trending_images at 44, so check both when renaming.
                case  LAYOUT_ITEMTRENDINGIMAGE: {
                    if ("layout/item_trending_image_0".equals(tag)) {
                        return new FavoriteCardLayoutBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_trending_image is invalid. Received: " + tag);
                }
                // Lookup value 43, for item_trending_image_horizontal.
                case  LAYOUT_ITEMTRENDINGIMAGEHORIZONTAL: {
                    if ("layout/item_trending_image_horizontal_0".equals(tag)) {
                        return new ImageCardBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_trending_image_horizontal is invalid. Received: " + tag);
                }
                // Lookup value 44, the highest index and the last case.
                case  LAYOUT_ITEMTRENDINGIMAGES: {
                    if ("layout/item_trending_images_0".equals(tag)) {
                        return new CategoryImagesBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_trending_images is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the lookup gave 0, meaning the layout id is not one of the 44 handled
        // here.
        return null;
    }

    /**
     * Multi-root variant. It returns null for a null or empty array before any lookup, and only
     * views[0] supplies the tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
            int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // For a known layout, the only check is that the first root has a tag. No layout is
        // matched afterwards, so every call that does not throw returns null.
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Reverse lookup from a tag string to a layout id through the shared LayoutIdMap.layoutIds
     * table; a null tag and an absent entry both give 0.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = (Integer) LayoutIdMap.layoutIds.get(tag);
        // The null test comes before unboxing, which would otherwise throw NullPointerException
        // for an absent tag.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Looks up the name for a BR id in DataBindingVariables.variableNames and returns it as
        // found, with no default.
        String tmpVal = (String) DataBindingVariables.variableNames.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 1 matches the single dependency added.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // Adding the base adapters mapper lets bindings from that library be resolved alongside
        // the layouts listed here.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
