/*
 * Holds a private no-argument callback whose body does nothing.
 */
package com.example.app_draw_sketch.extension

private val ShowDialogRatingDefaultCallback: () -> Unit = {

}
