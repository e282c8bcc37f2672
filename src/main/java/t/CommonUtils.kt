/*
 * Top-level helpers that the JVM sees as the CommonUtils class, mixing Android UI, ad and
 * clipboard shortcuts with byte, array and exception-building utilities. The functions share no
 * state and need no call order. Each one either wraps a single platform or ad-controller call, or
 * works only on its own arguments.
 */
@file:JvmName("CommonUtils")

package t

import android.app.Activity
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.DisplayMetrics
import android.widget.Toast
import androidx.core.graphics.drawable.DrawableCompat
import com.google.android.gms.ads.AdSize
import dev.norletor.haki.ads.fullscreen.FullscreenAdController
import dev.norletor.haki.ads.base.AdResult
import dev.norletor.haki.ui.dialog.HakiDialog
import java.io.File
import java.io.FileInputStream
import java.io.InputStreamReader
import java.io.StringWriter
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.AbstractCollection
import java.util.ArrayDeque
import java.util.Arrays
import kotlin.math.min

private const val MAX_BUFFER_SIZE = Int.MAX_VALUE - 8

var tagNames: Array<String>? = null

/**
 * Draws the drawable once into a new ARGB_8888 bitmap of the given size. The receiver's bounds are
 * left at that size. If either dimension is null, the receiver is returned unchanged.
 */
fun Drawable.rasterizeDrawable( context: Context, width: Int?, height: Int?): Drawable {
    return if (width != null && height != null) {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        setBounds(0, 0, width, height)
        draw(canvas)
        BitmapDrawable(context.resources, bitmap)
    } else {
        this
    }
}

/**
 * Creates a loading dialog for the activity and hands it to the overload below. The ad
 * controller's show gets null for its two unnamed middle arguments.
 */
fun FullscreenAdController.showInterstitial(context: Activity, onFinish: (AdResult) -> Unit) = showInterstitial(context, HakiDialog.createLoadingDialog(context), onFinish)

fun FullscreenAdController.showInterstitial(context: Activity, loading: Dialog?, onFinish: (AdResult) -> Unit) {
    show(
        context,
        loading,
        null,
        null,
        onFinish,
    )
}

/**
 * A null color leaves the drawable untouched.
 */
fun Drawable.applyTint(color: Int?) {
    color?.let {
        DrawableCompat.setTintList(DrawableCompat.wrap(this), ColorStateList.valueOf(it))
    }
}

/**
 * Joins queued chunks into exactly totalLen bytes and removes every chunk it consumes from the
 * deque. If the first chunk already has totalLen bytes, it is returned as is, without copying. The
 * deque must hold at least totalLen bytes, or remove throws NoSuchElementException.
 */
fun concatChunks(chunks: ArrayDeque<ByteArray>, totalLen: Int): ByteArray {
    if (chunks.isEmpty()) {
        return ByteArray(0)
    } else {
        val first = chunks.remove()
        if (first.size == totalLen) {
            return first
        } else {
            var remaining = totalLen - first.size
            val result = Arrays.copyOf(first, totalLen)
            while (remaining > 0) {
                val chunk = chunks.remove()
                val nCopy = min(remaining, chunk.size)
                // Example with totalLen 10 and chunks of 4, 4 and 5 bytes: writes land at offsets
                // 4 and 8, and only 2 bytes of the last chunk are taken.
                System.arraycopy(chunk, 0, result, totalLen - remaining, nCopy)
                remaining -= nCopy
            }

            return result
        }
    }
}

fun Context.showToast(text: String) {
    Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
}

fun throwUnsupportedByteCode(b: Byte): Nothing {
    // Masking with 0xff keeps negative bytes positive, so -1 prints as ff rather than a
    // sign-extended value.
    val hex = (b.toInt() and 0xff).toString(16)
    throw IllegalStateException("Unsupported byte code, first byte is 0x" + hex.padStart(2, '0'))
}

fun throwIllegalArgument(parameterIndex: Int): Nothing {
    val array = arrayOfNulls<Any>(3)
    // Maps the parameter index to a parameter name and a method name for the message. For example,
    // index 10 yields "node" of "dfsFromNode", and index 0 falls to "nodes" of "dfs".
    array[0] = when (parameterIndex) {
        1, 5, 8, 11, 15, 18, 21, 23 -> "neighbors"
        2, 12, 16, 19, 24 -> "visited"
        3, 6, 13, 25 -> "handler"
        9 -> "predicate"
        10, 14 -> "node"
        22 -> "current"
        else -> "nodes"
    }

    array[1] = "kotlin/reflect/jvm/internal/impl/utils/DFS"
    array[2] = when (parameterIndex) {
        7, 8, 9 -> "ifAny"
        10, 11, 12, 13, 14, 15, 16 -> "dfsFromNode"
        17, 18, 19, 20, 21 -> "topologicalOrder"
        22, 23, 24, 25 -> "doDfs"
        else -> "dfs"
    }

    val format = String.format(
        "Argument for @NotNull parameter '%s' of %s.%s must not be null",
        *array
    )
    throw IllegalArgumentException(format)
}

