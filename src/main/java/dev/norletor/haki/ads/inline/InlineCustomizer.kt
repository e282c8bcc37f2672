/*
 * Applies a remote theme to the native template before handing off to the base class. This happens
 * only when the placement's theme comes from the REMOTE source. The listener chain is searched for
 * a NativeTemplate, and that instance is passed to the theme value's apply. The base getView then
 * logs and forwards the call.
 */
package dev.norletor.haki.ads.inline

import android.app.Activity
import android.view.View
import dev.norletor.haki.controller.placement.Placement
import dev.norletor.haki.controller.placement.RemoteData
import dev.norletor.haki.plugin.LogTagDelegate
import timber.log.Timber

class InlineCustomizer(placement: Placement, ad: InlineAdLoader) :
    BaseInlineCustomizer(placement, ad) {
    override val log: Timber.Tree by LogTagDelegate("InlineCustomizer")

    override fun getView(
        context: Activity,
        c: InlineImpressionCallback?,
        f: InlineAdListener?
    ): View {
        if (placement.theme.source == RemoteData.DataSource.REMOTE) {
            unwrapNativeTemplate(f)?.let {
                (placement.theme.value())?.apply(it)
            }
        }
        return super.getView(context, c, f)
    }

    companion object {
        /**
         * Follows InlineAdDelegate.delegate links recursively until it reaches a NativeTemplate.
         * Any other type ends the search with null.
         */
        fun unwrapNativeTemplate(f: InlineAdListener?): NativeTemplate? {
            return when (f) {
                is NativeTemplate -> f
                is InlineAdDelegate -> unwrapNativeTemplate(f.delegate)
                else -> null
            }
        }
    }
}
