/*
 * Holds an items field that is always Kotlin's empty list. The constructor also needs a storage
 * manager that is an o_2, which it passes to a new f together with a fresh concurrent map.
 */
package app.storage;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.storage.f;
import kotlin.reflect.jvm.internal.impl.storage.o_2;
import kotlin.reflect.jvm.internal.impl.storage.r_2;

import kotlinutil.Intrinsics;

public final class LazyIterableHolder {
    public final Iterable items;

    public LazyIterableHolder(r_2 storageManager) {
        EmptyList emptyList = EmptyList.c_3;
        Intrinsics.checkNotNullParameter(storageManager, "storageManager");
        this.items = emptyList;
        // A storage manager of any other r_2 type fails this cast with a ClassCastException.
        o_2 storage = (o_2) storageManager;
        String name = o_2.d;
        // The arguments are initial capacity 3, load factor 1.0 and concurrency level 2.
        ConcurrentHashMap cache = new ConcurrentHashMap(3, 1.0f, 2);
        new f(storage, cache);
    }
}
