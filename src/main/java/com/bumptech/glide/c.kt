package com.bumptech.glide

import android.graphics.Bitmap
import org.opencv.android.Utils
import org.opencv.core.CvType
import org.opencv.core.Mat
import org.opencv.imgproc.Imgproc

abstract class c {

    companion object {
        @JvmStatic
        fun d(bitmap: Bitmap): Bitmap {
            // Convert Bitmap to Mat
            val mat = Mat(bitmap.height, bitmap.width, CvType.CV_8UC4)
            Utils.bitmapToMat(bitmap, mat)

            // Process the Mat
            val grayMat = Mat()
            Imgproc.cvtColor(mat, grayMat, Imgproc.COLOR_RGBA2GRAY)

            // Convert Mat back to Bitmap
            val resultBitmap = Bitmap.createBitmap(grayMat.cols(), grayMat.rows(), Bitmap.Config.ARGB_8888)
            Utils.matToBitmap(grayMat, resultBitmap)
            // Both Mats are released only after the result bitmap has been filled from
            // grayMat.
            mat.release()
            grayMat.release()
            return resultBitmap
        }
    }
}
