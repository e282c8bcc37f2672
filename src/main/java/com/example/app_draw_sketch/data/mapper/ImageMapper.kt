/*
 * Converts image responses from the API into local ImageModel values and turns local images back
 * into responses that set only id and categoryName; the list versions map element by element.
 */
package com.example.app_draw_sketch.data.mapper

import com.example.app_draw_sketch.data.model.FilterProgressState
import com.example.app_draw_sketch.data.model.ImageModel
import com.example.app_draw_sketch.data.model.api.response.ImageResponse

class ImageMapper : EntityMapper<ImageResponse, ImageModel> {
    override fun mapApiToLocal(apiModel: ImageResponse): ImageModel {
        return ImageModel(
            id = apiModel.id,
            iconRemote = apiModel.iconRemote,
            imageName = apiModel.imageName,
            categoryName = apiModel.categoryName,
            animeAlbumId = apiModel.animeAlbumId,
            isFavorite = false,
            isBeautiful = apiModel.isBeautiful != 0,
            isPremium = apiModel.isPremium != 0,
            imageSuccessPath = "",
            download = apiModel.download,
            difficult = apiModel.difficult,
            keyword = apiModel.keyword,
            progress = FilterProgressState.TODO,
            sortOrder = apiModel.sortOrder,
            categoryId = apiModel.categoryId
        )
    }

    override fun mapLocalToApi(localModel: ImageModel): ImageResponse {
        return ImageResponse(
            id = localModel.id,
            categoryName = localModel.categoryName
        )
    }

    override fun mapFromListApiToListLocal(list: List<ImageResponse>): List<ImageModel> {
        return list.map {
            mapApiToLocal(it)
        }
    }

    override fun mapFromListLocalToListApi(list: List<ImageModel>): List<ImageResponse> {
        return list.map {
            mapLocalToApi(it)
        }
    }
}
