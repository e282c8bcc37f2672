/*
 * Saves one new image by passing it directly to the image DAO.
 */
package com.example.app_draw_sketch.data.repository

import com.example.app_draw_sketch.data.model.ImageModel

internal suspend fun LocalRepositoryImpl.insertNewImageData(imageModel: ImageModel) =
    imageDao.insertImage(imageModel)
