/*
 * Reads position data from animation JSON into a point animation. parsePosition walks an object
 * whose k key holds a combined point track and whose x and y keys hold separate single-value
 * tracks. parseKeyframes reads the k value, which is either a list of keyframes or one static
 * point. When k is present its track is returned; otherwise x and y are combined into a
 * SplitPointValue.
 */
package lottie.parse

import android.graphics.PointF
import app.animatable.FloatKeyframes
import app.animatable.PointValue
import app.animatable.SplitPointValue
import app.animation.Keyframe
import app.keyframes.PointKeyframe
import app.util.Dimensions
import app.values.KeyframedPoint
import com.airbnb.lottie.h_2
import com.airbnb.lottie.parser.moshi.`JsonReader$Token`

object PositionParser {

    /**
     * The when branches 0, 1 and 2 in parsePosition match these names in this order, so reordering
     * them swaps which key each branch handles.
     */
    @JvmField
    val POSITION_NAMES: android.support.v4.media.n_2 =
        android.support.v4.media.n_2.u("k", "x", "y")

    @JvmStatic
    fun parseKeyframes(
        reader: com.airbnb.lottie.parser.moshi.b_2,
        composition: h_2
    ): KeyframedPoint {
        val keyframes: MutableList<Keyframe<PointF>> = ArrayList()

        // In the array form each element becomes a PointKeyframe. The flag passed to parseKeyframe
        // records whether that element starts with an object.
        if (reader.n() == `JsonReader$Token`.BEGIN_ARRAY) {
            reader.a()
            while (reader.f()) {
                val isObjectKeyframe = reader.n() == `JsonReader$Token`.BEGIN_OBJECT
                val keyframe = MetaRewardedAdapter.parseKeyframe(
                    reader, composition, Dimensions.scale(), PointValueParser.INSTANCE, isObjectKeyframe, false
                )
                keyframes.add(PointKeyframe(composition, keyframe))
            }
            reader.c()
            // This runs only for the array form, and only after every keyframe is in the list.
            KeyframeListParser.linkKeyframes(keyframes)
        } else {
            // A non-array value is read as one point, scaled by Dimensions.scale() like the
            // keyframe values, which gives a one-element list.
            keyframes.add(Keyframe<PointF>(JsonValues.readPoint(reader, Dimensions.scale())))
        }
        return KeyframedPoint(keyframes, 1)
    }

    @JvmStatic
    fun parsePosition(reader: com.airbnb.lottie.parser.moshi.b_2, composition: h_2): PointValue {
        var keyframePosition: KeyframedPoint? = null
        var xPosition: FloatKeyframes? = null
        var yPosition: FloatKeyframes? = null
        var hasExpression = false

        reader.b()
        while (reader.n() != `JsonReader$Token`.END_OBJECT) {
            when (reader.p(POSITION_NAMES)) {
                0 -> keyframePosition = parseKeyframes(reader, composition)
                1 -> {
                    // A STRING under x or y is not parsed as a track. That axis stays null and
                    // hasExpression is set.
                    if (reader.n() == `JsonReader$Token`.STRING) {
                        reader.s()
                        hasExpression = true
                    } else {
                        xPosition = app.internal.h_2.i(reader, composition, true)
                    }
                }

                2 -> {
                    if (reader.n() == `JsonReader$Token`.STRING) {
                        reader.s()
                        hasExpression = true
                    } else {
                        yPosition = app.internal.h_2.i(reader, composition, true)
                    }
                }

                else -> {
                    // Any other key goes through reader.r() and reader.s() and adds nothing to the
                    // result.
                    reader.r()
                    reader.s()
                }
            }
        }
        reader.e()

        // The message is raised once after the object closes, however many axes held strings.
        if (hasExpression) {
            composition.a("Lottie doesn't support expressions.")
        }

        // If k appeared, x and y are ignored even when present. Without k, either axis may be null
        // inside the SplitPointValue.
        return keyframePosition ?: SplitPointValue(xPosition, yPosition)
    }
}
