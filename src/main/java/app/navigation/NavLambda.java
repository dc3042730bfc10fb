/*
 * Function objects that carry one captured value in target, with kind fixed at construction
 * choosing the branch that invoke runs. Each branch casts both target and the argument, so an
 * instance must be built with a target of the type its kind expects. Kind 0 is the mapping step of
 * Navigator.navigate. The other kinds rebuild upload drafts and sessions, fill signed-shard
 * request maps, describe serial descriptors, print collections and map entries, set accessibility
 * labels, update UI text or progress, and draw layers or avatars. Branches that only act return
 * Unit, while lookups and copies return the new value or null.
 */
package app.navigation;

import android.content.Context;
import android.webkit.WebView;

import app.melredex.AddressAvatar;
import app.melredex.SealAvatarSpec;

import app.bridge.DappVisit;

import app.crypto.Authorization;
import app.crypto.OrderedEntries;
import app.crypto.TypedDataEncoder;

import app.share.CollectionUtils;
import kotlin.collections.AbstractCollection;
import kotlin.collections.AbstractMap;

import app.transport.NodeSink;

import app.upload2.AuthedRow;
import app.upload2.CollectionFile;
import app.upload2.IntentSpec;
import app.upload2.OwnerNameResolver;
import app.upload2.SegmentLengthMismatchException;
import app.upload2.SourceMissingException;

import app.util2.CommonUtils;

import app.wallet.nav.BackStackEntryState;

import app.wallet.ui3.ApkUpdater;
import app.wallet.ui3.DappBrowserKt;
import app.wallet.ui3.DiscoverSite;
import app.wallet.ui3.InputHolder;
import app.wallet.ui3.UploadStepMappings;

import composition.CompositionGroupHelper;

import core.Unit;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;

import drawcontext.DrawContext;

import drawscope.DrawScope;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlin.jvm.functions.Function1;

import geometry.SizeUtils;

import X2.o_2;

import intrinsics.Intrinsics;

import io.melredex.wallet.data.PendingUploadSession;
import io.melredex.wallet.data.UploadDraft;
import io.melredex.wallet.data.UploadSession;
import io.melredex.wallet.data.UploadSessionStatusKt;
import io.melredex.wallet.market.api.MarketRowDto;
import io.melredex.wallet.market.config.MarketUiNode;
import io.melredex.wallet.wallet.StoredAgentKey;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import layers.LayerDrawing;

import recording.RecorderSupport;

import render.Recorder;

import semantics.SemanticsHelper;
import semantics.SemanticsScope;

import support.EntryFormatter;

import app.webbridge.HazeNodeUtils;
import text.StringUtils;
import kotlin.text.Regex;

import transform.DrawTransform;

/**
 * Single-argument functions shared by navigation and wallet code; {@link #kind} selects the body
 * and {@link #target} is the captured value.
 */
public final class NavLambda implements Function1 {
    public final int kind;
    public final Object target;

