/*
 * Click handler that multiplexes ten wallet operations behind one Function0, with the operation
 * chosen by a variant that each constructor fixes. Each constructor packs its arguments into the
 * shared slots first to eighth plus scope, and invoke casts the slots back according to the
 * variant, so a slot's type depends entirely on which constructor built the instance. Most
 * branches test a guard held in Compose state, then set a busy flag or show a toast, and hand a
 * suspending block to V3.B_2.x together with the stored scope; the block receives the same state
 * objects.
 */
package app.wallet.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import app.chain.EthClient;
import app.chain.NetworkVerdict;
import app.chain.NodeSnapshot;
import app.melredex.SealToastState;
import app.upload2.Preview;
import app.util2.CommonUtils;
import app.wallet.ui3.AccountLoader;
import app.wallet.ui3.AddContactJobKt;
import app.wallet.ui3.AddressDerivation;
import app.wallet.ui3.ClaimRewardJob;
import app.wallet.ui3.ConnectJobKt;
import app.wallet.ui3.CreateWalletJobKt;
import app.wallet.ui3.DappBrowserKt;
import app.wallet.ui3.ImportWalletSnapshot;
import app.wallet.ui3.InputHolder;
import app.wallet.ui3.StakingUiKt;
import app.wallet.ui3.WalletRepository;
import app.wallet.ui3.WalletScreens2;
import app.wallet.ui3.WatchImportKt;
import app.wallet.ui3.WalletViewModel;
import io.melredex.wallet.market.api.AuthNonceResponse;
import io.melredex.wallet.market.api.MarketRowDto;
import io.melredex.wallet.wallet.StoredWallet;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import app.signer.WalletSigner;
import wallet.storage.ContactStore;

import java.math.BigInteger;
import java.util.List;

public final class WalletOperationTask implements Function0 {
    public final int variant;
    /**
     * first and second are typed as Compose state in every variant; the slots after them are typed
     * Object because each variant stores something different in them.
     */
    public final MutableState first;
    public final MutableState second;
    /**
     * The meaning and type of a slot depend on the variant: third, for example, is a MutableState
     * in variant 0, a Context in variant 2 and an InputHolder in variant 7.
     */
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;
    /**
     * The scope that every branch which starts work passes to V3.B_2.x.
     */
    public final CoroutineScope scope;

