/*
 * Lists the supported ad networks, each paired with its lowercase string value.
 */
package dev.norletor.haki.ads.base

import androidx.annotation.Keep

@Keep
public enum class Network(public val value: String) {
  ADMOB("admob"),
  GAM("gam"),
  APPLOVIN("applovin"),
  PANGLE("pangle"),
  META("meta"),
  ;

  public companion object
}
