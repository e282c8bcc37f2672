/*
 * Shows the view model's categories as toggleable chips in a left-aligned flow layout inside a
 * dialog. Tapping a chip logs the choice and flips that category's selection flag in place. Apply
 * reads the current list, passes the index of the last selected category and the names of all
 * selected categories to onApply, then dismisses. While the view is started, each new category
 * list from the view model replaces the adapter's items.
 */
package com.example.app_draw_sketch.screen.home.filter.categoryfilterdialog

import categoryfilter.CategoryFilterAdapter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.ui.binding.FragmentCategoryFilterDialogBinding
import com.example.app_draw_sketch.MainVM
import com.google.firebase.analytics.analytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.Firebase
import com.xiaofeng.flowlayoutmanager.Alignment
import com.xiaofeng.flowlayoutmanager.FlowLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import dev.norletor.haki.HakiSdk
import dev.norletor.haki.extension.launchInScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber
import app.tracking.Analytics

@AndroidEntryPoint
class CategoryFilterDialogFragment :
    HiltCategoryFilterDialog() {
    private val mainVM: MainVM by activityViewModels()
    val viewModel: CategoryFilterVM by viewModels()
    private var _binding: FragmentCategoryFilterDialogBinding? = null
    /**
     * Throws if read before onCreateView assigns the backing field.
     */
    private val binding get() = _binding!!
    /**
     * Set by the caller; if it stays null, Apply only dismisses.
     */
    var onApply: ((Int, List<String>) -> Unit)? = null
    private val selectedCategoryIds: List<Int> = emptyList()
    /**
     * Placeholder that onViewCreated replaces before the collector starts, so the collector always
     * updates the adapter that is attached.
     */
    private var adapter = CategoryFilterAdapter(null, null)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCategoryFilterDialogBinding.inflate(LayoutInflater.from(context))
        // Clears the window's default background so only the inflated layout is drawn.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        Analytics.logEvent("scHome_Filter_VIEW")
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.updateCategory(selectedCategoryIds)
        binding.btApply.setOnClickListener {
            // The chosen names lead the For you list; it loads at least up to the last chosen one.
            val categories = viewModel.categories.value
            // indexOfLast gives -1 when nothing is selected. For flags [false, true, false, true]
            // it gives 3, and the names of items 1 and 3 follow. mapNotNull drops null names, so
            // the list can be shorter than the selection.
            onApply?.invoke(categories.indexOfLast { it.isSelected == true }, categories.filter { it.isSelected == true }.mapNotNull { it.categoryName })
            dismiss()
        }
        adapter = CategoryFilterAdapter(requireContext()) { categoryFilter ->
            Firebase.analytics.logEvent("scHome_Filter_category_Select", Bundle().apply {
                putString("valueFilter", categoryFilter.categoryName ?: "")
            })
            // The log line is built and written to Timber and Crashlytics on an IO coroutine, off
            // the click handler's thread.
            CoroutineScope(Dispatchers.IO).launchInScope {
                val params = Bundle()
                params.putString("valueFilter", categoryFilter.categoryName ?: "")
                val message = StringBuilder().append("scHome_Filter_category_Select").append(' ')
                    .append(if (params.size() > 0) HakiSdk.gson.toJson(params) else "")
                    .toString()
                Timber.i(message)
                FirebaseCrashlytics.getInstance().log(message)
            }
            // Toggle the selection of the category with the same id
            val categoryFilters = viewModel.categories
            val category = categoryFilters.value.firstOrNull { it.id == categoryFilter.id }
            if (category != null) {
                val isSelected = categoryFilters.value.firstOrNull { it.id == categoryFilter.id }?.isSelected
                category.isSelected = !isSelected!!
            }
        }.apply {
            // Seeds the adapter with the current value so chips appear before the first collection
            // runs.
            val list = viewModel.categories.value
            items = list.toMutableList()
            notifyDataSetChanged()
        }
        binding.rcvCategoryFilter.layoutManager = FlowLayoutManager().setAlignment(Alignment.LEFT)
        binding.rcvCategoryFilter.adapter = adapter
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return, so a list emitted while
            // stopped is picked up on resume.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // collectLatest cancels handling of an older list when a newer one arrives.
                    // Each list is copied and redrawn in full.
                    viewModel.categories.collectLatest {
                        val list = it.toMutableList()
                        adapter.items = list
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }
}
