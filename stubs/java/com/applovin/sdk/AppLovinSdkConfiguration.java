// Stand-in for AppLovin MAX (com.applovin.sdk): the configuration the SDK reports once started.
package com.applovin.sdk;

public interface AppLovinSdkConfiguration {
}
