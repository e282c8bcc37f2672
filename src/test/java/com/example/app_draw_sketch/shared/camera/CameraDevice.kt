// Stand-in for the camera device under Robolectric. CameraX itself runs for real on Robolectric's
// camera shadows (cameras, camera open, capture session, torch); these shadows hand out what those
// can't make: a placeholder photo for ImageCapture.takePicture and a placeholder video file for a
// recording. Use with @Config(shadows = [ShadowImageCapture::class, ShadowPendingRecording::class,
// ShadowRecording::class], instrumentedPackages = ["androidx.camera.core", "androidx.camera.video"])
// and call CameraDevice.install(app) before the camera starts.
package com.example.app_draw_sketch.shared.camera

import android.app.Application
import android.content.Context
import android.graphics.ImageFormat
import android.graphics.Rect
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.media.Image
import android.net.Uri
import android.util.Size
import androidx.camera.camera2.Camera2Config
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.FileOutputOptions
import androidx.camera.video.OutputOptions
import androidx.camera.video.PendingRecording
import androidx.camera.video.Recording
import androidx.camera.video.VideoRecordEvent
import androidx.core.util.Consumer
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.StreamConfigurationMapBuilder
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.util.concurrent.Executor

/**
 * Registers two camera2 cameras with Robolectric's CameraManager shadow and sets up CameraX's
 * provider. placeholderJpeg supplies the bytes that every shadow below writes or hands out.
 */
object CameraDevice {
    /** A back camera "0" and a front camera "1", CameraX's Camera2 setup (the camera permission is the app's to ask). */
    fun install(app: Application) {
        // Cameras are added to this manager's shadow, which CameraX queries through the camera2
        // API.
        val manager = app.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        // forEachIndexed gives the back camera index 0 and the front camera index 1, which become
        // their ids "0" and "1".
        listOf(CameraCharacteristics.LENS_FACING_BACK, CameraCharacteristics.LENS_FACING_FRONT).forEachIndexed { id, facing ->
            val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
            // CameraCharacteristics has no public setters, so values go in through its Robolectric
            // shadow.
            val shadow = Shadow.extract<ShadowCameraCharacteristics>(characteristics)
            shadow.set(CameraCharacteristics.LENS_FACING, facing)
            shadow.set(CameraCharacteristics.SENSOR_ORIENTATION, 90)
            // A flash unit is reported, which CameraX requires before it turns on the torch.
            shadow.set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true)
            // FULL is reported for both lenses; CameraX uses the hardware level when it decides
            // which use-case combinations a camera supports.
            shadow.set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_FULL)
            val sizes = StreamConfigurationMapBuilder.newBuilder()
            // HAL formats: 0x21 BLOB (JPEG), 0x22 implementation defined (preview), 0x23 YUV_420_888.
            for (format in intArrayOf(0x21, 0x22, 0x23)) {
                // Four sizes for each of the three formats make 12 output configurations per
                // camera, from 320x240 up to 1920x1080.
                for (size in listOf(Size(320, 240), Size(640, 480), Size(1280, 720), Size(1920, 1080))) {
                    sizes.addOutputSize(format, size)
                }
            }
            shadow.set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, sizes.build())
            shadowOf(manager).addCamera(id.toString(), characteristics)
        }
        // configureInstance can succeed only once per process. A later call throws
        // IllegalStateException, which is caught so that repeated installs carry on.
        try {
            ProcessCameraProvider.configureInstance(Camera2Config.defaultConfig())
        } catch (e: IllegalStateException) {
            // Already configured in this process, or by the manifest's default provider.
        }
    }

    /** A 640x480 plain blue JPEG. */
    fun placeholderJpeg(): ByteArray {
        // Drawn with java.awt, which is available because Robolectric tests run on the JVM.
        val image = java.awt.image.BufferedImage(640, 480, java.awt.image.BufferedImage.TYPE_INT_RGB)
        val graphics = image.createGraphics()
        graphics.color = java.awt.Color(0x4A90D9)
        graphics.fillRect(0, 0, 640, 480)
        graphics.dispose()
        val out = ByteArrayOutputStream()
        // The image is encoded afresh on each call, and the bytes form a complete JPEG file.
        javax.imageio.ImageIO.write(image, "jpg", out)
        return out.toByteArray()
    }
}

/**
 * Replaces both ImageCapture.takePicture overloads: the in-memory one hands out an ImageProxy, and
 * the file one writes a file or a content row.
 */
