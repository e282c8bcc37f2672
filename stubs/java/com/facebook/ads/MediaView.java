// Stand-in for Meta Audience Network (com.facebook.ads): a native ad's media or icon view (plain; placeholders have no media).
package com.facebook.ads;

import android.content.Context;
import android.widget.RelativeLayout;

public class MediaView extends RelativeLayout {
    public MediaView(Context context) {
        super(context);
    }
}
