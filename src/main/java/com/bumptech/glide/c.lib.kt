/*
 * Static helpers for start, stop and state checks over several Startable objects, and array
 * building from collections. It also holds name-set and array helpers for f values, reflection
 * type checks, AdError construction and byte-string escaping. The collection copies trust the
 * iterator over the reported size: they grow the array when more elements come and trim or
 * null-terminate it when fewer do. Empty results reuse the shared empty arrays b and c, so callers
 * must not write into them. Each helper is static and keeps no state between calls.
 */
package com.bumptech.glide

import android.graphics.Bitmap
import com.google.android.gms.ads.AdError
import com.google.android.material.internal.r_2
import com.google.protobuf.ByteString
import contracts.Contract
import control.Startable
import imaging.MatTypes
import kotlin.reflect.jvm.internal.r0_2
import kotlin.reflect.x_2
import kotlin.reflect.y_2
import kotlinx.serialization.descriptors.f
import kotlinx.serialization.internal.i_2
import org.opencv.android.Utils
import org.opencv.core.Mat
import org.opencv.imgproc.Imgproc
import pooling.Pool

abstract class c : Contract {

    companion object {
        @JvmField
        val a_4: Pool = Pool(2)
        @JvmField
        val b: Array<Any?> = arrayOfNulls<Any?>(0)
        @JvmField
        val c: Array<f> = emptyArray<f>()

        /**
         * Returns true as soon as one writer reports running; with no arguments it returns false.
         */
        @JvmStatic
        fun h(vararg writers: Startable): Boolean {
            for (writer in writers) if (writer.isRunning()) return true
            return false
        }

        /**
         * Starts the writers in argument order; stopping with k goes in the same order. If one
         * writer throws, the rest are not reached.
         */
        @JvmStatic
        fun j(vararg writers: Startable) {
            for (writer in writers) writer.start()
        }

        @JvmStatic
        fun k(vararg writers: Startable) {
            for (writer in writers) writer.stop()
        }

        /**
         * A reported size of 0, or an iterator that yields nothing, returns the shared empty array
         * b. For example, a size of 3 with one element yields copyOf(1). A size of 2 with three
         * elements grows the array to (2*3+1) ushr 1 = 3 and returns all three.
         */
        @JvmStatic
        fun l(collection: Collection<*>): Array<Any?> {
            val size = collection.size
            var result = this.b
            if (size != 0) {
                val iterator = collection.iterator()
                if (iterator.hasNext()) {
                    result = arrayOfNulls<Any?>(size)
                    var i = 0
                    while (true) {
                        val next = i + 1
                        result[i] = iterator.next()
                        if (next >= result.size) {
                            if (!iterator.hasNext()) {
                                return result
                            }
                            // Grow by half when the collection has more elements than its reported size
                            var newSize = (next * 3 + 1) ushr 1
                            // If next*3+1 overflows, the shifted value drops to next or below. The
                            // size is then clamped to 2147483645, and OutOfMemoryError is thrown
                            // once next has reached that limit.
                            if (newSize <= next) {
                                newSize = 2147483645
                                if (next >= 2147483645) {
                                    throw OutOfMemoryError()
                                }
                            }
                            result = result.copyOf(newSize)
                        } else if (!iterator.hasNext()) {
                            result = result.copyOf(next)
                            return result
                        }
                        i = next
                    }
                }
            }
            return result
        }

        /**
         * i_2 values supply their set directly. Otherwise d(i) is collected for each index below
         * c() into a HashSet, so repeated values appear once.
         */
        @JvmStatic
        fun b(f1: f): Set<String?> {
            if (f1 is i_2) return f1.a()
            val names = HashSet<String?>(f1.c())
            for (i in 0..<f1.c()) names.add(f1.d(i))
            return names
        }

        /**
         * A null or empty list returns the shared empty array c rather than a new one.
         */
        @JvmStatic
        fun c(list: List<f>?): Array<f> {
            if (list.isNullOrEmpty()) return this.c
            return list.toTypedArray<f>()
        }

        /**
         * Fills os when it is large enough, otherwise a new array of os's component type. For
         * example, 2 elements into an os of length 5 fill slots 0 and 1, set slot 2 to null and
         * return os itself.
         */
        @JvmStatic
        fun m(collection: Collection<*>, os: Array<Any?>): Array<Any?> {
            val size = collection.size
            var i = 0
            if (size == 0) {
                if (os.size > 0) os[0] = null
            } else {
                val iterator = collection.iterator()
                if (iterator.hasNext()) {
                    var dst = if (size <= os.size) os
                    else java.lang.reflect.Array.newInstance(os.javaClass.getComponentType(), size) as Array<Any?>
                    while (true) {
                        val next = i + 1
                        dst[i] = iterator.next()
                        if (next >= dst.size) {
                            if (!iterator.hasNext()) {
                                return dst
                            }
                            // Grow by half when the collection has more elements than its reported size
                            var newSize = (next * 3 + 1) ushr 1
                            if (newSize <= next) {
                                newSize = 2147483645
                                if (next >= 2147483645) {
                                    throw OutOfMemoryError()
                                }
                            }
                            dst = dst.copyOf(newSize)
                        } else if (!iterator.hasNext()) {
                            if (dst === os) {
                                // Mark the end of the elements in the caller's array
                                os[next] = null
                                return os
                            }
                            return dst.copyOf(next)
                        }
                        i = next
                    }
                }
                // The reported size was nonzero but the iterator was empty, so os is treated as an
                // empty result.
                if (os.size > 0) os[0] = null
            }
            return os
        }


        /**
         * Casts x to r0_2 and returns its classifier when that is a kotlin.reflect.c. A y_2
         * classifier throws with a message naming it as an erased type parameter, and any other
         * classifier throws as well.
         */
        @JvmStatic
        fun i(x: x_2): kotlin.reflect.c {
            val classifier = (x as r0_2).e()
            if (classifier is kotlin.reflect.c) {
                return classifier
            } else if (classifier is y_2) {
                val message: String = "Captured type paramerer " + classifier + " from generic non-reified function. " +
                        "Such functionality cannot be supported as " + classifier + " is erased, " +
                        "either specify serializer explicitly or make calling function inline with reified " + classifier
                throw IllegalStateException(message.toString())
            } else {
                throw IllegalStateException(("Only KClass supported as classifier, got " + classifier).toString())
            }
        }

        /**
         * e and f differ only in the fixed domain string passed to AdError; the code and message
         * are passed through unchanged.
         */
        @JvmStatic
        fun e(code: Int, message: String): AdError {
            return AdError(code, message, "com.google.ads.mediation.mintegral")
        }

        @JvmStatic
        fun f(code: Int, message: String): AdError {
            return AdError(code, message, "com.mbridge.msdk")
        }

        /**
         * The loop length comes from the wrapper's m(), and each byte is read from its d field.
         * The builder is sized to that length, since most bytes add one character.
         */
        @JvmStatic
        fun g(string: ByteString): String {
            val wrapper = r_2(string, 21)
            val builder = StringBuilder(wrapper.m())
            for (i in 0..<wrapper.m()) {
                // Quotes, backslashes and control bytes get escapes; other unprintable bytes become octal
                val b = (wrapper.d as ByteString).i(i)
                when (b) {
                    '\"'.code.toByte() -> {
                        builder.append("\\\"")
                        continue
                    }
                    '\''.code.toByte() -> {
                        builder.append("\\'")
                        continue
                    }
                    '\\'.code.toByte() -> {
                        builder.append("\\\\")
                        continue
                    }
                    7.toByte() -> {
                        builder.append("\\a")
                        continue
                    }
                    8.toByte() -> {
                        builder.append("\\b")
                        continue
                    }
                    9.toByte() -> {
                        builder.append("\\t")
                        continue
                    }
                    10.toByte() -> {
                        builder.append("\\n")
                        continue
                    }
                    11.toByte() -> {
                        builder.append("\\v")
                        continue
                    }
                    12.toByte() -> {
                        builder.append("\\f")
                        continue
                    }
                    13.toByte() -> {
                        builder.append("\\r")
                        continue
                    }
                    else -> {}
                }
                // Bytes are signed, so values from 0x80 upward are negative and fall to the octal
                // branch. For example, 0xFF is -1 and gives digits 3, 7, 7, written as \377, and a
                // zero byte becomes \000.
                if (b >= 0x20 && b <= 0x7e) builder.append(b.toInt().toChar())
                else {
                    builder.append('\\')
                    builder.append((48 + ((b.toInt() ushr 6) and 0x3)).toChar())
                    builder.append((48 + ((b.toInt() ushr 3) and 0x7)).toChar())
                    builder.append((48 + (b.toInt() and 0x7)).toChar())
                }
            }
            return builder.toString()
        }
    }
}
