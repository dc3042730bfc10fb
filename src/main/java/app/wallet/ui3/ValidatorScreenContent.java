/*
 * Redraw lambda that calls CacheUiKt.IndexedOption again with the arguments saved at construction.
 * Before the call, bit 1 is set in the saved changed flags and the result is passed through
 * T.b_2.D; defaultFlags is passed unchanged.
 */
package app.wallet.ui3;

import app.wallet.ui2.CacheUiKt;

/**
 * 重组时以保存的参数重新调用 {@link CacheUiKt#IndexedOption}。
 */
public final class ValidatorScreenContent implements kotlin.jvm.functions.Function2 {
    public final String title;
    public final kotlin.jvm.functions.Function0 onClick;
    public final f0.r_2 modifier;
    public final int index;
    public final boolean enabled;
    public final int changedFlags;
    public final int defaultFlags;

    public ValidatorScreenContent(int index, String title, f0.r_2 modifier, boolean enabled, kotlin.jvm.functions.Function0 onClick,
            int changedFlags, int defaultFlags) {
        this.index = index;
        this.title = title;
        this.modifier = modifier;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        T.o_2 composer = (T.o_2) obj;
        int changed = T.b_2.D(this.changedFlags | 1);
        CacheUiKt.IndexedOption(this.index, this.title, this.modifier, this.enabled, this.onClick, composer, changed,
                this.defaultFlags);
        return w3.z_2.a;
    }
}
