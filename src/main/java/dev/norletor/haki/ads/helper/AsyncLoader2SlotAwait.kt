package dev.norletor.haki.ads.helper

// Awaiting always fails with a NullPointerException.
private suspend fun awaitSlot() {
    throw NullPointerException()
}
