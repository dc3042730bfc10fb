/*
 * Function2 that calls ShareScreens.phoneField again with the captured start, style, enabled and
 * readOnly. It takes the composer from p1 and ignores p2.
 */
package app.melredex;

import app.share.ShareScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes phoneField with the captured arguments. */
public final class SealFieldLambdaAlt implements Function2 {
    public final int start;
    public final b1.f_2 style;
    public final boolean enabled;
    public final boolean readOnly;
    public final int changed;
    public final int flags;

    public SealFieldLambdaAlt(int i, b1.f_2 style, boolean z, boolean z2, int i2, int i3) {
        this.start = i;
        this.style = style;
        this.enabled = z;
        this.readOnly = z2;
        this.changed = i2;
        this.flags = i3;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        T.o_2 composer = (T.o_2) p1;
        // Only changed is ORed with 1 before T.b_2.D, so changed 0 becomes 1. flags is handed to
        // phoneField as it is.
        int changedFlags = T.b_2.D(this.changed | 1);
        ShareScreens.phoneField(this.start, this.style, this.enabled, this.readOnly, composer, changedFlags, this.flags);
        return Unit.INSTANCE;
    }
}
