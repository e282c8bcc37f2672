// The library-internal helpers of CommonUtils.kt (kotlin-reflect and ktor internals under R8 names),
// kept apart and out of the build: nothing in the app calls them.
package t

import i8.AnnotationArgumentTypes
import i8.ReflectAnnotationSource
import j5.MetaAdapterBase
import java.io.IOException
import java.util.ArrayDeque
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

val nullSentinel = s_2()

// Reads the stream in chunks that grow in size, then joins them into one array.
@Throws(IOException::class)
fun MetaAdapterBase.readAllBytes(): ByteArray {
    val buf = ArrayDeque<ByteArray>(20)

    // The start size works out to 128: highestOneBit(0) is 0, so max(128, 0) is 128 and min(8192,
    // 128) keeps it.
    var capacity = min(8192, max(128, Integer.highestOneBit(0) * 2))
    var totalRead = 0

    // Each pass adds one chunk and fills it completely before the next is made, so only the last
    // chunk can be partly filled. The chunk sizes run 128, 512, 2048, 8192, 16384, and so on,
    // until the total reaches MAX_BUFFER_SIZE.
    while (totalRead < MAX_BUFFER_SIZE) {
        val currentSize = min(capacity, MAX_BUFFER_SIZE - totalRead)
        val data = ByteArray(currentSize)
        buf.add(data)

        var offset = 0
        while (offset < currentSize) {
            val nRead = this.read(data, offset, currentSize - offset)
            if (nRead == -1) {
                // totalRead is the number of bytes actually read, which is less than the chunks'
                // summed size when the last chunk is only partly filled.
                return concatChunks(buf, totalRead)
            }
            offset += nRead
            totalRead += nRead
        }

        // Chunks under 4096 grow fourfold and larger ones double. The product is taken as a Long
        // so it can be clamped to Int range instead of wrapping.
        val grown = capacity.toLong() * if (capacity < 4096) 4 else 2
        capacity = when {
            grown > Int.MAX_VALUE -> Int.MAX_VALUE
            grown < Int.MIN_VALUE -> Int.MIN_VALUE
            else -> grown.toInt()
        }
    }

    // The cap has been reached, so one more byte is probed. If it exists the input is larger than
    // the cap; if not, the input was exactly MAX_BUFFER_SIZE bytes.
    if (this.read() != -1) {
        throw OutOfMemoryError("input is too large to fit in a byte array")
    }
    return concatChunks(buf, MAX_BUFFER_SIZE)
}

inline fun Throwable.rethrowCause(): Nothing {
    // The Nothing return type means every path throws. If l_2.b fails or returns null, the
    // receiver itself is thrown.
    val copy = try {
        io.ktor.utils.io.l_2.b(this@rethrowCause, this@rethrowCause)
    } catch (_: Throwable) {
        null
    }
    throw copy ?: this@rethrowCause
}

fun Class<*>.toClassId(): f {
    var klass: Class<*> = this
    var arrayDimensions = 0
    // Array layers are peeled off and counted, so int[][] leaves klass as int with arrayDimensions
    // 2.
    while (klass.isArray) {
        arrayDimensions++
        klass = klass.componentType
    }

    if (klass.isPrimitive) {
        // Void.TYPE is handled before the JvmPrimitiveType lookup.
        if (klass == Void.TYPE) {
            return f(
                kotlin.reflect.jvm.internal.impl.name.b_2.l(kotlin.reflect.jvm.internal.impl.builtins.l_2.d.h()),
                arrayDimensions
            )
        }
        val primitiveType =
            JvmPrimitiveType.b(klass.name).d()
        // A primitive array uses the primitive's f name with one fewer dimension, so int[][] gives
        // that name with 1, while a plain int uses the e name with 0.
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

    // d_2.f returns null when there is no Kotlin counterpart; the Java class id is kept in that
    // case.
    return f(kotlinClassId ?: classId, arrayDimensions)
}

fun dfs(
    nodes: Collection<Any?>,
    neighbors: kotlin.reflect.jvm.internal.impl.utils.a,
    handler: CoroutineUtils,
): Any? {
    // One visited set is shared across all start nodes, so a node reachable from two of them is
    // walked once.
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
    // A node is marked visited before beforeChildren runs. This stops cycles and repeats, even for
    // nodes the handler declines.
    if (!visited.set.add(current)) {
        return
    }
    // When the handler returns false, the node's children and its afterChildren call are both
    // skipped.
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
    // A one-slot array is handed with the predicate to descriptorUtil.a, and the walk's result is
    // cast to Boolean?.
    val result = BooleanArray(1)
    return dfs(
        nodes,
        neighbors,
        kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a(predicate, result)
    ) as Boolean?
}

fun loadClassAnnotations(klass: Class<*>, visitor: z_2) {
    for (annotation in klass.declaredAnnotations) {
        val annotationType = annotation.annotationClass.java
        // When b returns null, that annotation's arguments are skipped. visitor.a() runs once
        // after every annotation has been handled.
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

fun processAnnotationArguments(visitor: x_2, annotation: Annotation, annotationType: Class<*>) {
    // Each declared method of the annotation type is one argument, read by invoking it. An
    // IllegalAccessException skips only that argument.
    for (method in annotationType.declaredMethods) {
        val value = try {
            method.invoke(annotation)!!
        } catch (e: IllegalAccessException) {
            continue
        }
        val name = g_2.e(method.name)
        var clazz: Class<*> = value.javaClass
        // Checks run in this order: Class, the simple types, enum, nested annotation, then arrays.
        // Any other kind of value throws.
        if (clazz == Class::class.java) {
            visitor.d(name, (value as Class<*>).toClassId())
        } else if (AnnotationArgumentTypes.simpleTypes.contains(clazz)) {
            visitor.e(value, name)
        } else if (Enum::class.java.isAssignableFrom(clazz)) {
            // An enum constant with its own body is a subclass that is not itself an enum, so its
            // enclosing class supplies the enum type.
            if (!clazz.isEnum) {
                clazz = clazz.enclosingClass
            }
            visitor.c(
                name,
                kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.b_2.a(clazz),
                g_2.e((value as Enum<*>).name)
            )
        } else if (Annotation::class.java.isAssignableFrom(clazz)) {
            // A runtime annotation instance implements exactly one interface, its annotation type;
            // single() throws if there are none or several.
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
                // The array's element kind comes from its component type, and arrayVisitor.a()
                // closes the array after its elements.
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
                arrayVisitor.a()
            }
        }
    }
    // This runs for nested annotation visitors as well as top-level ones, closing each after its
    // arguments.
    visitor.a()
}

fun io.ktor.utils.io.core.internal.b_2?.releaseAll(pool: io.ktor.utils.io.pool.f) {
    var current = this
    while (current != null) {
        // next is read before k(pool), so the walk does not rely on a chunk after it has gone back
        // to the pool. A null receiver does nothing.
        val next = current.g()
        current.k(pool)
        current = next
    }
}

fun io.ktor.utils.io.core.internal.b_2.remainingAll(): Long {
    var total = 0L
    var current = this
    while (true) {
        // Each chunk adds c - b: chunks with (b=2, c=10) and (b=0, c=5) give 8 + 5 = 13. The sum
        // is a Long so many chunks cannot overflow it.
        total += (current.c - current.b).toLong()
        current = current.i() ?: break
    }
    return total
}
