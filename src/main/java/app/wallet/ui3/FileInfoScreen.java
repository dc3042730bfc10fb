/*
 * Renders the body of a file-detail page as a column of cards, run as a composable that receives a
 * column scope, a composer and change flags. A non-empty message takes over the page, and missing
 * metadata shows a loading placeholder. Otherwise the metadata JSON is read into display strings
 * that feed cards in a fixed order: share link, file details, optional notes, expiry and fees,
 * optional access status, optional shard panel, history, upload progress and optional pending
 * items. The other inputs are state holders and handles passed on to those card renderers, some of
 * them, such as selection and the notifier, to more than one card.
 */
package app.wallet.ui3;

import android.content.Context;

import app.chain.RpcJson;
import app.melredex.ComposeComponentsKt;
import app.melredex.SealToastState;
import app.share.CollectionUtils;
import app.share.ShareScreens;
import app.util2.CommonUtils;
import app.wallet.ui.WalletDialogContent;
import app.wallet.ui.PimuScreens;

import checks.Intrinsics;
import core.Unit;
import kotlinx.coroutines.CoroutineScope;
import app.crypto.EnvelopeCrypto;
import dialog.WalletDialogContentKt;
import format.EntryFormatter;
import kotlin.jvm.functions.Function3;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import lambdas.ComposableLambdas;
import layout.Arrangements;
import layout.ColumnLayout;
import layout.ColumnMeasure;
import layout.ColumnScope;
import layout.PaddingInsets;
import layout.SpacingArrangement;
import layout.VerticalArrangement;
import node.ComposeNode;
import node.ComposeNodeLambdas;
import node.ComposeNodeSetter;
import node.NodeFactory;
import ranges.LayoutSizes;
import app.wallet.operation.ComposeUtils;
import runtime.LocalValuesMap;
import runtime.MutableStateHolder;
import runtime.UiComposer;
import support.CompositionGroupHelper;
import text.StringUtils;
import theme.AppDimens;
import ui.Alignments;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierFactory;

import java.math.BigInteger;
import java.util.Collection;
import java.util.List;

/**
 * Holds every value the page body needs as final fields; the constructor only stores them, and all
 * work happens in invoke.
 */
public final class FileInfoScreen implements Function3 {
    public final MutableStateHolder message;
    public final JsonObject metadata;
    public final String fileName;
    public final MutableStateHolder collectionNames;
    public final boolean isLocked;
    public final MutableStateHolder infoJson;
    public final MutableStateHolder shardsJson;
    public final MutableStateHolder pendingItems;
    public final MutableStateHolder selection;
    public final MutableStateHolder customName;
    public final MutableStateHolder collectionUnloaded;
    public final Context context;
    public final SealToastState notifier;
    public final MutableStateHolder accessMessage;
    public final MutableStateHolder extraNote;
    public final MutableStateHolder flagged;
    public final MutableStateHolder actionState;
    public final MutableStateHolder expanded;
    public final MutableStateHolder onToggle;
    public final MutableStateHolder memo;
    public final MutableStateHolder shardState;
    public final CoroutineScope scope;
    public final WalletRepository handler;
    public final MutableStateHolder tagState;
    public final MutableStateHolder tagState2;
    public final MutableStateHolder historyState;
    public final MutableStateHolder historyState2;

