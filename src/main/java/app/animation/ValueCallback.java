package app.animation;

import androidx.annotation.Nullable;

import com.airbnb.lottie.f0_2;

/**
 * getValue returns the stored value unless a subclass overrides it to compute one from the frame
 * info.
 */
public class ValueCallback {

  @Nullable
  public Object value;
  public final FrameInfo frameInfo = new FrameInfo();

  public ValueCallback() {
    this.value = null;
  }

  public ValueCallback(f0_2 value) {
    this.value = value;
  }

  /**
   * Value callbacks are created, their frame info is collected, then this function is called.
   *
   * @param frameInfo Contains frame information about the current frame of the value callback.
   * @return The value of the value callback on the current frame.
   */
  @Nullable
  public Object getValue(FrameInfo frameInfo) {
    return value;
  }

  @Nullable
  public final Object getValueInternal(
      float startFrame,
      float endFrame,
      Object startValue,
      Object endValue,
      float linearKeyframeProgress,
      float scaledKeyframeProgress,
      float overallProgress) {
    // Overwrites the single shared FrameInfo on every call, so a caller that keeps a reference to
    // it will see later frames' data.
    frameInfo.startFrame = startFrame;
    frameInfo.endFrame = endFrame;
    frameInfo.startValue = startValue;
    frameInfo.endValue = endValue;
    frameInfo.linearKeyframeProgress = linearKeyframeProgress;
    frameInfo.scaledKeyframeProgress = scaledKeyframeProgress;
    frameInfo.overallProgress = overallProgress;
    return getValue(frameInfo);
  }
}
