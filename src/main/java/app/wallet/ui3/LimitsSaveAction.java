/*
 * Handles the save action of the limits sheet. It checks the chosen expiry, parses the total and
 * daily amount inputs with the stored limits as fallbacks, and compares the selected permissions
 * with the stored ones. Then it either reports that nothing changed or launches a
 * RefreshCollectionJob on the default dispatcher. All feedback goes through the state holders
 * passed in (error text, status, broadcast stage, saving flag, sheet target, date picker), and the
 * job gets the same holders. Nothing happens when no wallet is current.
 */
package app.wallet.ui3;

import io.melredex.wallet.wallet.StoredWallet;

import app.melredex.SealToastState;
import app.util2.CommonUtils;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class LimitsSaveAction implements kotlin.jvm.functions.Function0 {
    public final WalletRepository viewModel;
    /**
     * Epoch-seconds reference compared with the chosen expiry by calendar day; zero or less
     * disables that comparison.
     */
    public final long today;
    /**
     * Stored limits, read by the keys "total_limit", "daily_limit" and "permissions"; the first
     * two are the baseline for both parsing and the no-change check.
     */
    public final Map limits;
    public final SealToastState snackbar;
    public final kotlinx.coroutines.CoroutineScope coroutineScope;
    public final T.Y_2 expiryState;
    public final T.Y_2 errorText;
    public final T.Y_2 totalLimitInput;
    public final T.Y_2 totalUnlimited;
    public final T.Y_2 dailyLimitInput;
    public final T.Y_2 dailyUnlimited;
    public final T.Y_2 permissionsState;
    public final T.Y_2 sheetTarget;
    public final T.Y_2 datePickerOpen;
    public final T.Y_2 statusText;
    public final T.Y_2 broadcastStage;
    public final T.Y_2 savingFlag;
    public final InputHolder repository;
    public final String walletAddress;
    public final kotlin.jvm.functions.Function0 onDone;

    public LimitsSaveAction(
            final WalletRepository viewModel,
            final long today,
            final Map limits,
            final SealToastState snackbar,
            final kotlinx.coroutines.CoroutineScope coroutineScope,
            final T.Y_2 expiryState,
            final T.Y_2 errorText,
            final T.Y_2 totalLimitInput,
            final T.Y_2 totalUnlimited,
            final T.Y_2 dailyLimitInput,
            final T.Y_2 dailyUnlimited,
            final T.Y_2 permissionsState,
            final T.Y_2 sheetTarget,
            final T.Y_2 datePickerOpen,
            final T.Y_2 statusText,
            final T.Y_2 broadcastStage,
            final T.Y_2 savingFlag,
            final InputHolder repository,
            final String walletAddress,
            final kotlin.jvm.functions.Function0 onDone
    ) {
        this.viewModel = viewModel;
        this.today = today;
        this.limits = limits;
        this.snackbar = snackbar;
        this.coroutineScope = coroutineScope;
        this.expiryState = expiryState;
        this.errorText = errorText;
        this.totalLimitInput = totalLimitInput;
        this.totalUnlimited = totalUnlimited;
        this.dailyLimitInput = dailyLimitInput;
        this.dailyUnlimited = dailyUnlimited;
        this.permissionsState = permissionsState;
        this.sheetTarget = sheetTarget;
        this.datePickerOpen = datePickerOpen;
        this.statusText = statusText;
        this.broadcastStage = broadcastStage;
        this.savingFlag = savingFlag;
        this.repository = repository;
        this.walletAddress = walletAddress;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke() {
        WalletRepository walletRepository = this.viewModel;
        // With no current wallet the whole action is skipped and no error is shown.
        StoredWallet storedWallet = (StoredWallet) walletRepository.state.currentWallet.getValue();
        if (storedWallet != null) {
            // The expiry is in epoch seconds, matching currentTimeMillis / 1000 below; zero or
            // less means no expiry was picked.
            long expiry = ((Number) this.expiryState.getValue()).longValue();
            Long expiryEpochSeconds;
            if (expiry > 0L) {
                long nowSeconds = System.currentTimeMillis() / 1000;
                // An expiry at or before the current second becomes null, which turns into the
                // expiry error. For example, with now = 1000 and expiry = 1000 the result is null.
                if (expiry <= nowSeconds) {
                    expiryEpochSeconds = null;
                } else {
                    long today = this.today;
                    // Same calendar day as the stored value counts as unchanged
                    if (today > 0L && CalendarKt.toLocalDate2(today).equals(CalendarKt.toLocalDate2(expiry))) {
                        // Zero stands for "no expiry change", both in the no-change test and for
                        // the job.
                        expiryEpochSeconds = 0L;
                    } else {
                        expiryEpochSeconds = expiry;
                    }
                }
            } else {
                // A non-positive expiry is treated as unchanged rather than as an error.
                expiryEpochSeconds = 0L;
            }
            T.Y_2 errorText = this.errorText;
            // Only a positive expiry that was already past reaches this branch, because every
            // other case leaves expiryEpochSeconds non-null.
            if (expiry > 0L && expiryEpochSeconds == null) {
                errorText.setValue(CommonUtils.localizeText("有效期至少为明天"));
            } else {
                long asLong;
                if (expiryEpochSeconds != null) {
                    asLong = expiryEpochSeconds;
                } else {
                    asLong = 0L;
                }
                Map limits = this.limits;
                // The stored amounts are passed to parseAmountInput as defaults and are compared
                // with the parsed values to detect a change.
                BigInteger totalLimitAmount = AgentKeyUi.readAmount("total_limit", limits);
                BigInteger dailyLimitAmount = AgentKeyUi.readAmount("daily_limit", limits);
                BigInteger parseOrDefaultAmount = DappBrowserKt.parseAmountInput(
                        (String) this.totalLimitInput.getValue(), (Boolean) this.totalUnlimited.getValue(),
                        totalLimitAmount);
                BigInteger parseOrDefaultAmount2 = DappBrowserKt.parseAmountInput(
                        (String) this.dailyLimitInput.getValue(), (Boolean) this.dailyUnlimited.getValue(),
                        dailyLimitAmount);
                // If either input fails to parse, the format error is shown and nothing is
                // launched.
                if (parseOrDefaultAmount != null && parseOrDefaultAmount2 != null) {
                    Object permissions = limits.get("permissions");
                    Iterable permissionList;
                    // A missing "permissions" entry, or one that is not a List, is handled like no
                    // stored permissions. Null items are dropped before mapping.
                    if (permissions instanceof List) {
                        permissionList = (List) permissions;
                    } else {
                        permissionList = null;
                    }
                    Iterable permissionNames;
                    if (permissionList != null) {
                        ArrayList names = new ArrayList<>();
                        permissionNames = names;
                        for (Object item : permissionList) {
                            String name;
                            if (item != null) {
                                name = item.toString();
                            } else {
                                name = null;
                            }
                            if (name != null) {
                                names.add(name);
                            }
                        }
                    } else {
                        permissionNames = x3.t_2.a;
                    }
                    ArrayList collection = new ArrayList<>(x3.n_2.U(permissionNames, 10));
                    for (String name : (Iterable<String>) permissionNames) {
                        // Each stored name is converted with operationPermission so that it can be
                        // compared with the selected entries.
                        collection.add(AgentKeyUi.operationPermission(name));
                    }
                    List original = x3.l_2.t0(x3.l_2.d0(collection));
                    List selectedPermissions = x3.l_2.t0((List) permissionsState.getValue());
                    // List.equals compares element by element in order, so the result depends on
                    // what the x3 helpers return for both sides.
                    boolean unchanged = selectedPermissions.equals(original);
                    boolean permissionsChanged = !unchanged;
                    // Unchanged expiry, both amounts and permissions: close the sheet and the date
                    // picker, clear the error, toast, and launch no job.
                    if (asLong == 0L && parseOrDefaultAmount.equals(totalLimitAmount)
                            && parseOrDefaultAmount2.equals(dailyLimitAmount) && unchanged) {
                        sheetTarget.setValue(null);
                        datePickerOpen.setValue(Boolean.FALSE);
                        errorText.setValue("");
                        SealToastState.show(snackbar, CommonUtils.localizeText("未修改任何内容"), false, false, null,
                                null, 30);
                    } else {
                        // Progress state is set before the launch, so the sheet shows it at once.
                        // The stage and the error are cleared so that text from an earlier attempt
                        // does not stay visible.
                        statusText.setValue(CommonUtils.localizeText("正在更新…"));
                        broadcastStage.setValue("");
                        AgentKeyUi.setFlag(savingFlag, true);
                        errorText.setValue("");
                        kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                        // The job gets the expiry as asLong (0 = keep), the permissionsChanged
                        // flag, the selection, and every state holder it may update.
                        RefreshCollectionJob job = new RefreshCollectionJob(repository, walletRepository,
                                storedWallet, walletAddress, totalLimitAmount, dailyLimitAmount, asLong,
                                permissionsChanged, selectedPermissions, snackbar, onDone, totalLimitInput,
                                totalUnlimited, dailyLimitInput, dailyUnlimited, broadcastStage, sheetTarget,
                                datePickerOpen, errorText, savingFlag, null);
                        // The job is launched in the given scope and this call returns at once;
                        // invoke completes before the job does any work.
                        V3.B_2.x(coroutineScope, dispatcher, null, job, 2);
                    }
                } else {
                    errorText.setValue(CommonUtils.localizeText("额度格式非法"));
                }
            }
        }
        return w3.z_2.a;
    }
}
