package com.example.app_draw_sketch.screen.pickimage

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import androidx.room.Room
import com.example.app_draw_sketch.data.LocalDatabase
import com.example.app_draw_sketch.data.mapper.AlbumMapper
import com.example.app_draw_sketch.data.mapper.CategoryFilterMapper
import com.example.app_draw_sketch.data.mapper.ImageMapper
import com.example.app_draw_sketch.data.repository.DrawRepository
import com.example.app_draw_sketch.data.repository.LocalRepositoryImpl
import com.example.app_draw_sketch.data.repository.RemoteRepositoryImpl
import com.example.app_draw_sketch.data.repository.remote.ApiRepositoryImpl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowContentResolver
import java.io.File
import java.nio.file.Files

/** The gallery import's list: the device's pictures (MediaStore) grouped by folder. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PickImageVMTest {
    /** Stand-in for the device's MediaStore images provider: three pictures in two folders; a new one (the camera's) is kept in a file. */
    class MediaStandIn : ContentProvider() {
        private val files = Files.createTempDirectory("media").toFile()
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor =
            MatrixCursor(projection).apply {
                listOf("/sdcard/DCIM/Camera/a.jpg" to 3, "/sdcard/Download/b.png" to 2, "/sdcard/DCIM/Camera/c.jpg" to 1)
                    .forEach { (path, id) -> addRow(projection!!.map { if (it == "_id") id else path }) }
            }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = Uri.withAppendedPath(uri, "1")
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(File(files, uri.lastPathSegment!!), ParcelFileDescriptor.parseMode(mode))
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    @Test
    fun deviceImagesAreListedByFolder() {
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, MediaStandIn())
        val context = RuntimeEnvironment.getApplication()
        val db = Room.inMemoryDatabaseBuilder(context, LocalDatabase::class.java).build()
        val api = ApiRepositoryImpl(retrofit2.Retrofit.Builder().baseUrl("http://127.0.0.1/").build()
            .create(com.example.app_draw_sketch.data.retrofit.ApiRetrofit::class.java), ImageMapper(), AlbumMapper(ImageMapper()))
        val vm = PickImageVM(DrawRepository(LocalRepositoryImpl(db.imageDao(), db.albumDao(), db.animeDao()),
            RemoteRepositoryImpl(api, CategoryFilterMapper()), ImageMapper(), AlbumMapper(ImageMapper())))

        vm.getImageFromDevice(context)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Camera", "Download"), vm.albums.value.map { it.name })
        assertEquals(listOf("/sdcard/DCIM/Camera/a.jpg", "/sdcard/DCIM/Camera/c.jpg", "/sdcard/Download/b.png"), vm.images.value)

        vm.setDataByFolderName("Download")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("/sdcard/Download/b.png"), vm.images.value)
        db.close()
    }
}
