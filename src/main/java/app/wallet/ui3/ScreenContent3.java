/*
 * Captures every argument of WalletUiHelpers.ScrollableContent and replays the call when invoked
 * with a T.o_2, ignoring the second argument. The title, items, subtitle, three callbacks, nested
 * content and modifier go through in constructor order. changed is passed through T.b_2.D after
 * its lowest bit is set.
 */
package app.wallet.ui3;

import java.util.List;
import app.wallet.ui2.WalletUiHelpers;

public final class ScreenContent3 implements kotlin.jvm.functions.Function2 {
    public final String title;
    public final List items;
    public final String subtitle;
    public final kotlin.jvm.functions.Function0 onClick;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final kotlin.jvm.functions.Function1 onDelete;
    public final kotlin.jvm.functions.Function2 content;
    public final f0.r_2 modifier;
    public final int changed;

    public ScreenContent3(String title, List items, String subtitle, kotlin.jvm.functions.Function0 onClick,
                          kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function1 onDelete, kotlin.jvm.functions.Function2 content,
                          f0.r_2 modifier, int changed) {
        this.title = title;
        this.items = items;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.onSelect = onSelect;
        this.onDelete = onDelete;
        this.content = content;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        T.o_2 c = (T.o_2) p1;
        // ORing 1 into changed keeps the lowest bit set whatever the caller stored; for example, 4
        // becomes 5 and 5 stays 5.
        int cf = T.b_2.D(changed | 1);
        kotlin.jvm.functions.Function2 nested = content;
        WalletUiHelpers.ScrollableContent(title, items, subtitle, onClick, onSelect, onDelete, nested,
                          modifier, c, cf);
        return w3.z_2.a;
    }
}
