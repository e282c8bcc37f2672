/*
 * Hilt application entry point that stores itself in a static field for global access.
 */
package com.example.app_draw_sketch

import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class MainApplication : BaseApplication() {
    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    companion object {
        lateinit var instance: MainApplication
    }
}
