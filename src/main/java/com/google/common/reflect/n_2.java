/*
 * Orders two keys by looking each up in a map and comparing the found values with the wrapped
 * comparator; o_2.b supplies depths as the values. A key absent from the map, or mapped to null,
 * throws NullPointerException.
 */
package com.google.common.reflect;

import com.google.common.collect.Ordering;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/** Compares keys by the values they map to. */
public final class n_2 extends Ordering {
    public final Comparator c;
    public final Map d;

    public n_2(Ordering throughout, HashMap map) {
        this.c = throughout;
        this.d = map;
    }

    @Override
    public final int compare(Object left, Object right) {
        Map map = this.d;
        Object leftValue = map.get(left);
        Objects.requireNonNull(leftValue);
        Object rightValue = map.get(right);
        Objects.requireNonNull(rightValue);
        return this.c.compare(leftValue, rightValue);
    }
}
