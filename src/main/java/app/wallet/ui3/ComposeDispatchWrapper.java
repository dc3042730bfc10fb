/*
 * Holds the arguments for a deferred panel call: invoke casts its first argument to T.o_2 and, by
 * kind, calls AgentKeyUi.ExecutionsPanel for 0 or DappBrowserKt.BrowserPanel for any other value,
 * passing flag, changed ORed with 1 through T.b_2.D, and defaultFlags.
 */
package app.wallet.ui3;

public final class ComposeDispatchWrapper implements kotlin.jvm.functions.Function2 {
    public final int kind;

    public final boolean flag;

    public final int changed;

    public final int defaultFlags;

    /**
     * The argument order differs from the field order: kind comes third.
     */
    public ComposeDispatchWrapper(int changed, int defaultFlags, int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        T.o_2 c = (T.o_2) p1;
        switch (kind) {
            case 0: {
                int cf = T.b_2.D(changed | 1);
                AgentKeyUi.ExecutionsPanel(flag, c, cf, defaultFlags);
                return w3.z_2.a;
            }
            default: {
                int cf = T.b_2.D(changed | 1);
                DappBrowserKt.BrowserPanel(flag, c, cf, defaultFlags);
                return w3.z_2.a;
            }
        }
    }
}
