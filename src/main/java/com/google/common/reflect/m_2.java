/*
 * Filters interface types out of a list and ranks the rest by depth through the inherited o_2.b,
 * reporting no parent types, so depth comes only from each type's enclosing-type chain through e.
 */
package com.google.common.reflect;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.c2_2;
import com.google.common.collect.e2_2;

import java.util.Arrays;
import java.util.Objects;

/** Collector that drops interface types before collecting. */
public final class m_2 extends o_2 {
    public final o_2 b;

    public m_2() {
        this.b = o_2.a;
    }

    @Override
    public final ImmutableList b(Iterable types) {
        e2_2 list = ImmutableList.d;
        c2_2.l(4, "initialCapacity");
        Object[] elements = new Object[4];
        int i = 0;
        com.google.common.collect.e_2 iterator = ((ImmutableList) types).A_2(0);
        while (iterator.hasNext()) {
            Object type = iterator.next();
            // Only non-interface types go on to the depth ranking; each survivor is appended,
            // growing the array once its four starting slots fill.
            if (!d(type).isInterface()) {
                Objects.requireNonNull(type);
                int newSize = i + 1;
                if (elements.length < newSize) {
                    elements = Arrays.copyOf(elements, c2_2.x(elements.length, newSize));
                }
                elements[i] = type;
                i = newSize;
            }
        }
        return super.b(ImmutableList.u(i, elements));
    }

    @Override
    public final Iterable c(Object obj) {
        // With no parents, a class whose e returns null gets depth 1 in o_2.a.
        return ImmutableSet.C();
    }

    @Override
    public final Class d(Object obj) {
        return this.b.d(obj);
    }

    @Override
    public final Object e(Object obj) {
        return this.b.e(obj);
    }
}
