package com.example.app_draw_sketch.base

import androidx.lifecycle.ViewModel

/** Base of the activity-wide view model that the fragments share. */
abstract class BaseViewModel : ViewModel()
