// Stand-in for Google Mobile Ads (com.google.android.gms.ads): the value of a paid event.
package com.google.android.gms.ads;

public final class AdValue {
    private final String currencyCode;
    private final long valueMicros;

    public AdValue(String currencyCode, long valueMicros) {
        this.currencyCode = currencyCode;
        this.valueMicros = valueMicros;
    }

    /** The small paid event the stand-in ads report on impression: 0.001 USD. */
    public static AdValue placeholder() {
        return new AdValue("USD", 1000L);
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public long getValueMicros() {
        return valueMicros;
    }

    @Override
    public String toString() {
        return "AdValue(" + valueMicros + " micros " + currencyCode + ")";
    }
}
