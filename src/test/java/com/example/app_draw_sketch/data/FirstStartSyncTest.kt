/*
 * Starts a local API server on a free port over the stubs/server-data folder, points Retrofit at
 * it through the drawing.api.url system property, and wires an in-memory-backed Room database, the
 * local and remote repositories and DrawRepository by hand. Each test first runs firstStart, which
 * checks the server's counts against the JSON files and waits for the images to land in Room, then
 * checks what Room and the repositories return. setUp must set the property before the Retrofit
 * builder reads it; tearDown stops the server, closes the database and clears the property so the
 * next test starts clean.
 */
package com.example.app_draw_sketch.data

import androidx.room.Room
import com.example.app_draw_sketch.data.mapper.AlbumMapper
import com.example.app_draw_sketch.data.mapper.CategoryFilterMapper
import com.example.app_draw_sketch.data.mapper.ImageMapper
import com.example.app_draw_sketch.data.model.AlbumModel
import com.example.app_draw_sketch.data.model.ImageModel
import com.example.app_draw_sketch.data.repository.DrawRepository
import com.example.app_draw_sketch.data.repository.LocalRepositoryImpl
import com.example.app_draw_sketch.data.repository.RemoteRepositoryImpl
import com.example.app_draw_sketch.data.repository.remote.ApiRepositoryImpl
import com.example.app_draw_sketch.data.retrofit.ApiRetrofit
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import dataresult.DataResultError
import dataresult.DataResultSuccess
import java.nio.file.Files
import java.nio.file.Paths
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubserver.ApiServer

/** The first start's sync (SplashActivity) against the stand-in API server, through the app's repositories. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FirstStartSyncTest {
    /**
     * The server and count both read this folder, so the expected counts always match what the
     * server serves.
     */
    private val data = Paths.get("stubs/server-data")
    private lateinit var server: ApiServer
    private lateinit var database: LocalDatabase
    private lateinit var remoteRepository: RemoteRepositoryImpl
    private lateinit var drawRepository: DrawRepository

    @Before
    fun setUp() {
        // Port 0 lets the server take any free port; baseUrl() then reports the one it got.
        server = ApiServer.start(0, data)
        // Must be set before the Retrofit builder below reads it, or requests go to the default
        // URL instead of this server.
        System.setProperty("drawing.api.url", server.baseUrl())
        // Built as ComponentProvider builds them (providers 0-6; its SingletonComponentImpl is not in the build yet).
        val context = RuntimeEnvironment.getApplication()
        // Named local_database, the same file SketchCaptureJobTest opens directly with SQLite.
        database = Room.databaseBuilder(context, LocalDatabase::class.java, "local_database")
            .fallbackToDestructiveMigration().build()
        // Gson is built with excludeFieldsWithoutExposeAnnotation, so only response fields marked
        // @Expose are read from the server's JSON.
        val retrofit = Retrofit.Builder()
            .baseUrl(System.getProperty("drawing.api.url", "https://drawing-api.example/ar_draw/"))
            .client(OkHttpClient.Builder().build())
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()))
            .build().create(ApiRetrofit::class.java)
        val localRepository = LocalRepositoryImpl(database.imageDao(), database.albumDao(), database.animeDao())
        // Kept as a field so the tests can call its count flows directly, including after the
        // server is stopped.
        remoteRepository = RemoteRepositoryImpl(ApiRepositoryImpl(retrofit, ImageMapper(), AlbumMapper(ImageMapper())), CategoryFilterMapper())
        drawRepository = DrawRepository(localRepository, remoteRepository, ImageMapper(), AlbumMapper(ImageMapper()))
    }

    @After
    fun tearDown() {
        server.stop()
        database.close()
        // Cleared so any later test in the same JVM reads the default URL again.
        System.clearProperty("drawing.api.url")
    }

    /**
     * Parses the whole file as a top-level JSON array and returns its element count; a file that
     * is not an array throws here.
     */
    private fun count(file: String) = JsonParser.parseString(String(Files.readAllBytes(data.resolve(file)))).asJsonArray.size()

    /** Runs the splash's sync and waits for the images it saves in the background. */
    private suspend fun firstStart() {
        // last() waits for the flow's final emission; an error result makes the cast throw
        // ClassCastException and fail the test.
        assertEquals(count("albums.json"), (remoteRepository.countAllCategory().last() as DataResultSuccess).data)
        assertEquals(count("images.json"), (remoteRepository.countAllImage().last() as DataResultSuccess).data)
        // The images are saved in the background, so this call returns before Room holds them.
        drawRepository.fetchAndSaveImageLocal()
        // Polls up to 100 times with 100 ms pauses, about 10 s at most; on timeout nothing fails
        // here, and the test's own count assertion fails instead.
        repeat(100) { if (database.imageDao().countAllImage() < count("images.json")) delay(100) }
    }

    @Test
    fun firstStartFillsRoomFromTheServer() = runBlocking {
        firstStart()
        assertEquals(count("images.json"), database.imageDao().countAllImage())
        assertEquals(count("albums.json"), database.albumDao().countAllAlbum())
        // Album 26 holds the trending images: the server's images.json puts 1, 4, 7, 13, 15 and 27 there.
        assertEquals(listOf(1, 4, 7, 13, 15, 27), database.albumDao().getAlbumWithImage(26).map { it.id })
        val trending = (drawRepository.getImageTrending().last() as DataResultSuccess).data
        assertEquals("Animal Cat", trending.first { it.id == 1 }.imageName)
        // Icon URLs are built against the running server's base URL.
        assertTrue(trending.first().iconRemote!!.startsWith(server.baseUrl()))
    }

    @Test
    fun uploadedImageGoesToTheUploadAlbumOnly() = runBlocking {
        firstStart()
        // The new image has no id and only a local path.
        drawRepository.insertNewImage(ImageModel(null, iconLocal = "/sdcard/DCIM/photo.jpg"))
        // 9999 is the album id the uploads are read from.
        val uploaded = (drawRepository.getImageByAlbum(AlbumModel(9999, "uploaded")).last() as DataResultSuccess).data.images
        assertEquals(listOf("/sdcard/DCIM/photo.jpg"), uploaded.map { it.iconLocal })
        // A synced image stays only in its own albums: image 6 is in album 9, not in album 6.
        assertTrue(database.albumDao().getAlbumWithImage(6).isEmpty())
    }

    @Test
    fun failedRequestTakesTheErrorPath() = runBlocking {
        firstStart()
        // With the server stopped, every further request fails.
        server.stop()
        // The failure comes back as a DataResultError emission, not as a thrown exception.
        assertTrue(remoteRepository.countAllCategory().last() is DataResultError)
        // The album's saved images still show when the server can't be reached.
        val trending = (drawRepository.getImageByAlbum(AlbumModel(26, "Trending")).last() as DataResultSuccess).data
        // The album's images come from Room, which firstStart filled.
        assertEquals(listOf(1, 4, 7, 13, 15, 27), trending.images.map { it.id })
    }
}
