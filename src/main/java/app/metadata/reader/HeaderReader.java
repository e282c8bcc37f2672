/*
 * Fills a ClassHeaderData from annotation arguments handed in one at a time, with the kind field
 * choosing which argument names count. Kind 0 reads k, mv, xs, xi and pn as values, and d1 and d2
 * as arrays. Kind 1 reads only the b array, and any other kind reads version and
 * multifileClassName as values, and data, filePartClassNames and strings as arrays. Scalar values
 * go straight into the header through e, while f passes this reader and a number to a collector
 * for each recognised array. Unrecognised names are ignored.
 */
package app.metadata.reader;

import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader$Kind;
import kotlin.reflect.jvm.internal.impl.load.kotlin.x_2;
import kotlin.reflect.jvm.internal.impl.load.kotlin.y_2;
import kotlin.reflect.jvm.internal.impl.name.g_2;
import kotlin.reflect.jvm.internal.impl.resolve.constants.f;

public final class HeaderReader implements x_2 {
    public final ClassHeaderData header;
    public int kind;

    public HeaderReader(ClassHeaderData header, int kind) {
        this.kind = kind;
        this.header = header;
    }

    // Any kind other than 1 or 2 is read as 0
    public HeaderReader(ClassHeaderData header, int kind, int ignored) {
        // HeaderReader(h, 7, x) therefore behaves as HeaderReader(h, 0), and the third argument is
        // never read.
        this(header, kind == 1 ? 1 : kind == 2 ? 2 : 0);
    }

    @Override
    public void a() {
    }

    @Override
    public void d(g_2 name, f value) {
    }

    @Override
    public void c(g_2 name, kotlin.reflect.jvm.internal.impl.name.b_2 enumClassId, g_2 enumEntryName) {
    }

    // Stores header values by argument name
    @Override
    public void e(Object value, g_2 name) {
        switch (kind) {
            default -> {
                String string = name.b();
                if ("version".equals(string)) {
                    if (value instanceof int[]) header.version = (int[]) value;
                } else if ("multifileClassName".equals(string)) {
                    // A non-String value here clears extraString to null. This differs from xs
                    // below, where an empty string leaves the earlier value in place.
                    header.extraString = value instanceof String ? (String) value : null;
                }
            }

            case 0 -> {
                String string = name.b();
                if ("k".equals(string)) {
                    if (value instanceof Integer) {
                        int kind = (Integer) value;
                        KotlinClassHeader$Kind fromId = (KotlinClassHeader$Kind) KotlinClassHeader$Kind.d.get(kind);
                        // A lookup that returns null stores UNKNOWN, so this branch never leaves
                        // header.kind null.
                        header.kind = fromId == null ? KotlinClassHeader$Kind.UNKNOWN : fromId;
                    }
                } else if ("mv".equals(string)) {
                    if (value instanceof int[]) header.version = (int[]) value;
                } else if ("xs".equals(string)) {
                    if (value instanceof String) {
                        String xs = (String) value;
                        if (!xs.isEmpty()) header.extraString = xs;
                    }
                } else if ("xi".equals(string)) {
                    if (value instanceof Integer) header.extraInt = (Integer) value;
                } else if ("pn".equals(string)) {
                    if (value instanceof String) {
                        String pn = (String) value;
                        if (!pn.isEmpty()) header.packageName = pn;
                    }
                }
            }

            // Kind 1 stores no scalar values.
            case 1 -> {
            }
        }
    }

    @Override
    public y_2 f(g_2 name) {
        switch (kind) {
            default -> {
                String values = name.b();
                // data and filePartClassNames both get a DataArrayCollector built with 0.
                if ("data".equals(values) || "filePartClassNames".equals(values))
                    return new DataArrayCollector(this, 0);
                else if ("strings".equals(values)) return new DataArrayCollector(this, 1);
            }

            case 1 -> {
                String values = name.b();
                if ("b".equals(values)) return new MetadataArrayCollector(this, 2);
            }

            case 0 -> {
                String values = name.b();
                if ("d1".equals(values)) return new MetadataArrayCollector(this, 0);
                else if ("d2".equals(values)) return new MetadataArrayCollector(this, 1);
            }
        }
        // Reached when the selected branch matches no name, so that array argument is not
        // collected.
        return null;
    }

    @Override
    public x_2 b(kotlin.reflect.jvm.internal.impl.name.b_2 classId, g_2 name) {
        // Every kind returns null here.
        switch (kind) {
            default -> {
                return null;
            }

            case 1 -> {
                return null;
            }

            case 0 -> {
                return null;
            }
		}
    }
}
