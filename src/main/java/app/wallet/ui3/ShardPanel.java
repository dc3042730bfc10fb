/*
 * Renders the body of one of three composable panels, chosen by the variant that each constructor
 * fixes. Variant 0 is a shard-health card with repair tasks and DAS sampling, variant 1 is a list
 * of active and pending shares, and variant 2 is a page column holding a wallet sheet card,
 * all/in/out filter chips and a details card. Each constructor packs its own arguments into the
 * same shared fields, so what a field holds depends on the variant. invoke is the Function3 entry
 * point and receives the scope, the composer and the change bitmask. It reads the fields, keeps
 * click callbacks remembered in the composer, and passes state holders down to child composables.
 */
package app.wallet.ui3;

import android.content.Context;

import io.melredex.wallet.wallet.StoredWallet;

import kotlinx.coroutines.CoroutineScope;
import app.chain.RpcJson;
import app.melredex.ComposeComponentsKt;
import app.melredex.SealToastState;
import app.compose.ComposableHelpers;
import app.composition.CompositionGroupHelper;
import app.core.Checks;
import kotlin.Unit;
import app.format.EntryFormatter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import app.lambda.ComposableLambdas;
import app.layout.BoxInstance;
import app.layout.ColumnLayout;
import app.layout.ColumnMeasure;
import app.layout.ContentScope;
import app.layout.DividerBox;
import app.layout.Insets;
import app.layout.RowMeasure;
import app.layout.Spacing;
import app.layout.VerticalSpacing;
import app.material.TextComponents;
import app.modifier.ModifierCompanion;
import app.modifier.ModifierFactory;
import app.modifier.Placement;
import app.modifier.UiModifier;
import app.node.ComposeNodeCompanion;
import app.node.ComposeNodeLambdas;
import app.node.ComposeNodeSetter;
import app.node.NodeFactory;
import app.node.StateListIterator;
import app.wallet.operation.ComposeUtils;
import app.wallet.operation.ComposerDefaults;
import app.wallet.operation.ComposerEmpty;
import app.runtime.LocalValues;
import app.runtime.MutableStateHolder;
import app.runtime.StateHolder;
import app.runtime.UiComposer;
import app.share.CollectionUtils;
import app.share.CollectionUtils2;
import app.share.ShareScreens;
import app.state.DialogHolder;
import app.strings.StringParsing;
import app.text.TextStyleSpec;
import theme.AppColors;
import theme.AppDimens;
import theme.AppTextStyles;
import app.util2.CommonUtils;
import app.wallet.ui.WalletSheetRenderer;
import app.wallet.ui2.CacheUiKt;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import wallet.storage.ShareRecord;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Implements Function3 so an instance can be passed as composable content. The three constructors
 * differ only in the variant they set and in how they fill the shared fields.
 */
public final class ShardPanel implements Function3 {
    // Selects which of the three panel bodies invoke renders.
    public final int variant;
    /**
     * Holds the health JsonObject in variant 0 and the server-share DialogHolder in variant 1. In
     * variant 2 it holds the filter state holder, whose value is compared with "", "in" and "out".
     */
    public final Object shareRecords;
    /**
     * Holds the receipts JsonArray in variant 0 and the local ShareRecord list in variant 1. In
     * variant 2 it holds the first entry list handed to DetailCards.
     */
    public final List items;
    /**
     * Holds the CoroutineScope in variants 0 and 1. In variant 2 it holds the second list handed
     * to DetailCards.
     */
    public final Object walletService;
    /**
     * Holds the WalletRepository in variants 0 and 1. In variant 2 it holds the selection string
     * passed to DetailCards.
     */
    public final Object walletState;
    /**
     * Acts as a remember key in variants 0 and 1: their coroutine-backed callbacks are rebuilt
     * whenever it differs from the previous composition.
     */
    public final String walletId;
    /**
     * Holds the repair-task list in variant 0, the loading flag in variant 1, and the task holder
     * passed to WalletSheetRenderer in variant 2.
     */
    public final MutableStateHolder pendingTasks;
    /**
     * Holds the DAS result JsonObject in variant 0, the load-error string in variant 1, and a
     * holder shared by WalletSheetRenderer and DetailCards in variant 2.
     */
    public final MutableStateHolder stats;
    /**
     * Holds the sampling-in-progress flag in variants 0 and 2. In variant 1 it holds the Android
     * Context used by the copy callback.
     */
    public final Object sampling;
    /**
     * Holds the SealToastState in variants 0 and 1. In variant 2 it holds the entry click callback
     * for DetailCards.
     */
    public final Object onClick;
    /**
     * Shown as failure text in variant 0, handed to ValueUpdater callbacks in variant 1, and
     * passed to WalletSheetRenderer in variant 2.
     */
    public final MutableStateHolder errorMessage;
    /**
     * Handed to the retry StateSetter3 in variant 0 and to a ValueUpdater in variant 1, and passed
     * to WalletSheetRenderer in variant 2.
     */
    public final MutableStateHolder refreshState;

