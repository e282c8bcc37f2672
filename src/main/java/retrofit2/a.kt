/*
 * Class a is a stateless implementation of many unrelated callback interfaces, and its companion
 * object holds static helpers. Its instance methods cover bitmap allocation and recycling, a
 * toString converter, a model loader factory, a pass-through transcoder, JSON encoder
 * registration, protobuf visibility lookup, type-constructor equality, and deserialization hooks
 * that return empty results or throw. The companion adds helpers for type alias expansion,
 * calendar item styling, nullability wrapping, built-in class lookup, reading a binary version,
 * @NotNull error messages, reflective parameter names, websocket frames, Kotlin class headers and
 * combined member scopes. No constructor stores its arguments, so every instance behaves the same
 * whichever constructor built it.
 */
package retrofit2

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.Rect
import androidx.core.util.Preconditions
import builtins.BuiltInsBinaryVersion
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar
import components.ComponentFactory
import config.EncoderConfig
import datatransport.AndroidClientInfo
import datatransport.AndroidClientInfoEncoder
import datatransport.AndroidClientInfoImpl
import datatransport.BatchedLogRequest
import datatransport.BatchedLogRequestEncoder
import datatransport.BatchedLogRequestImpl
import datatransport.ClientInfo
import datatransport.ClientInfoEncoder
import datatransport.ClientInfoImpl
import datatransport.ComponentContainer
import datatransport.LogEvent
import datatransport.LogEventEncoder
import datatransport.LogEventImpl
import datatransport.LogRequest
import datatransport.LogRequestEncoder
import datatransport.LogRequestImpl
import datatransport.NetworkConnectionInfo
import datatransport.NetworkConnectionInfoEncoder
import datatransport.NetworkConnectionInfoImpl
import deserialization.AdditionalClassPartsProvider
import deserialization.PlatformDependentDeclarationFilter
import deserialization.PlatformDependentTypeTransformer
import elements.JavaElement
import encoding.Configurator
import header.ReadClassHeaderVisitor
import io.ktor.websocket.FrameType
import java.io.DataInputStream
import java.io.InputStream
import java.lang.reflect.Member
import java.lang.reflect.Method
import javaloading.JavaElementLoader
import javaresolve.JavaResolveComponent
import json.JsonDataEncoderBuilder
import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.types.e1_2
import kotlin.reflect.jvm.internal.impl.types.h1_2
import kotlin.reflect.jvm.internal.impl.types.j1_2
import load.Options
import material.Styleable
import metadata.BitEncoding
import metadata.JvmMetadataVersion
import model.ModelLoader
import model.ModelLoaderFactory
import model.MultiModelLoaderFactory
import model.UnitModelLoader
import t.CommonUtils
import runtime.ReflectKotlinClass
import runtime.RuntimeSourceElement
import shape.CornerSizeImpl
import shape.ShapeAppearanceModel
import text.ColorResources
import transcode.ResourceTranscoder

/**
 * No instance fields exist, so each override below either delegates to a library call, returns a
 * fixed value or throws, and one instance can serve every interface at once.
 */
