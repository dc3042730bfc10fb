package app.melredex;

import app.share.ShareScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes skeletonBlock with the captured arguments. */
public final class SealAnimatedLambda implements Function2 {
    public final f0.r_2 modifier;
    public final float alpha;
    public final long durationMs;
    public final float offset;
    public final boolean enabled;
    public final int flags;
    public final int extraFlags;

    public SealAnimatedLambda(f0.r_2 modifier, float f, long j, float f2, boolean z, int i, int i2) {
        this.modifier = modifier;
        this.alpha = f;
        this.durationMs = j;
        this.offset = f2;
        this.enabled = z;
        this.flags = i;
        this.extraFlags = i2;
    }

    /**
     * p1 must be the composer and p2 is unused. flags gets bit 0 set before T.b_2.D, and
     * extraFlags is forwarded untouched to skeletonBlock.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        T.o_2 composer = (T.o_2) p1;
        int changed = T.b_2.D(this.flags | 1);
        ShareScreens.skeletonBlock(this.modifier, this.alpha, this.durationMs, this.offset, this.enabled, composer, changed, this.extraFlags);
        return Unit.INSTANCE;
    }
}
