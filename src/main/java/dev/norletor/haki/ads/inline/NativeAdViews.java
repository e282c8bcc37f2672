/*
 * Looks up views inside an inflated native ad view, logging each lookup by resource entry name;
 * the headline is mandatory and a missing one raises HakiException.
 */
package dev.norletor.haki.ads.inline;

import android.content.Context;
import android.view.View;

import com.ardrawing.sketch.anime.paint.R;
import com.google.android.gms.ads.nativead.NativeAdView;

import dev.norletor.haki.HakiSdk;
import dev.norletor.haki.exception.HakiException;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public abstract class NativeAdViews {


  public static final View findViewOrLog(Context context, View nativeAdView, int id){
      Intrinsics.checkNotNullParameter(context, "context");
      // nativeAdView has no null check, so a null view fails on this call.
      View adView = nativeAdView.findViewById(id);

     if (adView != null){
          Timber.Forest.d(context.getResources().getResourceEntryName(id) + " " + id + " found");
      }else if (HakiSdk.isDebug()){
         Timber.Forest.w(context.getResources().getResourceEntryName(id) + " " + id + " not found");
     }

     return adView;
  }

  public static final View findHeadlineView(Context context, View nativeAdView) throws HakiException {
      Intrinsics.checkNotNullParameter(context, "context");
      View findViewById = nativeAdView.findViewById(R.id.haki_ad_native_headline);
      Timber.Forest.d(context.getResources().getResourceEntryName(R.id.haki_ad_native_headline) + " " + R.id.haki_ad_native_headline + " found");
      if (findViewById == null) {
          // Unlike findViewOrLog, absence here is an error in every build, not a null return.
          throw new HakiException(context.getResources().getResourceEntryName(R.id.haki_ad_native_headline) + " " + R.id.haki_ad_native_headline + " not found");
      }
      return findViewById;
  }
}
