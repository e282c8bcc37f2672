/*
 * Hosts the navigation graph, the bottom navigation, a bottom banner and an optional no-internet
 * dialog. All setup runs once in onBindingReady, which wires the NavController to the bottom bar,
 * sends an incoming ACTION_VIEW image to the home destination and starts the network watcher.
 * MainVM's connection flow drives the dialog while the activity is resumed. onResume and onPause
 * attach and detach the destination listener and the connectivity callback as a pair, so neither
 * stays attached while paused.
 */
package com.example.app_draw_sketch

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupWithNavController
import com.ardrawing.sketch.anime.paint.R
import com.example.app_draw_sketch.data.model.ImageModel
import app.ui.binding.ActivityMainBinding
import app.ui.binding.DialogInternetBinding
import com.example.app_draw_sketch.setup.AppPreferences
import com.example.app_draw_sketch.shared.network.CurrentNetwork
import com.example.app_draw_sketch.shared.network.DialogButtonListener
import com.example.app_draw_sketch.shared.network.NetworkConnectionManagerImpl
import com.example.app_draw_sketch.shared.network.NoInternetDialog
import dagger.hilt.android.AndroidEntryPoint
import dev.norletor.haki.HakiSdk
import dev.norletor.haki.ads.base.AdMarker
import dev.norletor.haki.ads.inline.BannerCollapsible
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.opencv.android.OpenCVLoader

@AndroidEntryPoint
class MainActivity : GeneratedBaseActivity<ActivityMainBinding>() , AdMarker {
    private lateinit var navController: NavController
    private var bannerView: View? = null
    var navigationFlag: Boolean = false
    override val inflate: (LayoutInflater) -> ActivityMainBinding by lazy<(LayoutInflater) -> ActivityMainBinding> {
        ActivityMainBinding::inflate
    }
    private val viewModel: MainVM by viewModels()

    /**
     * Attached in onResume and detached in onPause, so it only sees destination changes while the
     * activity is resumed.
     */
    private val destinationListener = NavDestinationListener(this)
    @JvmField
    val fragmentIds = listOf(
        R.id.homeFragment,
        R.id.favoriteFragment,
        R.id.myAlbumFragment,
        R.id.settingFragment,
    )
    /**
     * One helper is reused for every dialog, so its dialog field always holds the latest one for
     * handleNetwork or onResume to dismiss.
     */
    private val networkDialogHelper = NoInternetDialog(this)

    /**
     * Looks up the host on every call instead of reading the lateinit field, so it works even
     * before onBindingReady has assigned it.
     */
    override fun navController(): NavController {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment
        return navHostFragment.navController
    }

    override fun onBindingReady() {
        // NavController setup
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment
        // onResume and onPause read this lateinit field, so it must be assigned before either of
        // them runs, or they throw.
        navController = navHostFragment.navController

        binding.bottomNav.setupWithNavController(navController)

        // Replaces the listener that setupWithNavController installed. The navigation result is
        // ignored and true is always returned, so the tapped item is shown as selected even if no
        // navigation happened.
        binding.bottomNav.setOnItemSelectedListener { item ->
            NavigationUI.onNavDestinationSelected(item, navController)
            return@setOnItemSelectedListener true
        }
        val indicatorColor = getColorStateList(R.color.primary_light_alpha)
        binding.bottomNav.setItemActiveIndicatorColor(indicatorColor)

        // Handle open file intent
        if (intent != null && intent!!.data != null && Intent.ACTION_VIEW == intent!!.action) {
            // Only a VIEW intent carrying data gets here; its URI travels as a string inside
            // ImageModel under the IMAGE_NAVIGATE key.
            val uri = intent!!.data
            val model = ImageModel(
                iconLocal = uri.toString()
            )
            navController.navigate(R.id.homeFragment, bundleOf(Pair("IMAGE_NAVIGATE", model)))
        }
        // Update status bar color
        window.apply {
            // statusBarColor only takes effect with this flag; the light-status-bar flag then
            // draws dark icons on the white bar.
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = resources.getColor(R.color.white)
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }

        val adView = HakiSdk.getPlacement("scHome_INLINE_Bottom").banner(
            collapsible = BannerCollapsible.Position.BOTTOM,
        ).getView(this@MainActivity)
        binding.adsContainer.addView(adView)
        bannerView = adView

        // Loads OpenCV's bundled native libraries so that later OpenCV calls can run.
        OpenCVLoader.initDebug()

        // The preference is a nullable Boolean, and both null and false skip the network watcher.
        if (AppPreferences.featCheckInternetEnable == true) {
            handleNetwork()
        }

        viewModel.checkPurchase()
    }

