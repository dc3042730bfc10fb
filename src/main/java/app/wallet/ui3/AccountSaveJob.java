/*
 * Saves a derived account through the view model's store as one coroutine step. g builds a fresh
 * copy bound to the given continuation through l, then runs that copy's body o with w3.z_2.a. o
 * reads the name input and picks the account name. It then hands the wallet's address and keys,
 * the account's mnemonic, index and backedUp flag, and extraInfo to createWallet, and returns
 * whatever createWallet returns.
 */
package app.wallet.ui3;

public final class AccountSaveJob extends C3.j_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final WalletRepository viewModel;
    public final app.crypto.WalletKeys walletInfo;
    public final DerivedChild account;
    public final String extraInfo;
    public final T.Y_2 nameInput;

    public AccountSaveJob(WalletRepository viewModel, app.crypto.WalletKeys walletInfo, DerivedChild account, String extraInfo, T.Y_2 nameInput, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.walletInfo = walletInfo;
        this.account = account;
        this.extraInfo = extraInfo;
        this.nameInput = nameInput;
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        // l takes the continuation first and the scope second, so the two arguments are swapped
        // here to match its parameter order.
        return ((AccountSaveJob) l((kotlin.coroutines.Continuation) continuation, (kotlinx.coroutines.CoroutineScope) scope)).o(w3.z_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation l(kotlin.coroutines.Continuation continuation, Object value) {
        return new AccountSaveJob(this.viewModel, this.walletInfo, this.account, this.extraInfo, this.nameInput, continuation);
    }

    @Override
    public final Object o(Object result) {
        w3.a_2.e(result);
        wallet.storage.WalletStore repository = this.viewModel.store;
        app.crypto.WalletKeys walletInfo = this.walletInfo;
        String walletKey = walletInfo.address;
        // The input's current value goes through S3.o_2.T0 and toString before the blank test, so
        // the name that is tested is also the name that is stored.
        String name = S3.o_2.T0((String) this.nameInput.getValue()).toString();
        boolean blank = S3.o_2.z0(name);
        DerivedChild account = this.account;
        int accountIndex = account.index;
        // A blank name falls back to a numbered default, counted from 1
        String accountName = blank ? w0.c_2.Y("账户 {0}", new Integer(accountIndex + 1)) : name;
        // The raw index is stored, while only the default name adds one; for index 2, a blank name
        // gives the template filled with 3.
        return repository.createWallet(walletKey, walletInfo.publicKey, walletInfo.privateKey, accountName, account.mnemonic, this.extraInfo, new Integer(accountIndex), account.backedUp);
    }
}
