package com.example.app_draw_sketch

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The README's start command: starts the app under Robolectric from its launcher activity through [Walker], with
 * the stand-in API server from stubs/ (and the ad, billing and remote-config stand-ins on the class path), then
 * prints each screen it reaches: the activity, its fragments and the texts on screen.
 *
 *     mvn -B test -Dtest=AppWalk -Dwalk="click:btContinue;click:btContinue;back"
 *
 * Steps, separated by ';': click:<view id name or text>, item:<list id name>:<position>, back, wait:<seconds>, restart (the launcher again, as a new start).
 * Not a test of its own (the name has no Test suffix, so the default test run leaves it out).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class AppWalk {
    @Test
    fun walk() = Walker().run(System.getProperty("walk", "").split(';').map { it.trim() }.filter { it.isNotEmpty() }) {}
}