    /**
     * Builds the shard-health card (variant 0). Health and receipts may be null; the card then
     * relies on the error message to decide whether to show a failure line and a retry button.
     */
    public ShardPanel(JsonObject health, JsonArray receipts, MutableStateHolder repairTasks, CoroutineScope scope, WalletRepository repository, String walletId, SealToastState toastState, MutableStateHolder dasResult, MutableStateHolder errorMessage, MutableStateHolder refreshState, MutableStateHolder sampling) {
        this.variant = 0;
        this.shareRecords = health;
        this.items = receipts;
        this.pendingTasks = repairTasks;
        this.walletService = scope;
        this.walletState = repository;
        this.walletId = walletId;
        this.onClick = toastState;
        this.stats = dasResult;
        this.errorMessage = errorMessage;
        this.refreshState = refreshState;
        this.sampling = sampling;
    }

    /**
     * Builds the share list (variant 1). Both share lists are walked with their list iterators on
     * every recomposition, and the context and toast state feed the copy callback of each active
     * share row.
     */
    public ShardPanel(DialogHolder serverShares, DialogHolder localShares, CoroutineScope scope, WalletRepository repository, String walletId, MutableStateHolder loading, MutableStateHolder loadError, Context context, SealToastState toastState, MutableStateHolder errorMessage, MutableStateHolder refreshState) {
        this.variant = 1;
        this.shareRecords = serverShares;
        this.items = localShares;
        this.walletService = scope;
        this.walletState = repository;
        this.walletId = walletId;
        this.pendingTasks = loading;
        this.stats = loadError;
        this.sampling = context;
        this.onClick = toastState;
        this.errorMessage = errorMessage;
        this.refreshState = refreshState;
    }

    /**
     * Builds the page column (variant 2). The filter holder lands in shareRecords, items and
     * entries both go to DetailCards, and onClick becomes that card's entry callback.
     */
    public ShardPanel(String walletId, MutableStateHolder pendingTasks, MutableStateHolder stats, MutableStateHolder errorMessage, MutableStateHolder refreshState, MutableStateHolder sampling, MutableStateHolder filter, List items, List entries, String selection, Function1 onClick) {
        this.variant = 2;
        this.walletId = walletId;
        this.pendingTasks = pendingTasks;
        this.stats = stats;
        this.errorMessage = errorMessage;
        this.refreshState = refreshState;
        this.sampling = sampling;
        this.shareRecords = filter;
        this.items = items;
        this.walletService = entries;
        this.walletState = selection;
        this.onClick = onClick;
    }

