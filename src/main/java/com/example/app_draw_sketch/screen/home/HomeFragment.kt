/*
 * Runs the home screen. Each binding either forwards a passed image to the draw option screen, or
 * builds a tabbed pager of category pages with search, filter and import actions. The tabPairs
 * list feeds the pager adapter, the tab labels and the filter button, so a pager position means
 * the same page in all three. Back presses use a two-step exit: a flag is armed, and a main-looper
 * task clears it after two seconds.
 */
package com.example.app_draw_sketch.screen.home

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.ardrawing.sketch.anime.paint.R
import com.example.app_draw_sketch.MainVM
import com.example.app_draw_sketch.extension.navigate
import com.example.app_draw_sketch.data.model.ImageModel
import app.ui.binding.FragmentHomeBinding
import com.example.app_draw_sketch.screen.explore.ExploreFragment
import com.example.app_draw_sketch.screen.home.categorytab.car.CarFragment
import com.example.app_draw_sketch.screen.home.categorytab.total.TotalFragment
import com.example.app_draw_sketch.screen.home.adapter.OnboardingPagerAdapter
import com.example.app_draw_sketch.setup.AppPreferences
import com.google.android.material.tabs.TabLayoutMediator
import com.google.common.reflect.p_2
import dev.norletor.haki.HakiSdk
import shape.CartoonFactory
import app.tracking.Analytics
import t.showInterstitial

class HomeFragment : HiltHomeFragmentBase<FragmentHomeBinding, HomeVM, MainVM>() {
    /**
     * Holds the inflate function reference, not a binding. bindingInflater hands it to the base
     * class, which does the inflating.
     */
    private val bindingLazy by lazy { FragmentHomeBinding::inflate }

    override val bindingInflater get() = bindingLazy

    private val mainVM: MainVM by activityViewModels()
    private val homeViewModelLazy: HomeVM by viewModels()

    /**
     * Replaced as a whole in onBindingCreated. It stays empty when an image argument was passed,
     * so tab labels and filter lookups have no pages then.
     */
    private var tabPairs = arrayListOf<Pair<TabHome, Fragment>>()
    val tabs get() = tabPairs
    val viewModel get() = homeViewModelLazy
    /**
     * Set by the first back press on the default tab. It is cleared by exitResetTask after 2000
     * ms, or by choosing to stay in the exit dialog.
     */
    private var backPressed = false
    private val mainHandler = Handler(Looper.getMainLooper())
    private val exitResetTask = Runnable { backPressed = false }

    override fun popBackStack() {
        binding?.apply {
            // On any other tab, back only returns to the default tab and does not start the exit
            // sequence.
            if (viewPager.currentItem == defaultTab) {
                // A second press inside the window opens the dialog. Exiting shows the
                // "scHOME_BACK" interstitial, and its callback then navigates to the thanks
                // screen.
                if (backPressed) {
                    ConfirmExitAppDialog(
                        onExit = {
                            val interstitial = HakiSdk.getPlacement("scHOME_BACK").interstitial()
                            interstitial.showInterstitial(requireActivity(), { navigate(R.id.action_homeFragment_to_thanksFragment) })
                        },
                        onStay = { backPressed = false }
                    ).show(childFragmentManager, "ConfirmExitAppDialog")
                } else {
                    backPressed = true
                    Toast.makeText(requireContext(), "Press back again to exit", Toast.LENGTH_SHORT).show()
                    // Example: a press at 0 s arms the flag, and a press at 1.5 s opens the
                    // dialog. A press at 2.5 s finds the flag cleared, so it only shows the toast
                    // and arms it again.
                    mainHandler.postDelayed(exitResetTask, 2000L)
                }
            } else {
                viewPager.currentItem = defaultTab
            }
        }
    }

