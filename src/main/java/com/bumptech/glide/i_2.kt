/*
 * Each constructor fills the shared fields c, d, e and f in its own way, and each method depends
 * on one of those layouts. b and a expect the DiskCache form, where f is the cache, d the entry
 * and e the per-value written flags. get expects the owner, list and helper form: it builds its
 * value through app.internal.h_2.b and uses c as a guard against re-entry. The MetadataStore form
 * uses c to keep the large flag.
 */
package com.bumptech.glide

import androidx.tracing.Trace
import collections.BoundedMap
import com.bumptech.glide.load.engine.t_2
import disk.CacheEntry
import disk.DiskCache
import metadata.MetadataStore
import providers.ValueSource
import requests.Callback
import requests.Trackable
import requests.Tracker
import app.update.AppContextHelper
import java.io.File
import java.io.IOException
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference

class i_2 : ValueSource, Trackable {
    @JvmField
    var c: Boolean = false
    @JvmField
    val d: Any?
    @JvmField
    val e: Any?
    @JvmField
    val f: Any?

    constructor(e: t_2, d: Callback) {
        f = Tracker(this)
        this.e = e
        this.d = d
    }

    constructor(owner: b_2, list: List<*>, helper: AppContextHelper) {
        this.d = owner
        this.e = list
        this.f = helper
    }

    constructor(store: MetadataStore, large: Boolean) {
        this.f = store
        this.e = AtomicReference<Any?>(null)
        this.c = large
        // large sets the capacity: true gives 8192 and false gives 1024. The reference starts
        // unmarked.
        val initialArraySize = BoundedMap(if (large) 8192 else 1024)
        this.d = AtomicMarkableReference<Any?>(initialArraySize, false)
    }

    constructor(d: DiskCache, d1: CacheEntry) {
        this.f = d
        this.d = d1
        val i = d.valueCount
        // A readable entry gets no flags, so e is null. Otherwise e holds one flag per value; for
        // example, valueCount 2 gives [false, false].
        this.e = if (d1.readable) null else BooleanArray(i)
    }

    fun b(): File {
        synchronized(this.f as DiskCache) {
            val d = this.d as CacheEntry
            // Only the editor registered on the entry may get its file. Any other i_2 gets an
            // IllegalStateException.
            if (d.editor !== this) {
                throw IllegalStateException()
            } else {
                // For an entry that is not yet readable, this records that value 0 has been handed
                // out for writing.
                if (!d.readable) {
                    (this.e as BooleanArray)[0] = true
                }
                val file = d.files[0]
                (this.f as DiskCache).directory.mkdirs()
                return file
            }
        }
    }

    @Throws(IOException::class)
    fun a() {
        // Ends this edit through DiskCache.finishEdit with false. This works only on an instance
        // built with the DiskCache constructor.
        DiskCache.finishEdit(f as DiskCache?, this, false)
    }

    override fun get(): Any? {
        // c is true while a get is running, so a nested get throws instead of recursing.
        if (c) {
            throw IllegalStateException("Recursive Registry initialization! In your AppGlideModule and LibraryGlideModules, Make sure you're using the provided Registry rather calling glide.getRegistry()!")
        } else {
            Trace.beginSection("Glide registry")
            c = true
            try {
                return app.internal.h_2.b(
                    d as b_2,
                    e as List<*>,
                    f as AppContextHelper
                )
            } finally {
                // This runs in finally, so c is cleared and the trace section is closed even when
                // h_2.b throws.
                c = false
                Trace.endSection()
            }
        }
    }
}
