/*
 * Time sort for AppliedFilter by lastModify: NEWEST first, or OLDEST first.
 */
package com.example.app_draw_sketch.screen.home.filter.bottomsheetfilter

enum class FilterByTimeState { NEWEST, OLDEST }
