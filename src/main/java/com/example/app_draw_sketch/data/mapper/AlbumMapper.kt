/*
 * Turns album and category responses from the API into AlbumWithImages values, passing each nested
 * image list to the injected ImageMapper. Both paths build an AlbumModel first and then attach the
 * mapped images as a mutable list.
 */
package com.example.app_draw_sketch.data.mapper

import com.example.app_draw_sketch.data.model.AlbumModel
import com.example.app_draw_sketch.data.model.AlbumWithImages
import com.example.app_draw_sketch.data.model.ImageModel
import com.example.app_draw_sketch.data.model.api.response.AlbumWithImageResponse
import com.example.app_draw_sketch.data.model.api.response.CategoryResponse

class AlbumMapper(
    private val imageMapper: ImageMapper
) : EntityMapper<AlbumWithImageResponse, AlbumWithImages> {
    override fun mapApiToLocal(apiModel: AlbumWithImageResponse): AlbumWithImages {
        // albumType is not passed here, so albums built from this path keep the AlbumModel default
        // of sketch.
        val model = AlbumModel(
            id = apiModel.id,
            thumbnail = apiModel.thumbnail,
            name = apiModel.name,
            parentId = apiModel.parentId,
            sortOrder = apiModel.sortOrder,
        )
        // A missing image list maps to an empty one, and toMutableList gives AlbumWithImages the
        // mutable list its images field is typed as.
        val images = imageMapper.mapFromListApiToListLocal(apiModel.images ?: listOf()).toMutableList()
        return AlbumWithImages(model, images)
    }

    override fun mapLocalToApi(localModel: AlbumWithImages): AlbumWithImageResponse {
        return AlbumWithImageResponse()
    }

    override fun mapFromListApiToListLocal(list: List<AlbumWithImageResponse>): List<AlbumWithImages> {
        return list.map {
            mapApiToLocal(it)
        }
    }

    override fun mapFromListLocalToListApi(list: List<AlbumWithImages>): List<AlbumWithImageResponse> {
        return listOf()
    }

    /**
     * Copies the images into a new mutable list, so adding to the album does not touch the
     * caller's list; with no list the album has no images.
     */
    fun mapToAlbumImage(albumModel: AlbumModel, list: List<ImageModel> = listOf()): AlbumWithImages {
        return AlbumWithImages(albumModel, list.toMutableList())
    }

    fun mapToAlbumModel(category: CategoryResponse) : AlbumWithImages {
        // Null category fields fall back to 0 or an empty string, so a category holding only an id
        // still yields an album, and categoryType becomes albumType.
        val albumModel = AlbumModel(
            id = category.id ?: 0,
            name = category.categoryName ?: "",
            sortOrder = category.sortOrder ?: 0,
            thumbnail = category.thumbnail ?: "",
            albumType = category.categoryType ?: "",
            parentId = category.parentId
        )
        val images = imageMapper.mapFromListApiToListLocal(category.images ?: listOf()).toMutableList()
        return AlbumWithImages(albumModel, images)
    }
}
