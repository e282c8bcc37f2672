/*
 * Ranks types by depth in a hierarchy. Subclasses supply a type's class (d), parent types (c) and
 * enclosing type (e); a recurses through parents and the enclosing type, memoizing each depth in
 * the caller's map. b seeds that map from every input type, so it ends up holding every type
 * reached, then sorts all its keys by cached depth with an n_2 comparator.
 */
package com.google.common.reflect;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.c2_2;
import com.google.common.collect.e2_2;
import com.google.common.collect.j5_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public abstract class o_2 {
    public static final l_2 a = new l_2();

    /** Computes and caches the depth of a type: one above the deepest of its parents, interfaces starting one higher. */
    public final int a(Object type, HashMap map) {
        Integer num = (Integer) map.get(type);
        if (num != null) {
            return num.intValue();
        }
        // Example: a class with no parents and a null e gets 0 + 1 = 1, an interface in the same
        // position gets 2, and a class whose parent has depth 2 gets 3.
        int depth = d(type).isInterface() ? 1 : 0;
        Iterator<Object> iterator = c(type).iterator();
        while (iterator.hasNext()) {
            depth = Math.max(depth, a(iterator.next(), map));
        }
        Object enclosingType = e(type);
        if (enclosingType != null) {
            depth = Math.max(depth, a(enclosingType, map));
        }
        int result = depth + 1;
        map.put(type, Integer.valueOf(result));
        return result;
    }

    /** Returns every reached type, sorted by depth. */
    public ImmutableList b(Iterable types) {
        HashMap hashMap = new HashMap();
        com.google.common.collect.e_2 iterator = ((ImmutableList) types).A_2(0);
        while (iterator.hasNext()) {
            a(iterator.next(), hashMap);
        }
        j5_2 ordering = j5_2.b().f();
        n_2 comparator = new n_2(ordering, hashMap);
        Set keys = hashMap.keySet();
        e2_2 list = ImmutableList.d;
        Iterable iterable = keys;
        Collection collection;
        if (iterable instanceof Collection) {
            collection = (Collection) iterable;
        } else {
            Iterator keyIterator = iterable.iterator();
            collection = new ArrayList();
            c2_2.g(collection, keyIterator);
        }
        Object[] sorted = collection.toArray();
        c2_2.j(sorted.length, sorted);
        // Ties keep the HashMap key order, which is unspecified, since this sort is stable.
        Arrays.sort(sorted, comparator);
        return ImmutableList.u(sorted.length, sorted);
    }

    public abstract Object e(Object obj);

    public abstract Class d(Object obj);

    public abstract Iterable c(Object obj);
}
