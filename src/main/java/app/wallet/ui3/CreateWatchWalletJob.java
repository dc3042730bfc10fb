/*
 * Saves a watch-only wallet entry for an address and returns the new StoredWallet as the job's
 * result. invoke uses l to build a copy bound to the continuation and runs o on it. o picks the
 * label, creates the wallet stamped with the current time and rewrites the store's wallet list.
 */
package app.wallet.ui3;

import io.melredex.wallet.wallet.StoredWallet;
import java.util.ArrayList;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import wallet.storage.AddressRules;
import wallet.storage.WalletStore;

public final class CreateWatchWalletJob extends C3.j_2 implements Function2<Object, Object, Object> {
    public final WalletRepository $viewModel;
    public final String $address;
    public final String $label;

    public CreateWatchWalletJob(WalletRepository viewModel, String address, String label, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = viewModel;
        this.$address = address;
        this.$label = label;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        CoroutineScope scope = (CoroutineScope) first;
        return ((CreateWatchWalletJob) this.l((Continuation) second, scope)).o(Unit.INSTANCE);
    }

    @Override
    public final Continuation l(Continuation continuation, Object value) {
        String address = this.$address;
        String label = this.$label;
        return new CreateWatchWalletJob(this.$viewModel, address, label, continuation);
    }

    @Override
    public final Object o(Object result) {
        ResultKt.throwOnFailure(result);
        WalletStore store = this.$viewModel.store;
        String label = S3.o_2.T0(this.$label).toString();
        int length = label.length();
        String address = this.$address;
        // When the label is empty after S3.o_2.T0, a default is used instead: "Watch " followed by
        // S3.o_2.Q0 applied to 6 and the address.
        if (length == 0) {
            // Touches AddressRules so it is initialised
            kotlin.text.Regex pattern = AddressRules.PATTERN;
            Intrinsics.checkNotNullParameter(address, "address");
            label = "Watch ".concat(S3.o_2.Q0(6, address));
        }
        store.getClass();
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(label, "label");
        // The second and third fields are empty strings, and the creation time is taken at the
        // moment o runs.
        StoredWallet wallet = new StoredWallet(address, "", "", label, null, System.currentTimeMillis(), null, null, true, false,
                512);
        // Stored wallets with the same address are left out, so the list saved together with the
        // new wallet holds no other entry for this address.
        Iterable existing = store.getWallets();
        ArrayList others = new ArrayList<>();
        for (Object item : existing) {
            if (!Intrinsics.areEqual(((StoredWallet) item).address, address)) {
                others.add(item);
            }
        }
        store.saveWallets(x3.l_2.o0(wallet, others));
        return wallet;
    }
}
