/*
 * Acts as the click handler for three wallet actions, one per constructor, with kind recording
 * which constructor ran. Kind 0 clears the inputs and starts a WalletTransferTask. Kind 1
 * validates the limits, expiry, permissions and collections, then starts a SignStepRunner. Kind 2
 * sets a progress message and starts a WalletSyncTask2. Each branch reads or resets the holders it
 * was given, then passes them with the scope to the launched task, which continues the flow. The
 * shared Object fields are cast back per kind, so an instance only works with the layout its own
 * constructor stored.
 */
package app.wallet.ui3;

import android.content.Context;

import io.melredex.wallet.wallet.StoredWallet;

import java.math.BigInteger;
import java.util.List;

import app.melredex.SealToastState;
import app.util2.CommonUtils;
import kotlinx.serialization.json.JsonObject;
import wallet.storage.AgentKeyStore;

// kind selects which of three click actions this handler performs
public final class WalletActionHandler implements kotlin.jvm.functions.Function0 {

    /**
     * These Object fields change meaning by kind. For example, store holds a JsonObject for kind 0, an
     * AgentKeyStore for kind 1 and a d0.r_2 for kind 2.
     */
    public final Object input;
    /**
     * extraA holds the method signature String for kind 0, the collections d0.r_2 for kind 1 and
     * the AgentKeyStore for kind 2.
     */
    public final Object extraA;
    public final Object store;
    /**
     * aux holds the Function1 callback for kind 0, the selected holder for kind 1 and the share
     * target d0.r_2 for kind 2. extra holds the permissions holder for kind 0, the running-state
     * holder for kind 1 and the SealToastState for kind 2.
     */
    public final Object aux;
    public final Object extra;
    /**
     * context holds an Android Context for kinds 0 and 2, but for kind 1 it holds the
     * pendingSelected holder.
     */
    public final Object context;
    public final kotlinx.coroutines.CoroutineScope scope;
    /**
     * The holders from busyFlag to expiry also change roles. In kinds 0 and 2, busyFlag is a
     * Boolean busy guard. In kind 1, busyFlag and secondField are the "unlimited" switches for the
     * two amounts, primaryInput and thirdField hold their texts, and expiry holds epoch seconds.
     */
    public final T.Y_2 busyFlag;
    public final T.Y_2 primaryInput;
    public final T.Y_2 secondField;
    public final T.Y_2 thirdField;
    public final T.Y_2 expiry;
    public final T.Y_2 errorMessage;
    public final T.Y_2 useCollections;
    public final T.Y_2 started;
    public final WalletRepository wallet;
    public final InputHolder inputHolder;
    public final int kind;

    /**
     * Builds the kind 1 handler. Besides the named fields, it stores permissions in input,
     * collections in extraA, agentKeyStore in store, runningState in extra, selected in aux and
     * pendingSelected in context.
     */
    public WalletActionHandler(T.Y_2 busyFlag, T.Y_2 primaryInput, T.Y_2 secondField, T.Y_2 thirdField, T.Y_2 expiry, T.Y_2 errorMessage, T.Y_2 useCollections, T.Y_2 started, T.Y_2 runningState, T.Y_2 selected, T.Y_2 pendingSelected, kotlinx.coroutines.CoroutineScope scope, d0.r_2 permissions, d0.r_2 collections, InputHolder inputHolder, WalletRepository wallet, AgentKeyStore agentKeyStore) {
        kind = 1;
        this.wallet = wallet;
        this.input = permissions;
        this.extraA = collections;
        this.scope = scope;
        this.busyFlag = busyFlag;
        this.primaryInput = primaryInput;
        this.secondField = secondField;
        this.thirdField = thirdField;
        this.expiry = expiry;
        this.errorMessage = errorMessage;
        this.useCollections = useCollections;
        this.started = started;
        this.inputHolder = inputHolder;
        this.store = agentKeyStore;
        this.extra = runningState;
        this.aux = selected;
        this.context = pendingSelected;
    }

    /**
     * Builds the kind 2 handler. It stores keyName in input, agentKeyStore in extraA,
     * collectionsDialog in store, shareTargetDialog in aux and sealToastState in extra.
     */
    public WalletActionHandler(T.Y_2 busyFlag, T.Y_2 primaryInput, T.Y_2 secondField, T.Y_2 thirdField, T.Y_2 expiry, T.Y_2 errorMessage, T.Y_2 useCollections, T.Y_2 started, kotlinx.coroutines.CoroutineScope scope, Context context, d0.r_2 collectionsDialog, d0.r_2 shareTargetDialog, String keyName, InputHolder inputHolder, WalletRepository wallet, SealToastState sealToastState, AgentKeyStore agentKeyStore) {
        kind = 2;
        this.scope = scope;
        this.busyFlag = busyFlag;
        this.primaryInput = primaryInput;
        this.secondField = secondField;
        this.thirdField = thirdField;
        this.expiry = expiry;
        this.errorMessage = errorMessage;
        this.wallet = wallet;
        this.inputHolder = inputHolder;
        this.input = keyName;
        this.context = context;
        this.extra = sealToastState;
        this.extraA = agentKeyStore;
        this.useCollections = useCollections;
        this.store = collectionsDialog;
        this.aux = shareTargetDialog;
        this.started = started;
    }

