package com.example.app_draw_sketch.screen.home.survey

/**
 * The survey's answers; NONE until chosen. The order follows the buttons: the fragment highlights
 * a button by the answer's ordinal.
 */
enum class AgeState { UNDER_10, FROM_10_18, ABOVE_18, NONE }

enum class GenderState { FEMALE, MALE, NONE }

enum class SampleState { SKETCH, COLOR, NONE }
