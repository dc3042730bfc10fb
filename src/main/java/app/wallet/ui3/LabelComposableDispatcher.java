/*
 * Holds a title, an enabled flag, a changed-flags int and a kind code. When invoked with a
 * composer, it calls one of four label functions chosen by the kind. The second call argument is
 * cast to Integer and unboxed, but its value is never used.
 */
package app.wallet.ui3;

public final class LabelComposableDispatcher implements kotlin.jvm.functions.Function2 {
    public final boolean $enabled;
    public final String $title;
    public final int $$changed;
    public final int $kind;

    /**
     * Both leading parameters are ints, changed first and kind second, so a caller that swaps them
     * still compiles but picks the wrong branch.
     */
    public LabelComposableDispatcher(int changed, int kind, String title, boolean enabled) {
        this.$kind = kind;
        this.$title = title;
        this.$enabled = enabled;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        T.o_2 composer = (T.o_2) obj;
        Integer changedFlags = (Integer) obj2;
        // Kinds 0, 1 and 2 select CaptionText, iconRow and HintText; any other value goes to
        // app.share.B_2.o.
        switch (this.$kind) {
            case 0:
                changedFlags.intValue();
                // Unlike the JSON dispatcher, these targets take the flags first, then the
                // composer, the title and the enabled flag; the flags carry the stored value with
                // bit 1 set.
                AgentKeyUi.CaptionText(T.b_2.D(this.$$changed | 1), composer, this.$title, this.$enabled);
                return w3.z_2.a;
            case 1:
                changedFlags.intValue();
                UpdateScreens.iconRow(T.b_2.D(this.$$changed | 1), composer, this.$title, this.$enabled);
                return w3.z_2.a;
            case 2:
                changedFlags.intValue();
                app.wallet.ui2.CacheUiKt.HintText(T.b_2.D(this.$$changed | 1), composer, this.$title, this.$enabled);
                return w3.z_2.a;
            default:
                changedFlags.intValue();
                app.share.B_2.o(T.b_2.D(this.$$changed | 1), composer, this.$title, this.$enabled);
                return w3.z_2.a;
        }
    }
}
