/*
 * Handles taps on the image-picking screen, with the constructor's action code choosing one of
 * three paths. Code 0 opens the camera flow behind a camera-permission check. Code 1 opens a web
 * page through an ACTION_VIEW intent. Any other code shows an interstitial ad with a back
 * callback. Each path first reports its placement to HakiSdk.
 */
package com.example.app_draw_sketch.screen.pickimage

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.os.bundleOf
import com.ardrawing.sketch.anime.paint.R
import com.example.app_draw_sketch.extension.navigate
import com.example.app_draw_sketch.shared.permission.CameraPermission
import dev.norletor.haki.HakiSdk
import app.tracking.Analytics
import t.showInterstitial

/**
 * One listener instance is bound per button; action 0 is camera, 1 is browser, and any other value
 * is treated as back.
 */
class PickImageClickListener(private val fragment: PickImageFragment,private val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when(action){
            0->{
                HakiSdk.getPlacement("scPickImage_Camera_CLICK").tracking()

                val permissions = listOf(CameraPermission())
                val permissionRequired = fragment.requirePermission(
                    permissions = permissions,
                    action = CameraClickAction(fragment)
                )
                // The camera screen is reached from here only when requirePermission returns
                // false.
                if (!permissionRequired){
                    Analytics.logEvent("scPickImage_Camera_CLICK")
                    val id = R.id.action_cameraFragment_to_drawOptionFragment
                    // The camera-to-draw-option action id rides in the bundle under NAVIGATE_ID
                    // along with the navigation to the camera screen.
                    val data = bundleOf("NAVIGATE_ID" to id)
                    fragment.navigate(R.id.action_pickImageFragment_to_cameraFragment, data)
                }

            }
            1->{
                HakiSdk.getPlacement("scPickImage_Browser_CLICK").tracking()
                Analytics.logEvent("scPickImage_Browser_CLICK")
                val browserIntent = Intent(Intent.ACTION_VIEW)
                browserIntent.data = Uri.parse("https://www.google.com")
                fragment.startActivity(browserIntent)
            }
            else->{
                val adController = HakiSdk.getPlacement("scPickImage_BACK").interstitial()
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached when the click arrives.
                adController.showInterstitial(fragment.requireActivity(), BackAdCallback(fragment))
            }
        }
    }
}
