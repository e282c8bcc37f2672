/*
 * Implements l_2 by turning the type fixed at construction into a call to one of several static
 * factory methods, each returning an h_2 array. Type values 0 through 13 each select a different
 * static method. Any other value, including negatives, falls through to l_2.b(). The type cannot
 * change after construction, so the same factory always picks the same branch.
 */
package app.extractors;

import com.applovin.exoplayer2.e.b.b_2;
import com.applovin.exoplayer2.e.e.d_2;
import com.applovin.exoplayer2.e.g.e_2;
import com.applovin.exoplayer2.e.g.g_2;
import com.applovin.exoplayer2.e.h.c;
import com.applovin.exoplayer2.e.h_2;
import com.applovin.exoplayer2.e.i.ac;
import com.applovin.exoplayer2.e.i.w_2;
import com.applovin.exoplayer2.e.l_2;

public final class ExtractorFactory implements l_2 {
    public final int type;

    public ExtractorFactory(int type) {
        this.type = type;
    }

    @Override
    public final h_2[] createExtractors() {
        int i = this.type;
        switch (i) {
            case 0:
                return com.applovin.exoplayer2.e.a.a.e();
            case 1:
                return b_2.d();
            case 2:
                return com.applovin.exoplayer2.e.c.b_2.e();
            case 3:
                return d_2.i();
            case 4:
                return com.applovin.exoplayer2.e.f.d_2.e();
            case 5:
                return e_2.e();
            case 6:
                return g_2.g();
            case 7:
                return c.b();
            case 8:
                return com.applovin.exoplayer2.e.i.a.b();
            case 9:
                return ac.e();
            case 10:
                return com.applovin.exoplayer2.e.i.c.b();
            case 11:
                return com.applovin.exoplayer2.e.i.e_2.b();
            case 12:
                return w_2.b();
            case 13:
                return com.applovin.exoplayer2.e.j.a.d();
            // Out-of-range types do not throw here. They fall back to the static method on the
            // implemented interface.
            default:
                return l_2.b();
        }
    }
}
