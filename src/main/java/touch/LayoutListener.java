package touch;

import android.view.ViewTreeObserver;

import com.example.app_draw_sketch.shared.view.RotateScaleZoomTranslateImageView;

/**
 * Global layout listener for a {@link RotateScaleZoomTranslateImageView} that removes
 * itself on the first layout pass.
 */
public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final RotateScaleZoomTranslateImageView view;

    public LayoutListener(RotateScaleZoomTranslateImageView view) {
        this.view = view;
    }

    /**
     * This does no other work. Removal goes through the stored view's observer, so register the
     * listener on that same view's tree observer.
     */
    @Override
    public void onGlobalLayout() {
        // Always unregister so this listener does not fire on every subsequent layout pass.
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
