/*
 * Base for fragments that use ViewBinding. onCreateView builds the binding through the subclass's
 * bindingInflater, calls onBindingCreated, and sends back presses to handleBack. onDestroyView
 * clears the binding, and from then on withBinding and observeState log instead of running their
 * blocks. onCreate sets fade animations on the shared navOptions builder, which navigateTo then
 * uses with the controller from getNavController. requirePermission shows AskPermissionDialog for
 * any permissions still missing.
 */
package com.example.app_draw_sketch.base

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.launch
import com.example.app_draw_sketch.shared.permission.AppPermission
import com.example.app_draw_sketch.shared.permission.AskPermissionDialog
import com.google.firebase.crashlytics.FirebaseCrashlytics

abstract class BaseFragment<VB: ViewBinding> : Fragment() {

    /**
     * Holds a value only between onCreateView and onDestroyView, and only this class can assign
     * it.
     */
    var binding: VB? = null
        private set

    /**
     * One builder serves every navigateTo call on this fragment, and each call overwrites popUpTo
     * before building.
     */
    val navOptions = NavOptions.Builder()

    /**
     * Called by the back callback registered in onCreateView; by default it pops the back stack.
     */
    open fun handleBack() { popBackStack() }
    open fun popBackStack() {
        getNavController()?.popBackStack()
    }

    /**
     * Called with attachToParent set to false, so the returned root is not yet attached to the
     * container.
     */
    abstract val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> VB

    /**
     * Runs the navigation once the fragment next reaches RESUMED. An IllegalStateException thrown
     * while starting this is printed and passed to FirebaseCrashlytics.getInstance().recordException.
     */
    fun navigateTo(resId: Int, args: Bundle = bundleOf(), popUpToId: Int? = null){
        try {
                // Guards against navigating again each time the fragment is resumed
                var isNavigated = false
                lifecycleScope.launch {
                    // The block restarts each time the fragment reaches RESUMED, and the flag lets
                    // only the first run navigate.
                    repeatOnLifecycle(Lifecycle.State.RESUMED) {
                        if (!isNavigated) {
                            isNavigated = true
                            navOptions.setPopUpTo(popUpToId ?: -1, false)
                            // The flag is already set at this point, so a null controller means
                            // this request is dropped.
                            getNavController()?.navigate(resId, args, navOptions.build())
                        }
                    }
                }
        } catch (e: IllegalStateException) {
            e.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    fun getNavController() : NavController?{
        // Outside isAdded this returns null instead of calling findNavController. A
        // BaseBindingActivity's navController() wins; otherwise the fragment's own host is
        // searched.
        return if (isAdded){
            (activity as? BaseBindingActivity<*>)?.navController() ?: findNavController()
        } else null
    }

    fun withBinding(block: VB.() -> Unit){
        // When the view is gone, the block is skipped and only an error is logged.
        binding?.run( block ) ?: Log.e("BaseFrag", "Attempt to access binding when view is destroyed or not available")
    }

    open fun onBindingCreated(){ }

    fun requirePermission(permissions: List<AppPermission>, onDeny: () -> Unit = {}, action: () -> Unit): Boolean {
        if (context != null){
            // Keeps the permissions whose center reports they are not yet granted for this
            // context.
            val lacksPermission = permissions.filterNot { permission -> permission.center.hasPermissions(requireContext()) }
            return if (lacksPermission.isNotEmpty()){
                AskPermissionDialog(
                    requireActivity(),
                    permissions = lacksPermission,
                    onDeny = onDeny,
                    onGranted = action
                ).show(childFragmentManager, AskPermissionDialog::class.java.name)
                // Returns true when the dialog is shown and false when nothing is missing. action
                // and onDeny are only handed to the dialog and are not called here.
                true
            } else false
        }
        return true
    }


    fun observeState(state: Lifecycle.State, block: suspend VB.()-> Unit, onError: (Exception) -> Unit = {}){
        try {
            // Throws synchronously when no view exists. That exception goes to onError, while the
            // block runs again each time the view reaches state and is cancelled below it.
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(state) {
                    binding?.block() ?: Log.e("BaseFrag", "Attempt to access binding when view is destroyed or not available")
                }
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            onError(exception)
        }
    }

    /**
     * Sets fades for enter, exit, popEnter and popExit, and final stops subclasses from overriding
     * it.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        navOptions
            .setEnterAnim(android.R.anim.fade_in)
            .setExitAnim(android.R.anim.fade_out)
            .setPopEnterAnim(android.R.anim.fade_in)
            .setPopExitAnim(android.R.anim.fade_out)
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = bindingInflater.invoke(inflater, container, false)
        onBindingCreated()

        // Tied to the view lifecycle, so the callback is removed with the view; while the view
        // exists it takes every back press.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) { handleBack() }

        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view on the back stack, and clearing the binding releases
        // that view.
        binding = null
    }

    final override fun onStop() {
        super.onStop()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }
}
