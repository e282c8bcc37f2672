/*
 * Holds four corner treatments, four corner sizes and four edge treatments describing a shape. The
 * companion reads these from theme attributes: createBuilderFromAttributes takes two style ids
 * from a view's attributes and hands them to createBuilderFromStyle. That method layers the styles
 * and fills a ReportBuilder corner by corner, with each corner falling back to a shared value. The
 * builder constructor copies the builder's fields, and withCornerSize goes from model to builder
 * and back.
 */
package shape

import android.content.Context
import android.content.res.TypedArray
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ContextThemeWrapper
import app.report.builder.ReportBuilder
import corner.CornerTreatment
import app.internal.h_2
import res.Styleables

class ShapeAppearanceModel {
	companion object {
		@JvmField
		val HALF_CORNER = RelativeCornerSize(0.5f)

		@JvmStatic
		fun createBuilderFromStyle(
			context: Context,
			shapeAppearanceResourceId: Int,
			defaultCornerSize: Int,
			defaultCornerSize1: CornerSize,
		): ReportBuilder {
			// The first style is the base theme. When the Int parameter defaultCornerSize is
			// nonzero (createBuilderFromAttributes passes the overlay id there), it is layered on
			// top, so its attributes override the base.
			var _context = ContextThemeWrapper(context, shapeAppearanceResourceId)
			if (defaultCornerSize != 0) {
				_context = ContextThemeWrapper(_context, defaultCornerSize)
			}
			val a = _context.obtainStyledAttributes(Styleables.ShapeAppearance)
			return try {
				// Index 0 is the shared corner family, defaulting to 0. Indices 3, 4, 2 and 1 feed
				// top-left, top-right, bottom-right and bottom-left, each falling back to the
				// shared family.
				val cornerFamily =
					a.getInt(0, 0)
				val cornerFamilyTopLeft =
					a.getInt(3, cornerFamily)
				val cornerFamilyTopRight =
					a.getInt(4, cornerFamily)
				val cornerFamilyBottomRight =
					a.getInt(2, cornerFamily)
				val cornerFamilyBottomLeft =
					a.getInt(1, cornerFamily)
				// This local shadows the Int parameter. Index 5 is the shared size, falling back
				// to the caller's CornerSize, and indices 8, 9, 7 and 6 fall back to it. If index
				// 5 is 4dp and index 8 is 50%, top-left becomes relative 0.5 and the other corners
				// become 4dp in pixels.
				val defaultCornerSize = getCornerSize(a, 5, defaultCornerSize1)
				val cornerSizeTopLeft = getCornerSize(a, 8, defaultCornerSize)
				val cornerSizeTopRight = getCornerSize(a, 9, defaultCornerSize)
				val cornerSizeBottomRight = getCornerSize(a, 7, defaultCornerSize)
				val cornerSizeBottomLeft = getCornerSize(a, 6, defaultCornerSize)
				val b = ReportBuilder(1)
				// Each corner gets the treatment for its family, then its size.
				val topLeftCorner = h_2.c(cornerFamilyTopLeft)
				b.topLeftCorner = topLeftCorner
				ReportBuilder.cornerTreatmentSize(topLeftCorner)
				b._topLeftCornerSize = cornerSizeTopLeft
				val topRightCorner = h_2.c(cornerFamilyTopRight)
				b.topRightCorner = topRightCorner
				ReportBuilder.cornerTreatmentSize(topRightCorner)
				b.topRightCornerSize = cornerSizeTopRight
				val bottomRightCorner = h_2.c(cornerFamilyBottomRight)
				b.bottomRightCorner = bottomRightCorner
				ReportBuilder.cornerTreatmentSize(bottomRightCorner)
				b.bottomRightCornerSize = cornerSizeBottomRight
				val bottomLeftCorner = h_2.c(cornerFamilyBottomLeft)
				b.bottomLeftCorner = bottomLeftCorner
				ReportBuilder.cornerTreatmentSize(bottomLeftCorner)
				b._bottomLeftCornerSize = cornerSizeBottomLeft
				b
			} finally {
				// Runs even when a read throws, so the TypedArray is always returned.
				a.recycle()
			}
		}

		@JvmStatic
		fun createBuilderFromAttributes(
			context: Context,
			attrs: AttributeSet?,
			defaultCornerSize: Int,
			defStyleRes: Int,
		): ReportBuilder {
			val defaultCornerSize1: CornerSize = AbsoluteCornerSize(0f)
			// The Int parameter defaultCornerSize is passed as the default style attribute. Absent
			// ids come back as 0, which makes createBuilderFromStyle skip the overlay layer.
			val a = context.obtainStyledAttributes(
				attrs, Styleables.MaterialShape,
				defaultCornerSize, defStyleRes
			)
			val shapeAppearanceResourceId =
				a.getResourceId(0, 0)
			val shapeAppearanceOverlayResourceId =
				a.getResourceId(1, 0)
			a.recycle()
			return createBuilderFromStyle(
				context,
				shapeAppearanceResourceId,
				shapeAppearanceOverlayResourceId,
				defaultCornerSize1
			)
		}

		@JvmStatic
		fun getCornerSize(
			a: TypedArray, index: Int, defaultValue: CornerSize,
		): CornerSize {
			// peekValue is null when the attribute is unset. A dimension is converted with the
			// display metrics, so 8dp at density 2.0 gives AbsoluteCornerSize(16f). A fraction is
			// read against base 1, so 50% gives RelativeCornerSize(0.5f). Any other type yields
			// the default.
			val value = a.peekValue(index) ?: return defaultValue
			if (value.type == TypedValue.TYPE_DIMENSION) {
				return AbsoluteCornerSize(
					TypedValue.complexToDimensionPixelSize(
						value.data,
						a.resources.displayMetrics
					).toFloat()
				)
			} else if (value.type == TypedValue.TYPE_FRACTION) {
				return RelativeCornerSize(value.getFraction(1.0f, 1.0f))
			}
			return defaultValue
		}
	}