    // Shows the no-internet dialog while offline and dismisses it once connected
    private fun handleNetwork() {
        lifecycleScope.launch {
            // Collection starts on each resume and is cancelled on pause, so no dialog is built
            // while the activity is in the background.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // A false value means offline. collectLatest cancels an unfinished block when a
                // newer value arrives.
                viewModel.connectionState.collectLatest {
                    if (!it) {
                        val dialogHelper = networkDialogHelper
                        val context = dialogHelper.context
                        // Any earlier dialog is dismissed first, so repeated offline emissions
                        // leave only one on screen.
                        dialogHelper.dialog?.dismiss()
                        dialogHelper.dialog = AlertDialog.Builder(context, R.style.FullScreenDialogStyle).create()
                        val attributes = dialogHelper.dialog?.window?.attributes
                        // The dialog takes 80% of the screen width; for example, a 1080 px display
                        // gives 864 px.
                        val dialogWidth = (context.resources.displayMetrics.widthPixels * 0.8).toInt()
                        attributes?.width = dialogWidth
                        dialogHelper.dialog?.window?.attributes = attributes as WindowManager.LayoutParams
                        dialogHelper.dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
                        dialogHelper.dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
                        val cancelable = dialogHelper.cancelable
                        dialogHelper.dialog?.setCancelable(cancelable)
                        val dialogBinding = DialogInternetBinding.inflate(LayoutInflater.from(context))
                        dialogHelper.dialog?.setView(dialogBinding.root)
                        // Each button gets its own listener index: 0 for close, 1 for settings and
                        // 2 for cancel.
                        dialogBinding.ivClose.setOnClickListener(DialogButtonListener(dialogHelper, 0))
                        // A cancelable dialog shows the cancel button. Otherwise close and cancel
                        // are hidden, and settings is the only way out.
                        if (cancelable) {
                            dialogBinding.btCancel.visibility = View.VISIBLE
                        } else {
                            dialogBinding.btCancel.visibility = View.GONE
                            dialogBinding.ivClose.visibility = View.GONE
                            dialogBinding.btSetting.visibility = View.VISIBLE
                        }
                        dialogBinding.btSetting.setOnClickListener(DialogButtonListener(dialogHelper, 1))
                        dialogBinding.btCancel.setOnClickListener(DialogButtonListener(dialogHelper, 2))
                        dialogHelper.dialog?.show()
                    } else {
                        networkDialogHelper.dialog?.dismiss()
                    }
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        navController.removeOnDestinationChangedListener(destinationListener)
        val networkManager = viewModel.networkConnectionManager as NetworkConnectionManagerImpl
        val networkState = networkManager.state
        // This guard keeps the callback from being unregistered when it is not registered;
        // onResume applies the mirror check before registering.
        if (networkState.value.isListening) {
            networkState.update { CurrentNetwork.copy(it, false, null, false, false, 14) }
            networkManager.connectivityManager.unregisterNetworkCallback(networkManager.networkCallback)
        }
    }

    override fun onResume() {
        super.onResume()
        navController.addOnDestinationChangedListener(destinationListener)
        val networkManager = viewModel.networkConnectionManager as NetworkConnectionManagerImpl
        val networkState = networkManager.state
        if (!networkState.value.isListening) {
            // The state is set to a fresh listening value before the default-network callback is
            // registered.
            networkState.update { CurrentNetwork(true, null, false, false) }
            networkManager.connectivityManager.registerDefaultNetworkCallback(networkManager.networkCallback)
        }
        // The collector was stopped while paused, so a dialog left over from before is closed here
        // if the connection is already back.
        if (viewModel.connectionState.value) {
            networkDialogHelper.dialog?.dismiss()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Empties the bundle after super has filled it, so nothing the activity, its views or its
        // fragments saved reaches a later recreation.
        outState.clear()
    }

}