fun <T> addIfNotNull(element: T?, collection: AbstractCollection<T>) {
    if (element != null) {
        collection.add(element)
    }
}

/**
 * Throws IllegalArgumentException for a negative size. Every slot starts as null.
 */
fun createObjectArray(constructArraySize: Int): Array<Any?> {
    require(constructArraySize >= 0) { "capacity must be non-negative." }
    return arrayOfNulls(constructArraySize)
}

fun Context.getAdaptiveBannerSize(): AdSize {
    // Contexts without a display get the fixed standard banner size.
    val currentDisplay = display ?: return AdSize.BANNER
    val metrics = DisplayMetrics()
    currentDisplay.getMetrics(metrics)
    val density = metrics.density
    // Converts the pixel width to density-independent units, e.g. 1080 px at density 2.625 gives
    // 411.
    val adWidth = (metrics.widthPixels / density).toInt()
    return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
}

/**
 * The message is formatted only when the check fails.
 */
fun checkState(condition: Boolean, format: String, vararg args: Any?) {
    if (!condition) {
        throw IllegalStateException(String.format(format, *args))
    }
}

fun Context.copyToClipboard(text: String) {
    val clipboard =
        getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clip = ClipData.newPlainText("label", text)
    clipboard.setPrimaryClip(clip)
}

/**
 * Lists of size zero or one are replaced by a new list. Larger lists are returned as the same
 * instance, with spare capacity trimmed.
 */
fun <T> ArrayList<T>.compact(): List<T> = when (size) {
    0 -> emptyList()
    1 -> listOf(first())
    else -> apply { trimToSize() }
}

fun Int.splitLongToInt(other: Int): Long {
    // The mask stops a negative low half from sign-extending over the high bits. For example,
    // 1.splitLongToInt(-1) gives 0x1FFFFFFFF.
    return toLong() shl Int.SIZE_BITS or (other.toLong() and 0xFFFFFFFFL)
}

fun createIndexOutOfBounds(
    length: Int,
    arrayLength: Int,
): IndexOutOfBoundsException {
    return IndexOutOfBoundsException("0 (offset) + $length (length) > $arrayLength (array.length)")
}

fun Activity.isActivityAlive(): Boolean {
    return !isFinishing && !isDestroyed
}

/**
 * Walks the class and every superclass, comparing canonical names, so the named exception class
 * never has to be referenced directly.
 */
fun isProcessCanceled(e: Throwable) = e.javaClass.let { exceptionClass ->
    generateSequence<Class<*>>(exceptionClass) {
        it.superclass
    }.any { clazz ->
        clazz.canonicalName == "com.intellij.openapi.progress.ProcessCanceledException"
    }
}

fun showSplashAd(ad: FullscreenAdController, activity: Activity, callback: (AdResult) -> Unit) {
    ad.lazyShow(
        activity,
        null,
        null,
        null,
        callback,
    )
}

fun throwMalformedCodePoint(codePoint: Int): Nothing {
    throw IllegalArgumentException("Malformed code-point " + Integer.toHexString(codePoint) + " found")
}

/**
 * Returns null for an empty string. Otherwise it returns the UTF-8 MD5 digest as 32 uppercase hex
 * digits.
 */
fun String.toMd5(): String? {
    return if (length > 0) {
        try {
            val digest = MessageDigest.getInstance("MD5")
            val bytes = toByteArray(Charsets.UTF_8)
            digest.update(bytes, 0, bytes.size)
            // The signum of 1 keeps the number positive, and %032X restores leading zeros that
            // BigInteger drops.
            String.format("%032X", BigInteger(1, digest.digest()))
        } catch (e: NoSuchAlgorithmException) {
            substring(0, 32)
        }
    } else {
        null
    }
}

fun readFileText(file: File): String =
    InputStreamReader(FileInputStream(file), Charsets.UTF_8).use { reader ->
        val writer = StringWriter()
        val buffer = CharArray(8192)
        // read returns -1 at end of stream, which ends the loop. use closes the reader even if
        // reading throws.
        var read = reader.read(buffer)
        while (read >= 0) {
            writer.write(buffer, 0, read)
            read = reader.read(buffer)
        }
        writer.toString()
    }

/**
 * Nulls the slots from fromIndex up to, but not including, toIndex.
 */
fun <T> Array<T?>.resetRange(fromIndex: Int, toIndex: Int) {
    for (index in fromIndex until toIndex) {
        this[index] = null
    }
}
