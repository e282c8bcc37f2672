package com.example.app_draw_sketch.screen.favorite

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
import com.example.app_draw_sketch.screen.listimage.ListImageVM
import com.google.firebase.FirebaseApp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit

/** A star from an image list lands the image on the favourites tab; its star there takes it off. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FavoriteVMTest {
    @Test
    fun starredImageAppearsAndUnstarringRemovesIt() {
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), LocalDatabase::class.java)
            .allowMainThreadQueries().setQueryExecutor { it.run() }.setTransactionExecutor { it.run() }.build()
        val local = LocalRepositoryImpl(db.imageDao(), db.albumDao(), db.animeDao())
        val api = Retrofit.Builder().baseUrl("http://localhost/").build().create(ApiRetrofit::class.java)
        val remote = RemoteRepositoryImpl(ApiRepositoryImpl(api, ImageMapper(), AlbumMapper(ImageMapper())), CategoryFilterMapper())
        val repository = DrawRepository(local, remote, ImageMapper(), AlbumMapper(ImageMapper()))
        val image = ImageModel(id = 7, iconRemote = "http://localhost/cat.png", imageName = "cat", isFavorite = false)
        runBlocking { db.imageDao().insertImage(image) }

        ListImageVM(repository, local, remote).changeFavoriteState(image)
        idle()
        val favorites = FavoriteVM(repository, local, remote)
        favorites.initData()
        idle()
        assertEquals(listOf("cat"), favorites.favoriteImagesFlow.value.map { it.imageName })

        favorites.changeFavoriteState(favorites.favoriteImagesFlow.value.first())
        idle()
        assertEquals(emptyList<String>(), favorites.favoriteImagesFlow.value.map { it.imageName })
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
