/*
 * A no-argument callback class whose invoke does nothing.
 */
package com.example.app_draw_sketch.shared.permission

class PermissionCenterShowAlertDialog2 : Function0<kotlin.Unit> {
    override fun invoke() {

    }
}
