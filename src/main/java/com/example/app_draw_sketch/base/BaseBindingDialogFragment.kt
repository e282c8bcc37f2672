package com.example.app_draw_sketch.base

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import com.ardrawing.sketch.anime.paint.R

/**
 * A base class for dialog fragments that use View Binding for managing their UI components.
 * This class provides a generic way to inflate the binding and access it throughout the
 * fragment's lifecycle.
 *
 * @param VB The type of the ViewBinding for this fragment.
 */
abstract class BaseBindingDialogFragment<VB : ViewBinding> : DialogFragment() {
    /**
     * Assigned only in onCreateDialog; reading binding earlier throws.
     */
    private lateinit var _binding: VB

    /**
     * A lambda function that inflates the View Binding for this fragment.
     */
    abstract val bindingInflater: (LayoutInflater) -> VB

    /**
     * The animation style to be used when displaying the fragment.
     */
    val animationStyle: Int? = null

    /**
     * A flag indicating whether the fragment should wrap its content.
     */
    val wrapContent = false

    /**
     * Returns the View Binding instance for this fragment.
     *
     * @throws UninitializedPropertyAccessException If the binding instance is requested before it is initialized.
     */
    protected val binding get() = _binding

    /**
     * Called once the fragment's view binding has been inflated.
     */
    protected open fun onBindingReady() {
    }

    /**
     * Final so subclasses hook in through onBindingReady instead.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Inflates the binding and creates the dialog showing it.
     */
    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The binding is inflated here, not in onCreateView, because its root becomes the dialog's
        // content; onBindingReady runs before the dialog exists.
        _binding = bindingInflater.invoke(layoutInflater)
        onBindingReady()
        return FullScreenDialog(requireContext()).apply {
            // Full-size dialogs dim the background by half; wrap-content dialogs drop the title
            // and size to their content.
            if (wrapContent.not()) {
                window?.setDimAmount(0.5f)
            } else {
                // Window features must be requested before setContentView, so this stays above it.
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                window?.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
            }
            if (wrapContent && animationStyle != null) {
                // Window animations apply only to wrap-content dialogs.
                window?.attributes?.windowAnimations = animationStyle!!
            }
            setContentView(binding.root)
        }
    }

    final override fun onDestroyView() {
        super.onDestroyView()
    }

    /** The dialog that shows the binding's root, in the app's full-screen dialog style. */
    inner class FullScreenDialog(context: Context) : Dialog(context, R.style.FullScreenDialogStyle)
}
