package dev.norletor.haki.ads.fullscreen

/** Visitor that leaves the callback group unchanged. */
internal object NoOpVisitor : (FullscreenCallbackGroup) -> Unit {
    /**
     * Deliberately empty, for callers that must pass a visitor but want the group left as built.
     */
    override fun invoke(group: FullscreenCallbackGroup) {
    }
}
