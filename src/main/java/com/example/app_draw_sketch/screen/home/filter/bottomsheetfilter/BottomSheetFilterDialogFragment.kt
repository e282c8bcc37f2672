package com.example.app_draw_sketch.screen.home.filter.bottomsheetfilter

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.ui.binding.BottomsheetFilterBinding
import dialog.SheetDialog
import kotlinx.coroutines.launch

class BottomSheetFilterDialogFragment : BaseHiltBottomSheetFragment() {

    val viewModel: FilterVM by viewModels()

    private var binding : BottomsheetFilterBinding? = null
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> BottomsheetFilterBinding by lazy { BottomsheetFilterBinding::inflate }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Uses SheetDialog instead of the default dialog; requireActivity throws if the fragment
        // is not attached.
        return SheetDialog(requireActivity())
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        binding = inflate.invoke(inflater, container, false)



        binding?.apply {

            // Each row passes a distinct code from 0 to 12 to FilterClickListener. The codes are
            // not in layout order (Complex is 1, All is 2, Done is 3), so a row's code cannot be
            // inferred from its position.
            llRecent.setOnClickListener(FilterClickListener(
                this@BottomSheetFilterDialogFragment, 0))
            llOldest.setOnClickListener(FilterClickListener(
                this@BottomSheetFilterDialogFragment, 4))
            llMostInProgress.setOnClickListener(FilterClickListener(
                this@BottomSheetFilterDialogFragment, 5))
            llLessInProgress.setOnClickListener(FilterClickListener(
                this@BottomSheetFilterDialogFragment, 6))
            llMostCompleted.setOnClickListener(FilterClickListener(
                this@BottomSheetFilterDialogFragment, 7))
            llLessCompleted.setOnClickListener(FilterClickListener(
                this@BottomSheetFilterDialogFragment, 8))
            llNewestTime.setOnClickListener(FilterClickListener(
                this@BottomSheetFilterDialogFragment, 9))
            llOldestTime.setOnClickListener(FilterClickListener(
                this@BottomSheetFilterDialogFragment, 10))
            llEasiest.setOnClickListener(FilterClickListener(
                this@BottomSheetFilterDialogFragment, 11))
            llMedium.setOnClickListener(FilterClickListener(
                this@BottomSheetFilterDialogFragment, 12))
            llComplex.setOnClickListener(FilterClickListener(
                this@BottomSheetFilterDialogFragment, 1))
            llAll.setOnClickListener(FilterClickListener(
                this@BottomSheetFilterDialogFragment, 2))
            btnDone.setOnClickListener(FilterClickListener(
                this@BottomSheetFilterDialogFragment, 3))

        }
        setupObserverState()

        // binding was assigned above, so the !! cannot throw here.
        return binding!!.root


    }

    // Observes the filter state while the view lifecycle is active
    private fun setupObserverState() {
        // This runs in the view lifecycle scope, so collection is cancelled when the view is
        // destroyed. The empty collector discards every value.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.progressFlow.collect { }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    companion object{
        const val DEFAULT_VALUE = 0
    }
}
