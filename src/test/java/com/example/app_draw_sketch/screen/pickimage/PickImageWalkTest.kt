package com.example.app_draw_sketch.screen.pickimage

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.view.MotionEvent
import android.view.View
import android.provider.MediaStore
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.ardrawing.sketch.anime.paint.R
import com.example.app_draw_sketch.FIRST_LAUNCH
import com.example.app_draw_sketch.Walker
import com.example.app_draw_sketch.until
import com.example.app_draw_sketch.data.model.ImageModel
import com.example.app_draw_sketch.shared.camera.CameraDevice
import com.example.app_draw_sketch.shared.camera.ShadowImageCapture
import com.example.app_draw_sketch.shared.camera.ShadowPendingRecording
import com.example.app_draw_sketch.shared.camera.ShadowRecording
import com.example.app_draw_sketch.shared.permission.ReadPermissionCenter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runners.MethodSorters
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.nio.file.Files

/** Jobs: the gallery import (home's import button, My Album's upload) and its camera's photo, with the device's pictures from the MediaStore stand-in. */
@RunWith(RobolectricTestRunner::class)
// The camera's start outlives its test in this JVM (CameraX's init future), so the camera test runs last.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@Config(shadows = [ShadowImageCapture::class, ShadowPendingRecording::class, ShadowRecording::class], instrumentedPackages = ["androidx.camera.core", "androidx.camera.video"])
class PickImageWalkTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun Walker.screen(): Fragment = (current as FragmentActivity).supportFragmentManager.fragments.first().childFragmentManager.primaryNavigationFragment!!

    private fun Walker.pick(position: Int, next: String) {
        val list = current!!.findViewById<RecyclerView>(R.id.recyclerPhoto)
        until("photo $position is laid out") { list.findViewHolderForAdapterPosition(position) != null }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        until("$next shows") { shownFragments().contains(next) }
        step("wait:1")
    }

    @Test
    fun importListsTheDeviceAlbumsAndBothAPickAndACameraPhotoGoToDrawOptions() {
        Robolectric.setupContentProvider(MediaStandIn::class.java, MediaStore.AUTHORITY)
        CameraDevice.install(app)
        // The album test's Allow (all granted at the tap) left the read list empty in this JVM: PermissionSwitchAction keeps only the missing ones.
        ReadPermissionCenter.permissions = arrayOf("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO")
        Walker(verbose = false).run(FIRST_LAUNCH) {
            // Import asks the photos permission first: denied, home stays; allowed (in the system's settings), Allow opens the picker.
            step("click:btn_import_image")
            assertTrue(texts().contains("Photos permission"))
            step("click:ivClose")
            assertEquals("HomeFragment", screen().javaClass.simpleName)
            step("click:btn_import_image")
            shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO")
            step("click:confirm")
            val photos = current!!.findViewById<RecyclerView>(R.id.recyclerPhoto).adapter!!
            until("the 3 device photos are listed") { photos.itemCount == 3 }
            step("click:constraintLayout2")
            assertTrue(texts().containsAll(listOf("Camera", "/sdcard/DCIM/Camera/", "Download", "/sdcard/Download/")))
            step("click:Download")
            assertEquals("Download", current!!.findViewById<TextView>(R.id.tvFolderName).text)
            until("the folder's photo is listed") { photos.itemCount == 1 }
            pick(0, "DrawOptionFragment")
            assertEquals("DrawOptionFragment", screen().javaClass.simpleName)
            assertEquals("/sdcard/Download/b.png", screen().requireArguments().getParcelable<ImageModel>("IMAGE_NAVIGATE")!!.iconLocal)

            step("back")
            current!!.findViewById<TextView>(R.id.tvBrowser).performClick()
            assertEquals(Intent.ACTION_VIEW, shadowOf(app).nextStartedActivity.action)
            // The camera asks its permission first; granted, the camera opens and leads on to draw options.
            step("click:tvCamera")
            assertTrue(texts().contains("Camera permission"))
            shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
            step("click:flSwitch")
            assertEquals("CameraFragment", screen().javaClass.simpleName)
            // The shutter (a touch, once the camera is bound) saves the photo into the MediaStore and goes on to draw options with it.
            val shutter = current!!.findViewById<View>(R.id.ivTake)
            until("the photo reaches draw options") {
                listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { shutter.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, 1f, 1f, 0)) }
                shownFragments().contains("DrawOptionFragment")
            }
            assertEquals("content://media/external_primary/images/media/1", screen().requireArguments().getParcelable<ImageModel>("IMAGE_NAVIGATE")!!.iconLocal)
        }
    }

    @Test
    fun albumUploadAddsThePickedImageAndReturns() {
        Robolectric.setupContentProvider(MediaStandIn::class.java, MediaStore.AUTHORITY)
        Walker(verbose = false).run(FIRST_LAUNCH) {
            step("click:My Album")
            step("click:btUploadPhoto")
            shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO")
            step("click:flSwitch")
            assertEquals("PickImageFragment", screen().javaClass.simpleName)
            pick(1, "AlbumFragment")
            assertEquals("AlbumFragment", screen().javaClass.simpleName)
            until("the upload album shows") { texts().contains("Uploaded photos") }
        }
    }
}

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
