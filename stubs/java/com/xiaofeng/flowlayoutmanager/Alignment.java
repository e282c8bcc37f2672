// Stand-in for the flow layout manager com.xiaofeng.flowlayoutmanager (not served): how the items
// of a row line up.
package com.xiaofeng.flowlayoutmanager;

public enum Alignment {
    LEFT,
}
