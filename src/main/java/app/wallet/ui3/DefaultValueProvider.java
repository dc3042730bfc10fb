/*
 * Returns a default value chosen by kind through a Function0, with most kinds wrapping a starting
 * value through T.b_2.v.
 */
package app.wallet.ui3;

import app.wallet.components.Components;
import theme.ThemeLocals;
import app.util2.CommonUtils;

public final class DefaultValueProvider implements kotlin.jvm.functions.Function0 {
    public final int kind;

    public DefaultValueProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Kinds 0, 6, 9, 10, 13, 17 and 19 wrap false; 7 wraps true; 2 and 3 wrap int 0; 12 wraps
        // long 0; 4, 5, 15 and 16 wrap an empty string; 11 wraps "bundle"; 8 and 14 wrap null.
        switch (this.kind) {
            case 0:
                return T.b_2.v(Boolean.FALSE);
            case 1:
                return unit;
            case 2:
                return T.b_2.v(0);
            case 3:
                return T.b_2.v(0);
            case 4:
                return T.b_2.v("");
            case 5:
                return T.b_2.v("");
            case 6:
                return T.b_2.v(Boolean.FALSE);
            case 7:
                return T.b_2.v(Boolean.TRUE);
            case 8:
                return T.b_2.v(null);
            case 9:
                return T.b_2.v(Boolean.FALSE);
            case 10:
                return T.b_2.v(Boolean.FALSE);
            case 11:
                return T.b_2.v("bundle");
            case 12:
                return T.b_2.v(0L);
            case 13:
                return T.b_2.v(Boolean.FALSE);
            case 14:
                return T.b_2.v(null);
            case 15:
                return T.b_2.v("");
            case 16:
                return T.b_2.v("");
            case 17:
                return T.b_2.v(Boolean.FALSE);
            case 18:
                {
                    // Returns an unwrapped null, unlike kinds 8 and 14, which wrap null.
                    T.A_2 local = WalletCopier.localCopier;
                    return null;
                }
            case 19:
                return T.b_2.v(Boolean.FALSE);
            case 20:
                // Kinds 20 and 21 each build a new b1.f_2 on every call, from 92 and 96.
                return new b1.f_2(92);
            case 21:
                return new b1.f_2(96);
            case 22:
                {
                    T.A_2 local = Components.LocalTopInset;
                    return unit;
                }
            case 23:
                // Kind 23 never returns: it throws with a localized message saying the toast host
                // is not mounted.
                throw new IllegalStateException(CommonUtils.localizeText("ToastHost 未挂载：请确认在 PimuApp 内提供 LocalToast")
                        .toString());
            default:
                {
                    T.A_2 local = ThemeLocals.LocalThemeFlag;
                    return Boolean.FALSE;
                }
        }
    }
}
