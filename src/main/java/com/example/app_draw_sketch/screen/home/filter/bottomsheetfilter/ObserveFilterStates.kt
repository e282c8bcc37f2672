/*
 * Restyles the filter bottom sheet's controls from four view model flows: mode, progress, time and
 * difficulty. Each flow is collected in its own child coroutine inside one repeatOnLifecycle
 * block, so all four start together and are cancelled together. Each handler writes every control
 * in its group, not just the chosen one, so the latest emission alone decides what is shown. All
 * view access goes through the nullable binding, and a null binding skips the update. The function
 * suspends until the view lifecycle is destroyed, so callers must launch it in a coroutine rather
 * than await it.
 */
package com.example.app_draw_sketch.screen.home.filter.bottomsheetfilter

import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.ardrawing.sketch.anime.paint.R
import com.example.app_draw_sketch.data.model.FilterProgressState
import com.example.app_draw_sketch.screen.home.AllMode
import com.example.app_draw_sketch.screen.home.ColorMode
import com.example.app_draw_sketch.screen.home.SketchMode
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

// Keeps the filter controls in sync with the view model's selections while the view is started.
internal suspend fun BottomSheetFilterDialogFragment.observeFilterStates() {
  // repeatOnLifecycle runs the block each time the view lifecycle reaches STARTED and cancels it
  // when the lifecycle falls below STARTED, so no view is touched while the sheet is stopped. On
  // restart, collection resumes and current values are applied again.
  viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
    // Sibling coroutines keep a slow or idle collector from blocking the others.
    launch {
      // collectLatest cancels work for an older mode once a newer one arrives. Because every
      // branch sets all three tiles, the previous selection needs no separate cleanup.
      viewModel.modeState.collectLatest { state ->
        when (state) {
          // The selected tile gets the selected check icon, 4 px of padding (setPadding takes
          // pixels) and the primary background. The padding insets the image, so the background
          // shows as a frame around it.
          AllMode.INSTANCE -> {
            // If binding is null, the whole branch is skipped and no view changes.
            binding?.apply {
              ivAllCheck.setImageResource(R.drawable.ic_select_box_selected)
              ivAll.apply {
                setPadding(4, 4, 4, 4)
                setBackgroundResource(R.color.primary)
              }


              // Unselected tiles go back to zero padding and a white background, which removes any
              // frame left from an earlier selection.
              ivColorCheck.setImageResource(R.drawable.ic_select_box_unselected)
              ivColor.apply {
                setPadding(0, 0, 0, 0)
                setBackgroundResource(R.color.white)
              }


              ivSketchCheck.setImageResource(R.drawable.ic_select_box_unselected)
              ivSketch.apply {
                setPadding(0, 0, 0, 0)
                setBackgroundResource(R.color.white)
              }
            }
          }

          // Same pattern as AllMode, with the colour tile selected and the other two reset.
          ColorMode.INSTANCE -> {
            binding?.apply {
              ivAllCheck.setImageResource(R.drawable.ic_select_box_unselected)
              ivAll.apply {
                setPadding(0, 0, 0, 0)
                setBackgroundResource(R.color.white)
              }


              ivColorCheck.setImageResource(R.drawable.ic_select_box_selected)
              ivColor.apply {
                setPadding(4, 4, 4, 4)
                setBackgroundResource(R.color.primary)
              }


              ivSketchCheck.setImageResource(R.drawable.ic_select_box_unselected)
              ivSketch.apply {
                setPadding(0, 0, 0, 0)
                setBackgroundResource(R.color.white)
              }
            }
          }

          // Same pattern again, with the sketch tile selected.
          SketchMode.INSTANCE -> {
            binding?.apply {
              ivAllCheck.setImageResource(R.drawable.ic_select_box_unselected)
              ivAll.apply {
                setPadding(0, 0, 0, 0)
                setBackgroundResource(R.color.white)
              }


              ivColorCheck.setImageResource(R.drawable.ic_select_box_unselected)
              ivColor.apply {
                setPadding(0, 0, 0, 0)
                setBackgroundResource(R.color.white)
              }


              ivSketchCheck.setImageResource(R.drawable.ic_select_box_selected)
              ivSketch.apply {
                setPadding(4, 4, 4, 4)
                setBackgroundResource(R.color.primary)
              }
            }
          }
        }
      }
    }

    launch {
      // The progress state is matched to labels tvState0 through tvState3 by ordinal. The enum's
      // declaration order must therefore match the order of these four labels, or the wrong label
      // will be highlighted.
      viewModel.progressState.collectLatest { category: FilterProgressState ->
        // The option at the state's ordinal position is highlighted.
        when (category.ordinal) {
          // Ordinal 0 gives tvState0 the white outline background, primary text colour and a
          // selected check icon at its left. The other three labels get the plain background, gray
          // text, and 0 in every drawable slot, which removes any icon.
          0 -> {
            binding?.tvState0?.apply {
              setBackgroundResource(R.drawable.bg_white_outline_conner_8)
              // requireContext is reached only inside the STARTED block, while the fragment is
              // attached.
              setTextColor(ContextCompat.getColor(requireContext(), R.color.primary))
              setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_select_box_selected,
                0,
                0,
                0
              )
            }

            binding?.tvState1?.apply {
              setBackgroundResource(R.drawable.bg_background_conner_8)
              setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_alpha80))
              setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                0,
                0
              )
            }

            binding?.tvState2?.apply {
              setBackgroundResource(R.drawable.bg_background_conner_8)
              setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_alpha80))
              setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                0,
                0
              )
            }

            binding?.tvState3?.apply {
              setBackgroundResource(R.drawable.bg_background_conner_8)
              setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_alpha80))
              setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                0,
                0
              )
            }
          }

          // Ordinal 1 mirrors case 0, with tvState1 highlighted and tvState0, tvState2 and
          // tvState3 reset.
          1 -> {
            binding?.tvState0?.apply {
              setBackgroundResource(R.drawable.bg_background_conner_8)
              setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_alpha80))
              setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                0,
                0
              )
            }

            binding?.tvState1?.apply {
              setBackgroundResource(R.drawable.bg_white_outline_conner_8)
              setTextColor(ContextCompat.getColor(requireContext(), R.color.primary))
              setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_select_box_selected,
                0,
                0,
                0
              )
            }

            binding?.tvState2?.apply {
              setBackgroundResource(R.drawable.bg_background_conner_8)
              setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_alpha80))
              setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                0,
                0
              )
            }

            binding?.tvState3?.apply {
              setBackgroundResource(R.drawable.bg_background_conner_8)
              setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_alpha80))
              setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                0,
                0
              )
            }
          }

          else -> {}
        }

        // Ordinals 2 and 3 are handled by separate when statements that run one after another.
        // Every ordinal matches at most one branch across all three statements, so for 0 to 3
        // exactly one styling block runs per emission. Ordinals above 3 fall into every else and
        // change nothing.
        when (category.ordinal) {
          // Example for ordinal 2: the first when falls to else, this branch highlights tvState2
          // and resets the rest, and the third when falls to else.
          2 -> {
            binding?.tvState0?.apply {
              setBackgroundResource(R.drawable.bg_background_conner_8)
              setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_alpha80))
              setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                0,
                0
              )
            }

            binding?.tvState1?.apply {
              setBackgroundResource(R.drawable.bg_background_conner_8)
              setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_alpha80))
              setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                0,
                0
              )
            }

            binding?.tvState2?.apply {
              setBackgroundResource(R.drawable.bg_white_outline_conner_8)
              setTextColor(ContextCompat.getColor(requireContext(), R.color.primary))
              setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_select_box_selected,
                0,
                0,
                0
              )
            }

            binding?.tvState3?.apply {
              setBackgroundResource(R.drawable.bg_background_conner_8)
              setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_alpha80))
              setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                0,
                0
              )
            }
          }

          else -> {}
        }

        when (category.ordinal) {
          // Ordinal 3 highlights tvState3 and resets tvState0, tvState1 and tvState2.
          3 -> {
            binding?.tvState0?.apply {
              setBackgroundResource(R.drawable.bg_background_conner_8)
              setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_alpha80))
              setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                0,
                0
              )
            }

            binding?.tvState1?.apply {
              setBackgroundResource(R.drawable.bg_background_conner_8)
              setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_alpha80))
              setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                0,
                0
              )
            }

            binding?.tvState2?.apply {
              setBackgroundResource(R.drawable.bg_background_conner_8)
              setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_alpha80))
              setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                0,
                0
              )
            }

            binding?.tvState3?.apply {
              setBackgroundResource(R.drawable.bg_white_outline_conner_8)
              setTextColor(ContextCompat.getColor(requireContext(), R.color.primary))
              setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_select_box_selected,
                0,
                0,
                0
              )
            }
          }

          else -> {}
        }
      }
    }

    launch {
      // The time state drives two radio buttons by ordinal. Both buttons are set explicitly, so
      // ordinal 0 or 1 leaves exactly one checked; any other ordinal leaves both unchanged.
      viewModel.timeState.collectLatest { timeType: FilterByTimeState ->
        when (timeType.ordinal) {
          0 -> {
            // Setting isChecked from code fires any OnCheckedChangeListener on the button, so a
            // listener that writes back to the view model also sees this update.
            binding?.rbTimeFirst?.isChecked = true
            binding?.rbTimeSecond?.isChecked = false
          }

          1 -> {
            binding?.rbTimeFirst?.isChecked = false
            binding?.rbTimeSecond?.isChecked = true
          }
        }
      }
    }

    launch {
      // Difficulty uses the same two-button mapping: ordinal 0 checks the first button and clears
      // the second, and ordinal 1 does the reverse.
      viewModel.difficultyState.collectLatest { difficultyType: FilterByDifficultyState ->
        when (difficultyType.ordinal) {
          0 -> {
            binding?.rbDifficultyFirst?.isChecked = true
            binding?.rbDifficultySecond?.isChecked = false
          }

          1 -> {
            binding?.rbDifficultyFirst?.isChecked = false
            binding?.rbDifficultySecond?.isChecked = true
          }
        }
      }
    }
  }
}
