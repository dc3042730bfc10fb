/*
 * Click handler for the upload button. It runs a chain of checks against the captured screen state
 * and, only when every check passes, stores a new UploadAction in $pendingTask and sets $busy. A
 * failed check ends the call with a toast, a state flag or a budget prompt rather than an
 * exception, and every return gives w3.z_2.a. Most inputs are state holders read on each invoke,
 * so the checks see current values, not those at construction.
 */
package app.wallet.ui3;

import android.content.Context;

import app.biometric.PinStore;
import app.navigation.NavRouteAction;
import app.melredex.SealToastState;
import app.upload2.AgentAllowance;
import app.upload2.UploadPolicy;
import app.util2.CommonUtils;
import app.wallet.ui2.WalletScreens2;
import io.melredex.wallet.data.SegmentPolicyConfig;
import io.melredex.wallet.wallet.StoredWallet;
import wallet.storage.AgentKeyStore;

import java.math.BigInteger;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class UploadValidator implements kotlin.jvm.functions.Function0 {
    public final WalletRepository $walletRepository;
    public final SealToastState $snackbar;
    public final PinStore $store;
    public final boolean $separateMode;
    public final UploadState $uiState;
    public final WalletState $wallet;
    public final T.Y_2 $uploadBlocked;
    public final T.Y_2 $busy;
    public final T.Y_2 $keyMissing;
    public final T.Y_2 $textContent;
    public final T.Y_2 $fileList;
    public final T.Y_2 $fileSelection;
    public final boolean $keepOriginal;
    public final T.Y_2 $keyHex;
    public final T.Y_2 $keyInfo;
    public final T.Y_2 $mnemonic;
    public final UploadViewModel $uploader;
    public final UploadSubmissionPlan $uploadHelper;
    public final AgentKeyStore $storage;
    public final long $sizeBytes;
    public final T.Y_2 $refreshedWallet;
    public final Context $context;
    public final NavRouteAction $navigator;
    public final T.Y_2 $pendingTask;

    public UploadValidator(WalletRepository walletRepository, SealToastState snackbar, PinStore store,
            boolean separateMode, UploadState uiState, WalletState wallet, T.Y_2 uploadBlocked, T.Y_2 busy,
            T.Y_2 keyMissing, T.Y_2 textContent, T.Y_2 fileList, T.Y_2 fileSelection, boolean keepOriginal,
            T.Y_2 keyHex, T.Y_2 keyInfo, T.Y_2 mnemonic, UploadViewModel uploader,
            UploadSubmissionPlan uploadHelper, AgentKeyStore storage, long sizeBytes, T.Y_2 refreshedWallet,
            Context context, NavRouteAction navigator, T.Y_2 pendingTask) {
        this.$walletRepository = walletRepository;
        this.$snackbar = snackbar;
        this.$store = store;
        this.$separateMode = separateMode;
        this.$uiState = uiState;
        this.$wallet = wallet;
        this.$uploadBlocked = uploadBlocked;
        this.$busy = busy;
        this.$keyMissing = keyMissing;
        this.$textContent = textContent;
        this.$fileList = fileList;
        this.$fileSelection = fileSelection;
        this.$keepOriginal = keepOriginal;
        this.$keyHex = keyHex;
        this.$keyInfo = keyInfo;
        this.$mnemonic = mnemonic;
        this.$uploader = uploader;
        this.$uploadHelper = uploadHelper;
        this.$storage = storage;
        this.$sizeBytes = sizeBytes;
        this.$refreshedWallet = refreshedWallet;
        this.$context = context;
        this.$navigator = navigator;
        this.$pendingTask = pendingTask;
    }

    @Override
    public final Object invoke() {
        // Either flag set makes the click do nothing. $busy is set at the end of a successful
        // pass, so repeat clicks cannot queue a second action while it stays true.
        if ((Boolean) this.$uploadBlocked.getValue()) {
            return w3.z_2.a;
        }
        if ((Boolean) this.$busy.getValue()) {
            return w3.z_2.a;
        }
        StoredWallet rawSnapshot = (StoredWallet) this.$walletRepository.currentWallet.getValue();
        // With no current wallet nothing happens; likewise, when app.wallet.ui2.C_2.n returns
        // false, the whole chain is skipped.
        if (rawSnapshot == null) {
            return w3.z_2.a;
        }
        if (app.wallet.ui2.C_2.n(rawSnapshot, this.$snackbar)) {
            // A wallet that passes the signing check while no PIN is set only raises the
            // key-missing flag.
            if (!this.$store.hasPin()) {
                this.$keyMissing.setValue(Boolean.TRUE);
                return w3.z_2.a;
            }
            // The over-limit flag comes from describeTextContent on the current text and is
            // checked before any file check.
            boolean tooLong = UploadScreenKt.describeTextContent((String) this.$textContent.getValue()).overLimit;
            // The text length limit applies unless separate mode is on; separate mode skips it.
            if (tooLong && !this.$separateMode) {
                SealToastState.show(this.$snackbar, CommonUtils.localizeText("文字超出 128 KiB 上限"), true, false, null, null, 28);
            } else if (((List) this.$fileList.getValue()).isEmpty() && (PickedFile) this.$fileSelection.getValue() == null && S3.o_2.z0((String) this.$textContent.getValue())) {
                UploadScreenKt.updateAgentKeyFlags(this.$keepOriginal, this.$uiState, false);
            } else {
                // A non-empty list takes precedence over the single selection; otherwise the
                // single selection is turned into a list by x3.m_2.Q.
                List files = !((List) this.$fileList.getValue()).isEmpty() ? (List) this.$fileList.getValue() : x3.m_2.Q((PickedFile) this.$fileSelection.getValue());
                if (files == null || !files.isEmpty()) {
                    Iterator it = files.iterator();
                    while (it.hasNext()) {
                        long size = ((PickedFile) it.next()).size;
                        SegmentPolicyConfig policy = UploadPolicy.DEFAULT;
                        // Files whose size is zero or negative skip validation entirely.
                        if (size <= 0L) {
                            continue;
                        }
                        try {
                            // Each file is validated on its own against UploadPolicy.DEFAULT. The
                            // first one that throws shows the segment-limit toast and ends the
                            // call, so later files are not checked.
                            UploadPolicy.validate(policy, size, 0, false);
                        } catch (IllegalArgumentException unused) {
                            SealToastState.show(this.$snackbar, CommonUtils.localizeText("单个文件超过 150 段上限，请选择更小的文件或拆分后上传"), true, false, null, null, 28);
                            return w3.z_2.a;
                        }
                    }
                }
                // Without a key hex no upload starts. Instead, a NO_KEY prompt is stored in
                // uiState.result, carrying a zero amount, the current allowance and the wallet
                // balance.
                if ((String) this.$keyHex.getValue() == null) {
                    UploadState uploadState = this.$uiState;
                    SpendLimitType spendLimitType = SpendLimitType.NO_KEY;
                    BigInteger zero = BigInteger.ZERO;
                    AgentAllowance agentAllowance = (AgentAllowance) this.$keyInfo.getValue();
                    BigInteger balance = this.$wallet.getBalance();
                    uploadState.setResult(new AgentBudgetPrompt(spendLimitType, zero, agentAllowance, balance));
                } else {
                    String keyHex = (String) this.$keyHex.getValue();
                    List list;
                    if (keyHex != null) {
                        // Lowercasing with Locale.ROOT makes the lookup key the same on any device
                        // locale, so "AB12" and "ab12" both look up "ab12".
                        String key = keyHex.toLowerCase(Locale.ROOT);
                        list = (List) ((Map) this.$wallet.selection.getValue()).get(key);
                    } else {
                        list = null;
                    }
                    // A key with no entry gets x3.t_2.a in place of null, so the check below never
                    // sees null.
                    if (list == null) {
                        list = x3.t_2.a;
                    }
                    String selected = (String) this.$mnemonic.getValue();
                    // An empty scope list lets the upload proceed with any selection, including
                    // none. A non-empty list requires the selected value to be one of its entries:
                    // with [a, b], a selection of null or c shows the toast.
                    if (!list.isEmpty() && (selected == null || !list.contains(selected))) {
                        SealToastState.show(this.$snackbar, CommonUtils.localizeText("请先选择范围内的集合再上传。"), true, false, null, null, 28);
                    } else {
                        // The action receives the same state holders, not their current values,
                        // together with the captured services and flags.
                        UploadAction action = new UploadAction(this.$walletRepository, this.$snackbar, this.$uploader, this.$separateMode, this.$wallet, this.$uiState, this.$uploadHelper, this.$storage, this.$sizeBytes, this.$textContent, this.$fileList, this.$fileSelection, this.$keyInfo, this.$refreshedWallet, this.$keyHex, this.$mnemonic, this.$context, this.$navigator, this.$keepOriginal);
                        this.$pendingTask.setValue(action);
                        // $pendingTask is filled before $busy turns true; after that, the busy
                        // check at the top rejects further clicks.
                        this.$busy.setValue(Boolean.TRUE);
                    }
                }
            }
        }
        return w3.z_2.a;
    }
}
