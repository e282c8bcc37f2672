/*
 * Describes one span of an animated value: start and end values, the frame where it begins, an
 * optional end frame and up to three interpolators, set by whichever constructor fits the value
 * kind. getStartProgress and getEndProgress turn the frames into fractions using the composition's
 * k and l members. Each is computed once and cached in startProgress and endProgress. Keyframes
 * built without a composition report a fixed span from 0 to 1.
 */
package app.animation;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieComposition;

import model.PathValue;

/**
 * A single keyframe in an animation that spans multiple frames.
 */
public class Keyframe {
  public final LottieComposition composition;
  public final Object startValue;
  public Object endValue;
  public final Interpolator startInterpolator;
  public final Interpolator endInterpolator;
  @Nullable
  public final Interpolator pathInterpolator;

  public final float startFrame;
  /**
   * endFrame can change after construction, but getEndProgress caches its first result and will
   * not reflect a later change.
   */
  @Nullable
  public Float endFrame;


  /**
   * Float.MIN_VALUE marks a progress not yet computed; as the smallest positive float it differs
   * from a computed 0, which then stays cached.
   */
  public float startProgress = Float.MIN_VALUE;
  public float endProgress = Float.MIN_VALUE;

  public PointF pathCp1 = null;
  public PointF pathCp2 = null;

  public float endValueFloat = -3987645.8f;

  public float startValueFloat = -3987645.8f;

  public int endValueInt = 784923401;

  public int startValueInt = 784923401;

  /**
   * Only startInterpolator is set, so a null interpolator makes the keyframe static.
   */
  public Keyframe(LottieComposition composition, @Nullable Object startValue, @Nullable Object endValue,
                  @Nullable Interpolator interpolator, float startFrame, @Nullable Float endFrame) {
    this.composition = composition;
    this.startValue = startValue;
    this.endValue = endValue;
    this.startInterpolator = interpolator;
    pathInterpolator = null;
    endInterpolator = null;
    this.startFrame = startFrame;
    this.endFrame = endFrame;
  }

  /**
   * endFrame stays null, so getEndProgress yields 1 once a composition is present.
   */
  public Keyframe(LottieComposition composition,
                  @Nullable Object startValue, @Nullable Object endValue,
                  @Nullable Interpolator endInterpolator, @Nullable Interpolator pathInterpolator,
                  float startFrame) {
    this.composition = composition;
    this.startValue = startValue;
    this.endValue = endValue;
    this.startInterpolator = null;
    this.endInterpolator = endInterpolator;
    this.pathInterpolator = pathInterpolator;
    this.startFrame = startFrame;
    this.endFrame = null;
  }

  public Keyframe(LottieComposition composition, @Nullable PointF startValue,
                  @Nullable PointF endValue, @Nullable Interpolator interpolator,
                  @Nullable Interpolator endInterpolator, @Nullable Interpolator pathInterpolator,
                  float startFrame, @Nullable Float endFrame) {
    this.composition = composition;
    this.startValue = startValue;
    this.endValue = endValue;
    this.startInterpolator = interpolator;
    this.endInterpolator = endInterpolator;
    this.pathInterpolator = pathInterpolator;
    this.startFrame = startFrame;
    this.endFrame = endFrame;
  }

  /**
   * Same value at both ends, no composition and no interpolators: static, spanning progress 0 to
   * 1.
   */
  public Keyframe(@Nullable Object value) {
    composition = null;
    startValue = value;
    endValue = value;
    startInterpolator = null;
    endInterpolator = null;
    pathInterpolator = null;
    startFrame = Float.MIN_VALUE;
    endFrame = Float.MAX_VALUE;
  }

  public Keyframe(@NonNull PathValue start, @NonNull PathValue end) {
    this.composition = null;
    this.startValue = start;
    this.endValue = end;
    this.startInterpolator = null;
    this.endInterpolator = null;
    this.pathInterpolator = null;
    this.startFrame = Float.MIN_VALUE;
    this.endFrame = Float.MAX_VALUE;
  }

  /**
   * Whether this keyframe is a single value that never changes (i.e. there is no animation).
   */
  public final boolean isStatic() {
    return startInterpolator == null && endInterpolator == null && pathInterpolator == null;
  }

  public final float getStartProgress() {
    if (composition == null) {
      return 0f;
    }
    if (startProgress == Float.MIN_VALUE) {
      // Example: k = 0, l = 100 and startFrame = 25 give 25 / 100 = 0.25.
      startProgress = (startFrame - composition.k) / (composition.l - composition.k);
    }
    return startProgress;
  }

  public final float getEndProgress() {
    if (composition == null) {
      return 1f;
    }
    if (this.endProgress == Float.MIN_VALUE) {
      if (endFrame == null) {
        this.endProgress = 1f;
      } else {
        float startProgress = getStartProgress();
        // Example: k = 0, l = 100, startFrame = 25 and endFrame = 75 give 0.25 + 50 / 100 = 0.75.
        float endProgressFromDuration = (endFrame - startFrame) / (composition.l - composition.k);
        this.endProgress = startProgress + endProgressFromDuration;
      }
    }
    return this.endProgress;
  }

  @Override
  public final String toString() {
    // Only startInterpolator is printed, labeled interpolator.
    return "Keyframe{" + "startValue=" + startValue + ", endValue=" + endValue + ", startFrame=" +
        startFrame + ", endFrame=" + endFrame + ", interpolator=" + startInterpolator + '}';
  }
}