class a : Converter<Any, Any>, ModelLoaderFactory, com.bumptech.glide.load.engine.bitmap_recycle.d_2,
    kotlin.reflect.jvm.internal.impl.load.java.components.j_2, kotlin.reflect.jvm.internal.impl.protobuf.q_2,
    kotlin.reflect.jvm.internal.impl.types.checker.c, Configurator, ComponentFactory, AdditionalClassPartsProvider,
    PlatformDependentDeclarationFilter, PlatformDependentTypeTransformer, ResourceTranscoder,
    kotlin.reflect.jvm.internal.impl.serialization.deserialization.r_2, JavaElementLoader, JavaResolveComponent,
    kotlin.coroutines.g_2, kotlin.reflect.jvm.internal.impl.utils.a, kotlin.reflect.jvm.internal.impl.descriptors.t0_2,
    kotlin.reflect.jvm.internal.impl.load.java.m_2, kotlin.reflect.jvm.internal.impl.load.java.components.f,
    kotlin.reflect.jvm.internal.impl.load.java.lazy.c
{
    companion object
    {
        // Mutable and nullable, and it starts as null; nothing in this class assigns it, so
        // readers must handle null.
        @JvmField
        var w: kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.a? = null

        // Each of these fields holds its own a instance; with no state inside a, they differ only
        // by identity.
        @JvmField
        val c_3 = a()

        @JvmField
        val d = a()

        @JvmField
        val e = a()

        @JvmField
        val f_3 = a()

        @JvmField
        val g = a()

        @JvmField
        val h = a()

        @JvmField
        val i = a()

        @JvmField
        val j = a()

        @JvmField
        val k = a()

        @JvmField
        val l = a()

        @JvmField
        val m = a()

        @JvmField
        val n = a()

        @JvmField
        val o = a()

        @JvmField
        val p = a()

        @JvmField
        val q = a()

        @JvmField
        val r = a()

        @JvmField
        val s = a()

        @JvmField
        val t_3 = a()

        // Unlike its neighbours, this field holds an annotations.f, not an a.
        @JvmField
        val u = kotlin.reflect.jvm.internal.impl.descriptors.annotations.f()

        @JvmField
        val v = a()

        @JvmField
        val x = a()

        @JvmField
        val y = a()

        @JvmField
        val z = a()

        // Builds an i0_2 for a type alias use, pairing each declared parameter (through its a())
        // with the argument at the same position.
        @JvmStatic
        fun A(
            parent: kotlin.reflect.jvm.internal.impl.types.i0_2?,
            typeAliasDescriptor: kotlin.reflect.jvm.internal.impl.descriptors.u0_2,
            arguments: List<*>
        ): kotlin.reflect.jvm.internal.impl.types.i0_2
        {
            // Fails with ClassCastException unless the alias descriptor is a descriptors.impl.f,
            // whose i supplies the declared parameters.
            val parameters = (typeAliasDescriptor as kotlin.reflect.jvm.internal.impl.descriptors.impl.f).i
                .getParameters() as Iterable<kotlin.reflect.jvm.internal.impl.descriptors.v0_2>
            val originals = parameters.map { it.a() }

            // zip stops at the shorter list: parameters [T, U] with arguments [X] give the map
            // {T'→X}, while the full argument list is still passed as is.
            return kotlin.reflect.jvm.internal.impl.types.i0_2(
                parent,
                typeAliasDescriptor,
                arguments,
                originals.zip(arguments).toMap()
            )
        }

        // Reads the MaterialCalendarItem attributes of style resource i, so a style id of 0 is
        // rejected up front with IllegalArgumentException.
        @JvmStatic
        fun D(
            i: Int,
            context: Context
        ): a
        {
            Preconditions.checkArgument(i != 0, "Cannot create a CalendarItemStyle with a styleResId of 0")
            val obtainStyledAttributes: TypedArray = context.obtainStyledAttributes(
                i,
                Styleable.MaterialCalendarItem
            )
            // Rect takes (left, top, right, bottom), so attribute index 0 becomes left, 2 top, 1
            // right and 3 bottom; a missing attribute gives 0.
            val dimensionPixelOffset: Int = obtainStyledAttributes.getDimensionPixelOffset(0, 0)
            val dimensionPixelOffset2: Int = obtainStyledAttributes.getDimensionPixelOffset(2, 0)
            val dimensionPixelOffset3: Int = obtainStyledAttributes.getDimensionPixelOffset(1, 0)
            val dimensionPixelOffset4: Int = obtainStyledAttributes.getDimensionPixelOffset(3, 0)
            // The constructor checks all four sides of this rect, so a negative inset in the style
            // fails with IllegalArgumentException.
            val rect: Rect = Rect(dimensionPixelOffset, dimensionPixelOffset2, dimensionPixelOffset3, dimensionPixelOffset4)
            val fillColor: ColorStateList? = ColorResources.getColorStateList(context, obtainStyledAttributes, 4)
            val textColor: ColorStateList? = ColorResources.getColorStateList(context, obtainStyledAttributes, 9)
            val strokeColor: ColorStateList? = ColorResources.getColorStateList(context, obtainStyledAttributes, 7)
            // A missing width attribute gives 0.
            val dimensionPixelSize: Int = obtainStyledAttributes.getDimensionPixelSize(8, 0)
            val resourceId: Int = obtainStyledAttributes.getResourceId(5, 0)
            val resourceId2: Int = obtainStyledAttributes.getResourceId(6, 0)
            // The two resource ids (0 when missing) choose the shape, and corners default to size
            // 0.
            val builder = ShapeAppearanceModel.builder(context, resourceId, resourceId2, CornerSizeImpl(0))
            val shapeAppearanceModel = ShapeAppearanceModel(builder)
            // Recycled only after the last attribute read, because the typed array cannot be read
            // once recycled.
            obtainStyledAttributes.recycle()
            // The returned object keeps none of these values; its constructor only validates the
            // rect.
            return a(
                fillColor,
                textColor,
                strokeColor,
                dimensionPixelSize,
                shapeAppearanceModel,
                rect
            )
        }

        // Returns type unchanged when it is already an m_2; otherwise it either wraps a
        // non-null-marked copy, G(type).B0_2(false), in a new m_2 carrying z, or returns null.
        @JvmStatic
        fun E(
            type: j1_2,
            z: Boolean
        ): kotlin.reflect.jvm.internal.impl.types.m_2?
        {
            if (type is kotlin.reflect.jvm.internal.impl.types.m_2)
            {
                return type
            }

            type.u0()

            // Only a classifier that is a v0_2, or a type that is a checker.j_2, can lead to
            // wrapping; any other type ends in null.
            val isTypeParameter = type.u0().c() is kotlin.reflect.jvm.internal.impl.descriptors.v0_2
            var makeNotNull = true

            if (!isTypeParameter && type !is kotlin.reflect.jvm.internal.impl.types.checker.j_2)
            {
                makeNotNull = false
            }
            else
            {
                val classifier = type.u0().c()
                val typeParameter = if (classifier is kotlin.reflect.jvm.internal.impl.descriptors.impl.t0_2) classifier else null

                // A classifier that is a descriptors.impl.t0_2 with o false skips the checks below
                // and keeps makeNotNull true.
                if (!(typeParameter != null && !typeParameter.o))
                {
                    // With z set and a v0_2 classifier, h1_2.f decides; in every other case, the
                    // negated result of types.c.a over the checker state decides.
                    makeNotNull = if (z && type.u0().c() is kotlin.reflect.jvm.internal.impl.descriptors.v0_2)
                    {
                        h1_2.f(type)
                    }
                    else
                    {
                        !kotlin.reflect.jvm.internal.impl.types.c.a(
                            kotlin.reflect.jvm.internal.impl.types.checker.q_2.n(
                                false,
                                true,
                                kotlin.reflect.jvm.internal.impl.load.java.lazy.h_2.h,
                                null,
                                null,
                                24
                            ),
                            kotlin.jvm.internal.m_2.G(type),
                            kotlin.reflect.jvm.internal.impl.types.p0_2.a
                        )
                    }
                }
            }

            // A false decision means no wrapper is built, and callers receive null.
            if (!makeNotNull)
            {
                return null
            }

            if (type is kotlin.reflect.jvm.internal.impl.types.r_2)
            {
                type.d.u0() == type.e.u0()
            }

            return kotlin.reflect.jvm.internal.impl.types.m_2(kotlin.jvm.internal.m_2.G(type).B0_2(false), z)
        }

        // Turns fqName into a class id through builtins.jvm.d_2.f, then asks builtIns for the
        // class at classId.b(); an unknown name gives null.
        @JvmStatic
        fun F(
            mapper: a,
            fqName: kotlin.reflect.jvm.internal.impl.name.c,
            builtIns: kotlin.reflect.jvm.internal.impl.builtins.j_2
        ): kotlin.reflect.jvm.internal.impl.descriptors.f?
        {
            kotlin.reflect.jvm.internal.impl.builtins.jvm.d_2.a

            val classId = kotlin.reflect.jvm.internal.impl.builtins.jvm.d_2.f(fqName)

            return if (classId != null) builtIns.j(classId.b()) else null
        }

        // Reads a big-endian int count n, then n further ints, as the version components. Bytes
        // 00000002 00000001 00000004 give version (1, 4).
        @JvmStatic
        fun G(stream: InputStream): BuiltInsBinaryVersion
        {
            val dataInputStream: DataInputStream = DataInputStream(stream)

            // IntRange(1, n) is empty for n of 0 or less, so no more ints are read; a stream that
            // ends early throws EOFException.
            return BuiltInsBinaryVersion(*IntRange(1, dataInputStream.readInt()).map {
                dataInputStream.readInt()}.toIntArray()
            )
        }

        // Never returns: it always throws IllegalArgumentException naming the null parameter by
        // index.
        @JvmStatic
        fun r(i: Int) {
            val fmtArgs = arrayOfNulls<Any>(3)
            // Indexes 1 to 6 pick a parameter name, and any other value, 0 included, gives
            // "method".
            when (i) {
                1 -> {
                    fmtArgs[0] = "owner"
                }
                2 -> {
                    fmtArgs[0] = "returnType"
                }
                3 -> {
                    fmtArgs[0] = "valueParameters"
                }
                4 -> {
                    fmtArgs[0] = "typeParameters"
                }
                5 -> {
                    fmtArgs[0] = "descriptor"
                }
                6 -> {
                    fmtArgs[0] = "signatureErrors"
                }
                else -> {
                    fmtArgs[0] = "method"
                }
            }
            fmtArgs[1] = "kotlin/reflect/jvm/internal/impl/load/java/components/SignaturePropagator\$1"
            // Only indexes 5 and 6 belong to reportSignatureErrors. For example, r(2) yields
            // "Argument for @NotNull parameter 'returnType' of
            // …SignaturePropagator$1.resolvePropagatedSignature must not be null".
            if (i == 5 || i == 6) {
                fmtArgs[2] = "reportSignatureErrors"
            } else {
                fmtArgs[2] = "resolvePropagatedSignature"
            }
            val format = String.format(
                "Argument for @NotNull parameter '%s' of %s.%s must not be null",
                *fmtArgs
            )
            throw IllegalArgumentException(format)
        }

        // Always throws: index 1 reports parameter 'b' and any other index reports 'a', matching
        // the two null checks in l().
        @JvmStatic
        fun s(i: Int) {
            val fmtArgs = arrayOfNulls<Any>(3)
            if (i != 1) {
                fmtArgs[0] = "a"
            } else {
                fmtArgs[0] = "b"
            }
            fmtArgs[1] = "kotlin/reflect/jvm/internal/impl/resolve/OverridingUtil\$1"
            fmtArgs[2] = "equals"
            val format = String.format(
                "Argument for @NotNull parameter '%s' of %s.%s must not be null",
                *fmtArgs
            )
            throw IllegalArgumentException(format)
        }

        // Pairs the runtime getParameters method with Parameter.getName so that parameter names
        // can be read reflectively.
        @JvmStatic
        @Throws(ClassNotFoundException::class, NoSuchMethodException::class)
        fun t(member: Member): kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.a
        {
            // member.javaClass is the class of the Member object itself, such as Method or
            // Constructor, not the class that declares it.
            val javaClass: java.lang.Class<*> = member.javaClass
            val method: Method

            // Without Member.getParameters() no parameter names can be read
            try
            {
                method = javaClass.getMethod("getParameters")
            }
            catch (e: NoSuchMethodException)
            {
                // When getParameters is absent, an a holding two nulls is returned instead of
                // throwing.
                return kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.a(null, null)
            }

            // Parameter is loaded through the loader that b_2.d gives for that class; a
            // ClassNotFoundException or NoSuchMethodException here reaches the caller.
            val parameterClass: java.lang.Class<*> = kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.b_2
                .d(javaClass)
                .loadClass("java.lang.reflect.Parameter")

            return kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.a(
                method,
                parameterClass.getMethod("getName"))
        }

        // The three extra flags reach only frame classes h_2 and d_2; the others get just the
        // bytes.
        @JvmStatic
        fun u(z: Boolean, frameType: FrameType, bs: ByteArray, z2: Boolean, z3: Boolean, z4: Boolean): io.ktor.websocket.i_2 {
            // The frame class is picked by the ordinal of the frame type
            return when (frameType.ordinal) {
                // The mapping depends on FrameType's declaration order, so reordering that enum
                // changes which frame class each type produces.
                0 -> io.ktor.websocket.h_2(z, bs, z2, z3, z4)
                1 -> io.ktor.websocket.d_2(z, bs, z2, z3, z4)
                2 -> io.ktor.websocket.e_2(bs)
                3 -> io.ktor.websocket.f(bs)
                4 -> io.ktor.websocket.g_2(bs, io.ktor.websocket.j_2.c)
                else -> throw NoWhenBranchMatchedException()
            }
        }

        // Looks up the fully qualified name of f in builtins.jvm.d_2.k and resolves the mapped
        // name against the container returned by descriptorUtil.b_2.e(f).
        @JvmStatic
        fun w(f: kotlin.reflect.jvm.internal.impl.descriptors.f): kotlin.reflect.jvm.internal.impl.descriptors.f
        {
            val fqName = kotlin.reflect.jvm.internal.impl.resolve.d_2.g(f)

            kotlin.reflect.jvm.internal.impl.builtins.jvm.d_2.a

            val readOnlyName = kotlin.reflect.jvm.internal.impl.builtins.jvm.d_2.k.get(fqName)
                as kotlin.reflect.jvm.internal.impl.name.c?

            if (readOnlyName == null)
            {
                // Any class whose name has no entry in the map is rejected here instead of
                // returning null.
                throw IllegalArgumentException("Given class $f is not a read-only collection")
            }

            return kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.b_2.e(f).j(readOnlyName)
        }

        // Reads the Kotlin metadata annotation of klass into a visitor and builds a
        // ReflectKotlinClass, or returns null when no usable header exists.
        @JvmStatic
        fun x(klass: Class<*>): ReflectKotlinClass?
        {
            val visitor: ReadClassHeaderVisitor = ReadClassHeaderVisitor()

            CommonUtils.load(klass, visitor)

            val currentVersion: JvmMetadataVersion = JvmMetadataVersion.INSTANCE
            val header: com.google.firebase.crashlytics.internal.settings.f?

            if (visitor.headerKind != null && visitor.metadataVersion != null)
            {
                // Bit value 8 of extraInt sets the version's second flag: extraInt 10 (binary
                // 1010) gives true, and extraInt 2 gives false.
                val metadataVersion = JvmMetadataVersion(visitor.metadataVersion, (visitor.extraInt and 8) != 0)

                if (!metadataVersion.isCompatible(currentVersion))
                {
                    // Data of an incompatible version is kept apart
                    visitor.incompatibleData = visitor.data
                    visitor.data = null
                }
                else
                {
                    val kind = visitor.headerKind
                    // For compatible CLASS, FILE_FACADE or MULTIFILE_CLASS_PART headers, data is
                    // required, and without it no class is returned.
                    if ((kind == KotlinClassHeader.Kind.CLASS ||
                        kind == KotlinClassHeader.Kind.FILE_FACADE ||
                        kind == KotlinClassHeader.Kind.MULTIFILE_CLASS_PART) && visitor.data == null)
                    {
                        return null
                    }
                }

                val serializedIr = visitor.serializedIr
                // Serialized IR is optional, and it is decoded from its string form only when
                // present.
                val bytes = if (serializedIr != null) BitEncoding.decodeBytes(serializedIr) else null

                header = com.google.firebase.crashlytics.internal.settings.f(
                    visitor.headerKind,
                    metadataVersion,
                    visitor.data,
                    visitor.incompatibleData,
                    visitor.strings,
                    visitor.extraString,
                    visitor.extraInt,
                    visitor.packageName,
                    bytes
                )
            }
            else
            {
                header = null
            }

            if (header == null)
            {
                return null
            }

            return ReflectKotlinClass(klass, header)
        }

        // Only reorders its arguments into the o0_2 constructor, where scopeFactory goes third.
        @JvmStatic
        fun y(
            scopeFactory: (kotlin.reflect.jvm.internal.impl.types.checker.h_2) -> Any,
            classDescriptor: kotlin.reflect.jvm.internal.impl.descriptors.f,
            storageManager: kotlin.reflect.jvm.internal.impl.storage.r_2,
            kotlinTypeRefinerForOwnerModule: kotlin.reflect.jvm.internal.impl.types.checker.h_2
        ): kotlin.reflect.jvm.internal.impl.descriptors.o0_2
        {
            return kotlin.reflect.jvm.internal.impl.descriptors.o0_2(
                classDescriptor,
                storageManager,
                scopeFactory,
                kotlinTypeRefinerForOwnerModule
            )
        }

        // Collects each type's w() scope and returns a single scope over all of them.
        @JvmStatic
        fun z(
            message: String,
            types: Collection<kotlin.reflect.jvm.internal.impl.types.w_2>
        ): kotlin.reflect.jvm.internal.impl.resolve.scopes.m_2
        {
            val memberScopes = kotlin.jvm.internal.m_2.F(types.map { it.w() })

            // Zero scopes give l_2.b, one gives that scope itself, and two or more are combined in
            // a b_2 that carries message.
            val scope: kotlin.reflect.jvm.internal.impl.resolve.scopes.m_2 = when (memberScopes.c_3)
            {
                0 -> kotlin.reflect.jvm.internal.impl.resolve.scopes.l_2.b
                1 -> memberScopes.get(0) as kotlin.reflect.jvm.internal.impl.resolve.scopes.m_2
                else -> kotlin.reflect.jvm.internal.impl.resolve.scopes.b_2(
                    message,
                    (memberScopes as Collection<kotlin.reflect.jvm.internal.impl.resolve.scopes.m_2>).toTypedArray()
                )
            }

            // Only a combined scope gets the r_2 wrapper: three types give r_2(b_2 of three),
            // while one type gives its own scope unwrapped.
            if (memberScopes.c_3 <= 1)
            {
                return scope
            }

            return kotlin.reflect.jvm.internal.impl.resolve.scopes.r_2(scope)
        }
    }

    constructor()
    {

    }

    // The int is ignored, so this matches the no-argument constructor.
    constructor(i: Int) : this()
    {
    }

    // Of its arguments, only rect is checked; the colors, width and shape are not kept.
    constructor(
        list: ColorStateList?,
        list2: ColorStateList?,
        list3: ColorStateList?,
        i: Int,
        shapeAppearanceModel: ShapeAppearanceModel,
        rect: Rect
    ) : this()
    {
        // Each side must be zero or more, or checkArgumentNonnegative throws
        // IllegalArgumentException.
        Preconditions.checkArgumentNonnegative(rect.left)
        Preconditions.checkArgumentNonnegative(rect.top)
        Preconditions.checkArgumentNonnegative(rect.right)
        Preconditions.checkArgumentNonnegative(rect.bottom)
    }

    // The array and the animator are ignored.
    constructor(ints: IntArray, animator: ValueAnimator) : this()
    {
    }

    constructor(i: Int, i2: Int) : this()
    {
    }

    // Uses the type's u0() constructor and s0() arguments as the inputs to C.
    fun B(type: kotlin.reflect.jvm.internal.impl.types.w_2): e1_2
    {
        return C(type.u0(), type.s0())
    }

    // Builds a substitution from the constructor's parameters to the given arguments, and the form
    // depends on the parameter that z_2.r0 selects.
    fun C(
        typeConstructor: kotlin.reflect.jvm.internal.impl.types.t0_2,
        arguments: List<kotlin.reflect.jvm.internal.impl.types.y0_2>
    ): e1_2
    {
        val params = typeConstructor.getParameters() as List<kotlin.reflect.jvm.internal.impl.descriptors.v0_2>

        val selected = kotlin.collections.z_2.r0(params) as kotlin.reflect.jvm.internal.impl.descriptors.v0_2?

        val isCaptured = selected != null && selected.G()

        return if (isCaptured)
        {
            val parameters = typeConstructor.getParameters() as List<kotlin.reflect.jvm.internal.impl.descriptors.v0_2>

            // Keys are each parameter's c(), paired by position with arguments; extra entries on
            // either side are dropped by zip.
            kotlin.reflect.jvm.internal.impl.types.u0_2(
                parameters.map { it.c() }.zip(arguments).toMap(),
                false
            )
        }
        else
        {
            // Parameters and arguments are passed as arrays in the same order, so their positions
            // must line up.
            kotlin.reflect.jvm.internal.impl.types.u_2(
                params.toTypedArray(),
                arguments.toTypedArray(),
                false
            )
        }
    }

    fun H(javaElement: JavaElement): RuntimeSourceElement
    {
        // Any JavaElement that is not a runtime.structure.l_2 causes a ClassCastException.
        return RuntimeSourceElement(javaElement as kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.l_2)
    }

    override fun a(bitmap: Bitmap) {
        // The bitmap's pixels are released, so the caller must not use it afterwards.
        bitmap.recycle()
    }

    // Every call allocates a new bitmap, and nothing is pooled or reused.
    override fun b(i: Int, i2: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(i, i2, config)
    }

    // Behaves the same as b(): a new bitmap each call.
    override fun c(i: Int, i2: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(i, i2, config)
    }

    override fun convert(o: Any): Any {
        // Any value becomes its toString() result.
        return o.toString()
    }

    override fun getEmptyContributedClasses(
        classDescriptor: kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.h_2
    ): Collection<*> {
        // No extra classes are ever contributed.
        return emptyList<Any>()
    }

    override fun createComponent(container: ComponentContainer?): Any? {
        // Creating the component is left entirely to the registrar's lambda, which receives the
        // container as given.
        return AnalyticsConnectorRegistrar.`_lambda$getComponents$0`(container)
    }

    override fun f(descriptor: kotlin.reflect.jvm.internal.impl.descriptors.c) {
        // No visibility is ever inferred: this always throws with the descriptor in its message.
        throw IllegalStateException("Cannot infer visibility for $descriptor")
    }

    // Numbers 0 to 5 map to visibilities in order; any other value, negatives included, gives
    // null.
    override fun findValueByNumber(i: Int): kotlin.reflect.jvm.internal.impl.protobuf.p_2? {
        if (i == 0) {
            return ProtoBuf.Visibility.INTERNAL
        }
        if (i == 1) {
            return ProtoBuf.Visibility.PRIVATE
        }
        if (i == 2) {
            return ProtoBuf.Visibility.PROTECTED
        }
        if (i == 3) {
            return ProtoBuf.Visibility.PUBLIC
        }
        if (i == 4) {
            return ProtoBuf.Visibility.PRIVATE_TO_THIS
        }
        return if (i != 5) null else ProtoBuf.Visibility.LOCAL
    }

    // No extra functions are contributed for any name.
    override fun getEmptyFunctionsByName(
        name: kotlin.reflect.jvm.internal.impl.name.g_2,
        classDescriptor: kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.h_2
    ): Collection<*> {
        return emptyList<Any>()
    }

    // No extra constructors are contributed.
    override fun getEmptyConstructors(
        classDescriptor: kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.h_2
    ): Collection<*> {
        return emptyList<Any>()
    }

    // The factory is ignored, and the same shared loader is returned on every call.
    override fun getDefaultDecoder(factory: MultiModelLoaderFactory?): ModelLoader {
        return UnitModelLoader.INSTANCE
    }

    // Does nothing with its argument.
    override fun j(i: Int) {
    }

    // The resource passes through unchanged, and null stays null.
    override fun applyTransformation(
        resource: com.bumptech.glide.load.engine.h0_2?,
        options: Options?
    ): com.bumptech.glide.load.engine.h0_2? {
        return resource
    }

    // The two types are equal only when equals() holds between them.
    override fun l(
        first: kotlin.reflect.jvm.internal.impl.types.t0_2?,
        second: kotlin.reflect.jvm.internal.impl.types.t0_2?
    ): Boolean {
        if (first == null) {
            // s() always throws first, so the NullPointerException below only ends the branch and
            // leaves first non-null afterwards.
            s(0)
            throw NullPointerException()
        }
        if (second == null) {
            s(1)
            throw NullPointerException()
        }
        return first == second
    }

    // Does nothing.
    override fun m() {
    }

    // Fails with ClassCastException unless o is a descriptors.c and a().f() yields an Iterable.
    override fun n(o: Any?): Iterable<*> {
        val descriptor = o as kotlin.reflect.jvm.internal.impl.descriptors.c
        kotlin.reflect.jvm.internal.impl.builtins.jvm.k_2.j
        return descriptor.a().f() as Iterable<*>
    }

    // No extra supertypes are added, even for a null descriptor.
    override fun getEmptySupertypes(
        classDescriptor: kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.h_2?
    ): Collection<*> {
        return emptyList<Any>()
    }

    override fun p(descriptor: kotlin.reflect.jvm.internal.impl.descriptors.impl.b_2, arrayList: ArrayList<*>?) {
        // Always throws; a null list appears as "null" in the message.
        throw IllegalStateException("Incomplete hierarchy for class " + descriptor.getName() + ", unresolved classes " + arrayList)
    }

    override fun isVisibleFor(
        classDescriptor: kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.h_2,
        functionDescriptor: kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.p_2?
    ): Boolean {
        // Every function is treated as visible for every class.
        return true
    }

    fun v(config: EncoderConfig) {
        // Any config that is not a JsonDataEncoderBuilder fails here with ClassCastException.
        val encoderBuilder = config as JsonDataEncoderBuilder
        // Each interface and its Impl class are registered with the same encoder instance, so
        // either class key reaches the same encoder.
        encoderBuilder.registerEncoder(BatchedLogRequest::class.java, BatchedLogRequestEncoder.INSTANCE)
        encoderBuilder.registerEncoder(BatchedLogRequestImpl::class.java, BatchedLogRequestEncoder.INSTANCE)
        val logRequestEncoder: LogRequestEncoder = LogRequestEncoder.INSTANCE
        encoderBuilder.registerEncoder(LogRequest::class.java, logRequestEncoder)
        encoderBuilder.registerEncoder(LogRequestImpl::class.java, logRequestEncoder)
        val clientInfoEncoder: ClientInfoEncoder = ClientInfoEncoder.INSTANCE
        encoderBuilder.registerEncoder(ClientInfo::class.java, clientInfoEncoder)
        encoderBuilder.registerEncoder(ClientInfoImpl::class.java, clientInfoEncoder)
        val androidClientInfoEncoder: AndroidClientInfoEncoder = AndroidClientInfoEncoder.INSTANCE
        encoderBuilder.registerEncoder(AndroidClientInfo::class.java, androidClientInfoEncoder)
        encoderBuilder.registerEncoder(AndroidClientInfoImpl::class.java, androidClientInfoEncoder)
        val logEventEncoder: LogEventEncoder = LogEventEncoder.INSTANCE
        encoderBuilder.registerEncoder(LogEvent::class.java, logEventEncoder)
        encoderBuilder.registerEncoder(LogEventImpl::class.java, logEventEncoder)
        val networkConnectionInfoEncoder: NetworkConnectionInfoEncoder = NetworkConnectionInfoEncoder.INSTANCE
        encoderBuilder.registerEncoder(NetworkConnectionInfo::class.java, networkConnectionInfoEncoder)
        encoderBuilder.registerEncoder(NetworkConnectionInfoImpl::class.java, networkConnectionInfoEncoder)
    }
}
