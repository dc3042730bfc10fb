/*
 * Composable lambda that draws one row and picks the target by kind: 0 calls CacheUiKt.infoRow,
 * and any other value calls WalletScreens.TopBarTitle, each with the stored title, subtitle and
 * click handler.
 */
package app.wallet.ui3;

import app.wallet.ui2.CacheUiKt;
import app.wallet.ui2.WalletScreens;

public final class ActionRowRenderer implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final String title;
    public final String subtitle;
    public final kotlin.jvm.functions.Function1 onClick;
    public final int flags;

    public ActionRowRenderer(String title, String subtitle, kotlin.jvm.functions.Function1 actionHandler, int changedFlags, int kind) {
        this.kind = kind;
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = actionHandler;
        this.flags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object i) {
        // The second invoke argument is never read, so only the composer and the stored fields
        // reach the row. Both branches set the lowest bit of flags before passing it through
        // T.b_2.D.
        switch (kind) {
            case 0: {
                int changedFlags = T.b_2.D(flags | 1);
                CacheUiKt.infoRow(title, subtitle, onClick, (T.o_2) composer, changedFlags);
                return w3.z_2.a;
            }
            default: {
                int changedFlags = T.b_2.D(flags | 1);
                WalletScreens.TopBarTitle(title, subtitle, onClick, (T.o_2) composer, changedFlags);
                return w3.z_2.a;
            }
        }
    }
}
