/*
 * Replays the status text composable using the title, enabled flag and index captured at
 * construction. The composer comes in as the first invoke argument, and the second argument is
 * never read.
 */
package app.wallet.ui3;

import base.Unit;
import kotlin.jvm.functions.Function2;
import app.wallet.operation.ComposeUtils;
import runtime.Composer;
import app.share.ShareScreens;

public final class ContentInvoker implements Function2 {
    public final String title;
    public final boolean enabled;
    public final int flags;
    public final int index;

    public ContentInvoker(int flags, int index, String title, boolean enabled) {
        this.title = title;
        this.enabled = enabled;
        this.flags = flags;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        String title = this.title;
        boolean enabled = this.enabled;
        int flags = this.flags;
        // Bit 1 is forced on before ComposeUtils.updateChangedFlags adjusts the stored flags, so
        // stored flags of 0 reach the call as 1.
        int changedFlags = ComposeUtils.updateChangedFlags(flags | 1);
        int index = this.index;
        ShareScreens.statusText(title, enabled, composer, changedFlags, index);
        return Unit.INSTANCE;
    }
}
