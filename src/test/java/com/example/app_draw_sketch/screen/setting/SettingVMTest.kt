package com.example.app_draw_sketch.screen.setting

import android.os.Looper
import androidx.room.Room
import com.example.app_draw_sketch.data.LocalDatabase
import com.example.app_draw_sketch.data.mapper.AlbumMapper
import com.example.app_draw_sketch.data.mapper.CategoryFilterMapper
import com.example.app_draw_sketch.data.mapper.ImageMapper
import com.example.app_draw_sketch.data.repository.DrawRepository
import com.example.app_draw_sketch.data.repository.LocalRepositoryImpl
import com.example.app_draw_sketch.data.repository.RemoteRepositoryImpl
import com.example.app_draw_sketch.data.repository.remote.ApiRepositoryImpl
import com.example.app_draw_sketch.data.retrofit.ApiRetrofit
import com.google.gson.GsonBuilder
import dataresult.DataResultSuccess
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubserver.ApiServer
import java.nio.file.Paths

/** The invite-code calls of the settings view model against the stand-in API server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SettingVMTest {
    @Test
    fun inviteCodeIsSentAndItsUseCounted() {
        val server = ApiServer.start(0, Paths.get("stubs/server-data"))
        System.setProperty("drawing.api.url", server.baseUrl())
        try {
            // Built as ComponentProvider builds them (providers 0 and 4).
            val retrofit = Retrofit.Builder().baseUrl(System.getProperty("drawing.api.url")!!)
                .client(OkHttpClient.Builder().build())
                .addConverterFactory(GsonConverterFactory.create(GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()))
                .build().create(ApiRetrofit::class.java)
            val api = ApiRepositoryImpl(retrofit, ImageMapper(), AlbumMapper(ImageMapper()))
            val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), LocalDatabase::class.java).build()
            val draw = DrawRepository(LocalRepositoryImpl(db.imageDao(), db.albumDao(), db.animeDao()),
                RemoteRepositoryImpl(api, CategoryFilterMapper()), ImageMapper(), AlbumMapper(ImageMapper()))
            val vm = SettingVM(draw, api)

            vm.inviteSharingPremium("friend", "my-code")
            await { vm.inviteResult.value != null }
            assertTrue((vm.inviteResult.value as DataResultSuccess).data.success)

            vm.getCountSharingPremium("my-code")
            await { vm.countSharingPremium.value != null }
            assertEquals(1, (vm.countSharingPremium.value as DataResultSuccess).data.count)
            db.close()
        } finally {
            server.stop()
            System.clearProperty("drawing.api.url")
        }
    }

    private fun await(done: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }
}
