package touch;

import com.example.app_draw_sketch.shared.view.RotateScaleZoomTranslateImageView;

/**
 * Wraps the {@link RotateScaleZoomTranslateImageView} that owns the gesture.
 */
public final class ViewRef {
    /**
     * Final, so the wrapped view cannot be swapped after construction.
     */
    public final RotateScaleZoomTranslateImageView view;

    public ViewRef(RotateScaleZoomTranslateImageView view) {
        this.view = view;
    }
}