    public NavLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public NavLambda(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        // Starts null, so kinds 9 and 26 return null on the paths that never assign it; kind 12
        // reuses it to choose the deposit.
        Object result = null;
        String envelopePlans = "";

        kotlin.Unit unit = Unit.INSTANCE;
        Object target = this.target;
        switch (this.kind) {
            // With target as the navigator, this resolves the entry's destination. A null
            // resolution maps the entry to null, which the caller filters out. A destination equal
            // to the original keeps the original entry. A different destination is pushed onto the
            // navigator's state with a copy of the entry's arguments, and the pushed entry is
            // returned instead.
            case 0:
                NavBackStackEntry backStackEntry = (NavBackStackEntry) obj;
                Intrinsics.checkNotNullParameter(backStackEntry, "backStackEntry");
                NavDestination navDestination = backStackEntry.destination;
                NavDestination candidate = navDestination instanceof NavDestination ? navDestination : null;
                if (candidate == null) {
                    return null;
                }
                BackStackEntryState backStackEntryState = backStackEntry.state;
                backStackEntryState.copyArguments();
                Navigator navigator = (Navigator) target;
                NavDestination resolvedDestination = navigator.resolveDestination(candidate);
                result = resolvedDestination != null ? resolvedDestination.equals(candidate) ? backStackEntry : navigator.getState().push(resolvedDestination, resolvedDestination.withArguments(backStackEntryState.copyArguments())) : null;
                return result;

            case 1:

                // Indexed read of the captured list; an index outside it throws
                // IndexOutOfBoundsException.
                return ((java.util.List) target).get(((Integer) obj).intValue());

            case 2:

                Intrinsics.checkNotNullParameter((DrawScope) obj, "$this$record");
                RecorderSupport.apply((Recorder) target);
                return unit;

            case 3:

                DrawScope drawScope = (DrawScope) obj;
                Intrinsics.checkNotNullParameter(drawScope, "$this$drawScaledContent");
                // Draws the captured object's contentLayer into this draw scope.
                LayerDrawing.drawLayer(drawScope, ((o_2) target).contentLayer);
                return unit;

            case 4:
                String typeName = (String) obj;
                Intrinsics.checkNotNullParameter(typeName, "it");
                Regex pattern = TypedDataEncoder.ARRAY_TYPE_PATTERN;
                // Encodes the named type against the captured JSON object through
                // TypedDataEncoder.encodeType.
                return TypedDataEncoder.encodeType(typeName, (kotlinx.serialization.json.JsonObject) target);

            case 5:
                ((HazeNodeUtils) target).reset();
                return unit;

            case 6:

                // Looks up the owner store's secondary key for the stored agent key's address.
                return ((OwnerNameResolver) target).ownerStore.getSecondaryKey(((StoredAgentKey) obj).address);

            case 7:

                UploadDraft draft = (UploadDraft) obj;
                Intrinsics.checkNotNullParameter(draft, "it");
                // Returns a copy of the draft that takes the pending session's sessionId.
                return UploadDraft.copy$default(draft, null, ((PendingUploadSession) target).sessionId, null, null, 0, null, null, 0, 0, null, null, 0, 2146959359);

            case 8:
                // Fills the request map for one authorized shard: indexes widened to Long, a
                // normalized hash, the size, and a nested auth map.
                OrderedEntries builder = (OrderedEntries) obj;
                Intrinsics.checkNotNullParameter(builder, "$this$obj");
                AuthedRow authedRow = (AuthedRow) target;
                Map fields = builder.entries;
                fields.put("segment_index", Long.valueOf((long) authedRow.segmentIndex));
                fields.put("shard_index", Long.valueOf((long) authedRow.shardIndex));
                // Strips one "0x" and then one "0X" before adding a lowercase "0x" back, so "0XAB"
                // becomes "0xAB" and "ab" becomes "0xab".
                fields.put("shard_hash", "0x".concat(StringUtils.removePrefix(StringUtils.removePrefix(authedRow.shardHash, "0x"), "0X")));
                fields.put("shard_size", authedRow.shardSize);
                // Nested as a separate LinkedHashMap, so signature, nonce and expiry keep this
                // insertion order.
                Map authMap = new LinkedHashMap();
                Authorization auth = authedRow.auth;
                authMap.put("signature", auth.signature);
                authMap.put("nonce", auth.nonce);
                authMap.put("expiry", auth.expiry);
                fields.put("auth", new LinkedHashMap(authMap));
                return unit;

            case 9:

                UploadSession uploadSession = (UploadSession) obj;
                Intrinsics.checkNotNullParameter(uploadSession, "row");
                // Only sessions whose intentId is in the captured set and that need attention
                // produce a copy; all others return null.
                if (((HashSet) target).contains(uploadSession.intentId) && UploadSessionStatusKt.needsAttention(uploadSession)) {
                    Set activeStatuses = UploadSession.activeStatuses;
                    String status = uploadSession.status;
                    // A status outside activeStatuses is replaced by "queued", while an active
                    // status passes through unchanged.
                    if (!activeStatuses.contains(status)) {
                        status = "queued";
                    }
                    result = UploadSession.copy$default(uploadSession, null, 0L, null, 0L, 0L, 0, false, null, 0L, null, null, null, 0L, 0L, status, false, null, 0L, null, 0, null, 0L, true, null, null, -65537, 27);
                }
                return result;

            case 10:

                UploadDraft draft2 = (UploadDraft) obj;
                Intrinsics.checkNotNullParameter(draft2, "it");
                // Marks the draft "needs_source" and stores the exception's detail as the reason.
                return UploadDraft.copy$default(draft2, null, null, null, null, 0, null, null, 0, 0, "needs_source", ((SourceMissingException) target).detail, 0, 1342177279);

            case 11:

                UploadDraft draft3 = (UploadDraft) obj;
                Intrinsics.checkNotNullParameter(draft3, "it");
                String message = ((SegmentLengthMismatchException) target).getMessage();
                // A null exception message is stored as an empty string.
                return UploadDraft.copy$default(draft3, null, null, null, null, 0, null, null, 0, 0, "needs_source", message == null ? "" : message, 0, 1342177279);

            case 12:

                UploadSession task = (UploadSession) obj;
                Intrinsics.checkNotNullParameter(task, "task");
                // Merges an intent update into a session, with the task supplying every value the
                // update leaves empty.
                IntentSpec intentSpec = (IntentSpec) target;
                Intrinsics.checkNotNullParameter(intentSpec, "update");
                String sessionId = intentSpec.fileRoot;
                // Blank fileRoot or fileName in the update keep the task's values, and non-blank
                // ones replace them.
                String fileRoot = StringUtils.isBlank(sessionId) ? task.fileRoot : sessionId;
                String specFileName = intentSpec.fileName;
                String fileName = StringUtils.isBlank(specFileName) ? task.fileName : specFileName;
                long fileSize = intentSpec.fileSize;
                // Sizes of zero or less keep the task's value: fileSize 0 with storedFileSize 4096
                // gives 4096.
                if (fileSize <= 0) {
                    fileSize = task.storedFileSize;
                }
                long segmentSize = intentSpec.segmentSize;
                if (segmentSize <= 0) {
                    segmentSize = task.segmentSize;
                }
                // Segment count and deadline take the larger of the two values, so an update
                // cannot lower them. Committed segments are the task's list plus the update's
                // shard hashes, passed through distinct.
                int segmentCount = Math.max(task.totalSegments, intentSpec.segmentCount);
                List committedSegments = CollectionUtils.toList(CollectionUtils.distinct(CollectionUtils.plus(task.committedSegments, (Iterable) intentSpec.shardHashes)));
                long durationSeconds = Math.max(task.deadlineUnix, intentSpec.durationSeconds);
                // envelopesReady can be set by the update but never cleared.
                boolean envelopesReady = task.envelopesReady || intentSpec.autoFinalize;
                // Auto-finalized updates leave the envelope plans empty.
                if (!intentSpec.autoFinalize) {
                    envelopePlans = intentSpec.envelopePlansJson;
                    if (StringUtils.isBlank(envelopePlans)) {
                        envelopePlans = task.envelopePlans;
                    }
                }
                String depositWei = intentSpec.depositWei;
                // A deposit of exactly "0" keeps the task's depositWei, and so does a null one,
                // because result then stays null. Example: "5000" replaces the stored deposit.
                if (!Intrinsics.areEqual(depositWei, "0")) {
                    result = depositWei;
                }
                String nextDepositWei = result == null ? task.depositWei : depositWei;
                // "creating" advances to "queued", and every other status is kept.
                String nextStatus = !Intrinsics.areEqual(task.status, "creating") ? task.status : "queued";
                return UploadSession.copy$default(task, fileName, 0L, fileRoot, fileSize, segmentSize, segmentCount, false, null, 0L, committedSegments, null, null, 0L, 0L, nextStatus, envelopesReady, envelopePlans, durationSeconds, nextDepositWei, 0, null, 0L, false, null, null, -671549685, 31);

            case 13:
                int elementIndex = ((Integer) obj).intValue();
                SerialDescriptor descriptor = (SerialDescriptor) target;
                // Describes one element as "name: serialName", for example "count: kotlin.Int".
                return descriptor.getElementName(elementIndex) + ": " + descriptor.getElementDescriptor(elementIndex).getSerialName();

            case 14:

                // Empty descriptor builder block that adds no elements.
                Intrinsics.checkNotNullParameter((ClassSerialDescriptorBuilder) obj, "$this$buildSerialDescriptor");
                return unit;

            case 15:
                int tableIndex = ((Integer) obj).intValue();
                SerialDescriptor serialTable = (SerialDescriptor) target;
                return serialTable.getElementName(tableIndex) + ": " + serialTable.getElementDescriptor(tableIndex).getSerialName();

            case 16:

                kotlinx.serialization.json.JsonElement node = (kotlinx.serialization.json.JsonElement) obj;
                Intrinsics.checkNotNullParameter(node, "node");
                NodeSink nodeSink = (NodeSink) target;
                // Stores the node under the first element of the sink's key.
                nodeSink.put((String) CollectionUtils.firstOf(nodeSink.key), node);
                return unit;

            case 17:

                MarketRowDto marketRowDto = (MarketRowDto) obj;
                Intrinsics.checkNotNullParameter(marketRowDto, "it");
                // Appends the row's intentId to what EntryFormatter.format builds from the node id
                // and "-".
                return EntryFormatter.format(((MarketUiNode) target).id, "-").append(marketRowDto.intentId).toString();

            case 18:
                Intrinsics.checkNotNullParameter((Context) obj, "it");
                // The context is checked but not used: the already built WebView in target is
                // returned on every call.
                return (WebView) target;

            case 19:

                // Matches files by recordId, and areEqual also lets two null ids match.
                return Boolean.valueOf(Intrinsics.areEqual(((CollectionFile) obj).recordId, ((CollectionFile) target).recordId));

            case 20:
                SemanticsScope visitScope = (SemanticsScope) obj;
                Intrinsics.checkNotNullParameter(visitScope, "$this$semantics");
                // Kinds 20 and 21 label the item for accessibility with a Chinese "open" template
                // filled with the captured title.
                SemanticsHelper.setContentDescription(visitScope, CommonUtils.formatText("打开 {0}", ((DappVisit) target).title));
                return unit;

            case 21:
                SemanticsScope siteScope = (SemanticsScope) obj;
                Intrinsics.checkNotNullParameter(siteScope, "$this$semantics");
                SemanticsHelper.setContentDescription(siteScope, CommonUtils.formatText("打开 {0}", ((DiscoverSite) target).title));
                return unit;

            case 22:

                int queuedAhead = ((Integer) obj).intValue();
                // Writes the queue message, with the number of operations ahead filled in, into
                // the holder's text state.
                String queueText = CommonUtils.formatText("排队等待中，前面还有 {0} 个操作", Integer.valueOf(queuedAhead));
                InputHolder inputHolder = (InputHolder) target;
                inputHolder.text.setValue(queueText);
                return unit;

            case 23:

                int progress = ((Integer) obj).intValue();

                // Only values below 100 reach the updater: 99 is forwarded and 100 is dropped.
                if (progress < 100) {
                    ((ApkUpdater) target).setProgress(progress);
                }
                return unit;

            case 24:

                String label = (String) obj;
                Intrinsics.checkNotNullParameter(label, "it");
                String mapped = (String) ((Map) target).get(label);
                // Labels that have no mapping, or map to null, come back unchanged.
                return mapped == null ? label : mapped;

            case 25:

                app.wallet.ui3.UploadChainStep uploadStep = (app.wallet.ui3.UploadChainStep) obj;
                Intrinsics.checkNotNullParameter(uploadStep, "step");
                // Delegates to DappBrowserKt.uploadStepDetail with the captured draft.
                return DappBrowserKt.uploadStepDetail((UploadDraft) target, uploadStep);

            case 26:

                app.wallet.ui3.UploadChainStep step = (app.wallet.ui3.UploadChainStep) obj;
                Intrinsics.checkNotNullParameter(step, "step");
                UploadSession row = (UploadSession) target;
                Intrinsics.checkNotNullParameter(row, "row");

                // Only steps that stepCases maps to 4 get a counter such as "3/10". A total of
                // zero or less, and every other step, give null.
                switch (UploadStepMappings.stepCases[step.ordinal()]) {
                    case 4:
                        int totalSegments = row.totalSegments;
                        if (totalSegments > 0) {
                            result = row.countCommittedSegments() + "/" + totalSegments;
                        }
                        return result;
                    default:
                        return null;
                }

            case 27:

                DrawScope canvasScope = (DrawScope) obj;
                Intrinsics.checkNotNullParameter(canvasScope, "$this$Canvas");
                // The avatar is drawn on a 64x64 grid and scaled to the canvas.
                float scale = SizeUtils.minDimension(canvasScope.getSize()) / 64.0f;
                DrawContext drawContext = canvasScope.getDrawContext();
                long savedSize = drawContext.getSize();
                // The save pairs with the restoreLayer call in finally, which runs even if drawing
                // the avatar throws.
                drawContext.getCanvas().save();
                try {
                    ((DrawTransform) drawContext.transform).scale(scale, scale, 0L);
                    AddressAvatar.drawAvatarShape((o0.d_2) canvasScope, (SealAvatarSpec) target);
                } finally {
                    CompositionGroupHelper.restoreLayer(drawContext, savedSize);
                }
                return unit;

            case 28:

                // A collection that contains itself prints that element as "(this Collection)"
                // instead of recursing into its own toString.
                return obj == ((AbstractCollection) target) ? "(this Collection)" : String.valueOf(obj);

            default:
                // Prints an entry as "key=value", with the map itself shown as "(this Map)" on
                // either side; an entry a to 1 prints "a=1".
                Map.Entry entry = (Map.Entry) obj;
                Intrinsics.checkNotNullParameter(entry, "it");
                AbstractMap selfMap = (AbstractMap) target;
                StringBuilder entryText = new StringBuilder();
                Object key = entry.getKey();
                StringBuilder withKey = entryText.append(key == selfMap ? "(this Map)" : String.valueOf(key)).append('=');
                Object entryValue = entry.getValue();
                return withKey.append(entryValue != selfMap ? String.valueOf(entryValue) : "(this Map)").toString();
        }
    }
}
