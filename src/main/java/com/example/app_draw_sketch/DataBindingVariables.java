/*
 * Maps binding variable ids to names in a SparseArray sized for two entries: 0 is "_all" and 1 is
 * "isSelect".
 */
package com.example.app_draw_sketch;

import android.util.SparseArray;

public abstract class DataBindingVariables
{
    public static final SparseArray variableNames;

    static {
        (variableNames = new SparseArray(2)).put(0, (Object)"_all");
        ((SparseArray)DataBindingVariables.variableNames).put(1, (Object)"isSelect");
    }
}
