/*
 * Handles the upload screen's submit action. After gate checks on the current wallet, the view
 * model and the text size, it either records a budget prompt for an empty request or starts an
 * upload by one of four routes chosen from UploadSubmissionPlan. Text mode builds per-file drafts
 * and a session budget and queues an IntentUploadRunner. Batch and single-file modes go through
 * UploadScreenKt.startUpload. Bundle mode queues an UploadJob for a prepared file pair. Input is
 * read from the state holders captured at construction.
 */
package app.wallet.ui3;

import android.content.Context;

import app.biometric.ActionLambda;
import app.chain.ChainClient;
import app.wallet.ui2.C_2;
import app.melredex.SealToastState;
import app.navigation.NavRouteAction;
import app.upload2.AgentAllowance;
import app.upload2.DataException;
import app.upload2.FeeQuote;
import app.upload2.FileInputSource;
import app.upload2.SessionBudget;
import app.upload2.BudgetCalculator;
import app.upload2.StorageClient;
import app.upload2.StorageFeeParams;
import app.upload2.UploadDraft2;
import app.util2.CommonUtils;
import io.melredex.wallet.wallet.StoredWallet;
import java.io.File;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import wallet.storage.AgentKeyStore;
import wallet.storage.WalletStore;

public final class UploadAction implements Function0 {
    public final WalletRepository repository;
    public final SealToastState toast;
    public final UploadViewModel viewModel;
    /**
     * When true, text over the limit skips the early toast, but text mode still enforces its
     * 131072-byte check.
     */
    public final boolean allowLargeText;
    public final WalletState walletState;
    public final UploadState uploadState;
    public final UploadSubmissionPlan plan;
    public final AgentKeyStore agentStore;
    /**
     * Storage lifetime in days. It feeds each cost estimate and is multiplied by 86400 to get the
     * lifetime in seconds.
     */
    public final long days;
    public final T.Y_2 textState;
    /**
     * pickedFilesState holds the multi-file list and pickedFileState a single file. Wherever both
     * are consulted, a non-empty list is used first.
     */
    public final T.Y_2 pickedFilesState;
    public final T.Y_2 pickedFileState;
    public final T.Y_2 allowanceState;
    public final T.Y_2 flagState;
    public final T.Y_2 selectionState;
    public final T.Y_2 noteState;
    public final Context context;
    public final NavRouteAction navAction;
    /**
     * Used only when single-file mode finds no file picked.
     */
    public final boolean agentKeyFlag;

    public UploadAction(WalletRepository walletRepository, SealToastState sealToastState, UploadViewModel uploadViewModel, boolean allowLargeText, WalletState walletState, UploadState uploadState, UploadSubmissionPlan uploadSubmissionPlan, AgentKeyStore agentKeyStore, long days, T.Y_2 textState, T.Y_2 pickedFilesState, T.Y_2 pickedFileState, T.Y_2 allowanceState, T.Y_2 flagState, T.Y_2 selectionState, T.Y_2 noteState, Context context, NavRouteAction navRouteAction, boolean agentKeyFlag) {
        StorageClient storageClient = StorageClient.INSTANCE;
        this.repository = walletRepository;
        this.toast = sealToastState;
        this.viewModel = uploadViewModel;
        this.allowLargeText = allowLargeText;
        this.walletState = walletState;
        this.uploadState = uploadState;
        this.plan = uploadSubmissionPlan;
        this.agentStore = agentKeyStore;
        this.days = days;
        this.textState = textState;
        this.pickedFilesState = pickedFilesState;
        this.pickedFileState = pickedFileState;
        this.allowanceState = allowanceState;
        this.flagState = flagState;
        this.selectionState = selectionState;
        this.noteState = noteState;
        this.context = context;
        this.navAction = navRouteAction;
        this.agentKeyFlag = agentKeyFlag;
    }

