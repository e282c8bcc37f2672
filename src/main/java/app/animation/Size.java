/*
 * Mutable pair of float width and height; the no-argument form starts at 1 by 1, and toString
 * prints them as width x height.
 */
package app.animation;

import androidx.annotation.NonNull;

/**
 * <p>A mutable width/height pair.
 *
 */
public final class Size {
  public float width;
  public float height;
  public Size(float width, float height) {
    this.width = width;
    this.height = height;
  }
  public Size() {
    this(1f, 1f);
  }

  @NonNull
  @Override
  public final String toString() {
    return width + "x" + height;
  }
}
