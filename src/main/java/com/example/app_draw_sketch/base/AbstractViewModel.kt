package com.example.app_draw_sketch.base

import androidx.lifecycle.ViewModel

/** Base of the screens' view models. */
abstract class AbstractViewModel : ViewModel()
