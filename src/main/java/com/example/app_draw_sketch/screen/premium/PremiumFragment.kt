/*
 * Shows the premium purchase screen as one card per billing product, ordered by ascending price,
 * and rebuilds every card when the product list or the selected plan type changes. Two collectors
 * on premiumViewModel feed addItemPremium. That method only appends views, so each collector
 * empties linearContainer before calling it. Each card's highlight follows premiumViewModel.type,
 * and a tap on it goes to PremiumBuyClickListener with a plan index. The struck-through comparison
 * prices come from scalePrice, which multiplies the weekly price text by a fixed factor.
 */
package com.example.app_draw_sketch.screen.premium

import android.annotation.SuppressLint
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.ardrawing.sketch.anime.paint.R
import com.example.app_draw_sketch.MainVM
import com.example.app_draw_sketch.base.observeState
import app.ui.binding.FragmentPremiumBinding
import app.ui.binding.ItemPremiumLifetimeBinding
import app.ui.binding.ItemPremiumMonthlyBinding
import app.ui.binding.ItemPremiumWeeklyBinding
import dev.norletor.haki.HakiSdk
import dev.norletor.haki.billing.InAppProduct
import dev.norletor.haki.billing.Subscription
import dev.norletor.haki.billing.SubscriptionBase
import kotlin.text.Regex
import kotlinx.coroutines.flow.collectLatest

class PremiumFragment : HiltBaseFragment<FragmentPremiumBinding, PremiumVM, MainVM>() {

    /**
     * This view model is scoped to the host activity, while premiumViewModel below is scoped to
     * this fragment.
     */
    val mainViewModel by activityViewModels<MainVM>()
    val premiumViewModel: PremiumVM by viewModels()
    /**
     * The lazy delegate creates the inflate function reference once, on first access.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentPremiumBinding by lazy {
        FragmentPremiumBinding::inflate
    }

    override fun onBindingCreated() {
        // The "scPremium_VIEW" placement is tracked each time the binding is created.
        HakiSdk.getPlacement("scPremium_VIEW").tracking()
        binding?.apply {
            // The second argument tells the shared listener class which of the two views was
            // tapped: 0 for imageView, 1 for rootRelative.
            imageView.setOnClickListener(PremiumActionClickListener(this@PremiumFragment, 0))
            rootRelative.setOnClickListener(PremiumActionClickListener(this@PremiumFragment, 1))
        }

        // Products are sorted before they are listed
        observeState( state = Lifecycle.State.STARTED, block = {
            premiumViewModel.products.collectLatest { items ->
                binding?.linearContainer?.removeAllViews()
                // Clearing the container first matters because addItemPremium only appends;
                // without it each emission would stack a second copy of every card.
                addItemPremium(items.sortedBy { it.price.price })
            }
        })

        // A new selection redraws the list so the chosen item is highlighted
        observeState( state = Lifecycle.State.STARTED, block = {
            premiumViewModel.type.collectLatest {
                // The same clear-then-rebuild as the products collector applies here, so cards are
                // not duplicated on a type change.
                binding?.linearContainer?.removeAllViews()
                // This reads the current product snapshot and sorts it the same way as the
                // products collector, so the card order stays stable when only the selection
                // changes.
                addItemPremium(premiumViewModel.products.value.sortedBy { it.price.price })
            }
        })

        // Each value of mainViewModel.purchased is handed to NoOpBooleanCollector.INSTANCE while
        // the view is at least STARTED.
        observeState(Lifecycle.State.STARTED, block = {
            mainViewModel.purchased.collect(NoOpBooleanCollector.INSTANCE)
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun getViewModel() = premiumViewModel

    /**
     * Leaves the premium screen by popping the back stack.
     */
    fun close() = popBackStack()

