/*
 * A composable lambda that draws UpdateScreens.iconRow with the stored title and compact flag,
 * unless the skip test below holds.
 */
package app.wallet.ui3;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ScreenContent implements Function2 {
    public final String title;
    public final boolean compact;

    public ScreenContent(String title, boolean compact) {
        this.title = title;
        this.compact = compact;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        T.o_2 composer = (T.o_2) p1;
        // Only when p2 & 3 equals 2 and composer.B() returns true is the row skipped in favour of
        // composer.R(). For example, p2 = 2 may skip, while p2 = 0 or 3 always draws.
        if ((((Number) p2).intValue() & 3) != 2 || !composer.B()) {
            UpdateScreens.iconRow(0, composer, this.title, this.compact);
        } else {
            composer.R();
        }
        return Unit.INSTANCE;
    }
}
