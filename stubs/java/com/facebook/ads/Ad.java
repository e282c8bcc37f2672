// Stand-in for Meta Audience Network (com.facebook.ads): what every ad object is.
package com.facebook.ads;

public interface Ad {
    void destroy();
}
