/*
 * Stores the arguments of one of three composable calls so it can be invoked again with a
 * composer. The constructor used sets variant, and invoke dispatches on it to showQrCode,
 * SymbolIcon or SymbolAvatar. Each call receives the stored changed value with bit 0 set, passed
 * through T.b_2.D.
 */
package s3;

import kotlin.jvm.functions.Function2;

import T.ComposerImpl;

import f0.Modifier;

import app.wallet.ui3.WalletScreens2;
import app.melredex.ComposeComponentsKt;
import app.melredex.TokenIcons;

import kotlin.Unit;

public final class RecomposeLambda implements Function2 {
    public final int variant;
    public final Object value;
    public final String text;
    public final Modifier modifier;
    public final float size;
    public final int changed;

    /**
     * An Integer value selects variant 2, the SymbolAvatar call.
     */
    public RecomposeLambda(Integer value, String text, Modifier modifier, float size, int changed) {
        this.variant = 2;
        this.value = value;
        this.text = text;
        this.modifier = modifier;
        this.size = size;
        this.changed = changed;
    }

    /**
     * This constructor and the next differ only in the order of size and modifier; this order
     * selects variant 1 (SymbolIcon), and the other selects variant 0 (showQrCode).
     */
    public RecomposeLambda(String text, String value, float size, Modifier modifier, int changed) {
        this.variant = 1;
        this.text = text;
        this.value = value;
        this.size = size;
        this.modifier = modifier;
        this.changed = changed;
    }

    public RecomposeLambda(String text, String value, Modifier modifier, float size, int changed) {
        this.variant = 0;
        this.text = text;
        this.value = value;
        this.modifier = modifier;
        this.size = size;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        T.o_2 composer = (T.o_2) obj;
        ((Number) obj2).intValue();
        switch (this.variant) {
            case 0:
                Modifier modifier = this.modifier;
                float size = this.size;
                // modifier is cast to UiModifier here and to f0.r_2 in the next case, so an
                // instance built with another Modifier type throws ClassCastException when
                // invoked.
                WalletScreens2.showQrCode(size, T.b_2.D(this.changed | 1), composer, (app.modifier.UiModifier) modifier, this.text, (String) this.value);
                return Unit.INSTANCE;
            case 1:
                TokenIcons.SymbolIcon(this.size, T.b_2.D(this.changed | 1), composer, (f0.r_2) this.modifier, this.text, (String) this.value);
                return Unit.INSTANCE;
            // Variant 2 is the only other value the constructors set; it arrives here, and value
            // is cast to Integer.
            default:
                ComposeComponentsKt.SymbolAvatar((Integer) this.value, this.text, this.modifier, this.size, composer, T.b_2.D(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
