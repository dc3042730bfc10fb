/*
 * Orders three record types by the kind given at construction, all through compareNullable. Kind 0
 * compares FeeEstimate by value rank, and kind 1 compares Contact by createdAt. Any other kind
 * compares StoredWallet by derivation index.
 */
package haze;

import io.melredex.wallet.wallet.Contact;
import io.melredex.wallet.wallet.StoredWallet;

import app.wallet.ui3.DappBrowserKt;

import java.util.Comparator;

public final class SortComparator implements Comparator {
    public final int kind ;
    public SortComparator(int kind) {
        this.kind = kind;
    }
    private int compare(FeeEstimate a, FeeEstimate b) {
        return DappBrowserKt.compareNullable(a.value.rank(), b.value.rank());
    }
    private int compare2(Contact a, Contact b) {
        // Arguments are swapped, reversing compareNullable's order for createdAt.
        return DappBrowserKt.compareNullable(b.createdAt, a.createdAt);
    }
    private int compare3(StoredWallet a, StoredWallet b) {
        Integer a1 = a.derivationIndex;
        // A missing index counts as 0, so null and 0 compare equal.
        if(a1 == null) {
            a1 = 0;
        }
        Integer a2 = b.derivationIndex;
        if(a2 ==  null){
            a2 = 0;
        }
        return DappBrowserKt.compareNullable(a1, a2);
    }

    @Override
    public int compare(Object o, Object o2) {
        switch(kind) {
            case 0:
                return compare((FeeEstimate)o, (FeeEstimate)o2);
            case 1:
                return compare2((Contact)o, (Contact)o2);
            default:
                return compare3((StoredWallet)o, (StoredWallet)o2);
        }

    }
}
