/*
 * Shows a language picker: onBindingReady builds the language rows, selects a default when none is
 * saved, hands the rows to LanguageAdapter and fills the bottom slot with a styled native ad. The
 * back button and the save container each get a LanguageClickListener, in mode 0 or 1, which reads
 * adapter.items when clicked, so the adapter field is state shared between the two classes. Back
 * presses go through an interstitial, and the adapter is released on destroy.
 */
package com.example.app_draw_sketch.screen.language

import t.showInterstitial
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.ardrawing.sketch.anime.paint.R
import com.example.app_draw_sketch.base.BaseBindingActivity
import com.example.app_draw_sketch.base.DiffCallback
import com.example.app_draw_sketch.data.model.Language
import com.example.app_draw_sketch.data.model.toDto
import app.ui.binding.FragmentLanguageBinding
import com.example.app_draw_sketch.screen.language.adapter.LanguageAdapter
import com.example.app_draw_sketch.setup.AppPreferences
import com.example.app_draw_sketch.shared.AppUtils
import dev.norletor.haki.HakiSdk
import dev.norletor.haki.ads.inline.NativeTemplate
import app.tracking.Analytics

class LanguageActivity : BaseBindingActivity<ViewBinding>() {

	/**
	 * The inflate function is created on first use and reused on later reads of inflate.
	 */
	private val bindingInflater = lazy<(LayoutInflater) -> ViewBinding> { FragmentLanguageBinding::inflate }

	/**
	 * The binding is typed as ViewBinding, so every use of binding below casts it to
	 * FragmentLanguageBinding.
	 */
	override val inflate: (LayoutInflater) -> ViewBinding
		get() = bindingInflater.value

	/**
	 * Left public so LanguageClickListener can read the current selection from its items.
	 */
	val adapter = LanguageAdapter()

	override fun onBindingReady() {
		Analytics.logEvent("scLanguage_VIEW")
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
		window.statusBarColor = resources.getColor(R.color.white)
		window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
		(binding!! as FragmentLanguageBinding).backButton.setOnClickListener(LanguageClickListener(this, DEFAULT_MODE))
		val currentItems = AppUtils.getLanguages().map { (it as Language).toDto() }
		// With no saved language yet, the first entry starts out selected
		if (AppPreferences.language.isNullOrEmpty()) {
			// first() throws on an empty list, so this relies on getLanguages returning at least
			// one entry.
			currentItems.first().updateSelected(true)
		}
		// The diff must be computed against the old adapter.items before they are replaced on the
		// next line; dispatching it afterwards tells the adapter which rows changed instead of
		// redrawing all of them.
		val diffResult = DiffUtil.calculateDiff(DiffCallback(adapter.items, currentItems))
		adapter.items = currentItems
		diffResult.dispatchUpdatesTo(adapter)
		(binding!! as FragmentLanguageBinding).languageList.adapter = adapter
		(binding!! as FragmentLanguageBinding).languageList.layoutManager = LinearLayoutManager(this).apply {
			orientation = LinearLayoutManager.VERTICAL
		}
		(binding!! as FragmentLanguageBinding).saveContainer.setOnClickListener(LanguageClickListener(this, SAVE_MODE))

		val nativeAd = HakiSdk.getPlacement("scLanguage_INLINE_Bottom").native()
		val template = NativeTemplate.BIG1
		template.layoutBorderColor = ContextCompat.getColor(this, R.color.white_ads)
		template.layoutRadius = 16
		template.adAttributionColor = ContextCompat.getColor(this, R.color.yellow)
		template.buttonColor = ContextCompat.getColor(this, R.color.primary_ads)
		template.buttonTextColor = -1
		template.layoutBackgroundColor = ContextCompat.getColor(this, R.color.background_ads)
		template.layoutPadding = 8
		template.buttonRadius = 50
		template.textColor = -13220010
		// The container is emptied before the ad view is added, so running this setup again leaves
		// one ad in it rather than two.
		val view = nativeAd.getView(this, template)
		(binding!! as FragmentLanguageBinding).adsContainer.removeAllViews()
		(binding!! as FragmentLanguageBinding).adsContainer.addView(view)

		adapter.onItemClick = { }
	}

	/**
	 * The default back handling runs only inside the callback given to showInterstitial, and the
	 * analytics event is logged just before it.
	 */
	override fun onBackPressed() {
		HakiSdk.getPlacement("scLanguage_BACK", false).interstitial().showInterstitial(this, {
			Analytics.logEvent("scLanguage_BACK")
			super.onBackPressed()
		})
	}

	override fun onDestroy() {
		// The adapter is released before the activity's own teardown runs in super.onDestroy.
		adapter.release()
		super.onDestroy()
	}

	companion object {
		/**
		 * These values must match the DEFAULT_MODE checked in LanguageClickListener, where any
		 * value other than 0 is treated as save.
		 */
		private const val DEFAULT_MODE = 0
		private const val SAVE_MODE = 1
	}
}
