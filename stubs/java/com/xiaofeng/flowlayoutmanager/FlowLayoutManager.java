// Stand-in for the flow layout manager com.xiaofeng.flowlayoutmanager (not served): lays items out
// in rows that wrap when full, handing the work to the served FlexboxLayoutManager
// (com.google.android.flexbox:flexbox).
package com.xiaofeng.flowlayoutmanager;

import android.content.ContextWrapper;
import android.content.res.Resources;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

public class FlowLayoutManager extends FlexboxLayoutManager {

    public FlowLayoutManager() {
        // The callers give no Context; Flexbox only reads display metrics from it.
        super(new ContextWrapper(null) {
            @Override
            public Resources getResources() {
                return Resources.getSystem();
            }
        }, FlexDirection.ROW, FlexWrap.WRAP);
        setAlignItems(AlignItems.FLEX_START);
    }

    public FlowLayoutManager setAlignment(Alignment alignment) {
        switch (alignment) {
            case LEFT:
                setJustifyContent(JustifyContent.FLEX_START);
                break;
        }
        return this;
    }

    /** Items keep the sizes they come with, whatever layout params they carry. */
    @Override
    public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        return lp instanceof ViewGroup.MarginLayoutParams
                ? new LayoutParams((ViewGroup.MarginLayoutParams) lp) : new LayoutParams(lp);
    }
}
