/*
 * Bundles one click action for wallet and market screens. A constructor captures the screen's
 * state holders and services into untyped fields and sets kind, and invoke switches on kind to run
 * the action. Kind 0 submits a market transaction, kinds 1 and 2 submit a token address, kind 3
 * starts a wallet setup, and the default branch starts wallet removal. Kinds 0 and 3 check busy
 * first and set it to true before handing the work to V3.B_2.x, so a repeated invoke sees it
 * already true. Each branch casts fields back to the types its constructor stored.
 */
package app.wallet.ui;

import app.melredex.SealToastState;
import app.market2.MarketTradePreview;
import app.upload2.AgentTokenPolicy;
import app.upload2.CollectionFile;
import app.upload2.HeldToken;
import app.util2.CommonUtils;
import app.wallet.ui3.WalletScreens2;
import app.wallet.ui3.InputHolder;
import app.wallet.ui3.RemoveWalletCoroutineKt;
import app.wallet.ui3.TokenLimitScreens;
import app.wallet.ui3.WalletRepository;
import app.wallet.ui3.WalletSetupJob;
import io.melredex.wallet.market.api.MarketRowDto;
import io.melredex.wallet.wallet.StoredWallet;

public final class OrderActionCommand implements kotlin.jvm.functions.Function0 {
    public final int kind;
    /**
     * The Object fields hold different types per kind: wallet, for example, is a StoredWallet for
     * kind 0, an InputHolder for kinds 3 and 4, and a T.Y_2 for kinds built by the general
     * constructor.
     */
    public final Object input;
    /**
     * For kinds 0 and 3 this holds a Boolean; kinds 1 and 2 write a token String into it instead.
     */
    public final T.Y_2 busy;
    public final Object text;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final T.Y_2 flagA;
    public final T.Y_2 flagB;
    public final T.Y_2 flagC;
    public final T.Y_2 flagD;
    public final Object wallet;
    public final Object cancelTarget;
    public final Object form;
    public final Object callback;
    public final Object client;

    /**
     * General constructor: kind is passed in, and every field except scope and the String text is
     * a T.Y_2. Kinds 1 and 2 use it, with input being an AgentTokenPolicy or a HeldToken.
     */
    public OrderActionCommand(Object input, T.Y_2 busy, String text, kotlinx.coroutines.CoroutineScope scope, T.Y_2 flagA, T.Y_2 flagB,
            T.Y_2 flagC, T.Y_2 flagD, T.Y_2 wallet, T.Y_2 cancelTarget, T.Y_2 form, T.Y_2 callback, T.Y_2 client,
            int kind) {
        this.kind = kind;
        this.input = input;
        this.busy = busy;
        this.text = text;
        this.scope = scope;
        this.flagA = flagA;
        this.flagB = flagB;
        this.flagC = flagC;
        this.flagD = flagD;
        this.wallet = wallet;
        this.cancelTarget = cancelTarget;
        this.form = form;
        this.callback = callback;
        this.client = client;
    }

    /**
     * Sets kind to 4, handled by the default branch, which expects client to be a WalletRepository
     * and cancelTarget, form and callback to be a CollectionFile, a d0.r_2 and a T.Y_2.
     */
    public OrderActionCommand(WalletRepository client, kotlinx.coroutines.CoroutineScope scope, InputHolder wallet, SealToastState input,
            T.Y_2 busy, T.Y_2 flagA, String text, CollectionFile cancelTarget, d0.r_2 form, T.Y_2 flagB,
            T.Y_2 flagC, T.Y_2 flagD, T.Y_2 callback) {
        kind = 4;
        this.client = client;
        this.scope = scope;
        this.wallet = wallet;
        this.input = input;
        this.busy = busy;
        this.flagA = flagA;
        this.text = text;
        this.cancelTarget = cancelTarget;
        this.form = form;
        this.flagB = flagB;
        this.flagC = flagC;
        this.flagD = flagD;
        this.callback = callback;
    }

    /**
     * Kind 3: here text, cancelTarget and form are T.Y_2 values, and callback is a kotlin.jvm.functions.Function0.
     */
    public OrderActionCommand(WalletRepository client, SealToastState input, kotlinx.coroutines.CoroutineScope scope, T.Y_2 busy,
            T.Y_2 flagA, T.Y_2 flagB, T.Y_2 flagC, T.Y_2 flagD, InputHolder wallet, kotlin.jvm.functions.Function0 callback, T.Y_2 text,
            T.Y_2 cancelTarget, T.Y_2 form) {
        kind = 3;
        this.client = client;
        this.input = input;
        this.scope = scope;
        this.busy = busy;
        this.flagA = flagA;
        this.flagB = flagB;
        this.flagC = flagC;
        this.flagD = flagD;
        this.wallet = wallet;
        this.callback = callback;
        this.text = text;
        this.cancelTarget = cancelTarget;
        this.form = form;
    }

