/*
 * Declares the app's HTTP endpoints as suspend functions that Retrofit turns into calls against a
 * base URL set where the interface is built. They cover category, album, anime-album and image
 * listings, server-side totals, an image count update and two sharing-premium calls. GET calls
 * pass ids as query parameters, and POST calls send a request object as the body. Each response is
 * converted by the converter configured on the Retrofit instance.
 */
package com.example.app_draw_sketch.data.retrofit

import androidx.annotation.Keep
import com.example.app_draw_sketch.data.model.AlbumModel
import com.example.app_draw_sketch.data.model.AnimeAlbumModel
import com.example.app_draw_sketch.data.model.api.request.InviteSharingPremiumRequest
import com.example.app_draw_sketch.data.model.api.request.ListImageAnimeAlbumRequest
import com.example.app_draw_sketch.data.model.api.request.ListImageCategoryRequest
import com.example.app_draw_sketch.data.model.api.request.PagingRequest
import com.example.app_draw_sketch.data.model.api.request.UpdateImageCountRequest
import com.example.app_draw_sketch.data.model.api.response.AlbumWithImageResponse
import com.example.app_draw_sketch.data.model.api.response.AmountServer
import com.example.app_draw_sketch.data.model.api.response.CategoryFilterResponse
import com.example.app_draw_sketch.data.model.api.response.CategoryHomeResponse
import com.example.app_draw_sketch.data.model.api.response.CategoryResponse
import com.example.app_draw_sketch.data.model.api.response.GetCountSharingPremiumResponse
import com.example.app_draw_sketch.data.model.api.response.ImageResponse
import com.example.app_draw_sketch.data.model.api.response.InviteSharingPremiumResponse
import com.example.app_draw_sketch.data.model.api.response.UpdateCountImageResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

@Keep
interface ApiRetrofit {

    @GET("get-category-all.php")
    suspend fun getAllCategory(
    ): List<CategoryResponse>

    /**
     * The three count calls share one response type, AmountServer, for the album, image and
     * anime-album totals.
     */
    @GET("count-album-all.php")
    suspend fun countCategories(
    ): AmountServer

    @GET("count-image-all.php")
    suspend fun countImages(
    ): AmountServer

    @GET("count-anime-album-all-v2.php")
    suspend fun countAnimeAlbums(
    ): AmountServer


    @GET("get-album-all.php")
    suspend fun getAllAlbum(
    ): List<AlbumModel>

    @GET("get-anime-album-all-v2.php")
    suspend fun getAllAnimeAlbum(
    ): List<AnimeAlbumModel>

    /**
     * The id is appended as a query parameter, so id 12 requests
     * get-album-child-by-id.php?albumId=12.
     */
    @GET("get-album-child-by-id.php")
    suspend fun getAllAlbumById(@Query("albumId") id: Long): List<AlbumWithImageResponse>

    /**
     * Paging data travels in the POST body rather than the URL.
     */
    @POST("get-category-home-v2.php")
    suspend fun getCategoryHome(
        @Body request: PagingRequest
    ): CategoryHomeResponse

    @GET("get-category-filter-v2.php")
    suspend fun getCategoryFilter(
    ): List<CategoryFilterResponse>

    @POST("get-image-by-category.php")
    suspend fun getListImageByCategory(
        @Body request: ListImageCategoryRequest
    ): List<ImageResponse>


    @POST("get-image-by-anime-album.php")
    suspend fun getImageByAnimeAlbum(
        @Body request: ListImageAnimeAlbumRequest
    ): List<ImageResponse>


    @GET("get-image-all.php")
    suspend fun getAllImage(
    ): List<ImageResponse>

    @GET("get-album-image-by-id.php")
    suspend fun getAlbumImageById(@Query("albumId") id: Long): List<ImageResponse>

    @POST("count-image.php")
    suspend fun updateCountImage(
        @Body request: UpdateImageCountRequest
    ): UpdateCountImageResponse

    /**
     * The no-cache header asks caches not to answer from a stored reply, so each invite reaches
     * the server.
     */
    @Headers("Cache-control: no-cache")
    @POST("sharing-premium-invite.php")
    suspend fun inviteSharingPremium(
        @Body request: InviteSharingPremiumRequest
    ): InviteSharingPremiumResponse

    /**
     * Also sent with no-cache, and both values go in the query string as id=...&timer=....
     */
    @Headers("Cache-control: no-cache")
    @GET("sharing-premium-check.php")
    suspend fun checkSharingPremium(
        @Query("id") id: String,
        @Query("timer") time: Long
    ): GetCountSharingPremiumResponse

}
