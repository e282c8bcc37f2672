/*
 * Reads a layer transform from animation JSON into TransformValues, then sets to null the
 * properties that stay fixed at a neutral value. The keys a, p, s, rz or r, o, so, eo, sk and sa
 * fill anchor point, position, scale, rotation, opacity, start and end opacity, skew angle and
 * skew axis. Anchor and position are parsed by PositionParser. After the loop, each of these
 * becomes null: a constant anchor or position at (0,0), a constant 1 by 1 scale, and a constant 0
 * rotation or skew. The three opacity values pass through unchanged.
 */
package lottie.parse

import android.graphics.PointF
import app.animatable.FloatKeyframes
import app.animatable.PointValue
import app.animatable.SplitPointValue
import app.animatable.TransformValues
import app.animation.Keyframe
import app.animation.Size
import app.values.KeyframedPoint
import com.airbnb.lottie.h_2
import com.airbnb.lottie.parser.moshi.`JsonReader$Token`

object TransformParser {

    /**
     * The branch numbers in parseTransform follow this order: 0 is a, 1 is p, 2 is s, 3 is rz, 4
     * is r, and so on up to 9 for sa.
     */
    @JvmField
    val TRANSFORM_NAMES: android.support.v4.media.n_2 =
        android.support.v4.media.n_2.u("a", "p", "s", "rz", "r", "o", "so", "eo", "sk", "sa")

    @JvmField
    val KEYFRAMES_NAME: android.support.v4.media.n_2 =
        android.support.v4.media.n_2.u("k")

    @JvmStatic
    fun parseTransform(
        reader: com.airbnb.lottie.parser.moshi.b_2,
        composition: h_2
    ): TransformValues {
        var anchorPoint: KeyframedPoint? = null
        var position: PointValue? = null
        var scale: com.bumptech.glide.load.engine.bitmap_recycle.c? = null
        var rotation: FloatKeyframes? = null
        var opacity: com.bumptech.glide.load.engine.bitmap_recycle.c? = null
        var startOpacity: FloatKeyframes? = null
        var endOpacity: FloatKeyframes? = null
        var skewAngle: FloatKeyframes? = null
        var skewAxis: FloatKeyframes? = null

        // reader.b() and reader.e() wrap the loop only when the value starts with BEGIN_OBJECT;
        // otherwise the loop runs without them.
        val isObject = reader.n() == `JsonReader$Token`.BEGIN_OBJECT
        if (isObject) {
            reader.b()
        }
        while (reader.f()) {
            when (reader.p(TRANSFORM_NAMES)) {
                // The anchor sits in its own object and only its k entry is parsed; other entries
                // go through reader.r() and reader.s(). Without k, the anchor stays null.
                0 -> {
                    reader.b()
                    while (reader.f()) {
                        if (reader.p(KEYFRAMES_NAME) != 0) {
                            reader.r()
                            reader.s()
                        } else {
                            anchorPoint = PositionParser.parseKeyframes(reader, composition)
                        }
                    }
                    reader.e()
                }

                1 -> {
                    position = PositionParser.parsePosition(reader, composition)
                }

                2 -> {
                    scale = com.bumptech.glide.load.engine.bitmap_recycle.c(
                        KeyframeListParser.parse(
                            reader, composition, 1f, ScaleValueParser.INSTANCE, false
                        ), 4
                    )
                }

                // After the message, rz is parsed exactly like r. Both write the same rotation
                // variable, so whichever key appears later in the object wins.
                3 -> {
                    composition.a("Lottie doesn't support 3D layers.")
                    rotation = app.internal.h_2.i(reader, composition, false)
                    (rotation.keyframes as MutableList<Any?>).let {
                        // A zero keyframe is added to an empty list, or replaces a first keyframe
                        // whose startValue is null. This keeps an element 0 in the list for the
                        // rotation check after the loop, which may index it.
                        if (it.isEmpty()) {
                            it.add(Keyframe(composition, 0f, 0f, null, 0f, composition.l))
                        } else {
                            if ((it[0] as Keyframe<*>).startValue == null) {
                                it[0] = Keyframe(
                                    composition, 0f, 0f, null, 0f, composition.l
                                )
                            }
                        }
                    }
                }

                4 -> {
                    rotation = app.internal.h_2.i(reader, composition, false)
                    (rotation.keyframes as MutableList<Any?>).let {
                        if (it.isEmpty()) {
                            it.add(Keyframe(composition, 0f, 0f, null, 0f, composition.l))
                        } else {
                            if ((it[0] as Keyframe<*>).startValue == null) {
                                it[0] = Keyframe(composition, 0f, 0f, null, 0f, composition.l)
                            }
                        }
                    }
                }

                5 -> opacity = app.internal.h_2.j(reader, composition)
                6 -> startOpacity = app.internal.h_2.i(reader, composition, false)
                7 -> endOpacity = app.internal.h_2.i(reader, composition, false)
                8 -> skewAngle = app.internal.h_2.i(reader, composition, false)
                9 -> skewAxis = app.internal.h_2.i(reader, composition, false)
                else -> {
                    reader.r()
                    reader.s()
                }
            }
        }

        if (isObject) {
            reader.e()
        }

        // Example: a constant anchor at (0,0) becomes null, while one at (0,5), or any animated
        // anchor, is kept. equals(0f, 0f) compares both coordinates exactly.
        anchorPoint = anchorPoint?.takeIf {
            !it.isConstant() || !((it.keyframes[0] as Keyframe<*>).startValue as PointF).equals(0f, 0f)
        }

        // A SplitPointValue is always kept, even when both axes are constant zero. Only a combined
        // constant point at (0,0) is dropped.
        position = position?.takeIf {
            it is SplitPointValue || !it.isConstant() ||
                !((it.keyframes()[0] as Keyframe<*>).startValue as PointF).equals(0f, 0f)
        }

        // Scale is dropped only when it.c() is true and the first keyframe's Size is exactly 1 by
        // 1. A Size of 1 by 0.5 keeps the scale.
        scale = scale?.takeIf {
            !it.c() || (((it.d as List<*>)[0] as Keyframe<*>).startValue as Size).let { size ->
                size.width != 1f || size.height != 1f
            }
        }

        // Example: a constant rotation of 0 becomes null, while 45 is kept. Skew angle and skew
        // axis below follow the same rule.
        rotation = rotation?.takeIf {
            !it.isConstant() || ((it.keyframes as List<*>)[0] as Keyframe<*>).startValue as Float != 0f
        }

        skewAngle = skewAngle?.takeIf {
            !it.isConstant() || ((it.keyframes as List<*>)[0] as Keyframe<*>).startValue as Float != 0f
        }

        skewAxis = skewAxis?.takeIf {
            !it.isConstant() || ((it.keyframes as List<*>)[0] as Keyframe<*>).startValue as Float != 0f
        }

        // opacity, startOpacity and endOpacity are passed as parsed. Any property whose key never
        // appeared is null here.
        return TransformValues(
            anchorPoint,
            position,
            scale,
            rotation,
            opacity,
            startOpacity,
            endOpacity,
            skewAngle,
            skewAxis
        )
    }
}
