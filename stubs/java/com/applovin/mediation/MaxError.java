// Stand-in for AppLovin MAX (com.applovin.mediation): a load or display error.
package com.applovin.mediation;

public interface MaxError {
}
