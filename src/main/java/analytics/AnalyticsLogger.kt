package analytics

import android.os.Bundle
import app.tracking.Analytics
import com.example.app_draw_sketch.data.model.AlbumWithImages
import com.example.app_draw_sketch.data.model.ImageModel
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The app's image events in Firebase's item format: shown lists, selected images, favorites and
 * the actions done on an image.
 */
object AnalyticsLogger {
    @JvmField
    val firebaseAnalytics: FirebaseAnalytics = Analytics.get()

    /** One image as an item of the Firebase "items" array. */
    fun itemBundle(image: ImageModel?, listName: String): Bundle = Bundle().apply {
        putString(FirebaseAnalytics.Param.ITEM_ID, image?.id.toString())
        putString(FirebaseAnalytics.Param.ITEM_NAME, image?.imageName)
        putString(FirebaseAnalytics.Param.ITEM_CATEGORY, image?.categoryName)
        putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, listName)
    }

    /** The images of a list that came into view. */
    @JvmStatic
    @JvmOverloads
    fun trackViewItemList(listName: String, items: List<ImageModel> = emptyList(), category: String? = null) {
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM_LIST, Bundle().apply {
            putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, listName)
            putString(FirebaseAnalytics.Param.ITEM_CATEGORY, category)
            putParcelableArray(FirebaseAnalytics.Param.ITEMS, items.map { itemBundle(it, listName) }.toTypedArray())
        })
    }

    /** The images of an album that came into view. */
    @JvmStatic
    fun trackViewItemList(listName: String, album: AlbumWithImages) {
        trackViewItemList(listName, album.images, album.album.name)
    }

    /** An image picked from a list. */
    fun logImageEvent(listName: String, image: ImageModel, category: String) {
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_ITEM, Bundle().apply {
            putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, listName)
            putString(FirebaseAnalytics.Param.ITEM_CATEGORY, category)
            putParcelableArray(FirebaseAnalytics.Param.ITEMS, arrayOf(itemBundle(image, listName)))
        })
    }

    /** A favorite change of an image. */
    fun logFavorite(image: ImageModel) {
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.ADD_TO_WISHLIST, Bundle().apply {
            putParcelableArray(FirebaseAnalytics.Param.ITEMS, arrayOf(itemBundle(image, "")))
        })
    }

    /** An action (opacity, flip, lock...) done on the image being drawn. */
    fun logImageClick(image: ImageModel?, action: String) {
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, Bundle().apply {
            putString(FirebaseAnalytics.Param.CONTENT_TYPE, action)
            putString(FirebaseAnalytics.Param.ITEM_ID, image?.id.toString())
        })
    }
}