    override fun onBindingCreated() {
        Analytics.logEvent("scHome_VIEW")

        // With an image argument, the fragment forwards that image to the draw option screen once
        // (the argument is taken, so back shows home). Tabs, listeners and the permission request
        // are not set up in that case.
        val imageNavigate = arguments?.getParcelable<ImageModel>("IMAGE_NAVIGATE")
        if (imageNavigate != null) {
            //navigate with image
            arguments?.apply {
                // If the argument cannot be read here, the elvis return leaves onBindingCreated
                // entirely.
                val image = getParcelable<ImageModel>("IMAGE_NAVIGATE") ?: return
                remove("IMAGE_NAVIGATE")
                navigate(R.id.action_homeFragment_to_drawOptionFragment, bundleOf("IMAGE_NAVIGATE" to image))
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // Runs only on Android 13 and later, where notifications need a runtime grant. The
                // request goes through the activity with request code 1.
                if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(requireActivity(), arrayOf(Manifest.permission.POST_NOTIFICATIONS), 1)
                }
            }
            // Until the survey is done, home opens it once per start of the app (countTimeUsage),
            // noting that start in countTimeStartSurvey.
            if (AppPreferences.isDoneSurvey != true && (AppPreferences.countTimeUsage ?: 0) > (AppPreferences.countTimeStartSurvey ?: 0)) {
                // Example: with countTimeUsage 5 and countTimeStartSurvey 4, the survey opens and
                // the start count becomes 5. A later binding while usage is still 5 skips it. Null
                // counters count as 0, so if both are null no survey opens.
                AppPreferences.countTimeStartSurvey = AppPreferences.countTimeUsage
                navigate(R.id.action_homeFragment_to_surveyFragment)
            }
            // Home tabs, each paired with the fragment of its page
            tabPairs = arrayListOf(
                TabHome.TOTAL to TotalFragment(),
                TabHome.KPOP to p_2.p(6L, "Kpop"),
                TabHome.MARVEL to p_2.p(109L, "Marvel"),
                TabHome.TRANSPORTATION to CarFragment(),
                TabHome.CARTOON to CartoonFactory.newInstance(56L, "Cartoon"),
                TabHome.GAME to CartoonFactory.newInstance(69L, "Game"),
                TabHome.SPORT to CartoonFactory.newInstance(102L, "Sport"),
                TabHome.EXPLORE to ExploreFragment()
            )

            val onboardingAdapter = OnboardingPagerAdapter(this, tabPairs)

            binding?.apply {
                // Swiping is off, so pages change only through tab taps or code such as
                // popBackStack.
                viewPager.isUserInputEnabled = false
                viewPager.adapter = onboardingAdapter
                viewPager.isSaveEnabled = true
                // Keeps one page on each side of the current one alive.
                viewPager.offscreenPageLimit = 1
                viewPager.canScrollHorizontally(0)


                TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                    val label: String = when {
                        // Position 0 gets "For you" instead of its enum label. Positions past the
                        // list leave the tab with no text or icon.
                        position == 0 -> "For you"
                        position < tabPairs.size -> tabPairs[position].first.label
                        else -> return@TabLayoutMediator
                    }
                    tab.text = label
                    tab.icon = ContextCompat.getDrawable(requireContext(), R.drawable.search_item_bg)
                }.attach()

                tabLayout.addOnTabSelectedListener(object :
                    com.google.android.material.tabs.TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: com.google.android.material.tabs.TabLayout.Tab?) {
                        val label = tab?.text?.toString() ?: return
                        // The event name comes from the visible text, so "For you" gives
                        // home_tab_item_For_you_clicked. Tabs with no text are not logged.
                        Analytics.logEvent("home_tab_item_${label.replace(" ", "_")}_clicked")

                    }

                    override fun onTabUnselected(tab: com.google.android.material.tabs.TabLayout.Tab?) {
                    }

                    override fun onTabReselected(tab: com.google.android.material.tabs.TabLayout.Tab?) {
                    }

                })
            }

            binding?.apply {
                searchLayout.setOnClickListener {
                    Analytics.logEvent("home_search_bar_clicked")
                    navigate(R.id.action_homeFragment_to_searchFragment)
                }
                // currentItem indexes tabPairs directly, because the adapter was built from the
                // same list in the same order.
                filterIcon.setOnClickListener{
                    Analytics.logEvent("home_filterTags_clicked")
                    // The current tab filters its own list: For you by category, the others
                    // through the filter sheet.
                    (tabPairs[viewPager.currentItem].second as? TotalFragment)?.showCategoryFilter()
                        ?: navigate(R.id.action_homeFragment_to_searchFilterFragment)
                }

                importButton.setOnClickListener {
                    Analytics.logEvent("home_importBtn_clicked")
                    // Asks the read permission first, then opens the image picker.
                    HomeClickListener(this@HomeFragment, 1).onClick(it)
                }
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops a pending flag reset, so the main-looper handler no longer holds the runnable once
        // the fragment is destroyed.
        mainHandler.removeCallbacks(exitResetTask)
    }

    companion object {
        /**
         * Index of the TOTAL page, shown as "For you". popBackStack treats only this page as the
         * place where exit can start.
         */
        const val defaultTab = 0
    }
}
