package app.wallet.ui3;

import android.content.Context;

import app.melredex.ComposeComponentsKt;
import app.melredex.SealToastState;

/** The account line of the payment sheet. */
public final class AccountRowKt {
    private AccountRowKt() {
    }

    /**
     * The account's label over its compacted address; a click copies the full address and the
     * toast confirms it. With no address there is nothing to copy, so the row is not clickable.
     */
    public static final void AccountRow(String label, String address, Context context, SealToastState toast, Object modifier, boolean compact, T.o_2 composer, int changed, int defaults) {
        String shown = address.length() > 0 ? AddressFormatter.compactAddress(address) : "";
        kotlin.jvm.functions.Function0 onClick = address.length() > 0 ? new DialogAction(context, address, toast, 0) : null;
        ComposeComponentsKt.settingsItem(null, label, shown, onClick, null, composer, 0, 0);
    }
}
