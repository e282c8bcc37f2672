package com.example.app_draw_sketch.screen.home

/** No-op function(s) for the app module. */
object ConfirmExitNoOpAction1 : Function0<Unit> {
    /**
     * Does nothing; for callers that need a callback but no action.
     */
    override operator fun invoke() = Unit
}
