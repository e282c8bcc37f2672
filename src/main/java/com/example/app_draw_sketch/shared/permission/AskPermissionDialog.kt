package com.example.app_draw_sketch.shared.permission

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import app.ui.binding.DialogAskPerBinding
import app.ui.binding.PermissionItemBinding
import com.ardrawing.sketch.anime.paint.R
import com.example.app_draw_sketch.base.BaseBindingDialogFragment
import com.example.app_draw_sketch.extension.setDebouncedClickListener
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.tracking.Analytics

/**
 * All arguments have defaults so the dialog can be constructed with no arguments; an empty
 * permission list adds no rows.
 */
class AskPermissionDialog(
    val hostActivity: Activity? = null,
    val onCancel: () -> Unit = {},
    val onGrant: () -> Unit = {},
    val appPermissions: List<AppPermission> = listOf()
) :
    BaseBindingDialogFragment<DialogAskPerBinding>() {
    constructor(hostActivity: Activity?, permissions: List<AppPermission>, onDeny: () -> Unit, onGranted: () -> Unit) :
        this(hostActivity, onDeny, onGranted, permissions)

    override val bindingInflater: (LayoutInflater) -> DialogAskPerBinding get() {
        return DialogAskPerBinding::inflate
    }


    override fun onBindingReady() {
        Analytics.logEvent("popCameraPermission_VIEW")

        // Close runs its callback before dismissing, so the callback runs while the dialog is
        // still shown. Confirm cancels while a permission is missing.
        binding.ivClose.setDebouncedClickListener {
            onCancel()
            dismiss()
        }
        binding.confirm.setDebouncedClickListener(callback = DialogAskPermissionFragOnClick(this))

        for (appPermission: AppPermission in this.appPermissions){
            // attachToRoot is false, so the row is attached only once, by addView below, to
            // permissionList.
            val view = layoutInflater.inflate(  R.layout.layout_request_permission, binding.container, false)
            val item =  PermissionItemBinding.bind(view)
            item.tvTitle.setText(getString(appPermission.titleRes))
            // Direct taps on the switch are ignored; only the surrounding frame asks for the
            // permission, and the switch turns on once it is granted.
            item.switchPermission.isClickable = false
           try {
               item.flSwitch.setDebouncedClickListener {
                   PermissionSwitchAction(item, appPermission, this)()
               }
           }catch (e: Exception){
               context?.let { Toast.makeText(it, e.toString(), Toast.LENGTH_LONG).show() }
               FirebaseCrashlytics.getInstance().recordException(e)
           }
            // Create a LinearLayout.LayoutParams with specified width and height

            val layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            // Set margins for all sides (left, top, right, bottom), in pixels
            val bottomMargin = 8
            // 8 is raw pixels, not dp, so the visible gap between rows varies with screen density.
            layoutParams.setMargins(
                0,
                0,
                0,
                bottomMargin
            )

            // Apply the layout parameters to the item's root view
            view.layoutParams = layoutParams


            binding.permissionList.addView(view)

        }





    }

    companion object {
        const val DEFAULT_STYLE = 0
    }


}
