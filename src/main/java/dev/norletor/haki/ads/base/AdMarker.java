package dev.norletor.haki.ads.base;

import androidx.navigation.NavController;

/**
 * An activity whose current navigation destination the ad exemptions can check.
 */
public interface AdMarker {
    NavController navController();
}
