/*
 * Models a page of home categories returned by the API, turns it into a Parcel and back, and adds
 * a repository extension that fetches it. Every field is nullable, so each is written as a 0/1
 * presence marker before its content. The category list also carries its size, then each
 * CategoryResponse in turn. The Parcel constructor must read these in the same order that
 * writeToParcel writes them.
 */
package com.example.app_draw_sketch.data.model.api.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.example.app_draw_sketch.data.model.api.request.PagingRequest
import com.example.app_draw_sketch.data.repository.remote.ApiRepositoryImpl

@Keep
data class CategoryHomeResponse(
    @SerializedName("categories")
    @Expose
    var categories: List<CategoryResponse>? = emptyList(),

    @SerializedName("currentCategory")
    @Expose
    val currentCategory: Int? = 0,

    @SerializedName("totalCategories")
    @Expose
    val totalCategories: Int? = 0,

    ) : Parcelable {
    constructor(parcel: Parcel) : this(
        // Each nullable value is preceded by a 0/1 presence marker
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { CategoryResponse.CREATOR.createFromParcel(parcel) },
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
    ) {
    }

    /**
     * Example: two categories, currentCategory 1 and totalCategories null produce 1, 2, the two
     * category records, then 1, 1, then 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val categories = categories
        if (categories == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size tells the reader how many CategoryResponse records follow. A present but
            // empty list writes 1, 0, while null writes only 0.
            parcel.writeInt(categories.size)
            categories.forEach { it.writeToParcel(parcel, flags) }
        }
        if (currentCategory == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(currentCategory)
        }
        if (totalCategories == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalCategories)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CategoryHomeResponse> {
        override fun createFromParcel(parcel: Parcel): CategoryHomeResponse {
            return CategoryHomeResponse(parcel)
        }

        override fun newArray(size: Int): Array<CategoryHomeResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CategoryHomeResponse> = CategoryHomeResponse.Creator()
    }
}

/**
 * Suspends while passing the paging request to getCategoryHome on the repository's retrofit
 * property, and returns that response unchanged.
 */
internal suspend fun ApiRepositoryImpl.getCategoryHomeResponse(
    pagingRequest: PagingRequest,
): CategoryHomeResponse = retrofit.getCategoryHome(pagingRequest)
