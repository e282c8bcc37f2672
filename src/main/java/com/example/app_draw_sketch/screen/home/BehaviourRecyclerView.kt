package com.example.app_draw_sketch.screen.home

/**
 * Why a list loads: the first load (or a refresh), the next page, or only showing what is cached.
 */
enum class BehaviourRecyclerView { FIRST_TIME, LOAD_MORE, NONE }
