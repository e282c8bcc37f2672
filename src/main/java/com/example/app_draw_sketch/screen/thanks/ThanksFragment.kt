package com.example.app_draw_sketch.screen.thanks

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ardrawing.sketch.anime.paint.R
import com.example.app_draw_sketch.base.BaseFragment
import app.ui.binding.FragmentThanksBinding
import dev.norletor.haki.HakiSdk

class ThanksFragment  : BaseFragment<FragmentThanksBinding>()  {
    override fun onBindingCreated() {
        HakiSdk.getPlacement("scExitApp_VIEW").tracking()

        // Runs on the main looper two seconds after setup; if getNavController returns null,
        // the navigate call is skipped.
        Handler(Looper.getMainLooper()).postDelayed({
            getNavController()?.navigate(R.id.homeFragment)
        }, 2000)

    }

    private val inflate by lazy<(LayoutInflater, ViewGroup?, Boolean) -> FragmentThanksBinding> {
        FragmentThanksBinding::inflate
    }

    override val bindingInflater get() = inflate
}
