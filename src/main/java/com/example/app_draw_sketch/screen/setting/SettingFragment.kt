/*
 * Once the binding exists, wires each settings row to SettingClickListener with a fixed index,
 * from 0 for premium to 5 for check update.
 */
package com.example.app_draw_sketch.screen.setting

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.ui.binding.FragmentSettingBinding
import com.example.app_draw_sketch.MainVM

/**
 * The settings tab of the bottom navigation. Each row hands its tap to SettingClickListener with
 * the row's index.
 */
class SettingFragment : SettingHiltBaseFragment<FragmentSettingBinding, SettingVM, MainVM>() {

    /**
     * Lazy only defers taking the reference to the inflate function; the value never changes.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSettingBinding by lazy {
        FragmentSettingBinding::inflate
    }

    val viewModel: SettingVM by viewModels()

    override fun onBindingCreated() {
        // With a null binding, no listener is set.
        binding?.apply {
            // The index alone tells the listener which row was tapped, so changing these numbers
            // changes what each row does.
            llPremium.setOnClickListener(SettingClickListener(this@SettingFragment, 0))
            llLanguage.setOnClickListener(SettingClickListener(this@SettingFragment, 1))
            llRate.setOnClickListener(SettingClickListener(this@SettingFragment, 2))
            llFeedback.setOnClickListener(SettingClickListener(this@SettingFragment, 3))
            llPolicy.setOnClickListener(SettingClickListener(this@SettingFragment, 4))
            llCheckUpdate.setOnClickListener(SettingClickListener(this@SettingFragment, 5))
        }
    }
}
