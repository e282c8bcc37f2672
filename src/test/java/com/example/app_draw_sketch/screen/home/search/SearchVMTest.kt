package com.example.app_draw_sketch.screen.home.search

import android.app.Application
import android.os.Looper
import androidx.room.Room
import com.example.app_draw_sketch.data.LocalDatabase
import com.example.app_draw_sketch.data.mapper.AlbumMapper
import com.example.app_draw_sketch.data.mapper.CategoryFilterMapper
import com.example.app_draw_sketch.data.mapper.ImageMapper
import com.example.app_draw_sketch.data.model.ImageModel
import com.example.app_draw_sketch.data.repository.DrawRepository
import com.example.app_draw_sketch.data.repository.LocalRepositoryImpl
import com.example.app_draw_sketch.data.repository.RemoteRepositoryImpl
import com.example.app_draw_sketch.data.repository.remote.ApiRepositoryImpl
import com.example.app_draw_sketch.data.retrofit.ApiRetrofit
import com.google.firebase.FirebaseApp
import dev.norletor.haki.HakiSdk
import dev.norletor.haki.preference.BasePreferences
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit

/** Search keeps the images whose keywords come close to the query (Jaro-Winkler >= 0.75), best match first. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SearchVMTest {
    @Test
    fun searchListsMatchingImagesBestFirst() {
        val app = RuntimeEnvironment.getApplication()
        BasePreferences.context = app
        HakiSdk.appContext = app
        FirebaseApp.initializeApp(app)
        val database = Room.inMemoryDatabaseBuilder(app, LocalDatabase::class.java).build()
        runBlocking {
            database.imageDao().insertImage(ImageModel(imageName = "narut", keyword = "narutu"))
            database.imageDao().insertImage(ImageModel(imageName = "luffy", keyword = "luffy,one piece"))
            database.imageDao().insertImage(ImageModel(imageName = "naruto", keyword = "anime,naruto"))
        }
        val api = Retrofit.Builder().baseUrl("http://127.0.0.1/").build().create(ApiRetrofit::class.java)
        val remote = RemoteRepositoryImpl(ApiRepositoryImpl(api, ImageMapper(), AlbumMapper(ImageMapper())), CategoryFilterMapper())
        val local = LocalRepositoryImpl(database.imageDao(), database.albumDao(), database.animeDao())
        val vm = SearchVM(DrawRepository(local, remote, ImageMapper(), AlbumMapper(ImageMapper())), remote)

        vm.fetchData()
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (vm.searchResultsFlow.value.size < 3) Thread.sleep(20)
        }
        vm.updateSearchQuery("Naruto")

        assertEquals(listOf("naruto", "narut"), vm.searchResultsFlow.value.map { it.imageName })
        database.close()
    }
}
