package common;

import app.melredex.ComposeComponentsKt;
import io.melredex.wallet.R;
import theme.AppIcons;

/** Button icons built once when the class loads: the scan icon of the scan-to-import buttons. */
public abstract class IconSingletons {
    public static final b0.d_2 scanIcon = new b0.d_2(-1543285807, (kotlin.jvm.functions.Function2) (composer, changed) -> {
        T.o_2 c = (T.o_2) composer;
        if ((((Number) changed).intValue() & 3) == 2 && c.B()) {
            c.R();
        } else {
            ComposeComponentsKt.IconImage(R.drawable.ico_scan, null, null, 0L, AppIcons.compact, c, 24624, 4);
        }
        return kotlin.Unit.INSTANCE;
    }, false);
}
