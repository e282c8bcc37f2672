/*
 * Wraps either a data item or an ad slot in one generic type, so a single list can hold both
 * kinds.
 */
package com.example.app_draw_sketch.data.model.ad

import android.view.View

data class BaseAdModel<T>(
    val type: Type,
    val data: T? = null,
    val ad: ViewAdModel? = null
) {
    enum class Type {
        DATA, AD
    }

    fun isAd() = type == Type.AD

    companion object {
        fun <T> createAd(ad: View? = null): BaseAdModel<T> =
            BaseAdModel(Type.AD, ad  = ViewAdModel.create(ad))

        /**
         * Builds an ad slot with no view, told apart only by the given time stamp.
         */
        fun <T> createAd(timeStamp: Long): BaseAdModel<T> =
            BaseAdModel(Type.AD, ad = ViewAdModel.create(timeStamp))

        fun <T> createData(data: T): BaseAdModel<T> =
            BaseAdModel(Type.DATA, data = data)
    }


}
