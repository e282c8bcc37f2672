/*
 * Rebuilds albums with their images from flat query rows, where each row holds one image plus its
 * album's fields under ab-prefixed names. Rows are grouped by album id in order of first
 * appearance, and each album keeps its images in row order.
 */
@file:JvmName("AlbumImageCrossRefKt")

package com.example.app_draw_sketch.data.model

fun List<AlbumWithImagesQuery>.mergeAlbumWithImage() : List<AlbumWithImages> {
    val listAlbumWithImages = mutableListOf<AlbumWithImages>()
    this.forEach { albumWithImage ->
        val image = ImageModel(
            id = albumWithImage.id,
            iconRemote = albumWithImage.iconRemote,
            iconLocal = albumWithImage.iconLocal,
            imageName = albumWithImage.imageName,
            categoryName = albumWithImage.categoryName,
            animeAlbumId = albumWithImage.animeAlbumId,
            isFavorite = albumWithImage.isFavorite,
            isPremium = albumWithImage.isPremium,
            imageSuccessPath = albumWithImage.imageSuccessPath,
            download = albumWithImage.download,
            difficult = albumWithImage.difficult,
            keyword = albumWithImage.keyword,
            videoPath = albumWithImage.videoPath,
            progress = albumWithImage.progress,
            sortOrder = albumWithImage.sortOrder,
            categoryId = albumWithImage.categoryId
        )
        val cate = AlbumModel(
            id = albumWithImage.abId,
            thumbnail = albumWithImage.abThumbnail,
            name = albumWithImage.abName,
            parentId = albumWithImage.abParentId,
            sortOrder = albumWithImage.abSortOrder,
            albumType = albumWithImage.abAlbumType
        )
        // This is a linear search over the albums built so far. For example, the rows (album 1,
        // image 10), (album 2, image 11) and (album 1, image 12) give album 1 with images 10 and
        // 12, then album 2 with image 11; the album fields of later rows for the same id are
        // ignored.
        val albumWithImageExist = listAlbumWithImages.firstOrNull {
            it.album.id == cate.id
        }
        // The cast below holds because every album added here starts with mutableListOf.
        if (albumWithImageExist == null) {
            listAlbumWithImages.add(
                AlbumWithImages(cate, mutableListOf(image))
            )
        } else {
            (albumWithImageExist.images as MutableList).add(image)
        }
    }
    return listAlbumWithImages
}
