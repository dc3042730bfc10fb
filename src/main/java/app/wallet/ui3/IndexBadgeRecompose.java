/*
 * Redraws ItemScreens.IndexBadge with the count and change flags captured when it was built.
 */
package app.wallet.ui3;

/** Restart lambda of ItemScreens.IndexBadge: recomposes it with the captured arguments. */
public final class IndexBadgeRecompose implements kotlin.jvm.functions.Function2 {
    public final int count;
    public final int changed;

    public IndexBadgeRecompose(int count, int changed, int kind) {
        this.count = count;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Number) changed).intValue();
        // Bit 1 is set on the captured flags before they go through T.b_2.D. The flags passed to
        // invoke do not change what is drawn.
        ItemScreens.IndexBadge(count, (T.o_2) composer, T.b_2.D(this.changed | 1));
        return w3.z_2.a;
    }
}
