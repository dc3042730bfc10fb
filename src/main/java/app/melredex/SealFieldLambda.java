/*
 * Function2 that calls ShareScreens.phoneEntryField again with the captured start, end, style and
 * enabled, using p1 as the composer.
 */
package app.melredex;

import app.share.ShareScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes phoneEntryField with the captured arguments. */
public final class SealFieldLambda implements Function2 {
    public final int start;
    public final int end;
    public final b1.f_2 style;
    public final boolean enabled;
    public final int changed;
    public final int flags;

    /**
     * Arguments map in order: i to start, i2 to end, i3 to changed and i4 to flags.
     */
    public SealFieldLambda(int i, int i2, b1.f_2 style, boolean z, int i3, int i4) {
        this.start = i;
        this.end = i2;
        this.style = style;
        this.enabled = z;
        this.changed = i3;
        this.flags = i4;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        T.o_2 composer = (T.o_2) p1;
        // The changed field, not flags, gets bit 0 set before T.b_2.D, so changed 6 becomes 7.
        // flags passes through unmodified.
        int changedFlags = T.b_2.D(this.changed | 1);
        ShareScreens.phoneEntryField(this.start, this.end, this.style, this.enabled, composer, changedFlags, this.flags);
        return Unit.INSTANCE;
    }
}
