package com.example.app_draw_sketch.screen.home

/**
 * The home tabs in page order; label is the text shown on the tab.
 */
enum class TabHome(val label: String) {
    TOTAL("Total"), KPOP("Kpop"), MARVEL("Marvel"), TRANSPORTATION("Transportation"),
    CARTOON("Cartoon"), GAME("Game"), SPORT("Sport"), EXPLORE("Explore")
}
