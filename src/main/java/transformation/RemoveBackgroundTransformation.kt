/*
 * Makes every pixel whose red, green and blue are all above 230 fully transparent and leaves the
 * rest as they are. The result goes into an ARGB_8888 bitmap from Glide's pool at the source's
 * size; outWidth and outHeight are not used.
 */
package transformation

import android.graphics.Bitmap
import android.graphics.Color
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Glide transformation that makes the near-white paper around a sketch transparent, so only the
 * lines are laid over the camera.
 */
class RemoveBackgroundTransformation : BitmapTransformation() {
    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val pixels = IntArray(toTransform.width * toTransform.height)
        toTransform.getPixels(pixels, 0, toTransform.width, 0, 0, toTransform.width, toTransform.height)
        for (i in pixels.indices) {
            val p = pixels[i]
            // For example, (240, 235, 231) clears, but (240, 229, 250) stays because green is not
            // above 230. Alpha is not tested.
            if (Color.red(p) > 230 && Color.green(p) > 230 && Color.blue(p) > 230) pixels[i] = Color.TRANSPARENT
        }
        val result = pool.get(toTransform.width, toTransform.height, Bitmap.Config.ARGB_8888)
        // The array covers the full width times height, so every pixel of a pooled bitmap is
        // overwritten.
        result.setPixels(pixels, 0, toTransform.width, 0, 0, toTransform.width, toTransform.height)
        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("transformation.RemoveBackgroundTransformation".toByteArray())
    }
}
