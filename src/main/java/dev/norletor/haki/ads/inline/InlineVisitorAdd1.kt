/*
 * Default group configuration that leaves the InlineCallbackGroup unchanged.
 */
package dev.norletor.haki.ads.inline

internal object AddDefaultConfig : (InlineCallbackGroup) -> Unit {
    override fun invoke(group: InlineCallbackGroup) {
        return
    }
}