	@JvmField
	val topLeftCorner: CornerTreatment?
	@JvmField
	val topRightCorner: CornerTreatment?
	@JvmField
	val bottomRightCorner: CornerTreatment?
	@JvmField
	val bottomLeftCorner: CornerTreatment?
	@JvmField
	val topLeftCornerSize: CornerSize
	@JvmField
	val topRightCornerSize: CornerSize
	@JvmField
	val bottomRightCornerSize: CornerSize
	@JvmField
	val bottomLeftCornerSize: CornerSize
	@JvmField
	val topEdge: EdgeTreatment
	@JvmField
	val bottomEdge: EdgeTreatment
	@JvmField
	val leftEdge: EdgeTreatment
	@JvmField
	val rightEdge: EdgeTreatment

	constructor(b: ReportBuilder) {
		// The size and edge casts are non-null, so a builder holding null or another type there
		// makes this constructor throw; corner treatments may be null.
		topLeftCorner = b.topLeftCorner as CornerTreatment?
		topRightCorner = b.topRightCorner as CornerTreatment?
		bottomRightCorner = b.bottomRightCorner as CornerTreatment?
		bottomLeftCorner = b.bottomLeftCorner as CornerTreatment?
		topLeftCornerSize = b._topLeftCornerSize as CornerSize
		topRightCornerSize = b.topRightCornerSize as CornerSize
		bottomRightCornerSize = b.bottomRightCornerSize as CornerSize
		bottomLeftCornerSize = b._bottomLeftCornerSize as CornerSize
		topEdge = b.topEdge as EdgeTreatment
		bottomEdge = b.bottomEdge as EdgeTreatment
		leftEdge = b.leftEdge as EdgeTreatment
		rightEdge = b.rightEdge as EdgeTreatment
	}

	constructor() {
		topLeftCorner = RoundedCornerTreatment()
		topRightCorner = RoundedCornerTreatment()
		bottomRightCorner = RoundedCornerTreatment()
		bottomLeftCorner = RoundedCornerTreatment()
		topLeftCornerSize = AbsoluteCornerSize(0f)
		topRightCornerSize = AbsoluteCornerSize(0f)
		bottomRightCornerSize = AbsoluteCornerSize(0f)
		bottomLeftCornerSize = AbsoluteCornerSize(0f)
		topEdge = h_2.d()
		bottomEdge = h_2.d()
		leftEdge = h_2.d()
		rightEdge = h_2.d()
	}

	/**
	 * Edges must be exactly EdgeTreatment (subclasses fail), while corners may be
	 * RoundedCornerTreatment subclasses. Sizes are compared as resolved for these bounds, so an
	 * absolute and a relative size can still match.
	 */
	fun isRoundRect(bounds: RectF): Boolean {
		val hasEdges =
			(rightEdge.javaClass == EdgeTreatment::class.java
					&& bottomEdge.javaClass == EdgeTreatment::class.java
					&& topEdge.javaClass == EdgeTreatment::class.java
					&& leftEdge.javaClass == EdgeTreatment::class.java)
		val cornerSize = topLeftCornerSize.getCornerSize(bounds)
		val allCornersMatch =
			(topRightCornerSize.getCornerSize(bounds) == cornerSize
					&& bottomLeftCornerSize.getCornerSize(bounds) == cornerSize
					&& bottomRightCornerSize.getCornerSize(bounds) == cornerSize)
		val hasRoundCorners =
			(topRightCorner is RoundedCornerTreatment
					&& topLeftCorner is RoundedCornerTreatment
					&& bottomRightCorner is RoundedCornerTreatment
					&& bottomLeftCorner is RoundedCornerTreatment)
		return hasEdges && allCornersMatch && hasRoundCorners
	}

	/**
	 * Creates a new shape having the shape of this object, but with all corners having the desired
	 * corner size.
	 *
	 * @param cornerSize The desired corner size for all corners.
	 * @return The newly created shape.
	 */
	fun withCornerSize(cornerSize: Float): ShapeAppearanceModel {
		val result = ReportBuilder(this)
		result.setCornerSize(cornerSize)
		return ShapeAppearanceModel(result)
	}
}
