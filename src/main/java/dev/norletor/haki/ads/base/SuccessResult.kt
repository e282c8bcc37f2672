/*
 * Wraps a successful ad result, meaning the loaded item and its AdUnit, with value equality over
 * both fields.
 */
package dev.norletor.haki.ads.base

import android.content.Context
import android.view.View
import dev.norletor.haki.ads.inline.InlineAdContainer

class SuccessResult(val item: Any? = null, val ad: AdUnit? = null) : AdResult() {
  /**
   * Returns the item itself when it is a View; any other item, including null, yields a newly
   * created InlineAdContainer.
   */
  fun toView(context: Context): View {
    return when (item) {
      is View -> item
      else -> InlineAdContainer(context)
    }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SuccessResult) return false

    if (item != other.item) return false
    if (ad != other.ad) return false

    return true
  }

  override fun hashCode(): Int {
    var result = item?.hashCode() ?: 0
    result = 31 * result + (ad?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "Success(item=$item, ad=$ad)"
  }
}
