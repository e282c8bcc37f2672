package com.example.app_draw_sketch.base

import android.os.Bundle
import android.view.LayoutInflater
import androidx.navigation.NavController
import androidx.viewbinding.ViewBinding
import app.ids.BaseActivity

/**
 * Activity whose content is the root of a view binding: onCreate inflates it with [inflate], shows
 * it, then calls [onBindingReady].
 */
abstract class BaseBindingActivity<VB : ViewBinding> : BaseActivity() {

    lateinit var binding: VB

    abstract val inflate: (LayoutInflater) -> VB

    open fun onBindingReady() {}

    /** The controller fragments navigate with; null when the activity hosts no navigation. */
    open fun navController(): NavController? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflate(layoutInflater)
        setContentView(binding.root)
        onBindingReady()
    }
}