    @Override
    public final Object invoke() {
        WalletRepository walletRepository = this.repository;
        StoredWallet storedWallet = (StoredWallet) walletRepository.currentWallet.getValue();
        // A null current wallet ends the action with no feedback.
        if (storedWallet != null) {
            SealToastState sealToastState = this.toast;
            // The action continues only when C_2.n returns true for the wallet and toast. A null
            // view model also ends it silently.
            if (C_2.n(storedWallet, sealToastState)) {
                UploadViewModel uploadViewModel = this.viewModel;
                if (uploadViewModel != null) {
                    T.Y_2 textState = this.textState;
                    // This check runs before any mode is chosen, so an over-limit text blocks file
                    // uploads as well unless allowLargeText is set.
                    if (UploadScreenKt.describeTextContent((String) textState.getValue()).overLimit && !this.allowLargeText) {
                        SealToastState.show(sealToastState, CommonUtils.localizeText("文字超出 128 KiB 上限"), true, false, null, null, 28);
                    } else {
                        T.Y_2 pickedFilesState = this.pickedFilesState;
                        boolean noFiles = ((List) pickedFilesState.getValue()).isEmpty();
                        T.Y_2 pickedFileState = this.pickedFileState;
                        // attachments is 0 only when the list is empty and no single file is
                        // picked. Otherwise it is 1, whatever the file count.
                        int attachments = noFiles && (PickedFile) pickedFileState.getValue() == null ? 0 : 1;
                        WalletState walletState = this.walletState;
                        boolean noItems = walletState.getItems().isEmpty();
                        UploadState uploadState = this.uploadState;
                        T.Y_2 allowanceState = this.allowanceState;
                        // With no wallet items, no attachment and blank text, no upload starts.
                        // Instead uploadState gets an AgentBudgetPrompt of type NO_KEY with a zero
                        // amount, the current allowance and the wallet balance.
                        if (noItems && attachments == 0 && StringsKt.isBlank((String) textState.getValue())) {
                            SpendLimitType spendLimitType = SpendLimitType.NO_KEY;
                            BigInteger bigIntegerZERO = BigInteger.ZERO;
                            Intrinsics.checkNotNullExpressionValue(bigIntegerZERO, "ZERO");
                            AgentAllowance allowance = (AgentAllowance) allowanceState.getValue();
                            BigInteger balance = walletState.getBalance();
                            uploadState.setResult(new AgentBudgetPrompt(spendLimitType, bigIntegerZERO, allowance, balance));
                        } else {
                            UploadSubmissionPlan uploadSubmissionPlan = this.plan;
                            StorageClient storageClient = StorageClient.INSTANCE;
                            T.Y_2 flagState = this.flagState;
                            T.Y_2 selectionState = this.selectionState;
                            Context context = this.context;
                            DispatchMode dispatchMode = DispatchMode.QUEUE;
                            T.g0_2 defaultMode = uploadState.feeParams;
                            boolean textMode = uploadSubmissionPlan.textMode;
                            AgentKeyStore agentKeyStore = this.agentStore;
                            long days = this.days;
                            T.Y_2 noteState = this.noteState;
                            String selectedCost = "0";
                            WalletStore store = walletRepository.store;
                            // textMode is tested first. batchMode, then bundleMode, then the
                            // single file are tried only when it is false.
                            if (textMode) {
                                List pickedList = (List) pickedFilesState.getValue();
                                // The multi-file list is used when non-empty. Otherwise the single
                                // picked file becomes a one-element list, and when neither is set
                                // an empty list is used.
                                if (pickedList.isEmpty()) {
                                    PickedFile pickedFile = (PickedFile) pickedFileState.getValue();
                                    if (pickedFile != null) {
                                        pickedList = WalletScreens2.toSingletonList(pickedFile);
                                    } else {
                                        pickedList = EmptyList.INSTANCE;
                                    }
                                }
                                int capacity = CollectionsKt.collectionSizeOrDefault(pickedList, 10);
                                ArrayList drafts = new ArrayList<>(capacity);
                                for (PickedFile pickedFile2 : (List<PickedFile>) pickedList) {
                                    String uriString = pickedFile2.uri.toString();
                                    Intrinsics.checkNotNullExpressionValue(uriString, "toString(...)");
                                    long size = pickedFile2.size;
                                    FeeQuote estimate = UploadScreenKt.computeCostEstimate(days, uploadState, flagState, size);
                                    BigInteger totalWei;
                                    String cost;
                                    // A missing estimate or total gives that draft a cost of "0"
                                    // rather than dropping the file.
                                    if (estimate == null || (totalWei = estimate.totalWei) == null || (cost = totalWei.toString()) == null) {
                                        cost = "0";
                                    }
                                    String name = pickedFile2.name;
                                    drafts.add(new UploadDraft2(size, uriString, name, cost));
                                }
                                ArrayList quotes = new ArrayList<>();
                                Object textSizeResult;
                                try {
                                    String text = (String) textState.getValue();
                                    Intrinsics.checkNotNullParameter(text, "text");
                                    // Size is counted in UTF-8 bytes, not characters, so 50000
                                    // three-byte characters (150000 bytes) exceed the cap.
                                    byte[] bytes = text.getBytes(Charsets.UTF_8);
                                    Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                                    // Text intents are capped at 128 KiB.
                                    if (bytes.length > 131072) {
                                        throw new DataException("text intent is 131072-limited");
                                    }
                                    textSizeResult = (long) bytes.length;
                                } catch (Throwable th) {
                                    // Exactly 131072 bytes passes and 131073 throws. The catch
                                    // turns the exception into a failure value, so textSize
                                    // becomes null and the budget is skipped rather than the
                                    // action failing.
                                    textSizeResult = ResultKt.createFailure(th);
                                }
                                Long textSize = (Long) (textSizeResult instanceof Result.Failure ? null : textSizeResult);
                                SessionBudget sessionBudget;
                                // The budget covers the text and every file; any missing quote leaves it null.
                                estimate: {
                                    if (textSize != null) {
                                        // Even empty text (0 bytes) gets a quote. The text quote
                                        // goes first, then one quote per picked file in list
                                        // order, so text plus two files passes 3 quotes with count
                                        // 3 to computeBudget.
                                        FeeQuote textQuote = UploadScreenKt.computeCostEstimate(days, uploadState, flagState, textSize);
                                        if (textQuote != null) {
                                            quotes.add(textQuote);
                                            Iterator iterator = pickedList.iterator();
                                            while (true) {
                                                if (!iterator.hasNext()) {
                                                    if (quotes.isEmpty()) {
                                                        break;
                                                    }
                                                    int count = quotes.size();
                                                    sessionBudget = BudgetCalculator.computeBudget(quotes, count);
                                                    break estimate;
                                                }
                                                FeeQuote fileQuote = UploadScreenKt.computeCostEstimate(days, uploadState, flagState, ((PickedFile) iterator.next()).size);
                                                if (fileQuote == null) {
                                                    break;
                                                }
                                                quotes.add(fileQuote);
                                            }
                                        }
                                    }
                                    sessionBudget = null;
                                }
                                // checkUploadAllowed receives the budget even when it is null.
                                // When it returns false, nothing is submitted.
                                if (UploadScreenKt.checkUploadAllowed(walletState, uploadState, sealToastState, selectionState, allowanceState, sessionBudget)) {
                                    ChainClient chainClientSelectedWallet = walletRepository.selectedWallet();
                                    String text2 = (String) textState.getValue();
                                    boolean zBooleanValue = (Boolean) flagState.getValue();
                                    // Both queued tasks in this method use 4 data and 2 parity
                                    // shards. Lifetime is days times 86400, so 30 days gives
                                    // 2592000 seconds.
                                    int dataShards = Integer.valueOf(4).intValue();
                                    int parityShards = Integer.valueOf(2).intValue();
                                    long lifetimeSeconds = days * 86400L;
                                    String selection = (String) selectionState.getValue();
                                    String note = (String) noteState.getValue();
                                    // clearAction is built over the context and the three input
                                    // states with kind 13. It is either handed to the runner or
                                    // run directly when there is nothing to send.
                                    ActionLambda clearAction = new ActionLambda(context, pickedFileState, pickedFilesState, textState, 13);
                                    StorageFeeParams feeParams = (StorageFeeParams) defaultMode.getValue();
                                    Intrinsics.checkNotNullParameter(chainClientSelectedWallet, "api");
                                    Intrinsics.checkNotNullParameter(store, "store");
                                    Intrinsics.checkNotNullParameter(agentKeyStore, "agentStore");
                                    Intrinsics.checkNotNullParameter(text2, "text");
                                    // The size check and quotes above used the untrimmed text,
                                    // while the runner receives the trimmed text.
                                    String trimmed = StringsKt.trim(text2).toString();
                                    // Whitespace-only text with no files only runs clearAction, so
                                    // no empty task is queued.
                                    if (trimmed.length() == 0 && drafts.isEmpty()) {
                                        clearAction.invoke();
                                    } else {
                                        // true and DispatchMode.QUEUE are passed to submitTask
                                        // here and for the bundle job below.
                                        uploadViewModel.submitTask(new IntentUploadRunner(drafts, uploadViewModel, zBooleanValue, feeParams, trimmed, chainClientSelectedWallet, storedWallet, dataShards, parityShards, lifetimeSeconds, selection, note, store, sessionBudget, agentKeyStore, clearAction), true, dispatchMode);
                                    }
                                }
                            } else {
                                NavRouteAction navRouteAction = this.navAction;
                                if (uploadSubmissionPlan.batchMode) {
                                    // Batch mode passes the picked list as is. Single-file mode
                                    // below wraps its one file in a singleton list for the same
                                    // call.
                                    UploadScreenKt.startUpload(walletRepository, sealToastState, days, uploadState, uploadViewModel, walletState, selectionState, allowanceState, flagState, noteState, context, navRouteAction, pickedFileState, pickedFilesState, (List) pickedFilesState.getValue());
                                } else if (uploadSubmissionPlan.bundleMode) {
                                    Pair pair = uploadState.getPair();
                                    // Bundle mode needs the prepared pair from uploadState.
                                    // Without one, nothing happens and no message is shown.
                                    if (pair != null) {
                                        // The bundle budget comes from the selected fee item with
                                        // a count of 1, and checkUploadAllowed must accept it
                                        // before anything is queued.
                                        SessionBudget budget = UploadScreenKt.computeFeeQuote(uploadState.getSelectedItem(), 1);
                                        if (UploadScreenKt.checkUploadAllowed(walletState, uploadState, sealToastState, selectionState, allowanceState, budget)) {
                                            ChainClient chainClientSelectedWallet2 = walletRepository.selectedWallet();
                                            File file = (File) pair.getFirst();
                                            String name = file.getName();
                                            Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                                            FileInputSource fileInputSource = new FileInputSource(file, name);
                                            boolean zBooleanValue2 = (Boolean) flagState.getValue();
                                            int dataShards2 = Integer.valueOf(4).intValue();
                                            int parityShards2 = Integer.valueOf(2).intValue();
                                            long lifetimeSeconds2 = days * 86400L;
                                            String absolutePath = file.getAbsolutePath();
                                            Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
                                            String selection2 = (String) selectionState.getValue();
                                            String note2 = (String) noteState.getValue();
                                            FeeQuote selectedItem = uploadState.getSelectedItem();
                                            // selectedCost stays "0" unless a selected item with a
                                            // total exists, in which case that total in wei is
                                            // sent as a decimal string.
                                            if (selectedItem != null) {
                                                BigInteger totalWei2 = selectedItem.totalWei;
                                                if (totalWei2 != null) {
                                                    String string3 = totalWei2.toString();
                                                    if (string3 != null) {
                                                        selectedCost = string3;
                                                    }
                                                }
                                            }
                                            // The pair's first element is the file to send, and
                                            // its second element is the record key passed to the
                                            // job.
                                            String recordKey = (String) pair.getSecond();
                                            StorageFeeParams feeParams2 = (StorageFeeParams) defaultMode.getValue();
                                            BundleQueuedAction walletActionTask4 = new BundleQueuedAction(uploadState, context, sealToastState, navRouteAction, pickedFilesState);
                                            Intrinsics.checkNotNullParameter(chainClientSelectedWallet2, "api");
                                            Intrinsics.checkNotNullParameter(store, "store");
                                            Intrinsics.checkNotNullParameter(agentKeyStore, "agentStore");
                                            Intrinsics.checkNotNullParameter(recordKey, "recordKey");
                                            // The literals bundle, the empty string and owner are
                                            // passed to UploadJob as given. BundleQueuedAction
                                            // carries the upload state, context, toast, navigation
                                            // action and file list state into the job.
                                            uploadViewModel.submitTask(new UploadJob(fileInputSource, uploadViewModel, "bundle", zBooleanValue2, feeParams2, chainClientSelectedWallet2, storedWallet, store, selection2, budget, agentKeyStore, "", absolutePath, dataShards2, parityShards2, lifetimeSeconds2, note2, "owner", recordKey, selectedCost, walletActionTask4), true, dispatchMode);
                                        }
                                    }
                                } else {
                                    PickedFile pickedFile3 = (PickedFile) pickedFileState.getValue();
                                    if (pickedFile3 == null) {
                                        // With no file picked, updateAgentKeyFlags is called with
                                        // false instead of an error toast.
                                        UploadScreenKt.updateAgentKeyFlags(this.agentKeyFlag, uploadState, false);
                                    } else if (pickedFile3.size < 0L) {
                                        SealToastState.show(sealToastState, CommonUtils.localizeText("无法读取文件大小，请重新选择文件"), true, false, null, null, 28);
                                    } else {
                                        UploadScreenKt.startUpload(walletRepository, sealToastState, days, uploadState, uploadViewModel, walletState, selectionState, allowanceState, flagState, noteState, context, navRouteAction, pickedFileState, pickedFilesState, WalletScreens2.toSingletonList(pickedFile3));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
