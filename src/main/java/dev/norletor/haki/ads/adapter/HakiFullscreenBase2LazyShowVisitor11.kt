package dev.norletor.haki.ads.adapter

import dev.norletor.haki.ads.base.FailedLoad

internal class HakiFullscreenBase2LazyShowVisitor11 : (FailedLoad) -> Unit {
    override fun invoke(failed: FailedLoad) {
        throw NullPointerException()
    }
}