    public FileInfoScreen(MutableStateHolder message, JsonObject metadata, String fileName, MutableStateHolder collectionNames, boolean isLocked, MutableStateHolder infoJson, MutableStateHolder shardsJson, MutableStateHolder pendingItems, MutableStateHolder selection, MutableStateHolder customName, MutableStateHolder collectionUnloaded, Context context, SealToastState notifier, MutableStateHolder accessMessage, MutableStateHolder extraNote, MutableStateHolder flagged, MutableStateHolder actionState, MutableStateHolder expanded, MutableStateHolder onToggle, MutableStateHolder memo, MutableStateHolder shardState, CoroutineScope scope, WalletRepository handler, MutableStateHolder tagState, MutableStateHolder tagState2, MutableStateHolder historyState, MutableStateHolder historyState2) {
        this.message = message;
        this.metadata = metadata;
        this.fileName = fileName;
        this.collectionNames = collectionNames;
        this.isLocked = isLocked;
        this.infoJson = infoJson;
        this.shardsJson = shardsJson;
        this.pendingItems = pendingItems;
        this.selection = selection;
        this.customName = customName;
        this.collectionUnloaded = collectionUnloaded;
        this.context = context;
        this.notifier = notifier;
        this.accessMessage = accessMessage;
        this.extraNote = extraNote;
        this.flagged = flagged;
        this.actionState = actionState;
        this.expanded = expanded;
        this.onToggle = onToggle;
        this.memo = memo;
        this.shardState = shardState;
        this.scope = scope;
        this.handler = handler;
        this.tagState = tagState;
        this.tagState2 = tagState2;
        this.historyState = historyState;
        this.historyState2 = historyState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Arguments arrive untyped: the receiver column scope, the composer, and an int of change
        // flags.
        ColumnScope columnScope = (ColumnScope) obj;
        UiComposer composer = (UiComposer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(columnScope, "$this$PageColumn");
        // When the flags mark nothing as changed and the composer allows skipping, the previous
        // output is kept and no metadata is read.
        if ((intValue & 17) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {

            VerticalArrangement arrangement = Arrangements.top;
            SpacingArrangement spacingArrangement = Arrangements.spacedBy(AppDimens.spacing);
            ModifierCompanion modifierCompanion = ModifierCompanion.instance;
            // Children are placed start-aligned, with AppDimens.spacing between each card.
            ColumnMeasure measurePolicy = ColumnLayout.columnMeasurePolicy(spacingArrangement, Alignments.start, composer, 0);
            int keyHash = composer.compoundKeyHash;
            LocalValuesMap localMap = composer.currentLocalMap();
            Modifier modifier = ModifierFactory.materialize(composer, modifierCompanion);
            ComposeNode.companion.getClass();
            NodeFactory nodeFactory = ComposeNodeLambdas.nodeFactory;
            // Opens the column node; it is closed by end(true) near the bottom, after whichever
            // branch below runs.
            composer.startReusableNode();
            // A node is created only on first insertion; on recomposition the existing node is
            // reused and only its setters run.
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUtils.updateNode(ComposeNodeLambdas.measurePolicySetter, composer, measurePolicy);
            ComposeUtils.updateNode(ComposeNodeLambdas.localMapSetter, composer, localMap);
            ComposeNodeSetter composeNodeSetter = ComposeNodeLambdas.keyHashSetter;
            // The compound key hash is written only when inserting or when the remembered value
            // differs from it.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                CompositionGroupHelper.updateKeyHash(keyHash, composer, keyHash, composeNodeSetter);
            }
            ComposeUtils.updateNode(ComposeNodeLambdas.modifierSetter, composer, modifier);
            MutableStateHolder mutableStateHolder = this.message;
            // A non-empty message takes priority: when present, only the message card is shown and
            // metadata is not read, even if it is loaded.
            int length = ((CharSequence) mutableStateHolder.getValue()).length();
            MutableStateHolder mutableStateHolder2 = this.selection;
            if (length > 0) {
                // Each branch opens its own replace group with a distinct key, so switching
                // between message, loading and details replaces the content rather than mixing
                // slots.
                composer.startReplaceGroup(-434883527);
                float f = 0;
                // The message card uses zero padding on all sides and receives both the message
                // and the selection holders.
                ComposeComponentsKt.ContentCard(null, new PaddingInsets(f, f, f, f), null, false, true, ComposableLambdas.composableLambda(-519779176, new PimuScreens((T.Y_2) mutableStateHolder, (T.Y_2) mutableStateHolder2, 3), composer), composer, 221232, 13);
                composer.end(false);
            } else {
                JsonObject json = this.metadata;
                // Null metadata means the details are not available yet, so only a placeholder is
                // shown.
                if (json == null) {
                    composer.startReplaceGroup(-434266999);
                    ShareScreens.loadingPlaceholder(6, composer, 6);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-433554495);
                    JsonArray segments = null;
                    // The segment count comes from the segments array; a missing or non-array
                    // value counts as zero, e.g. an array of 4 elements gives 4 and an object
                    // gives 0.
                    JsonElement segmentsElement = json.get("segments");
                    if (segmentsElement instanceof JsonArray) {
                        segments = (JsonArray) segmentsElement;
                    }
                    int size = segments != null ? segments.size() : 0;
                    String status = RpcJson.readString("status", json);
                    // An absent status is shown as a dash.
                    String statusText = status == null ? "—" : status;
                    String storageStatus = RpcJson.readString("storage_status", json);
                    // Display name precedence: a non-blank custom name, then the file_name field
                    // unless it is sealed or blank, then the fileName passed in. For example, a
                    // blank custom name and a sealed file_name fall through to fileName.
                    String displayName = (String) this.customName.getValue();
                    if (StringUtils.isBlank(displayName)) {
                        displayName = null;
                    }
                    if (displayName == null) {
                        displayName = RpcJson.readString("file_name", json);
                        if (displayName != null) {
                            Object envelopeCrypto = EnvelopeCrypto.INSTANCE;
                            // encrypted names are not shown
                            if (EnvelopeCrypto.isSealedName(displayName)) {
                                displayName = null;
                            }
                            // A blank file_name is treated like a missing one.
                            if (displayName == null || StringUtils.isBlank(displayName)) {
                                displayName = null;
                            }
                        }
                        if (displayName == null) {
                            displayName = fileName;
                        }
                    }
                    String fileSize = WalletScreensKt.formatSize(RpcJson.readLong("file_size", json));
                    String fileRoot = RpcJson.readString("file_root", json);
                    // A missing root becomes an empty string, so the share card receives non-null
                    // text.
                    if (fileRoot == null) {
                        fileRoot = "";
                    }

                    // Timestamps are unix seconds, as the 86400 divisor below assumes; values of
                    // zero or less are treated as absent.
                    long createdAt = RpcJson.readLong("created_at_unix", json);
                    JsonElement policyElement = json.get("policy");
                    JsonObject policy = policyElement instanceof JsonObject ? (JsonObject) policyElement : null;
                    // Without a policy object the duration is 0, which later selects the not-set
                    // expiry text.
                    long duration = policy != null ? RpcJson.readLong("duration", policy) : 0L;

                    long expiresAt = RpcJson.readLong("expires_at_unix", json);
                    // The committed count is narrowed to int for the progress card.
                    int committedSegments = (int) RpcJson.readLong("committed_segments", json);
                    String uploadedSize = WalletScreensKt.formatSize(RpcJson.readLong("uploaded_size", json));
                    BigInteger paidFee = RpcJson.readBigIntegerOrZero("paid_fee_wei", json);
                    // The fee shown is paid_fee_wei when it is positive, otherwise locked_fee_wei;
                    // e.g. paid 0 and locked 5 wei formats the locked 5 wei, followed by " PIMU".
                    String feeText = EntryFormatter.join(TokenAmountFormat.formatWei(paidFee.signum() <= 0 ? RpcJson.readBigIntegerOrZero("locked_fee_wei", json) : paidFee), " PIMU");
                    BigInteger refundedFee = RpcJson.readBigIntegerOrZero("refunded_fee_wei", json);
                    // A creation time of zero or less shows a dash instead of a date.
                    Long createdAtOrNull = createdAt > 0 ? Long.valueOf(createdAt) : null;
                    String createdText = createdAtOrNull != null ? TokenAmountFormat.formatDateMinute(createdAtOrNull.longValue()) : "—";
                    // An estimated expiry exists only when both creation time and duration are
                    // positive, e.g. created 1000 and duration 500 gives 1500.
                    Long estimatedExpiry = (createdAt <= 0 || duration <= 0) ? null : Long.valueOf(createdAt + duration);
                    // Expiry text precedence: a positive expires_at_unix; else the estimate with a
                    // localized estimated suffix; else not set when there is no policy or the
                    // duration is positive; else, for a policy with duration of zero or less,
                    // never expires.
                    String expiryText = expiresAt > 0 ? TokenAmountFormat.formatDateMinute(expiresAt) : estimatedExpiry != null ? TokenAmountFormat.formatDateMinute(estimatedExpiry.longValue()).concat(CommonUtils.localizeText("（预计）")) : (policy == null || duration > 0) ? CommonUtils.localizeText("未设置") : CommonUtils.localizeText("永不过期");
                    // Retention is expires minus created only when both are positive and expiry is
                    // later; otherwise it is the duration floored at 0. E.g. created 1000 and
                    // expires 87400 gives 86400.
                    long retention = (expiresAt <= 0 || createdAt <= 0 || expiresAt <= createdAt) ? expiresAt > 0 ? LayoutSizes.atLeast(duration, 0L) : LayoutSizes.atLeast(duration, 0L) : expiresAt - createdAt;
                    // Whole days from seconds, raised to at least 1 for any positive retention:
                    // 86400 gives 1, 3600 also gives 1 rather than 0, and 216000 gives 2; zero
                    // retention gives 0.
                    String daysText = WalletDialogContentKt.formatDays(retention > 0 ? LayoutSizes.atLeast(retention / 86400, 1L) : 0L);
                    String collectionText;
                    MutableStateHolder mutableStateHolder3 = this.collectionUnloaded;
                    MutableStateHolder mutableStateHolder4 = this.collectionNames;
                    // Collection text is checked in order: the unloaded flag wins, then a null
                    // list means still loading, then an empty list means not in any collection;
                    // otherwise the names are joined with "、".
                    if (((Boolean) mutableStateHolder3.getValue()).booleanValue()) {
                        collectionText = CommonUtils.localizeText("集合信息没读到");
                    } else if (mutableStateHolder4.getValue() == null) {
                        collectionText = CommonUtils.localizeText("读取中…");
                    } else if (((List) mutableStateHolder4.getValue()).isEmpty()) {
                        collectionText = CommonUtils.localizeText("未归入集合");
                    } else {
                        List list = (List) mutableStateHolder4.getValue();
                        Intrinsics.checkNotNull(list);
                        collectionText = CollectionUtils.joinToString(list, "、", null, null, null, 62);
                    }
                    PaddingInsets paddingInsets = new PaddingInsets(AppDimens.cardPadding, AppDimens.cardPadding, AppDimens.cardPadding, AppDimens.cardPadding);
                    // The share card gets the file name, the file root, the context and the
                    // notifier; the details card after it gets the strings derived above plus the
                    // raw json.
                    ComposeComponentsKt.ContentCard(null, paddingInsets, null, false, false, ComposableLambdas.composableLambda(1372389793, new ShareLinkCard(fileName, this.context, this.notifier, fileRoot), composer), composer, 196608, 29);
                    ComposeComponentsKt.ContentCard(null, new PaddingInsets(AppDimens.cardPadding, AppDimens.cardPadding, AppDimens.cardPadding, AppDimens.cardPadding), null, false, false, ComposableLambdas.composableLambda(-103472616, new WalletContentRenderer(displayName, statusText, storageStatus, fileSize, json, createdText, fileName, this.context), composer), composer, 196608, 29);
                    // Each optional card sits in its own replace group, so showing or hiding it
                    // does not disturb the slots of the cards after it.
                    composer.startReplaceGroup(2064461446);
                    MutableStateHolder mutableStateHolder5 = this.accessMessage;
                    String str4 = (String) mutableStateHolder5.getValue();
                    MutableStateHolder mutableStateHolder6 = this.extraNote;
                    MutableStateHolder mutableStateHolder7 = this.flagged;
                    // The notes card appears when an access message is set, the extra note is
                    // non-empty, or the flagged value is true.
                    if (str4 != null || ((String) mutableStateHolder6.getValue()).length() > 0 || ((Boolean) mutableStateHolder7.getValue()).booleanValue()) {
                        ComposeComponentsKt.ContentCard(null, new PaddingInsets(AppDimens.cardPadding, AppDimens.cardPadding, AppDimens.cardPadding, AppDimens.cardPadding), null, false, false, ComposableLambdas.composableLambda(1316634428, new DetailCards(fileName, this.actionState, mutableStateHolder7, mutableStateHolder6, mutableStateHolder5), composer), composer, 196608, 29);
                    }
                    composer.end(false);
                    // The final flag is true only for a policy with duration of zero or less, the
                    // same case that yields the never-expires text above.
                    ComposeComponentsKt.ContentCard(null, new PaddingInsets(AppDimens.cardPadding, AppDimens.cardPadding, AppDimens.cardPadding, AppDimens.cardPadding), null, false, false, ComposableLambdas.composableLambda(-940267559, new WalletDialogContent(1, expiryText, daysText, feeText, refundedFee, policy != null && duration <= 0), composer), composer, 196608, 29);
                    String accessReason = RpcJson.readString("access_reason", json);
                    // Known access_reason codes are swapped for localized labels; an empty string
                    // becomes null and so counts as no reason, and any other code is passed
                    // through as is.
                    if (accessReason != null) {
                        switch (accessReason) {
                            case "retention_closed":
                                accessReason = CommonUtils.localizeText("已清除");
                                break;
                            case "billing_expired":
                                accessReason = CommonUtils.localizeText("已到期");
                                break;
                            case "":
                                accessReason = null;
                                break;
                            case "upload_expired":
                                accessReason = CommonUtils.localizeText("上传超时");
                                break;
                            case "owner_deleted":
                                accessReason = CommonUtils.localizeText("已删除");
                                break;
                            case "governance_block":
                                accessReason = CommonUtils.localizeText("已封禁");
                                break;
                            case "governance_freeze":
                                accessReason = CommonUtils.localizeText("冻结中");
                                break;
                        }
                    }

                    composer.startReplaceGroup(2064533832);
                    boolean z = this.isLocked;
                    // The access card shows when there is a reason or the file is locked; it also
                    // receives the collection text, the json and the expand and toggle holders.
                    if (accessReason != null || z) {
                        ComposeComponentsKt.ContentCard(null, new PaddingInsets(AppDimens.cardPadding, AppDimens.cardPadding, AppDimens.cardPadding, AppDimens.cardPadding), null, false, false, ComposableLambdas.composableLambda(-2144770829, new BackupScreenContent(accessReason, z, collectionText, json, this.expanded, this.onToggle, 2), composer), composer, 196608, 29);
                    }
                    composer.end(false);
                    JsonObject info = (JsonObject) this.infoJson.getValue();
                    JsonObject shardsInfo = (JsonObject) this.shardsJson.getValue();
                    // Shards are taken only when the shards json holds an array under "shards";
                    // otherwise the value is null.
                    JsonElement shardsElement = shardsInfo != null ? shardsInfo.get("shards") : null;
                    JsonArray shards = shardsElement instanceof JsonArray ? (JsonArray) shardsElement : null;
                    composer.startReplaceGroup(2064588559);
                    MutableStateHolder mutableStateHolder8 = this.memo;
                    // The shard panel appears when there is info, a non-empty shard array, or a
                    // non-empty memo; it also receives the coroutine scope, the repository and
                    // several state holders.
                    if (info != null || (shards != null && !shards.isEmpty()) || ((String) mutableStateHolder8.getValue()).length() > 0) {
                        ComposeComponentsKt.ContentCard(null, new PaddingInsets(AppDimens.cardPadding, AppDimens.cardPadding, AppDimens.cardPadding, AppDimens.cardPadding), null, false, false, ComposableLambdas.composableLambda(1313401524, new ShardPanel(info, shards, (T.Y_2) this.shardState, this.scope, this.handler, fileName, this.notifier, (T.Y_2) this.tagState, (T.Y_2) mutableStateHolder8, (T.Y_2) this.selection, (T.Y_2) this.tagState2), composer), composer, 196608, 29);
                    }
                    composer.end(false);
                    MutableStateHolder mutableStateHolder9 = this.historyState;
                    // The history card is shown unconditionally and shares the selection holder
                    // with the message card.
                    ComposeComponentsKt.ContentCard(null, new PaddingInsets(AppDimens.cardPadding, AppDimens.cardPadding, AppDimens.cardPadding, AppDimens.cardPadding), null, false, false, ComposableLambdas.composableLambda(-1777062502, new DetailCards(mutableStateHolder9, this.historyState2, mutableStateHolder2, this.context, this.notifier, 2), composer), composer, 196608, 29);
                    // Upload progress compares committed_segments with the segment count found
                    // earlier, e.g. 3 of 4, plus the formatted uploaded size.
                    ComposeComponentsKt.ContentCard(null, new PaddingInsets(AppDimens.cardPadding, AppDimens.cardPadding, AppDimens.cardPadding, AppDimens.cardPadding), null, false, false, ComposableLambdas.composableLambda(1681109851, new UploadProgressCard(committedSegments, size, uploadedSize), composer), composer, 196608, 29);
                    MutableStateHolder mutableStateHolder10 = this.pendingItems;
                    // The pending items card appears only when the collection is non-empty.
                    if (!((Collection) mutableStateHolder10.getValue()).isEmpty()) {
                        ComposeComponentsKt.ContentCard(null, new PaddingInsets(AppDimens.cardPadding, AppDimens.cardPadding, AppDimens.cardPadding, AppDimens.cardPadding), null, false, false, ComposableLambdas.composableLambda(476606581, new SectionContentLambda((T.Y_2) mutableStateHolder10, 5), composer), composer, 196608, 29);
                    }
                    // Closes the details replace group opened before the metadata was read.
                    composer.end(false);
                }
            }
            // Closes the column node opened by startReusableNode, whichever of the three branches
            // ran.
            composer.end(true);
        }
        return Unit.INSTANCE;
    }
}
