package com.example.app_draw_sketch.screen.home.categorytab.total

import android.app.Application
import androidx.room.Room
import com.example.app_draw_sketch.data.LocalDatabase
import com.example.app_draw_sketch.data.mapper.AlbumMapper
import com.example.app_draw_sketch.data.mapper.CategoryFilterMapper
import com.example.app_draw_sketch.data.mapper.ImageMapper
import com.example.app_draw_sketch.data.model.AlbumWithImages
import com.example.app_draw_sketch.data.repository.DrawRepository
import com.example.app_draw_sketch.data.repository.LocalRepositoryImpl
import com.example.app_draw_sketch.data.repository.RemoteRepositoryImpl
import com.example.app_draw_sketch.data.repository.remote.ApiRepositoryImpl
import com.example.app_draw_sketch.data.retrofit.ApiRetrofit
import com.google.firebase.FirebaseApp
import com.google.gson.GsonBuilder
import dev.norletor.haki.HakiSdk
import dev.norletor.haki.preference.BasePreferences
import java.nio.file.Paths
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubserver.ApiServer

/** The "For you" tab's data: categories with their images (an ad after the first two), anime albums, trending images. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TotalVMTest {
    @Test
    fun forYouShowsCategoriesAnimeAlbumsAndTrendingImages() {
        val server = ApiServer.start(0, Paths.get("stubs/server-data"))
        val app = RuntimeEnvironment.getApplication()
        BasePreferences.context = app
        HakiSdk.appContext = app
        FirebaseApp.initializeApp(app)
        val database = Room.inMemoryDatabaseBuilder(app, LocalDatabase::class.java).build()
        val api = Retrofit.Builder().baseUrl(server.baseUrl())
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()))
            .build().create(ApiRetrofit::class.java)
        val remote = RemoteRepositoryImpl(ApiRepositoryImpl(api, ImageMapper(), AlbumMapper(ImageMapper())), CategoryFilterMapper())
        val local = LocalRepositoryImpl(database.imageDao(), database.albumDao(), database.animeDao())
        val draw = DrawRepository(local, remote, ImageMapper(), AlbumMapper(ImageMapper()))
        runBlocking { draw.fetchAndSaveImageLocal() }
        val vm = TotalVM(draw, remote, local, AlbumMapper(ImageMapper()))

        vm.refresh(true)
        repeat(100) {
            val state = vm.categoryStateFlow.value
            if (state.categories.size < 3 || state.anime.isEmpty() || state.trendingImages.isEmpty()) Thread.sleep(50)
        }

        val state = vm.categoryStateFlow.value
        assertTrue("an ad after the first two categories: ${state.categories.take(3)}", state.categories[2].isAd())
        val albums = state.categories.filterNot { it.isAd() }.map { it.data as AlbumWithImages }
        assertTrue("categories with their images", albums.size > 2 && albums.any { it.images.isNotEmpty() })
        assertTrue("anime albums", state.anime.isNotEmpty())
        assertTrue("trending images", state.trendingImages.isNotEmpty())
        server.stop()
    }
}
