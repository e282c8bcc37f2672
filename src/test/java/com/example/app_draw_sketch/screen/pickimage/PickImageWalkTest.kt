package com.example.app_draw_sketch.screen.pickimage

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.provider.MediaStore
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.ardrawing.sketch.anime.paint.R
import com.example.app_draw_sketch.Walker
import com.example.app_draw_sketch.data.model.ImageModel
import com.example.app_draw_sketch.shared.camera.CameraDevice
import com.example.app_draw_sketch.shared.camera.ShadowImageCapture
import com.example.app_draw_sketch.shared.camera.ShadowPendingRecording
import com.example.app_draw_sketch.shared.camera.ShadowRecording
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runners.MethodSorters
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowContentResolver
import java.time.Duration

/** Jobs: the gallery import (home's import button, My Album's upload) and its camera entry, with the device's pictures from the MediaStore stand-in. */
@RunWith(RobolectricTestRunner::class)
// The camera's start outlives its test in this JVM (CameraX's init future), so the camera test runs last.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@Config(shadows = [ShadowImageCapture::class, ShadowPendingRecording::class, ShadowRecording::class], instrumentedPackages = ["androidx.camera.core", "androidx.camera.video"])
class PickImageWalkTest {
    private val firstLaunch = listOf("Close", "btContinue", "btContinue", "btContinue", "tv_save", "tv10", "tvMale", "ivColor", "tvDone").map { "click:$it" }
    private val app = RuntimeEnvironment.getApplication()

    private fun Walker.screen(): Fragment = (current as FragmentActivity).supportFragmentManager.fragments.first().childFragmentManager.fragments.last()

    /** Lets the main looper and the background threads (the list's diffing, Room) run until done. */
    private fun await(done: () -> Boolean) {
        repeat(100) {
            if (done()) return
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    private fun Walker.pick(position: Int, next: String) {
        val list = current!!.findViewById<RecyclerView>(R.id.recyclerPhoto)
        await { list.findViewHolderForAdapterPosition(position) != null }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        await { shownFragments().contains(next) }
        step("wait:1")
    }

    @Test
    fun importListsTheDeviceAlbumsPicksIntoDrawOptionsAndOpensTheCamera() {
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, PickImageVMTest.MediaStandIn())
        CameraDevice.install(app)
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA)
        Walker(verbose = false).run(firstLaunch) {
            step("click:btn_import_image")
            val photos = current!!.findViewById<RecyclerView>(R.id.recyclerPhoto).adapter!!
            await { photos.itemCount == 3 }
            assertEquals(3, photos.itemCount)
            step("click:constraintLayout2")
            assertTrue(texts().containsAll(listOf("Camera", "/sdcard/DCIM/Camera/", "Download", "/sdcard/Download/")))
            step("click:Download")
            assertEquals("Download", current!!.findViewById<TextView>(R.id.tvFolderName).text)
            await { photos.itemCount == 1 }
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
            assertEquals(R.id.action_cameraFragment_to_drawOptionFragment, screen().requireArguments().getInt("NAVIGATE_ID"))
        }
    }

    @Test
    fun albumUploadAddsThePickedImageAndReturns() {
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, PickImageVMTest.MediaStandIn())
        Walker(verbose = false).run(firstLaunch) {
            step("click:My Album")
            step("click:btUploadPhoto")
            shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO")
            step("click:flSwitch")
            assertEquals("PickImageFragment", screen().javaClass.simpleName)
            pick(1, "AlbumFragment")
            assertEquals("AlbumFragment", screen().javaClass.simpleName)
            await { texts().contains("Uploaded photos") }
            assertTrue(texts().contains("Uploaded photos"))
        }
    }
}
