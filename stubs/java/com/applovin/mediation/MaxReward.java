// Stand-in for AppLovin MAX (com.applovin.mediation): the reward granted.
package com.applovin.mediation;

public interface MaxReward {
}