    /**
     * Runs the body for the stored variant. When (changed & 0x11) equals 16 and the composer
     * reports skipping, the scope argument is unchanged, so skipToGroupEnd keeps the previous
     * output. Every startGroup below has a matching endGroup. Each keyed group wraps a conditional
     * block so that the slots after it keep their positions whether or not the block draws
     * anything.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // These are local copies of the fields used by several branches. Each branch casts the
        // Object-typed ones back to the type its constructor stored; a mismatched type would throw
        // ClassCastException.
        MutableStateHolder refreshState = this.refreshState;
        MutableStateHolder errorMessage = this.errorMessage;
        StateHolder stats = this.stats;
        StateHolder pendingTasks = this.pendingTasks;
        List items = this.items;
        Unit result = Unit.INSTANCE;
        // Compared with each rememberedValue result: a match means the slot has no stored callback
        // yet, so one is created and stored with updateRememberedValue.
        Object empty = ComposerDefaults.INSTANCE;
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        Object onClick = this.onClick;
        Object walletState = this.walletState;
        Object shareRecords = this.shareRecords;
        Object sampling = this.sampling;
        Object walletService = this.walletService;
        switch (this.variant) {
            case 0:
                {
                    // Function3 delivers its arguments untyped, so they are cast here to the
                    // scope, the composer and the int change mask.
                    ContentScope scope = (ContentScope) scopeArg;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Checks.checkParameter(scope, "$this$SurfaceCard");
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        ComposeComponentsKt.SectionTitle(CommonUtils.translate("副本健康"), null, null, 0L, null, composer, 0, 30);
                        float itemGap = AppDimens.itemGap;
                        DividerBox.Spacer(composer, androidx.compose.foundation.layout.c_2.d(modifierCompanion, itemGap));
                        // Keyed group around the optional error block, so the rows after it keep
                        // stable slots whether the block shows or not.
                        composer.startGroup(927696776);
                        JsonArray receipts = (JsonArray) items;
                        JsonObject health = (JsonObject) shareRecords;
                        // The error block appears only when there is nothing else to show: health
                        // is missing, receipts are missing or empty, and the error message is
                        // non-empty. Example: health null, receipts [] and message "timeout" show
                        // the failure line plus a retry button. Any health object hides the block
                        // even when an error is set.
                        if (health == null && (receipts == null || receipts.isEmpty()) && ((String) errorMessage.getValue()).length() > 0) {
                            String message = CommonUtils.translateFormat("没读到：{0}", (String) errorMessage.getValue());
                            TextStyleSpec body = AppTextStyles.body;
                            TextComponents.Text(message, null, AppColors.current().error, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                    null, body, composer, 0, 0, 65530);
                            String retryLabel = outline.a_2.C(modifierCompanion, itemGap, composer, "重试");
                            composer.startGroup(927710478);
                            // The retry callback is created once and kept in the composer, so
                            // every recomposition reuses the same StateSetter3 over refreshState.
                            Object retryAction = composer.rememberedValue();
                            if (retryAction == empty) {
                                retryAction = new StateSetter3((T.Y_2) refreshState, 13);
                                composer.updateRememberedValue(retryAction);
                            }
                            Function0 onRetry = (Function0) retryAction;
                            composer.endGroup(false);
                            ComposeComponentsKt.PrimaryButton(retryLabel, onRetry, null, false, 0L, false, null, null, 0.0F, null, composer, 48, 1020);
                        }
                        composer.endGroup(false);
                        // Detail rows render when health exists or there is at least one receipt.
                        // The DAS sampling button and result rows further down sit inside this
                        // branch too, so they are absent while both are missing.
                        if (health != null || receipts != null && !receipts.isEmpty()) {
                            composer.startGroup(927716395);
                            if (health != null) {
                                // Shows available/total shards, missing shards and the minimum
                                // required. Each value is read as a long from the health object
                                // and may be null when its key is absent.
                                CacheUiKt.InfoRow(CommonUtils.translate("可用分片"),
                                        CommonUtils.translateFormat("{0}/{1} 可用 · 缺失 {2}（最少需 {3}）",
                                        RpcJson.readLong("available_shards", health), RpcJson.readLong("total_shards", health),
                                        RpcJson.readLong("missing_shards", health), RpcJson.readLong("min_required_shards", health)), composer, 0);
                                // The status row appears only for a non-null, non-empty status.
                                // The dash fallback covers a null result of the second read.
                                String status = RpcJson.readString("status", health);
                                if (status != null && status.length() != 0) {
                                    String statusLabel = CommonUtils.translate("健康状态");
                                    String statusText = RpcJson.readString("status", health);
                                    CacheUiKt.InfoRow(statusLabel, statusText == null ? "—" : statusText, composer, 0);
                                }
                            }
                            composer.endGroup(false);
                            composer.startGroup(927736018);
                            if (receipts != null) {
                                List receiptList = receipts;
                                if (!receiptList.isEmpty()) {
                                    int committed;
                                    if (receiptList.isEmpty()) {
                                        committed = 0;
                                    } else {
                                        committed = 0;
                                        // Counts receipts that are JSON objects whose committed
                                        // element prints as true. Non-objects and receipts without
                                        // the key count as not committed. Example:
                                        // [{committed:true}, {committed:false}, 5] gives 1, shown
                                        // as "1 / 3".
                                        for (JsonElement element : (List<JsonElement>) receiptList) {
                                            JsonObject receipt;
                                            if (element instanceof JsonObject) {
                                                receipt = (JsonObject) element;
                                            } else {
                                                receipt = null;
                                            }
                                            JsonElement committedValue;
                                            String text;
                                            if (receipt != null
                                                    && (committedValue = (JsonElement) receipt.get("committed"))
                                                    != null) {
                                                text = committedValue.toString();
                                            } else {
                                                text = null;
                                            }
                                            // A counter that wraps to a negative value is handed
                                            // to throwCountOverflow rather than shown as a count.
                                            if (Checks.areEqual(text, "true") && ++committed < 0) {
                                                CollectionUtils2.throwCountOverflow();
                                                throw null;
                                            }
                                        }
                                    }
                                    CacheUiKt.InfoRow(CommonUtils.translate("分片回执"),
                                            CommonUtils.translateFormat("{0} / {1} 已提交", committed, receiptList.size()), composer, 0);
                                }
                            }
                            composer.endGroup(false);
                            composer.startGroup(927748487);
                            // In the repair task block, the count row shows the full list size,
                            // but only the first five tasks get a line of their own.
                            if (!((Collection) pendingTasks.getValue()).isEmpty()) {
                                CacheUiKt.InfoRow(CommonUtils.translate("修复任务"),
                                        CommonUtils.translateFormat("{0} 个", ((List) pendingTasks.getValue()).size()), composer, 0);
                                // take limits the task lines to five. With eight tasks the count
                                // row reads 8 and five lines follow.
                                for (JsonObject task : (List<JsonObject>) CollectionUtils.take((Iterable) pendingTasks.getValue(), 5)) {
                                    // The reward falls back to zero when missing. Segment and
                                    // shard indices stay null when absent and go into the format
                                    // as they are, while a missing status becomes a dash.
                                    BigInteger reward = RpcJson.readBigIntegerOrZero("reward", task);
                                    Long segmentId = RpcJson.readLong("segment_id", task);
                                    Long shardIndex = RpcJson.readLong("shard_index", task);
                                    String taskStatus = RpcJson.readString("status", task);
                                    if (taskStatus == null) {
                                        taskStatus = "—";
                                    }
                                    // The reward is formatted by TokenAmountFormat and suffixed
                                    // with the PIMU unit before being placed in the line.
                                    String line = CommonUtils.translateFormat("段 {0} 片 {1} · {2} · 奖励 {3}", segmentId,
                                            shardIndex, taskStatus, EntryFormatter.concat(TokenAmountFormat.formatAmount(reward), " PIMU"));
                                    TextStyleSpec body = AppTextStyles.body;
                                    long muted = AppColors.current().muted;
                                    TextComponents.Text(line, androidx.compose.foundation.layout.a_2.k(modifierCompanion, 0.0F, AppDimens.smallGap, 1), muted,
                                            0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, body, composer, 0,
                                            0, 65528);
                                }
                            }
                            composer.endGroup(false);
                            DividerBox.Spacer(composer, androidx.compose.foundation.layout.c_2.d(modifierCompanion, AppDimens.smallGap));
                            // The button label switches to the in-progress text while the sampling
                            // flag is true, and the same flag disables the button until it clears.
                            StateHolder samplingState = (MutableStateHolder) sampling;
                            String sampleLabel = CommonUtils.translate(((Boolean) samplingState.getValue()).booleanValue() ? "抽样中…"
                                    : "DAS 抽样");
                            // The sampling callback is rebuilt whenever the scope, repository,
                            // wallet id or toast state differ from the last composition. Otherwise
                            // the stored SendTask is reused.
                            composer.startGroup(927787683);
                            boolean scopeChanged = composer.changedInstance((CoroutineScope) walletService);
                            WalletRepository repository = (WalletRepository) walletState;
                            boolean repositoryChanged = scopeChanged | composer.changedInstance(repository);
                            String walletId = this.walletId;
                            // The non-short-circuit | makes every changed check run on each pass.
                            // With || a true result would skip the later checks, so their
                            // comparison slots in the composer would fall out of step.
                            boolean invalid = repositoryChanged | composer.changed(walletId) | composer.changedInstance((SealToastState) onClick);
                            Object sampleAction = composer.rememberedValue();
                            if (invalid || sampleAction == empty) {
                                MutableStateHolder statsState = this.stats;
                                CoroutineScope taskScope = (CoroutineScope) walletService;
                                MutableStateHolder samplingHolder = (MutableStateHolder) sampling;
                                SealToastState toastState = (SealToastState) onClick;
                                sampleAction = new SendTask(taskScope, samplingHolder, statsState, repository, walletId, toastState, 6);
                                composer.updateRememberedValue(sampleAction);
                            }
                            Function0 onSample = (Function0) sampleAction;
                            composer.endGroup(false);
                            ComposeComponentsKt.PrimaryButton(sampleLabel, onSample, androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F),
                                    !(Boolean) samplingState.getValue(), 0L, false, null, null, 0.0F, null, composer, 384, 1008);
                            // DAS result rows appear only once the stats holder contains a JSON
                            // object, independent of whether sampling is running.
                            JsonObject dasResult = (JsonObject) stats.getValue();
                            if (dasResult != null) {
                                JsonElement ratioElement = (JsonElement) dasResult.get("availability_ratio");
                                String ratioText;
                                Double ratio;
                                double ratioValue;
                                // The ratio is the element's text parsed as a double, falling back
                                // to 0 when the key is missing or the text does not parse. The
                                // percent is truncated by the int cast, so 0.987 shows 98%,
                                // followed by the available and sampled counts.
                                if (ratioElement != null && (ratioText = ratioElement.toString()) != null && (ratio = StringParsing.toDoubleOrNull(ratioText)) != null) {
                                    ratioValue = ratio;
                                } else {
                                    ratioValue = 0.0;
                                }
                                CacheUiKt.InfoRow(CommonUtils.translate("DAS 可用率"),
                                        CommonUtils.translateFormat("{0}%（{1}/{2}）", (int) (ratioValue * 100),
                                        RpcJson.readLong("available", dasResult), RpcJson.readLong("sampled", dasResult)), composer, 0);
                                // The unavailable count row appears only when the field is a
                                // non-empty JSON array; any other type is treated as absent.
                                Object unavailableValue = dasResult.get("unavailable");
                                JsonArray unavailable;
                                if (unavailableValue instanceof JsonArray) {
                                    unavailable = (JsonArray) unavailableValue;
                                } else {
                                    unavailable = null;
                                }
                                composer.startGroup(927841507);
                                if (unavailable != null) {
                                    List unavailableList = unavailable;
                                    if (!unavailableList.isEmpty()) {
                                        CacheUiKt.InfoRow(CommonUtils.translate("不可用分片"), String.valueOf(unavailableList.size()),
                                                composer, 0);
                                    }
                                }
                                composer.endGroup(false);
                            }
                        }
                    }
                    return result;
                }
            case 1:
                {
                    ContentScope scope = (ContentScope) scopeArg;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Checks.checkParameter(scope, "$this$SurfaceCard");
                    // Unlike the other branches, this one puts the skip path at the end. The full
                    // body runs and returns unless the scope is unchanged and the composer is
                    // skipping.
                    if ((changed & 0x11) != 16 || !composer.getSkipping()) {
                        // Collects the string form of each server share's share_id, dropping
                        // shares without one. The ids then become a set for membership tests.
                        ArrayList serverShareIds = new ArrayList<>();
                        DialogHolder serverShares = (DialogHolder) shareRecords;
                        ListIterator iterator = serverShares.listIterator();
                        while (true) {
                            StateListIterator shareIterator = (StateListIterator) iterator;
                            if (!shareIterator.hasNext()) {
                                break;
                            }
                            Object shareIdValue = ((Map) shareIterator.next()).get("share_id");
                            String shareId;
                            if (shareIdValue != null) {
                                shareId = shareIdValue.toString();
                            } else {
                                shareId = null;
                            }
                            if (shareId != null) {
                                serverShareIds.add(shareId);
                            }
                        }
                        Set knownIds = CollectionUtils.toSet(serverShareIds);
                        // Local records whose shareId is not among the server ids become pending
                        // rows. A record also present on the server appears only inside its active
                        // row.
                        ArrayList localOnly = new ArrayList<>();
                        DialogHolder localShares = (DialogHolder) items;
                        ListIterator localIterator = localShares.listIterator();
                        while (true) {
                            StateListIterator recordIterator = (StateListIterator) localIterator;
                            if (!recordIterator.hasNext()) {
                                break;
                            }
                            Object localRecord = recordIterator.next();
                            if (!knownIds.contains(((ShareRecord) localRecord).shareId)) {
                                localOnly.add(localRecord);
                            }
                        }
                        composer.startGroup(-1102790500);
                        // noneShown starts at 1 and drops to 0 as soon as anything is drawn: the
                        // loading placeholder, the error, or any row. It drives both the indicator
                        // drawn before later rows and the empty-state text at the end.
                        int noneShown;
                        // The placeholder shows only while loading with both lists empty. While
                        // loading with any share already known, the rows are drawn instead.
                        if ((Boolean) pendingTasks.getValue() && serverShares.isEmpty() && localShares.isEmpty()) {
                            ShareScreens.LoadingPlaceholder(2, composer, 6);
                            noneShown = 0;
                        } else {
                            noneShown = 1;
                        }
                        composer.endGroup(false);
                        composer.startGroup(-1102783589);
                        int errorLength = ((String) stats.getValue()).length();
                        WalletRepository repository = (WalletRepository) walletState;
                        // The error with retry appears only when the load error is non-empty and
                        // there are no server shares. With shares present the error is not shown
                        // here, but pending rows still receive it as hasError.
                        if (errorLength > 0 && serverShares.isEmpty()) {
                            String error = (String) stats.getValue();
                            composer.startGroup(-1102780116);
                            // The reload callback is rebuilt when the scope, repository or wallet
                            // id change. It receives the server share list and the error holder.
                            boolean changedAny = composer.changedInstance((CoroutineScope) walletService) | composer.changedInstance(repository);
                            String walletId = this.walletId;
                            boolean invalid = changedAny | composer.changed(walletId);
                            Object reloadAction = composer.rememberedValue();
                            if (invalid || reloadAction == empty) {
                                WalletRepository repositoryForReload = (WalletRepository) walletState;
                                CoroutineScope taskScope = (CoroutineScope) walletService;
                                DialogHolder sharesForReload = (DialogHolder) shareRecords;
                                MutableStateHolder errorState = this.stats;
                                reloadAction = new ReloadSharesAction(taskScope, repositoryForReload, walletId, sharesForReload, errorState);
                                composer.updateRememberedValue(reloadAction);
                            }
                            Function0 onReload = (Function0) reloadAction;
                            composer.endGroup(false);
                            ShareScreens.ErrorWithRetry(error, onReload, composer, 0);
                            noneShown = 0;
                        }
                        composer.endGroup(false);
                        composer.startGroup(-1102776026);
                        // Draws one ActiveShareRow per server share, in list order.
                        ListIterator shareListIterator = serverShares.listIterator();
                        while (true) {
                            StateListIterator shareIterator = (StateListIterator) shareListIterator;
                            if (!shareIterator.hasNext()) {
                                break;
                            }
                            Map share = (Map) shareIterator.next();
                            composer.startGroup(-1102775265);
                            // AgentKeyUi.LoadingIndicator(false, ...) is drawn before each row
                            // that follows earlier content, so the first item on an otherwise
                            // empty card has nothing before it.
                            if (noneShown == 0) {
                                AgentKeyUi.LoadingIndicator(false, composer, 6, 0);
                            }
                            composer.endGroup(false);
                            // The current wallet address is lowercased with Locale.ROOT to stay
                            // independent of the device locale. It becomes an empty string when
                            // there is no wallet or no address.
                            StoredWallet wallet = (StoredWallet) repository.currentWallet.getValue();
                            String address;
                            String lowerAddress;
                            if (wallet != null && (address = wallet.address) != null) {
                                lowerAddress = address.toLowerCase(Locale.ROOT);
                                Checks.checkExpression(lowerAddress, "toLowerCase(...)");
                            } else {
                                lowerAddress = null;
                            }
                            String ownAddress = lowerAddress == null ? "" : lowerAddress;
                            // Linear search of the local records for one whose shareId equals this
                            // share's share_id text. The loop ends with null when none matches, so
                            // each row costs one pass over the local list.
                            ListIterator matchIterator = localShares.listIterator();
                            Object match;
                            String recordId;
                            Object shareIdValue;
                            do {
                                StateListIterator recordIterator = (StateListIterator) matchIterator;
                                if (!recordIterator.hasNext()) {
                                    match = null;
                                    break;
                                }
                                match = recordIterator.next();
                                recordId = ((ShareRecord) match).shareId;
                                shareIdValue = share.get("share_id");
                            } while (!recordId.equals(shareIdValue != null ? shareIdValue.toString() : null));
                            ShareRecord record = (ShareRecord) match;
                            composer.startGroup(931729455);
                            // Two callbacks are created only while their slots are empty and are
                            // then kept across recompositions: a ValueUpdater over errorMessage
                            // and one over refreshState.
                            Object shareAction = composer.rememberedValue();
                            if (shareAction == empty) {
                                shareAction = new ValueUpdater((T.Y_2) errorMessage, 1);
                                composer.updateRememberedValue(shareAction);
                            }
                            Function1 onShareAction = (Function1) shareAction;
                            Object detailAction = ComposableHelpers.nextRemembered(931731503, composer, false);
                            if (detailAction == empty) {
                                detailAction = new ValueUpdater((T.Y_2) refreshState, 2);
                                composer.updateRememberedValue(detailAction);
                            }
                            Function1 onDetailAction = (Function1) detailAction;
                            composer.endGroup(false);
                            composer.startGroup(931733518);
                            // The copy callback depends on the context and the toast state, and is
                            // rebuilt when either one changes.
                            Context context = (Context) sampling;
                            boolean contextChanged = composer.changedInstance(context);
                            SealToastState toastState = (SealToastState) onClick;
                            boolean invalid = contextChanged | composer.changedInstance(toastState);
                            Object copyAction = composer.rememberedValue();
                            if (invalid || copyAction == empty) {
                                copyAction = new ClickActionHandler(context, toastState, 3);
                                composer.updateRememberedValue(copyAction);
                            }
                            Function1 onCopyAction = (Function1) copyAction;
                            composer.endGroup(false);
                            ShareScreens.ActiveShareRow(share, ownAddress, record, onShareAction, onDetailAction, onCopyAction, composer, 27648);
                            noneShown = 0;
                        }
                        composer.endGroup(false);
                        composer.startGroup(-1102754427);
                        // Pending rows for local-only records follow the active rows and use the
                        // same indicator rule.
                        for (ShareRecord localRecord : (ArrayList<ShareRecord>) localOnly) {
                            composer.startGroup(-1102753441);
                            if (noneShown == 0) {
                                AgentKeyUi.LoadingIndicator(false, composer, 6, 0);
                            }
                            composer.endGroup(false);
                            // hasError is true whenever the load error text is non-empty, for
                            // every pending row alike.
                            boolean hasError = ((String) stats.getValue()).length() > 0;
                            composer.startGroup(931747367);
                            Object recordAction = composer.rememberedValue();
                            if (recordAction == empty) {
                                recordAction = new ValueUpdater((T.Y_2) errorMessage, 3);
                                composer.updateRememberedValue(recordAction);
                            }
                            Function1 onRecordAction = (Function1) recordAction;
                            composer.endGroup(false);
                            ShareScreens.PendingShareRow(localRecord, hasError, onRecordAction, composer, 384);
                            noneShown = 0;
                        }
                        composer.endGroup(false);
                        // The empty-state text appears only when nothing at all was drawn above.
                        if (noneShown != 0) {
                            String emptyText = CommonUtils.translate("还没有生效中的分享");
                            TextStyleSpec body = AppTextStyles.body;
                            long muted = AppColors.current().muted;
                            TextComponents.Text(emptyText, androidx.compose.foundation.layout.a_2.i(modifierCompanion, AppDimens.cardPadding), muted, 0L, null, null,
                                    null, 0L, null, null, 0L, 0, false, 0, 0, null, body, composer, 0, 0, 65528);
                        }
                        return result;
                    }
                    // Reached only on the skip path.
                    composer.skipToGroupEnd();
                    return result;
                }
            default:
                {
                    ContentScope scope = (ContentScope) scopeArg;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Checks.checkParameter(scope, "$this$PageColumn");
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Builds a Column node by hand, with children spaced by sectionGap and
                        // aligned to the start edge.
                        VerticalSpacing topSpacing = Spacing.top;
                        float sectionGap = AppDimens.sectionGap;
                        ColumnMeasure columnMeasure = ColumnLayout.columnMeasurePolicy(Spacing.spacedBy(sectionGap), Placement.horizontalStart, composer, 0);
                        int columnKey = composer.compoundKeyHash;
                        LocalValues columnLocals = composer.currentLocals();
                        UiModifier columnModifier = ModifierFactory.materialize(composer, modifierCompanion);
                        ComposeNodeCompanion.Companion.getClass();
                        NodeFactory nodeFactory = ComposeNodeLambdas.constructor;
                        // A node is created on first insertion and reused afterwards. The setters
                        // then push the measure policy, locals and modifier, and the key hash is
                        // rewritten only when inserting or when the stored value differs.
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeSetter setMeasurePolicy = ComposeNodeLambdas.setMeasurePolicy;
                        ComposeUtils.setNodeValue(setMeasurePolicy, composer, columnMeasure);
                        ComposeNodeSetter setLocals = ComposeNodeLambdas.setLocals;
                        ComposeUtils.setNodeValue(setLocals, composer, columnLocals);
                        ComposeNodeSetter setKeyHash = ComposeNodeLambdas.setCompositeKeyHash;
                        if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), columnKey)) {
                            CompositionGroupHelper.updateKeyHash(columnKey, composer, columnKey, setKeyHash);
                        }
                        ComposeNodeSetter setModifier = ComposeNodeLambdas.setModifier;
                        ComposeUtils.setNodeValue(setModifier, composer, columnModifier);
                        String walletId = this.walletId;
                        MutableStateHolder statsState = this.stats;
                        MutableStateHolder errorState = this.errorMessage;
                        MutableStateHolder tasksState = this.pendingTasks;
                        MutableStateHolder refreshHolder = this.refreshState;
                        MutableStateHolder samplingState = (MutableStateHolder) sampling;
                        // First child: a SurfaceCard whose content is a WalletSheetRenderer over
                        // the wallet id and the task, stats, error, refresh and sampling holders.
                        ComposeComponentsKt.SurfaceCard(null, null, null, false, false,
                                ComposableLambdas.composableLambda(-1982110025, new WalletSheetRenderer(walletId, (T.Y_2) tasksState, (T.Y_2) statsState, (T.Y_2) errorState, (T.Y_2) refreshHolder, (T.Y_2) samplingState), composer), composer, 196608, 31);
                        // The transaction history heading sits between the wallet card and the
                        // filter row.
                        ComposeComponentsKt.SectionTitle(CommonUtils.translate("交易历史"), null, null, 0L, null, composer, 0, 30);
                        // The filter row is spaced by itemGap and centred vertically, and is built
                        // with the same node steps as the column.
                        RowMeasure rowMeasure = BoxInstance.measurePolicy(Spacing.spacedBy(AppDimens.itemGap), Placement.verticalCenter, composer, 0);
                        int rowKey = composer.compoundKeyHash;
                        LocalValues rowLocals = composer.currentLocals();
                        UiModifier rowModifier = ModifierFactory.materialize(composer, modifierCompanion);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtils.setNodeValue(setMeasurePolicy, composer, rowMeasure);
                        ComposeUtils.setNodeValue(setLocals, composer, rowLocals);
                        if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), rowKey)) {
                            CompositionGroupHelper.updateKeyHash(rowKey, composer, rowKey, setKeyHash);
                        }
                        ComposeUtils.setNodeValue(setModifier, composer, rowModifier);
                        // The three chips map to the filter values "" (all), "in" and "out". A
                        // chip is selected when the filter value equals its own. Each click
                        // callback is a StateSetter over the filter, created once, with 11, 12 and
                        // 13 as arguments.
                        String allLabel = CommonUtils.translate("全部");
                        MutableStateHolder filter = (MutableStateHolder) shareRecords;
                        boolean allSelected = Checks.areEqual((String) filter.getValue(), "");
                        composer.startGroup(1326881496);
                        Object allAction = composer.rememberedValue();
                        if (allAction == empty) {
                            allAction = new StateSetter((T.Y_2) filter, 11);
                            composer.updateRememberedValue(allAction);
                        }
                        Function0 onAll = (Function0) allAction;
                        composer.endGroup(false);
                        ComposeComponentsKt.FilterChip(allLabel, allSelected, onAll, null, false, null, false, false, composer, 384, 248);
                        String inLabel = CommonUtils.translate("转入");
                        boolean inSelected = Checks.areEqual((String) filter.getValue(), "in");
                        composer.startGroup(1326884122);
                        Object inAction = composer.rememberedValue();
                        if (inAction == empty) {
                            inAction = new StateSetter((T.Y_2) filter, 12);
                            composer.updateRememberedValue(inAction);
                        }
                        Function0 onIn = (Function0) inAction;
                        composer.endGroup(false);
                        ComposeComponentsKt.FilterChip(inLabel, inSelected, onIn, null, false, null, false, false, composer, 384, 248);
                        String outLabel = CommonUtils.translate("转出");
                        boolean outSelected = Checks.areEqual((String) filter.getValue(), "out");
                        composer.startGroup(1326886843);
                        Object outAction = composer.rememberedValue();
                        if (outAction == empty) {
                            outAction = new StateSetter((T.Y_2) filter, 13);
                            composer.updateRememberedValue(outAction);
                        }
                        Function0 onOut = (Function0) outAction;
                        composer.endGroup(false);
                        ComposeComponentsKt.FilterChip(outLabel, outSelected, onOut, null, false, null, false, false, composer, 384, 248);
                        // Closes the row node opened above; the column stays open until the final
                        // endGroup(true).
                        composer.endGroup(true);
                        float zero = 0;
                        // Zero insets let the details card draw edge to edge.
                        Insets noPadding = new Insets(zero, zero, zero, zero);
                        List entries = this.items;
                        List entryList = (List) walletService;
                        String selection = (String) walletState;
                        Function1 onEntry = (Function1) onClick;
                        // The details card receives both entry lists, the stats holder, the
                        // selection text and the entry callback.
                        ComposeComponentsKt.SurfaceCard(null, noPadding, null, false, true,
                                ComposableLambdas.composableLambda(-467973088, new DetailCards(entries, entryList, statsState, selection, onEntry), composer), composer, 221232, 13);
                        // Adds a trailing sectionGap below the details card, after which the
                        // column node is closed.
                        DividerBox.Spacer(composer, androidx.compose.foundation.layout.c_2.d(modifierCompanion, sectionGap));
                        composer.endGroup(true);
                    }
                    return result;
                }
        }
    }
}
