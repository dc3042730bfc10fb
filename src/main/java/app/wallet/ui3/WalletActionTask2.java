/*
 * Click handler that passes every value it captured to the token-scope switch. The constructor
 * copies its arguments into fields in order, and invoke forwards them to
 * TokenLimitScreens.switchTokenScope in that same order, so the two must be kept in step when a
 * parameter is added.
 */
package app.wallet.ui3;

import base.Unit;
import kotlin.jvm.functions.Function0;
import runtime.MutableStateHolder;
import kotlinx.coroutines.CoroutineScope;
import app.melredex.SealToastState;

// Mode 0 changes the token mode with the flag set, any other mode with it cleared.
public final class WalletActionTask2 implements Function0 {
    public final int mode;
    public final CoroutineScope wallet;
    public final MutableStateHolder pinState;
    public final MutableStateHolder navigator;
    public final MutableStateHolder contentState;
    public final String address;
    public final boolean isMainNet;
    public final MutableStateHolder balanceState;
    public final MutableStateHolder apiState;
    public final MutableStateHolder walletState;
    public final InputHolder owner;
    public final SealToastState navController;
    public final WalletRepository api;
    public final String name;
    public final MutableStateHolder lockState;
    public final MutableStateHolder saveState;
    public final MutableStateHolder networkState;

    /**
     * createNewWalletFragment is stored as contentState, and the trailing int becomes mode.
     */
    public WalletActionTask2(CoroutineScope wallet, MutableStateHolder pinState, MutableStateHolder navigator, MutableStateHolder createNewWalletFragment, String address, boolean isMainNet, MutableStateHolder balanceState, MutableStateHolder apiState, MutableStateHolder walletState, InputHolder owner, SealToastState navController, WalletRepository api, String name, MutableStateHolder lockState, MutableStateHolder saveState, MutableStateHolder networkState, int i) {
        this.mode = i;
        this.wallet = wallet;
        this.pinState = pinState;
        this.navigator = navigator;
        this.contentState = createNewWalletFragment;
        this.address = address;
        this.isMainNet = isMainNet;
        this.balanceState = balanceState;
        this.apiState = apiState;
        this.walletState = walletState;
        this.owner = owner;
        this.navController = navController;
        this.api = api;
        this.name = name;
        this.lockState = lockState;
        this.saveState = saveState;
        this.networkState = networkState;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                TokenLimitScreens.switchTokenScope(wallet, pinState, navigator, contentState, address, isMainNet, balanceState, apiState, walletState, owner, navController, api, name, lockState, saveState, networkState, true);
                // Unit is returned only to satisfy Function0's Object result.
                return Unit.INSTANCE;
            default:
                // Reached for every mode other than 0, including negative values.
                TokenLimitScreens.switchTokenScope(wallet, pinState, navigator, contentState, address, isMainNet, balanceState, apiState, walletState, owner, navController, api, name, lockState, saveState, networkState, false);
                return Unit.INSTANCE;
        }
    }
}
