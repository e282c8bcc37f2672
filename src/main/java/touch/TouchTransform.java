package touch;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.MotionEvent;

/**
 * Holds the mutable state of the pinch-zoom / drag / rotate gesture.
 */
public final class TouchTransform {

    public final Matrix matrix;
    public final Matrix savedMatrix;
    public final PointF startPoint;
    public final PointF midPoint;

    public int mode;
    public float rotation;
    public float scale;

    /**
     * Scratch buffer of nine entries, the size Matrix.getValues fills.
     */
    public final float[] matrixValues;

    public final ViewRef view;

    public TouchTransform(ViewRef viewRef) {
        matrixValues = new float[9];
        matrix = new Matrix();
        savedMatrix = new Matrix();
        startPoint = new PointF();
        midPoint = new PointF();
        view = viewRef;
    }

    /** Spacing between the first two pointers. */
    public static float spacing(MotionEvent event) {
        // Needs at least two pointers, since index 1 is read. Example: pointers at (0,0) and (3,4)
        // give 5.
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt((x * x) + (y * y));
    }

    /** Angle of the line through the first two pointers, in degrees. */
    public static float getRotationDegrees(MotionEvent event) {
        float deltaX = event.getX(0) - event.getX(1);
        float deltaY = event.getY(0) - event.getY(1);
        // The result runs from -180 to 180 degrees. With screen y pointing down, the angle grows
        // clockwise. Example: deltas 10 and 10 give 45.
        double radians = Math.atan2(deltaY, deltaX);
        return (float) Math.toDegrees(radians);
    }
}
