package com.example.app_draw_sketch

import com.example.app_draw_sketch.setup.AppPreferences
import dagger.hilt.android.HiltAndroidApp
import dev.norletor.haki.preference.setupRemoteConfig

@HiltAndroidApp
class MainApplication : BaseApplication() {
    override fun onCreate() {
        super.onCreate()
        // Reading instance before this line throws UninitializedPropertyAccessException.
        instance = this
        // Fetches the remote settings and copies them, typed, into AppPreferences.
        AppPreferences.setupRemoteConfig()
    }

    companion object {
        lateinit var instance: MainApplication
    }
}
