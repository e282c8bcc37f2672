/*
 * Contract for converting between an API type A and a local type L, singly or as lists.
 */
package com.example.app_draw_sketch.data.mapper

interface EntityMapper<A, L> {
    fun mapApiToLocal(apiModel: A): L
    fun mapLocalToApi(localModel: L): A
    fun mapFromListApiToListLocal(list: List<A>): List<L>
    fun mapFromListLocalToListApi(list: List<L>): List<A>
}
