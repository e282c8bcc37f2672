package dev.norletor.haki.ads.helper

// No-op callback of TimeoutHandler
internal object TimeoutHandlerDefaultCallback : (Any) -> Unit {
    /**
     * Discards any value, so invoking it has no effect.
     */
    override fun invoke(value: Any) {}
}
