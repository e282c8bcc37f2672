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
import com.example.app_draw_sketch.screen.splash.SplashActivity
import com.google.android.gms.ads.AdSize
import dev.norletor.haki.ads.fullscreen.FullscreenAdController
import dev.norletor.haki.ui.dialog.LoadingDialogHelper
import i8.AnnotationArgumentTypes
import i8.ReflectAnnotationSource
import j5.MetaAdapterBase
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStreamReader
import java.io.StringWriter
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.AbstractCollection
import java.util.ArrayDeque
import java.util.Arrays
import kotlin.math.max
import kotlin.math.min
import kotlin.reflect.jvm.internal.impl.descriptors.s_2
import kotlin.reflect.jvm.internal.impl.load.kotlin.x_2
import kotlin.reflect.jvm.internal.impl.load.kotlin.z_2
import kotlin.reflect.jvm.internal.impl.name.g_2
import kotlin.reflect.jvm.internal.impl.resolve.constants.f
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType
import s.CoroutineUtils
import w5.VisitedNodes

private const val MAX_BUFFER_SIZE = Int.MAX_VALUE - 8

var tagNames: Array<String>? = null

val nullSentinel = s_2()

fun Drawable.rasterizeDrawable( context: Context, width: Int?, height: Int?): Drawable {
    // Both sizes are needed. Otherwise the receiver is returned unchanged. setBounds changes the
    // receiver's own bounds.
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
 * A new loading dialog is created on each call unless one is passed. Passing null shows none.
 */
fun FullscreenAdController.showInterstitial(context: Activity, callback: (Boolean) -> Unit, loading: Dialog? = LoadingDialogHelper.createLoadingDialog(context)) {
    show3(
        activity = context,
        loadingDialog = loading,
        adLabelText = null,
        resultDialog = null,
        callback = callback,
    )
}

fun Drawable.applyTint(color: Int?) {
    color?.let {
        DrawableCompat.setTintList(DrawableCompat.wrap(this), ColorStateList.valueOf(it))
    }
}

// Reads the stream in chunks that grow in size, then joins them into one array.
@Throws(IOException::class)
fun MetaAdapterBase.readAllBytes(): ByteArray {
    val buf = ArrayDeque<ByteArray>(20)

    // Integer.highestOneBit(0) is 0, so the first chunk is always 128 bytes.
    var capacity = min(8192, max(128, Integer.highestOneBit(0) * 2))
    var totalRead = 0

    while (totalRead < MAX_BUFFER_SIZE) {
        val currentSize = min(capacity, MAX_BUFFER_SIZE - totalRead)
        val data = ByteArray(currentSize)
        buf.add(data)

        var offset = 0
        // A single read may return fewer bytes than asked, so each chunk is filled completely
        // before the next one is allocated.
        while (offset < currentSize) {
            val nRead = this.read(data, offset, currentSize - offset)
            if (nRead == -1) {
                // At end of stream the last chunk is only partly filled, so totalRead, not the sum
                // of chunk sizes, gives the result length.
                return concatChunks(buf, totalRead)
            }
            offset += nRead
            totalRead += nRead
        }

        val grown = capacity.toLong() * if (capacity < 4096) 4 else 2
        capacity = when {
            grown > Int.MAX_VALUE -> Int.MAX_VALUE
            grown < Int.MIN_VALUE -> Int.MIN_VALUE
            else -> grown.toInt()
        }
    }

    // All MAX_BUFFER_SIZE bytes have been read, so one more byte means the input cannot fit in one
    // array.
    if (this.read() != -1) {
        throw OutOfMemoryError("input is too large to fit in a byte array")
    }
    return concatChunks(buf, MAX_BUFFER_SIZE)
}

fun concatChunks(chunks: ArrayDeque<ByteArray>, totalLen: Int): ByteArray {
    // An empty deque yields an empty array. readAllBytes always adds a chunk first, so it never
    // hits this branch.
    if (chunks.isEmpty()) {
        return ByteArray(0)
    } else {
        val first = chunks.remove()
        if (first.size == totalLen) {
            return first
        } else {
            var remaining = totalLen - first.size
            // copyOf also shrinks: with a 128-byte first chunk and totalLen 50, remaining is -78,
            // the loop is skipped and 50 bytes come back. With chunks of 128 and 512 and totalLen
            // 300, the loop takes 172 bytes from the second chunk and writes them at offset 128.
            val result = Arrays.copyOf(first, totalLen)
            while (remaining > 0) {
                val chunk = chunks.remove()
                val nCopy = min(remaining, chunk.size)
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
    // Masking with 0xff keeps a negative byte to two digits: -1 prints "ff", and padStart turns
    // 0x5 into "05".
    val hex = (b.toInt() and 0xff).toString(16)
    throw IllegalStateException("Unsupported byte code, first byte is 0x" + hex.padStart(2, '0'))
}

/**
 * Maps a parameter index to the parameter name and method name used in the message. For example,
 * 22 gives "current" of "doDfs".
 */
fun throwIllegalArgument(parameterIndex: Int): Nothing {
    val array = arrayOfNulls<Any>(3)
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

inline fun Throwable.rethrowCause(): Nothing {
    val copy = try {
        io.ktor.utils.io.l_2.b(this@rethrowCause, this@rethrowCause)
    } catch (_: Throwable) {
        null
    }
    // If building the replacement throws or yields null, the receiver itself is thrown.
    throw copy ?: this@rethrowCause
}

fun <T> addIfNotNull(element: T?, collection: AbstractCollection<T>) {
    if (element != null) {
        collection.add(element)
    }
}

fun createObjectArray(constructArraySize: Int): Array<Any?> {
    // A negative size throws. Zero gives an empty array.
    require(constructArraySize >= 0) { "capacity must be non-negative." }
    return arrayOfNulls(constructArraySize)
}

fun Context.getAdaptiveBannerSize(): AdSize {
    // Falls back to the standard banner when the context has no display.
    val currentDisplay = display ?: return AdSize.BANNER
    val metrics = DisplayMetrics()
    currentDisplay.getMetrics(metrics)
    val density = metrics.density
    // Gives the width in dp, for example 1080 px at density 2.75 is 392.
    val adWidth = (metrics.widthPixels / density).toInt()
    return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
}

fun checkState(condition: Boolean, format: String, vararg args: Any?) {
    // The message is formatted only when the check fails.
    if (!condition) {
        throw IllegalStateException(String.format(format, *args))
    }
}

fun Class<*>.toClassId(): f {
    var klass: Class<*> = this
    var arrayDimensions = 0
    while (klass.isArray) {
        arrayDimensions++
        klass = klass.componentType
    }

    if (klass.isPrimitive) {
        if (klass == Void.TYPE) {
            return f(
                kotlin.reflect.jvm.internal.impl.name.b_2.l(kotlin.reflect.jvm.internal.impl.builtins.l_2.d.h()),
                arrayDimensions
            )
        }
        val primitiveType =
            JvmPrimitiveType.b(klass.name).d()
        // For a primitive array, one dimension goes into the class id taken from f. For example,
        // int[][] counts 2 dimensions but stores 1.
        if (arrayDimensions > 0) {
            return f(
                kotlin.reflect.jvm.internal.impl.name.b_2.l(primitiveType.f.value as kotlin.reflect.jvm.internal.impl.name.c),
                arrayDimensions - 1
            )
        }
        return f(
            kotlin.reflect.jvm.internal.impl.name.b_2.l(primitiveType.e.value as kotlin.reflect.jvm.internal.impl.name.c),
            arrayDimensions
        )
    }

    val classId = kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.b_2.a(klass)

    val fqName = classId.b()
    val kotlinClassId = kotlin.reflect.jvm.internal.impl.builtins.jvm.d_2.f(fqName)

    // The mapped id is used when d_2.f finds one. Otherwise the Java class id is kept.
    return f(kotlinClassId ?: classId, arrayDimensions)
}

fun Context.copyToClipboard(text: String) {
    val clipboard =
        getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clip = ClipData.newPlainText("label", text)
    clipboard.setPrimaryClip(clip)
}

fun <T> ArrayList<T>.compact(): List<T> = when (size) {
    // Size 0 or 1 returns a new list. Otherwise the receiver is trimmed in place and returned, so
    // later changes to it stay visible.
    0 -> emptyList()
    1 -> listOf(first())
    else -> apply { trimToSize() }
}

fun Int.splitLongToInt(other: Int): Long {
    // The receiver forms the high 32 bits. The mask stops a negative other from sign-extending
    // into them: 1.splitLongToInt(-1) is 0x1_FFFFFFFF, which is 8589934591.
    return toLong() shl Int.SIZE_BITS or (other.toLong() and 0xFFFFFFFFL)
}

fun dfs(
    nodes: Collection<Any?>,
    neighbors: kotlin.reflect.jvm.internal.impl.utils.a,
    handler: CoroutineUtils,
): Any? {
    // One visited set is shared by every start node, so later roots skip anything reached earlier.
    val visited = VisitedNodes(1)
    for (node in nodes) {
        doDfs(node, neighbors, visited, handler)
    }
    return handler.result()
}

// Depth-first walk that visits each node once and notifies the handler before and after its children.
fun doDfs(
    current: Any?,
    neighbors: kotlin.reflect.jvm.internal.impl.utils.a,
    visited: VisitedNodes,
    handler: CoroutineUtils,
) {
    if (current == null) {
        throwIllegalArgument(22)
    }
    // add returns false for a node already seen, so cycles and nodes shared between roots are
    // handled once.
    if (!visited.set.add(current)) {
        return
    }
    // When the handler declines a node, neither its children nor afterChildren are visited, but
    // the node stays marked visited.
    if (!handler.beforeChildren(current)) {
        return
    }
    for (neighbor in neighbors.n(current)) {
        doDfs(neighbor, neighbors, visited, handler)
    }
    handler.afterChildren(current)
}

fun ifAny(
    nodes: Collection<Any?>,
    neighbors: kotlin.reflect.jvm.internal.impl.utils.a,
    predicate: (Any?) -> Boolean,
): Boolean? {
    val result = BooleanArray(1)
    return dfs(
        nodes,
        neighbors,
        kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a(predicate, result)
    ) as Boolean?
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

fun isProcessCanceled(e: Throwable) = e.javaClass.let { exceptionClass ->
    generateSequence(exceptionClass) {
        it.superclass
    }.any { clazz ->
        clazz.canonicalName == "com.intellij.openapi.progress.ProcessCanceledException"
    }
}

fun FullscreenAdController.showSplashAd(activity: SplashActivity, callback: (Boolean) -> Unit) {
    showAndLoad(
        activity = activity,
        loadingDialog = null,
        adLabelText = null,
        resultDialog = null,
        callback = callback,
    )
}

fun loadClassAnnotations(klass: Class<*>, visitor: z_2) {
    for (annotation in klass.declaredAnnotations) {
        val annotationType = annotation.annotationClass.java
        val argumentVisitor = visitor.b(
            kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.b_2.a(annotationType),
            ReflectAnnotationSource(annotation)
        )
        if (argumentVisitor != null) {
            processAnnotationArguments(argumentVisitor, annotation, annotationType)
        }
    }
    visitor.a()
}

fun throwMalformedCodePoint(codePoint: Int): Nothing {
    throw IllegalArgumentException("Malformed code-point " + Integer.toHexString(codePoint) + " found")
}

fun String.toMd5(): String? {
    // An empty string yields null rather than a hash.
    return if (length > 0) {
        try {
            val digest = MessageDigest.getInstance("MD5")
            val bytes = toByteArray(Charsets.UTF_8)
            digest.update(bytes, 0, bytes.size)
            // BigInteger drops leading zeros, so %032X pads back to 32 uppercase hex digits.
            // Signum 1 keeps the digest from being read as negative.
            String.format("%032X", BigInteger(1, digest.digest()))
        } catch (e: NoSuchAlgorithmException) {
            substring(0, 32)
        }
    } else {
        null
    }
}

fun processAnnotationArguments(visitor: x_2, annotation: Annotation, annotationType: Class<*>) {
    for (method in annotationType.declaredMethods) {
        val value = try {
            // Annotation methods never return null. An argument whose method cannot be accessed is
            // skipped.
            method.invoke(annotation)!!
        } catch (e: IllegalAccessException) {
            continue
        }
        val name = g_2.e(method.name)
        var clazz: Class<*> = value.javaClass
        if (clazz == Class::class.java) {
            visitor.d(name, (value as Class<*>).toClassId())
        } else if (AnnotationArgumentTypes.simpleTypes.contains(clazz)) {
            visitor.e(value, name)
        } else if (Enum::class.java.isAssignableFrom(clazz)) {
            // An enum constant with its own body is an anonymous subclass whose isEnum is false.
            // Its enclosing class is the declaring enum.
            if (!clazz.isEnum) {
                clazz = clazz.enclosingClass
            }
            visitor.c(
                name,
                kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.b_2.a(clazz),
                g_2.e((value as Enum<*>).name)
            )
        } else if (Annotation::class.java.isAssignableFrom(clazz)) {
            // single() throws unless the annotation instance implements exactly one interface.
            val annotationClass = clazz.interfaces.single()
            val nestedVisitor = visitor.b(
                kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.b_2.a(annotationClass),
                name
            )
            if (nestedVisitor != null) {
                processAnnotationArguments(nestedVisitor, value as Annotation, annotationClass)
            }
        } else {
            if (!clazz.isArray) {
                throw UnsupportedOperationException("Unsupported annotation argument value ($clazz): $value")
            }
            val arrayVisitor = visitor.f(name)
            if (arrayVisitor != null) {
                val componentType = clazz.componentType
                if (componentType.isEnum) {
                    val enumClassId = kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.b_2.a(componentType)
                    for (element in value as Array<*>) {
                        arrayVisitor.d(enumClassId, g_2.e((element as Enum<*>).name))
                    }
                } else if (componentType == Class::class.java) {
                    for (element in value as Array<*>) {
                        arrayVisitor.e((element as Class<*>).toClassId())
                    }
                } else if (Annotation::class.java.isAssignableFrom(componentType)) {
                    for (element in value as Array<*>) {
                        val nestedVisitor = arrayVisitor.b(
                            kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.b_2.a(componentType)
                        )
                        if (nestedVisitor != null) {
                            processAnnotationArguments(nestedVisitor, element as Annotation, componentType)
                        }
                    }
                } else {
                    for (element in value as Array<*>) {
                        arrayVisitor.c(element)
                    }
                }
                // Called only after every element has been reported.
                arrayVisitor.a()
            }
        }
    }
    // Called once, after every argument of this annotation has been reported.
    visitor.a()
}

fun readFileText(file: File): String =
    InputStreamReader(FileInputStream(file), Charsets.UTF_8).use { reader ->
        val writer = StringWriter()
        val buffer = CharArray(8192)
        // read returns -1 at end of input. A zero-length read just loops again, and use closes the
        // stream even on failure.
        var read = reader.read(buffer)
        while (read >= 0) {
            writer.write(buffer, 0, read)
            read = reader.read(buffer)
        }
        writer.toString()
    }

fun io.ktor.utils.io.core.internal.b_2?.releaseAll(pool: io.ktor.utils.io.pool.f) {
    var current = this
    while (current != null) {
        // The next link is read before this node goes to the pool, so the walk never reads a
        // released node. A null receiver does nothing.
        val next = current.g()
        current.k(pool)
        current = next
    }
}

fun io.ktor.utils.io.core.internal.b_2.remainingAll(): Long {
    var total = 0L
    var current = this
    while (true) {
        // Each segment adds c - b. The running sum is a Long so many segments cannot overflow Int.
        total += (current.c - current.b).toLong()
        current = current.i() ?: break
    }
    return total
}

fun <T> Array<T?>.resetRange(fromIndex: Int, toIndex: Int) {
    // fromIndex is inclusive and toIndex exclusive. Nothing is cleared when fromIndex >= toIndex.
    for (index in fromIndex until toIndex) {
        this[index] = null
    }
}
