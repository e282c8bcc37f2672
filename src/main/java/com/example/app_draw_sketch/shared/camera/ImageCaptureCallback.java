/*
 * Turns a CameraX capture into a Bitmap and passes it, or null on failure, to a result callback.
 * The first plane's bytes are decoded as a compressed image. The image is rotated a quarter turn
 * when it is not taller than wide, and the result is delivered before the frame is closed.
 */
package com.example.app_draw_sketch.shared.camera;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.Image;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageProxy;

import java.nio.ByteBuffer;

import kotlin.jvm.functions.Function1;

public final class ImageCaptureCallback extends ImageCapture.OnImageCapturedCallback {
    public final CameraXCameraUseCase cameraUseCase;

    public final Function1<? super Bitmap, kotlin.Unit> onResult;

    public ImageCaptureCallback(CameraXCameraUseCase cameraXCameraUseCase, Function1<? super Bitmap, kotlin.Unit> loadCallback) {
        this.cameraUseCase = cameraXCameraUseCase;
        this.onResult = loadCallback;
    }

    @Override
    public final void onCaptureSuccess(ImageProxy imageProxy) {
        Bitmap bitmap = null;
        // getImage can return null, and decodeByteArray returns null for bytes it cannot decode;
        // both cases leave bitmap null.
        Image image = imageProxy.getImage();
        if (image != null) {
            ByteBuffer byteBuffer = image.getPlanes()[0].getBuffer();
            byte[] bytes = new byte[byteBuffer.remaining()];
            byteBuffer.get(bytes);
            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        }
        // Landscape captures are rotated to portrait
        if (bitmap != null) {
            // Because the check is >=, square images are rotated too; for example, 4000x3000
            // becomes 3000x4000 after the 90-degree turn.
            if (bitmap.getWidth() >= bitmap.getHeight()) {
                Matrix matrix = new Matrix();
                matrix.postRotate(90.0f);
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            }
        }
        // The callback runs before close, and the decoded Bitmap is a separate object from the
        // proxy's buffer; a null result means nothing usable was captured.
        this.onResult.invoke(bitmap);
        imageProxy.close();
    }

    @Override
    public final void onError(ImageCaptureException imageCaptureException) {
        // Failures reach the caller through the same callback as a null bitmap, so an error looks
        // the same as a frame that could not be decoded.
        this.onResult.invoke(null);
    }
}