    companion object {
        /** Read by the click listeners; carries no state. */
        const val stable = 0
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Inflates one card per product and appends it to linearContainer, in the order of items. The
     * weekly plan, other subscriptions and one-time products each get their own layout, label and
     * buy index: 0, 1 and 2. A product that is neither a Subscription nor an InAppProduct gets no
     * card.
     */
    @SuppressLint("SetTextI18n")
    private fun addItemPremium(items: List<SubscriptionBase>) {
        items.forEachIndexed { _, product ->
            // Price of the weekly plan, the base for the struck-through old prices
            val weeklyPrice = items.lastOrNull {
                it is Subscription && it.basePlanId == "premium-weekly"
            }?.price?.format ?: "0$"

            product.run {
                when (this) {
                    is Subscription -> {
                        // The last pricing phase of the last offer is shown when offers exist;
                        // otherwise the base price is shown.
                        val offerPrice = offers.lastOrNull()?.prices?.lastOrNull() ?: price

                        when (basePlanId) {
                            "premium-weekly" -> {
                                // Inflating with a null parent drops the root's XML layout_*
                                // attributes, which is why LayoutParams are built and set by hand
                                // before addView.
                                val view = LayoutInflater.from(binding?.root?.context)
                                    .inflate(R.layout.item_premium_weekly, null)
                                ItemPremiumWeeklyBinding.bind(view).apply {
                                    root.setOnClickListener(PremiumBuyClickListener(this@PremiumFragment, product, 0))
                                    tvName.text = "Weekly"
                                    tvPrice.text = offerPrice.billingPeriod
                                    tvPrice.text = offerPrice.format

                                    // Only the card matching the selected PremiumType gets the
                                    // pink outline and checked icon; all others get the gray
                                    // outline and unchecked icon.
                                    if (premiumViewModel.type.value == PremiumVM.PremiumType.WEEKLY) {
                                        layout.setBackgroundResource(R.drawable.bg_pink_outline_primary_conner_16)
                                        ivCheck.setImageResource(R.drawable.ic_premium_check)
                                    } else {
                                        layout.setBackgroundResource(R.drawable.bg_white_outline_dark_gray_conner_16)
                                        ivCheck.setImageResource(R.drawable.ic_premium_uncheck)
                                    }
                                    val params = LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.MATCH_PARENT,
                                        LinearLayout.LayoutParams.WRAP_CONTENT,
                                    )
                                    // setMargins takes raw pixels, not dp.
                                    params.setMargins(8, 20, 8, 16)
                                    root.layoutParams = params
                                    binding?.linearContainer?.addView(root)
                                }
                            }

                            else -> {
                                // Every subscription whose basePlanId is not "premium-weekly" gets
                                // the monthly layout and the label "Monthly".
                                val newView = LayoutInflater.from(binding?.root?.context)
                                    .inflate(R.layout.item_premium_monthly, null)
                                ItemPremiumMonthlyBinding.bind(newView).apply {
                                    tvPrice.text = offerPrice.billingPeriod
                                    tvPrice.text = offerPrice.format
                                    tvName.text = "Monthly"
                                    tvOldPrice.setPaintFlags(
                                        tvOldPrice.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG
                                    )
                                    // The old price shown is four times the weekly price; for
                                    // example, "$4.99" becomes "$19.96".
                                    tvOldPrice.text = weeklyPrice.scalePrice(4)

                                    if (premiumViewModel.type.value == PremiumVM.PremiumType.MONTHLY) {
                                        layout.setBackgroundResource(R.drawable.bg_pink_outline_primary_conner_16)
                                        ivCheck.setImageResource(R.drawable.ic_premium_check)
                                    } else {
                                        layout.setBackgroundResource(R.drawable.bg_white_outline_dark_gray_conner_16)
                                        ivCheck.setImageResource(R.drawable.ic_premium_uncheck)
                                    }
                                    root.setOnClickListener(PremiumBuyClickListener(this@PremiumFragment, product, 1))
                                    val params = LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.MATCH_PARENT,
                                        LinearLayout.LayoutParams.WRAP_CONTENT,
                                    )
                                    // Its top margin is 0, while the weekly and lifetime cards use
                                    // 20.
                                    params.setMargins(8, 0, 8, 16)
                                    root.layoutParams = params
                                    binding?.linearContainer?.addView(root)
                                }
                            }
                        }
                    }

                    is InAppProduct -> {
                        val newView = LayoutInflater.from(binding?.root?.context)
                            .inflate(R.layout.item_premium_lifetime, null)
                        ItemPremiumLifetimeBinding.bind(newView).apply {
                            // One-time products have no offers, so the base price is shown
                            // directly.
                            tvPrice.text = price.format
                            tvName.text = "Lifetime"
                            tvOldPrice.setPaintFlags(
                                tvOldPrice.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG
                            )
                            // The old price is 48 weekly payments; for example, "$4.99" gives
                            // 239.52, which is above 100, so it prints as "$240".
                            tvOldPrice.text = (weeklyPrice.scalePrice(48))
                            root.setOnClickListener(PremiumBuyClickListener(this@PremiumFragment, product, 2))

                            val params = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                            )
                            if (premiumViewModel.type.value == PremiumVM.PremiumType.LIFETIME) {
                                layout.setBackgroundResource(R.drawable.bg_pink_outline_primary_conner_16)
                                ivCheck.setImageResource(R.drawable.ic_premium_check)
                            } else {
                                layout.setBackgroundResource(R.drawable.bg_white_outline_dark_gray_conner_16)
                                ivCheck.setImageResource(R.drawable.ic_premium_uncheck)
                            }
                            params.setMargins(8, 20, 8, 16)
                            root.layoutParams = params
                            binding?.linearContainer?.addView(root)
                        }
                    }
                }
            }
        }
        // The container is redrawn and laid out again once all cards have been added.
        binding?.linearContainer?.invalidate()
        binding?.linearContainer?.requestLayout()
    }

    /**
     * Multiplies the first number found in a price string by x and keeps any currency text around
     * it. If the string has no digits, or the number cannot be parsed, the input is returned
     * unchanged; a factor of 0 returns an empty string.
     */
    private fun String.scalePrice(x: Int): String {
        if (x == 0) return ""

        // Optional currency prefix, the numeric part and an optional currency suffix
        val pattern = "([^\\d,.]+)?([\\d,.]+)([^\\d,.]+)?"
        val regex = Regex(pattern)
        // find returns the first match only, so in "US$4.99" group 1 is "US$" and group 2 is
        // "4.99".
        val matchResult =
            regex.find(this) ?: // If no match, return the original string

            return this

        // Extract parts from the regex match
        val currencyPrefix = matchResult.groups[1]?.value ?: ""
        val currencySuffix = matchResult.groups[3]?.value ?: ""
        // Group 2 is required by the pattern, so on any match this fallback does not trigger.
        val originalPrice = matchResult.groups[2]?.value ?: return this

        // Parse the price and multiply it by the factor
        val parsedPrice = originalPrice.replace(",", "").toDoubleOrNull() ?: return this
        val newPrice = parsedPrice * x

        // Prices above 100 are shown without decimals

        val numberStr =  String.format(
            if (newPrice > 100) "%,.0f" else "%,.2f",
            newPrice
        )

        // Dropping ".00" turns whole amounts such as 5.00 × 4 = "20.00" into "20"; above 100 the
        // format already has no decimals.
        val formattedPrice = "$currencyPrefix${numberStr.replace(".00", "")}$currencySuffix"

        return formattedPrice
    }

}