    /**
     * Variant 0, signed trade: first holds the node snapshot state, second to fourth further
     * states, fifth the repository, sixth the signer, seventh the wallet and eighth the toast
     * state.
     */
    public WalletOperationTask(MutableState first, MutableState second, MutableState third, MutableState fourth, CoroutineScope scope, WalletSigner signer, StoredWallet wallet, WalletRepository repository, SealToastState toastState) {
        this.variant = 0;
        this.seventh = wallet;
        this.eighth = toastState;
        this.scope = scope;
        this.first = first;
        this.sixth = signer;
        this.fifth = repository;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Variant 8, reward claim: first is a flag cleared on every invoke, second the busy flag,
     * seventh the InputHolder, fifth the repository and eighth the toast state.
     */
    public WalletOperationTask(MutableState first, WalletRepository repository, SealToastState toastState, CoroutineScope scope, MutableState second, InputHolder inputHolder, MutableState third, MutableState fourth, MutableState sixth) {
        this.variant = 8;
        this.first = first;
        this.fifth = repository;
        this.eighth = toastState;
        this.scope = scope;
        this.second = second;
        this.seventh = inputHolder;
        this.third = third;
        this.fourth = fourth;
        this.sixth = sixth;
    }

    /**
     * Variant 5, wallet creation: every slot is a MutableState; first is the busy flag, second is
     * tested with WalletScreens2.isFlagSet and third is cleared when a run starts.
     */
    public WalletOperationTask(CoroutineScope scope, MutableState first, MutableState second, MutableState third, MutableState fourth, MutableState seventh, MutableState eighth, MutableState sixth, MutableState fifth) {
        this.variant = 5;
        this.scope = scope;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.sixth = sixth;
        this.fifth = fifth;
    }

    /**
     * Variant 6, wallet import: first, second and third hold the mode, input and label strings,
     * fourth the busy flag, seventh a text state cleared on start and sixth the completion
     * callback.
     */
    public WalletOperationTask(CoroutineScope scope, MutableState first, MutableState second, MutableState third, MutableState fourth, MutableState seventh, WalletRepository repository, SealToastState toastState, Function0 onDone) {
        this.variant = 6;
        this.scope = scope;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.seventh = seventh;
        this.fifth = repository;
        this.eighth = toastState;
        this.sixth = onDone;
    }

    /**
     * Variant 2, transaction confirmation: first holds the Preview that must be present and second
     * the busy flag, while third carries a Context and fourth the market row.
     */
    public WalletOperationTask(CoroutineScope scope, MutableState first, MutableState second, StoredWallet wallet, Context context, MarketRowDto row, Function1 callback, Function0 onDone, SealToastState toastState) {
        this.variant = 2;
        this.scope = scope;
        this.first = first;
        this.second = second;
        this.seventh = wallet;
        this.third = context;
        this.fourth = row;
        this.sixth = callback;
        this.fifth = onDone;
        this.eighth = toastState;
    }

    /**
     * Variant 3, address derivation: first is the busy flag, the text goes to sixth, the Function1
     * to fourth and the two Function0 actions to seventh and eighth.
     */
    public WalletOperationTask(CoroutineScope scope, MutableState first, WalletRepository repository, Function0 firstAction, Function0 secondAction, Function1 callback, String text, MutableState second, MutableState third) {
        this.variant = 3;
        this.scope = scope;
        this.first = first;
        this.fifth = repository;
        this.seventh = firstAction;
        this.eighth = secondAction;
        this.fourth = callback;
        this.sixth = text;
        this.second = second;
        this.third = third;
    }

    /**
     * Variant 1, sign-in: the nonce response goes to fourth, the text to fifth, the signer to
     * sixth and the wallet to seventh, and the three states to first, second and third.
     */
    public WalletOperationTask(CoroutineScope scope, AuthNonceResponse response, String text, WalletSigner signer, StoredWallet wallet, SealToastState toastState, MutableState first, MutableState second, MutableState third) {
        this.variant = 1;
        this.scope = scope;
        this.fourth = response;
        this.fifth = text;
        this.sixth = signer;
        this.seventh = wallet;
        this.eighth = toastState;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Variant 9, account loading, served by the default branch; the Function1 callback is stored
     * in seventh.
     */
    public WalletOperationTask(CoroutineScope scope, WalletRepository repository, MutableState first, MutableState second, Function1 callback, MutableState third, MutableState fourth, MutableState eighth, MutableState sixth) {
        this.variant = 9;
        this.scope = scope;
        this.fifth = repository;
        this.first = first;
        this.second = second;
        this.seventh = callback;
        this.third = third;
        this.fourth = fourth;
        this.eighth = eighth;
        this.sixth = sixth;
    }

    /**
     * Variant 7, connection: the amount goes to seventh and may be null, in which case invoke does
     * nothing; first is the busy flag and second a text state cleared on start.
     */
    public WalletOperationTask(BigInteger amount, CoroutineScope scope, MutableState first, MutableState second, InputHolder inputHolder, Function0 onDone, SealToastState toastState, String text, Function3 callback) {
        this.variant = 7;
        this.seventh = amount;
        this.scope = scope;
        this.first = first;
        this.second = second;
        this.third = inputHolder;
        this.fourth = onDone;
        this.eighth = toastState;
        this.sixth = text;
        this.fifth = callback;
    }

    /**
     * Variant 4, adding a contact: first holds the text that is trimmed and passed on and second
     * the text that must not be blank; seventh holds the EthClient, fourth the ContactStore, sixth
     * the list and fifth the WalletViewModel.
     */
    public WalletOperationTask(SealToastState toastState, CoroutineScope scope, MutableState first, MutableState second, EthClient client, MutableState third, ContactStore contactStore, List dialogHolder, WalletViewModel repository) {
        this.variant = 4;
        this.eighth = toastState;
        this.scope = scope;
        this.first = first;
        this.second = second;
        this.seventh = client;
        this.third = third;
        this.fourth = contactStore;
        this.sixth = dialogHolder;
        this.fifth = repository;
    }

    @Override
    public final Object invoke() {
        // Each constructor sets a different variant from 0 to 9, so the default branch serves only
        // variant 9.
        switch (this.variant) {
            case 0: {
                StoredWallet storedWallet = (StoredWallet) this.seventh;
                // Two conditions must both hold to start the trade: the wallet can sign and the
                // latest node snapshot has verdict OK.
                boolean canSign = storedWallet.canSign();
                SealToastState toastState = (SealToastState) this.eighth;
                if (canSign) {
                    NodeSnapshot nodeSnapshot = (NodeSnapshot) this.first.getValue();
                    // A null snapshot counts as not OK, so nothing starts before a snapshot
                    // exists.
                    if ((nodeSnapshot != null ? nodeSnapshot.verdict : null) == NetworkVerdict.OK) {
                        WalletRepository repository = (WalletRepository) this.fifth;
                        MutableState second = this.second;
                        MutableState third = (MutableState) this.third;
                        MutableState fourth = (MutableState) this.fourth;
                        WalletSigner signer = (WalletSigner) this.sixth;
                        CoroutineScope scope = this.scope;
                        // There is no busy flag in this branch, so each invoke that passes both
                        // checks starts another SignedTradeFlow.
                        V3.B_2.x(scope, null, null, (kotlin.jvm.functions.Function2) (s, c) -> SignedTradeFlowKt.SignedTradeFlow(signer, storedWallet, toastState, repository, scope, second, third, fourth, (kotlin.coroutines.Continuation) c), 3);
                        return Unit.INSTANCE;
                    }
                }
                // Reached both when the wallet cannot sign and when the verdict is missing or not
                // OK; both cases show the same localized error toast.
                SealToastState.show(toastState, CommonUtils.localizeText("当前账户不能签名"), true, false, null, null, 28);
                return Unit.INSTANCE;
            }
            case 1: {
                StoredWallet storedWallet = (StoredWallet) this.seventh;
                MutableState first = this.first;
                MutableState second = this.second;
                MutableState third = (MutableState) this.third;
                AuthNonceResponse authNonceResponse = (AuthNonceResponse) this.fourth;
                String text = (String) this.fifth;
                WalletSigner signer = (WalletSigner) this.sixth;
                SealToastState toastState = (SealToastState) this.eighth;
                // No guard here: each invoke builds a new WalletLoginSigner and starts signIn,
                // with the three states cast to MutableState2 inside the block.
                V3.B_2.x(this.scope, null, null, (kotlin.jvm.functions.Function2) (s, c) -> new WalletLoginSigner(authNonceResponse, text, signer, storedWallet, toastState, (app.wallet.operation.MutableState2) first, (app.wallet.operation.MutableState2) second, (app.wallet.operation.MutableState2) third).signIn((kotlin.coroutines.Continuation) c), 3);
                return Unit.INSTANCE;
            }
            case 2:
                // Runs only when a Preview is present and the busy flag in second is still false.
                if (((Preview) this.first.getValue()) != null) {
                    MutableState second = this.second;
                    if (!((Boolean) second.getValue()).booleanValue()) {
                        // The busy flag is set before the job is started, so further invokes are
                        // ignored for as long as it stays true; the flag itself is handed to
                        // ConfirmTransactionCoroutine.
                        second.setValue(true);
                        Function0 onDone = (Function0) this.fifth;
                        SealToastState toastState = (SealToastState) this.eighth;
                        StoredWallet storedWallet = (StoredWallet) this.seventh;
                        Context context = (Context) this.third;
                        MarketRowDto row = (MarketRowDto) this.fourth;
                        Function1 callback = (Function1) this.sixth;
                        V3.B_2.x(this.scope, null, null, new ConfirmTransactionCoroutine(storedWallet, context, row, callback, onDone, toastState, second, null), 3);
                    }
                }
                return Unit.INSTANCE;
            case 3: {
                MutableState first = this.first;
                if (!((Boolean) first.getValue()).booleanValue()) {
                    // Same busy-flag pattern: first is set before AddressDerivation starts and is
                    // passed to it as its last state.
                    first.setValue(true);
                    String text = (String) this.sixth;
                    MutableState second = this.second;
                    MutableState third = (MutableState) this.third;
                    WalletRepository repository = (WalletRepository) this.fifth;
                    Function0 firstAction = (Function0) this.seventh;
                    Function0 secondAction = (Function0) this.eighth;
                    Function1 callback = (Function1) this.fourth;
                    V3.B_2.x(this.scope, null, null, new AddressDerivation(repository, firstAction, secondAction, callback, text, second, third, first, null), 3);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                MutableState first = this.first;
                // first is trimmed before use, so " abc " becomes "abc"; the blank check below
                // tests second, not this value.
                String strTrim = StringsKt.trim((String) first.getValue()).toString();
                MutableState second = this.second;
                // isBlank is true for empty and whitespace-only text, so "   " counts as missing.
                boolean blank = StringsKt.isBlank((String) second.getValue());
                SealToastState toastState = (SealToastState) this.eighth;
                if (blank) {
                    // When second is blank nothing is started; only the localized toast is shown.
                    SealToastState.show(toastState, CommonUtils.localizeText("请填写姓名"), true, false, null, null, 28);
                } else {
                    List dialogHolder = (List) this.sixth;
                    WalletViewModel repository = (WalletViewModel) this.fifth;
                    EthClient client = (EthClient) this.seventh;
                    MutableState third = (MutableState) this.third;
                    ContactStore contactStore = (ContactStore) this.fourth;
                    // The block gets the trimmed text along with both source states, the toast
                    // state and the other stored objects.
                    V3.B_2.x(this.scope, null, null, (kotlin.jvm.functions.Function2) (s, c) -> AddContactJobKt.addContactJob(client, strTrim, toastState, third, contactStore, dialogHolder, repository, second, first, (kotlin.coroutines.Continuation) c), 3);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                MutableState first = this.first;
                // Starts only when first is false and the flag read from second is unset; first
                // then serves as the busy flag.
                if (!((Boolean) first.getValue()).booleanValue() && !WalletScreens2.isFlagSet((app.wallet.operation.MutableState2) this.second)) {
                    first.setValue(true);
                    MutableState third = (MutableState) this.third;
                    // third is cleared to the empty string before the job starts, so its earlier
                    // text is gone even if the job later fails.
                    third.setValue("");
                    MutableState fifth = (MutableState) this.fifth;
                    MutableState fourth = (MutableState) this.fourth;
                    MutableState seventh = (MutableState) this.seventh;
                    MutableState eighth = (MutableState) this.eighth;
                    MutableState sixth = (MutableState) this.sixth;
                    V3.B_2.x(this.scope, null, null, (kotlin.jvm.functions.Function2) (s, c) -> CreateWalletJobKt.createWalletJob(fourth, seventh, eighth, sixth, fifth, third, first, (kotlin.coroutines.Continuation) c), 3);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                String mode = (String) this.first.getValue();
                String input = (String) this.second.getValue();
                // All three values are read at invoke time; the snapshot below holds these
                // strings, so later edits to the states do not reach the running import.
                String label = (String) ((MutableState) this.third).getValue();
                MutableState fourth = (MutableState) this.fourth;
                boolean busy = DappBrowserKt.getBooleanValue(fourth);
                // These checks throw if any of the three state values is null.
                Intrinsics.checkNotNullParameter(mode, "mode");
                Intrinsics.checkNotNullParameter(input, "input");
                Intrinsics.checkNotNullParameter(label, "label");
                // While an import is busy no snapshot is built, which turns the rest of the branch
                // into a no-op.
                ImportWalletSnapshot importWalletSnapshot = busy ? null : new ImportWalletSnapshot(mode, input, label);
                if (importWalletSnapshot != null) {
                    // fourth becomes the busy flag and seventh is cleared before WatchImport
                    // starts; both are passed to it.
                    fourth.setValue(true);
                    MutableState seventh = (MutableState) this.seventh;
                    seventh.setValue("");
                    SealToastState toastState = (SealToastState) this.eighth;
                    Function0 onDone = (Function0) this.sixth;
                    WalletRepository repository = (WalletRepository) this.fifth;
                    V3.B_2.x(this.scope, null, null, (kotlin.jvm.functions.Function2) (s, c) -> WatchImportKt.WatchImport(importWalletSnapshot, repository, toastState, onDone, (app.wallet.operation.MutableStateHolder) seventh, (app.wallet.operation.MutableStateHolder) fourth, (kotlin.coroutines.Continuation) c), 3);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                BigInteger bigInteger = (BigInteger) this.seventh;
                // A null amount ends the branch with nothing started and no toast shown.
                if (bigInteger != null) {
                    Boolean flag = Boolean.valueOf(true);
                    MutableState first = this.first;
                    // first is set to true without being tested beforehand, so each invoke with a
                    // non-null amount starts its own ConnectJob.
                    first.setValue(flag);
                    MutableState second = this.second;
                    second.setValue("");
                    String text = (String) this.sixth;
                    Function3 callback = (Function3) this.fifth;
                    InputHolder inputHolder = (InputHolder) this.third;
                    Function0 onDone = (Function0) this.fourth;
                    SealToastState toastState = (SealToastState) this.eighth;
                    V3.B_2.x(this.scope, null, null, (kotlin.jvm.functions.Function2) (s, c) -> ConnectJobKt.ConnectJob(inputHolder, onDone, toastState, text, callback, bigInteger, (app.wallet.operation.MutableStateHolder) second, (app.wallet.operation.MutableStateHolder) first, (kotlin.coroutines.Continuation) c), 3);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                List items = StakingUiKt.stakingMethods;
                // first is cleared on every invoke, before any check and even when nothing is
                // started.
                this.first.setValue(false);
                MutableState second = this.second;
                // second is the busy flag; when it reads true the branch ends right after clearing
                // first.
                if (!StakingUiKt.readBoolean((app.wallet.operation.MutableState) second)) {
                    WalletRepository repository = (WalletRepository) this.fifth;
                    StoredWallet storedWallet = (StoredWallet) repository.state.selectedWalletState.getValue();
                    // No selected wallet is treated like a wallet that cannot sign: canSign is
                    // false and the toast is shown.
                    boolean canSign = storedWallet != null ? storedWallet.canSign() : false;
                    SealToastState toastState = (SealToastState) this.eighth;
                    if (!canSign) {
                        SealToastState.show(toastState, CommonUtils.localizeText("观察钱包不能签名。"), true, false, null, null, 28);
                    } else {
                        // The busy flag is set before ClaimRewardJob starts, and the job receives
                        // it as its last state.
                        second.setValue(true);
                        MutableState sixth = (MutableState) this.sixth;
                        InputHolder inputHolder = (InputHolder) this.seventh;
                        MutableState third = (MutableState) this.third;
                        MutableState fourth = (MutableState) this.fourth;
                        V3.B_2.x(this.scope, null, null, new ClaimRewardJob(toastState, repository, inputHolder, third, fourth, sixth, second), 3);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                WalletRepository repository = (WalletRepository) this.fifth;
                MutableState eighth = (MutableState) this.eighth;
                MutableState sixth = (MutableState) this.sixth;
                Function1 callback = (Function1) this.seventh;
                MutableState third = (MutableState) this.third;
                MutableState fourth = (MutableState) this.fourth;
                // Variant 9 has no guard: every invoke starts a new AccountLoader with the
                // repository, both primary states, the callback and the four remaining states.
                V3.B_2.x(this.scope, null, null, new AccountLoader(repository, this.first, this.second, callback, third, fourth, eighth, sixth, null), 3);
                return Unit.INSTANCE;
            }
        }
    }
}
