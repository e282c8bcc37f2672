package com.example.app_draw_sketch.screen.home.filter.bottomsheetfilter

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.ui.binding.BottomsheetFilterBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.launch

class BottomSheetFilterDialogFragment : BaseHiltBottomSheetFragment() {

    val viewModel: FilterVM by activityViewModels()

    var binding : BottomsheetFilterBinding? = null
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> BottomsheetFilterBinding by lazy { BottomsheetFilterBinding::inflate }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Uses a BottomSheetDialog on the activity; requireActivity throws if the fragment
        // is not attached.
        return BottomSheetDialog(requireActivity())
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        binding = inflate.invoke(inflater, container, false)



        binding?.apply {

            // Each row passes a distinct code from 0 to 12 to FilterBottomSheetClickListener. The
            // codes are not in layout order (Oldest is 1, Apply is 2, Cancel is 3), so a row's code
            // cannot be inferred from its position.
            rlTypeAll.setOnClickListener(FilterBottomSheetClickListener(
                this@BottomSheetFilterDialogFragment, 0))
            rlTypeColor.setOnClickListener(FilterBottomSheetClickListener(
                this@BottomSheetFilterDialogFragment, 4))
            rlTypeSketch.setOnClickListener(FilterBottomSheetClickListener(
                this@BottomSheetFilterDialogFragment, 5))
            tvState0.setOnClickListener(FilterBottomSheetClickListener(
                this@BottomSheetFilterDialogFragment, 6))
            tvState2.setOnClickListener(FilterBottomSheetClickListener(
                this@BottomSheetFilterDialogFragment, 7))
            tvState1.setOnClickListener(FilterBottomSheetClickListener(
                this@BottomSheetFilterDialogFragment, 8))
            tvState3.setOnClickListener(FilterBottomSheetClickListener(
                this@BottomSheetFilterDialogFragment, 9))
            rbDifficultyFirst.setOnClickListener(FilterBottomSheetClickListener(
                this@BottomSheetFilterDialogFragment, 10))
            rbDifficultySecond.setOnClickListener(FilterBottomSheetClickListener(
                this@BottomSheetFilterDialogFragment, 11))
            rbTimeFirst.setOnClickListener(FilterBottomSheetClickListener(
                this@BottomSheetFilterDialogFragment, 12))
            rbTimeSecond.setOnClickListener(FilterBottomSheetClickListener(
                this@BottomSheetFilterDialogFragment, 1))
            tvApply.setOnClickListener(FilterBottomSheetClickListener(
                this@BottomSheetFilterDialogFragment, 2))
            tvCancel.setOnClickListener(FilterBottomSheetClickListener(
                this@BottomSheetFilterDialogFragment, 3))

        }
        setupObserverState()

        // binding was assigned above, so the !! cannot throw here.
        return binding!!.root


    }

    // Observes the filter state while the view lifecycle is active
    private fun setupObserverState() {
        // This runs in the view lifecycle scope, so collection is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            observeFilterStates()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    companion object{
        const val DEFAULT_VALUE = 0
    }
}