@Implements(ImageCapture::class)
class ShadowImageCapture {
    /**
     * In-memory capture: the JPEG bytes are wrapped in an Image and an ImageProxy sized 640x480,
     * matching placeholderJpeg.
     */
    @Implementation
    fun takePicture(executor: Executor, callback: ImageCapture.OnImageCapturedCallback) {
        val bytes = CameraDevice.placeholderJpeg()
        val plane = object : Image.Plane() {
            override fun getRowStride() = 0
            override fun getPixelStride() = 0
            override fun getBuffer(): ByteBuffer = ByteBuffer.wrap(bytes)
        }
        val image = object : Image() {
            override fun getFormat() = ImageFormat.JPEG
            override fun getWidth() = 640
            override fun getHeight() = 480
            override fun getTimestamp() = 0L
            override fun getTransform() = 0
            override fun getScalingMode() = 0
            override fun getPlanes() = arrayOf(plane)
            override fun close() {}
        }
        // Code under test must read the bytes through getImage().planes[0].buffer. The proxy's own
        // planes array is empty and its imageInfo throws.
        val proxy = object : ImageProxy {
            override fun close() {}
            override fun getCropRect() = Rect(0, 0, 640, 480)
            override fun setCropRect(rect: Rect?) {}
            override fun getFormat() = ImageFormat.JPEG
            override fun getHeight() = 480
            override fun getWidth() = 640
            override fun getPlanes(): Array<ImageProxy.PlaneProxy> = emptyArray()
            override fun getImageInfo(): ImageInfo = throw UnsupportedOperationException()
            override fun getImage() = image
        }
        // The callback runs on the executor the caller passed, as with a real capture.
        executor.execute { callback.onCaptureSuccess(proxy) }
    }

    @Implementation
    fun takePicture(options: ImageCapture.OutputFileOptions, executor: Executor, callback: ImageCapture.OnImageSavedCallback) {
        // A file in the options takes precedence: parent folders are made and the JPEG is written
        // there. Without a file, the options must carry a content resolver and a save collection.
        // A row is inserted with their content values and the JPEG written to its output stream.
        val uri = options.file?.let { file ->
            file.parentFile?.mkdirs()
            file.writeBytes(CameraDevice.placeholderJpeg())
            Uri.fromFile(file)
        } ?: options.contentResolver!!.insert(options.saveCollection!!, options.contentValues)!!.also { uri ->
            options.contentResolver!!.openOutputStream(uri)!!.use { it.write(CameraDevice.placeholderJpeg()) }
        }
        // The saved uri is either the file uri or the inserted row's uri, reported on the caller's
        // executor.
        executor.execute { callback.onImageSaved(ImageCapture.OutputFileResults(uri)) }
    }
}

/**
 * Starting a pending recording builds a Recording object directly and files its output options,
 * executor and listener for ShadowRecording.stop.
 */
@Implements(PendingRecording::class)
class ShadowPendingRecording {
    /**
     * Robolectric injects the PendingRecording this shadow is attached to.
     */
    @RealObject
    lateinit var real: PendingRecording

    @Implementation
    fun start(executor: Executor, listener: Consumer<VideoRecordEvent>): Recording {
        // The Recording constructor is picked by its parameter count of five and opened by
        // reflection.
        val constructor = Recording::class.java.declaredConstructors.first { it.parameterCount == 5 }
        constructor.isAccessible = true
        // The recorder and output options come from the pending recording itself.
        val recording = constructor.newInstance(real.getRecorder(), System.nanoTime(), real.getOutputOptions(), false, false) as Recording
        // Filed under the new Recording, so stop can find where to write and whom to notify.
        ShadowRecording.started[recording] = Triple(real.getOutputOptions(), executor, listener)
        return recording
    }
}

@Implements(Recording::class)
class ShadowRecording {
    @RealObject
    lateinit var real: Recording

    /** Writes the placeholder video and reports it as finished. */
    @Implementation
    fun stop() {
        // Because of remove, a second stop, or a stop of a recording not started here, does
        // nothing.
        val (options, executor, listener) = started.remove(real) ?: return
        // Only FileOutputOptions are handled; any other output options make the cast throw.
        val file = (options as FileOutputOptions).file
        file.parentFile?.mkdirs()
        file.writeBytes(CameraDevice.placeholderJpeg())
        // Each CameraX video value is built through internal, which calls the named static factory
        // by reflection.
        val audio = internal<Any>("androidx.camera.video.AudioStats", "of", 0, null, 0.0, 0L)
        // The stats report 1 second (1_000_000_000 ns) of recording and the written file's length
        // in bytes.
        val stats = internal<Any>("androidx.camera.video.RecordingStats", "of", 1_000_000_000L, file.length(), audio)
        val results = internal<Any>("androidx.camera.video.OutputResults", "of", Uri.fromFile(file))
        // finalize yields the Finalize event that ends a recording, holding the options, the stats
        // and the file's uri.
        val event = internal<VideoRecordEvent>("androidx.camera.video.VideoRecordEvent", "finalize", options, stats, results)
        // Delivered on the executor that was given to start.
        executor.execute { listener.accept(event) }
    }

    companion object {
        /**
         * Shared by the two shadows: start adds an entry and stop takes it out.
         */
        val started = HashMap<Recording, Triple<OutputOptions, Executor, Consumer<VideoRecordEvent>>>()

        private fun <T> internal(cls: String, name: String, vararg args: Any?): T {
            // Picks the first declared method with that name and argument count; argument types
            // are not compared, and a null receiver means the method must be static.
            val method = Class.forName(cls).declaredMethods.first { it.name == name && it.parameterCount == args.size }
            method.isAccessible = true
            @Suppress("UNCHECKED_CAST")
            return method.invoke(null, *args) as T
        }
    }
}