    /**
     * Builds the kind 0 handler. It stores factory, methodSignature, jsonInstance and callback in
     * input, extraA, store and aux, and the permissions holder in extra.
     */
    public WalletActionHandler(WalletRepository wallet, kotlinx.coroutines.CoroutineScope scope, T.Y_2 busyFlag, T.Y_2 primaryInput, T.Y_2 secondField, T.Y_2 thirdField, InputHolder inputHolder, String factory, String methodSignature, JsonObject jsonInstance, kotlin.jvm.functions.Function1 callback, Context context, T.Y_2 expiry, T.Y_2 errorMessage, T.Y_2 useCollections, T.Y_2 started, T.Y_2 permissions) {
        kind = 0;
        this.wallet = wallet;
        this.scope = scope;
        this.busyFlag = busyFlag;
        this.primaryInput = primaryInput;
        this.secondField = secondField;
        this.thirdField = thirdField;
        this.inputHolder = inputHolder;
        this.input = factory;
        this.extraA = methodSignature;
        this.store = jsonInstance;
        this.aux = callback;
        this.context = context;
        this.expiry = expiry;
        this.errorMessage = errorMessage;
        this.useCollections = useCollections;
        this.started = started;
        this.extra = permissions;
    }

    @Override
    public final Object invoke() {
        // Every field is copied to a local first, so each branch can cast the shared Object slots
        // to its own types.
        kotlinx.coroutines.CoroutineScope coroutineScope = this.scope;
        T.Y_2 secondField = this.secondField;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object store = this.store;
        Object extraA = this.extraA;
        Object extra = this.extra;
        Object contextValue = this.context;
        Object aux = this.aux;
        Object input = this.input;
        T.Y_2 thirdField = this.thirdField;
        switch (this.kind) {
            case 0:
                {
                    T.Y_2 busyFlag = this.busyFlag;
                    // A tap does nothing while busyFlag holds true or while no wallet is loaded.
                    // Because the flag is set true before the launch, this branch does not start a
                    // second task until something sets the flag back to false.
                    if (!((Boolean) busyFlag.getValue()).booleanValue()) {
                        WalletRepository walletState = this.wallet;
                        StoredWallet stored = (StoredWallet) walletState.currentWallet.getValue();
                        if (stored != null) {
                            busyFlag.setValue(Boolean.TRUE);
                            T.Y_2 primaryInput = this.primaryInput;
                            // The three input holders are cleared to an empty string before the
                            // task starts, so the task receives their reset values through the
                            // holders it is given.
                            primaryInput.setValue("");
                            secondField.setValue("");
                            thirdField.setValue("");
                            String methodSignature = (String) extraA;
                            JsonObject jsonInstance = (JsonObject) store;
                            T.Y_2 expiry = this.expiry;
                            T.Y_2 permissions = (T.Y_2) extra;
                            InputHolder inputHolder = this.inputHolder;
                            String factory = (String) input;
                            kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) aux;
                            Context context = (Context) contextValue;
                            T.Y_2 errorMessage = this.errorMessage;
                            T.Y_2 useCollections = this.useCollections;
                            T.Y_2 started = this.started;
                            // The handler returns unit after this call whatever the task's
                            // outcome; busyFlag is handed to the task with the rest.
                            V3.B_2.x(coroutineScope, null, null, new WalletTransferTask(inputHolder, factory, walletState, stored, methodSignature, jsonInstance, callback, context, expiry, primaryInput, errorMessage, useCollections, started, permissions, secondField, busyFlag, null), 3);
                        }
                    }
                    return unit;
                }
            case 1:
                {
                    WalletRepository walletState = this.wallet;
                    StoredWallet stored = (StoredWallet) walletState.currentWallet.getValue();
                    // With no wallet loaded, kind 1 returns without setting any error message.
                    if (stored == null) {
                        return unit;
                    }
                    float spacing = theme.Spacing.BASE;
                    // -1 marks an unlimited value; a blank field yields null (invalid)
                    BigInteger baseUnitLimit = ((Boolean) this.busyFlag.getValue()).booleanValue() ? BigInteger.valueOf(-1L) : S3.o_2.z0((String) this.primaryInput.getValue()) ? null : TokenAmountFormat.parseWei((String) this.primaryInput.getValue());
                    // The rate follows the same rule as the limit, using secondField as its
                    // unlimited switch and thirdField as its text.
                    BigInteger weiRate = ((Boolean) secondField.getValue()).booleanValue() ? BigInteger.valueOf(-1L) : S3.o_2.z0((String) thirdField.getValue()) ? null : TokenAmountFormat.parseWei((String) thirdField.getValue());
                    // expiry must hold a Number of epoch seconds, because it is compared against
                    // System.currentTimeMillis() / 1000.
                    long expirySeconds = ((Number) this.expiry.getValue()).longValue();
                    T.Y_2 errorMessage2 = this.errorMessage;
                    // If either amount is null, every later check is skipped and the format error
                    // at the end of this branch is shown. Otherwise the checks run in order:
                    // expiry, permissions, share_data versus manage_data, then collections. The
                    // first failure sets errorMessage and returns.
                    if (baseUnitLimit != null) {
                        if (weiRate != null) {
                            // An expiry equal to the current second already fails. For example,
                            // with the clock at 1000 s, an expiry of 1000 is rejected and 1001
                            // passes.
                            if (expirySeconds <= System.currentTimeMillis() / 1000) {
                                errorMessage2.setValue(CommonUtils.localizeText("有效期至少 1 天"));
                                return unit;
                            }
                            d0.r_2 permissions = (d0.r_2) input;
                            if (permissions.isEmpty()) {
                                errorMessage2.setValue(CommonUtils.localizeText("至少选择一项权限"));
                                return unit;
                            }
                            // Choosing share_data requires manage_data as well; manage_data alone
                            // passes this check.
                            if (permissions.contains("share_data") && !permissions.contains("manage_data")) {
                                errorMessage2.setValue(CommonUtils.localizeText("分享数据需先勾选管理文件"));
                                return unit;
                            }
                            T.Y_2 useCollections = this.useCollections;
                            boolean booleanValue = ((Boolean) useCollections.getValue()).booleanValue();
                            d0.r_2 collections = (d0.r_2) extraA;
                            if (booleanValue && collections.isEmpty()) {
                                errorMessage2.setValue(CommonUtils.localizeText("至少选一个集合，或改回「全部数据」。"));
                                return unit;
                            }
                            // When useCollections is on, the chosen collections come from
                            // collections.g().c; when it is off, x3.t_2.a is passed instead.
                            List list = ((Boolean) useCollections.getValue()).booleanValue() ? collections.g().c : x3.t_2.a;
                            T.Y_2 started = this.started;
                            // started is set true and the error cleared only after every check has
                            // passed, so a rejected tap leaves started as it was.
                            started.setValue(Boolean.TRUE);
                            errorMessage2.setValue("");
                            kotlinx.coroutines.CoroutineDispatcher coroutineContext = kotlinx.coroutines.Dispatchers.getDefault();
                            T.Y_2 selected = (T.Y_2) aux;
                            T.Y_2 pendingSelected = (T.Y_2) contextValue;
                            InputHolder inputHolder2 = this.inputHolder;
                            AgentKeyStore agentKeyStore = (AgentKeyStore) store;
                            T.Y_2 runningState = (T.Y_2) extra;
                            // Unlike the other two branches, this launch passes kotlinx.coroutines.Dispatchers.getDefault() as its
                            // context.
                            V3.B_2.x(coroutineScope, coroutineContext, null, new SignStepRunner(inputHolder2, walletState, stored, agentKeyStore, expirySeconds, runningState, list, permissions, baseUnitLimit, weiRate, selected, pendingSelected, errorMessage2, started, null), 2);
                            return unit;
                        }
                    }
                    // Reached when either amount is null. For example, a limit not marked
                    // unlimited but left with blank text gives a null baseUnitLimit and ends here.
                    errorMessage2.setValue(CommonUtils.localizeText("限额格式非法：填 PIMU 金额或选「不限」；0 表示冻结。"));
                    return unit;
                }
            default:
                {
                    T.Y_2 busyFlag3 = this.busyFlag;
                    // The branch returns unchanged when the app.share.B_2.r check on busyFlag3
                    // succeeds or when primaryInput fails the same S3.o_2.z0 test used in kind 1.
                    if (app.share.B_2.r(busyFlag3) || S3.o_2.z0((String) this.primaryInput.getValue())) {
                        return unit;
                    }
                    // Before the launch, busyFlag3 goes true, secondField gets a localized
                    // progress text, thirdField gets the marker "generate", and expiry and
                    // errorMessage are cleared.
                    busyFlag3.setValue(Boolean.TRUE);
                    secondField.setValue(CommonUtils.localizeText("正在生成分享信封…"));
                    thirdField.setValue("generate");
                    T.Y_2 expiry = this.expiry;
                    expiry.setValue("");
                    T.Y_2 errorMessage = this.errorMessage;
                    errorMessage.setValue("");
                    d0.r_2 shareTargetDialog = (d0.r_2) aux;
                    String keyName3 = (String) input;
                    WalletRepository walletState2 = this.wallet;
                    InputHolder inputHolder3 = this.inputHolder;
                    Context context2 = (Context) contextValue;
                    SealToastState sealToastState = (SealToastState) extra;
                    AgentKeyStore store2 = (AgentKeyStore) extraA;
                    d0.r_2 collectionsDialog2 = (d0.r_2) store;
                    // coroutineScope is used as the launch scope and is also passed into
                    // WalletSyncTask2, along with busyFlag3 and errorMessage.
                    V3.B_2.x(coroutineScope, null, null, new WalletSyncTask2(walletState2, inputHolder3, keyName3, context2, sealToastState, store2, this.primaryInput, expiry, this.useCollections, collectionsDialog2, coroutineScope, shareTargetDialog, this.started, errorMessage, busyFlag3, null), 3);
                    return unit;
                }
        }
    }
}
