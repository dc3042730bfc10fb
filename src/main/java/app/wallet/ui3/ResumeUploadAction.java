/*
 * Adapter taking a composer and an int that redraws one upload session row. It forwards the
 * captured session, both lists, the three flags and the dismiss callback to
 * UploadScreens.SessionRow. The int argument is unboxed and ignored; the stored flags value, with
 * its lowest bit set, is what reaches SessionRow through T.b_2.D.
 */
package app.wallet.ui3;

import io.melredex.wallet.data.UploadSession;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ResumeUploadAction implements Function2 {
    public final UploadSession session;
    public final List wallets;
    public final List items;
    public final boolean isRetry;
    public final boolean isPaused;
    public final boolean isCancelled;
    public final Function0 onDismiss;
    public final int flags;

    public ResumeUploadAction(UploadSession session, List wallets, List items, boolean isRetry, boolean isPaused, boolean isCancelled, Function0 onDismiss, int flags) {
        this.session = session;
        this.wallets = wallets;
        this.items = items;
        this.isRetry = isRetry;
        this.isPaused = isPaused;
        this.isCancelled = isCancelled;
        this.onDismiss = onDismiss;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ((Integer) p2).intValue();
        // flags | 1 forces the lowest bit on, so stored flags 6 become 7 and 7 stays 7.
        UploadScreens.SessionRow(this.session, this.wallets, this.items, this.isRetry, this.isPaused, this.isCancelled, this.onDismiss, (T.o_2) p1, T.b_2.D(this.flags | 1));
        return Unit.INSTANCE;
    }
}
