package com.example.app_draw_sketch.shared.permission

/**
 * A no-argument callback whose invoke does nothing when called.
 */
val readPermissionCallback2 = object : Function0<kotlin.Unit> {
    override fun invoke() {
    }

}