    /**
     * Sets kind to 0; the wallet, text, listing, preview and Function0 callback stored here are
     * all handed on to TransactionSubmitter.
     */
    public OrderActionCommand(SealToastState input, kotlinx.coroutines.CoroutineScope scope, T.Y_2 busy, StoredWallet wallet, String text,
            MarketRowDto cancelTarget, MarketTradePreview form, kotlin.jvm.functions.Function0 callback, T.Y_2 flagA, T.Y_2 flagB,
            WalletRepository client, T.Y_2 flagC, T.Y_2 flagD) {
        kind = 0;
        this.input = input;
        this.scope = scope;
        this.busy = busy;
        this.wallet = wallet;
        this.text = text;
        this.cancelTarget = cancelTarget;
        this.form = form;
        this.callback = callback;
        this.flagA = flagA;
        this.flagB = flagB;
        this.client = client;
        this.flagC = flagC;
        this.flagD = flagD;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (kind) {
            case 0: {
                SealToastState seal = (SealToastState) input;
                // If busy is already true, only the toast with the fixed message is shown and
                // nothing is submitted.
                if ((Boolean) busy.getValue()) {
                    SealToastState.show(seal, CommonUtils.localizeText("\u6b63\u5728\u5904\u7406"), false, false, null,
                            null, 30);
                } else {
                    // Set before the work is handed off, so an invoke made before busy is cleared
                    // takes the toast branch instead of submitting twice; busy is also passed as
                    // the last argument to TransactionSubmitter.
                    busy.setValue(Boolean.TRUE);
                    // The lambda ignores its first argument and uses the second as the
                    // continuation for TransactionSubmitter.submit; each run builds a new
                    // submitter from the captured fields.
                    V3.B_2.x(scope, null, null, (kotlin.jvm.functions.Function2) (s, c) -> new TransactionSubmitter((StoredWallet) wallet, (String) text,
                            (MarketRowDto) cancelTarget, (MarketTradePreview) form, (kotlin.jvm.functions.Function0) callback, seal, flagA,
                            flagB, (WalletRepository) client, flagC, flagD, busy).submit((kotlin.coroutines.Continuation) c), 3);
                }
                return unit;
            }
            case 1: {
                // The token read here replaces busy's value, and busy then goes into
                // submitTokenAddress as its fourth argument, so the call sees the token rather
                // than a Boolean.
                String token = ((AgentTokenPolicy) input).token;
                kotlin.text.Regex addressRegex = TokenLimitScreens.addressRegex;
                busy.setValue(token);
                TokenLimitScreens.submitTokenAddress((String) text, scope, flagA, busy, flagB, flagC, flagD,
                        (T.Y_2) wallet, (T.Y_2) cancelTarget, (T.Y_2) form, (T.Y_2) callback, (T.Y_2) client);
                return unit;
            }
            case 2: {
                // Identical to kind 1 except that the token comes from a HeldToken.
                String token = ((HeldToken) input).token;
                kotlin.text.Regex addressRegex = TokenLimitScreens.addressRegex;
                busy.setValue(token);
                TokenLimitScreens.submitTokenAddress((String) text, scope, flagA, busy, flagB, flagC, flagD,
                        (T.Y_2) wallet, (T.Y_2) cancelTarget, (T.Y_2) form, (T.Y_2) callback, (T.Y_2) client);
                return unit;
            }
            case 3: {
                // Nothing happens when busy is true, when no wallet is current, or when
                // app.wallet.ui2.C_2.n returns false for the wallet and input.
                if (!(Boolean) busy.getValue()) {
                    WalletRepository walletrepository = (WalletRepository) client;
                    StoredWallet value = (StoredWallet) walletrepository.state.currentWallet.getValue();
                    if (value != null && app.wallet.ui2.C_2.n(value, (SealToastState) input)) {
                        // These resets run before the job is built, so WalletSetupJob receives
                        // flagB already set to create, flagC and flagD empty and busy true.
                        flagA.setValue(Boolean.FALSE);
                        busy.setValue(Boolean.TRUE);
                        flagB.setValue("create");
                        flagC.setValue("");
                        flagD.setValue("");
                        // value is captured once, so the job works on the wallet that was current
                        // when invoke ran, even if currentWallet changes later.
                        V3.B_2.x(scope, null, null, (kotlin.jvm.functions.Function2) (s, c) -> new WalletSetupJob((InputHolder) wallet, walletrepository, value,
                                (kotlin.jvm.functions.Function0) callback, (T.Y_2) text, flagC, (T.Y_2) cancelTarget, flagD, (T.Y_2) form,
                                busy, flagB).run((kotlin.coroutines.Continuation) c), 3);
                    }
                }
                return unit;
            }
            default: {
                WalletRepository walletrepository = (WalletRepository) client;
                // Default branch, used for kind 4 and any other unmatched kind: it does not check
                // busy, and does nothing when no wallet is current.
                StoredWallet value = (StoredWallet) walletrepository.state.currentWallet.getValue();
                if (value != null) {
                    // The removal coroutine receives the wallet read above and all the holders;
                    // busy and the flags are not changed here before the hand-off.
                    V3.B_2.x(scope, null, null, (kotlin.jvm.functions.Function2) (s, c) -> RemoveWalletCoroutineKt.RemoveWalletCoroutine((InputHolder) wallet,
                            (SealToastState) input, busy, flagA, walletrepository, value, (String) text,
                            (CollectionFile) cancelTarget, (d0.r_2) form, flagB, flagC, flagD, (T.Y_2) callback,
                            (kotlin.coroutines.Continuation) c), 3);
                }
                return unit;
            }
        }
    }
}
