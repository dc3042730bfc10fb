/*
 * Builds the wallet's upload-queue screen and the helpers behind it. Plain static helpers turn
 * UploadDraft and UploadSession records into tones, status texts, transport labels, notes, byte
 * counts and per-status action lists. The composable methods draw those values as rows, cards,
 * badges, chips, a progress ring and a step timeline. UploadScreen is the entry point: it holds
 * the address-keyed session and draft lists, the focus ids, the selection set and the batch state,
 * splits sessions into active, pending and finished groups, and hands everything to
 * UploadPullRefreshContent. removeDraftFromQueue, deleteSessionRecord and resumeSession change
 * stored records through the store classes, then read the store back to pick a success or failure
 * toast.
 */
package app.wallet.ui3;

import app.nav.InvokeAction;
import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.market.ui.BaseEncoder;
import app.motion.Easings;
import app.nav.ComposeContent;
import app.navigation.DispatchTask;
import app.navigation2.ComposableDispatcher;
import app.navigation2.ComposableUpdateLambda;
import app.melredex.ComposeComponentsKt;
import app.melredex.SealToastHost;
import app.melredex.SealToastState;
import app.shared.UntypedDecoder;
import app.support.NetworkHelper;
import theme.AppColors;
import theme.AppDimens;
import theme.AppDividers;
import theme.AppIcons;
import theme.AppTextStyles;
import theme.ShapeTokens;
import app.upload2.CollectionClient;
import app.upload2.Transport;
import app.upload2.DraftFocus;
import app.upload2.UploadFocusRequest;
import app.upload2.UploadProgress;
import app.upload.UploadProgressStore;
import app.upload2.UploadStateMapper;
import app.util2.CommonUtils;
import app.wallet.ui.MarketSummaryContent;
import app.wallet.ui.ScreenContent;
import app.wallet.ui.WalletPageContent;
import app.wallet.ui.WalletSectionRenderer;
import app.wallet.ui.WalletSheetRenderer;
import app.widgets.RefreshLayout;
import app.widgets.UploadWidgets;

import io.melredex.wallet.data.UploadDraft;
import io.melredex.wallet.data.UploadDraftStore;
import io.melredex.wallet.data.UploadManager;
import io.melredex.wallet.data.UploadSession;
import io.melredex.wallet.data.UploadSessionRules;
import io.melredex.wallet.data.UploadSessionStore;
import io.melredex.wallet.wallet.StoredWallet;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class ItemScreens {
    /**
     * Deletes the draft, then reads the owner's drafts back from UploadDraftStore to confirm the
     * removal. Only a confirmed removal shows the success toast and starts RemoveDraftJob. The job
     * receives the draft's sessionId, not its draftId. The failure path returns before the job is
     * built, so nothing follows an unconfirmed delete.
     */
    public static final void removeDraftFromQueue(Context context, String owner, SealToastState toasts, kotlinx.coroutines.CoroutineScope scope, UploadDraft draft) {
        String intentId = draft.sessionId;
        String draftId = draft.draftId;
        UploadDraftStore.deleteDraft(context, draftId);
        // The list is read after deleteDraft has run, so it reflects the store's state after the
        // delete, not before it.
        ArrayList remaining = UploadDraftStore.getDraftsForMaster(context, owner);
        // The draft is still listed after removal, so the removal did not stick.
        for (Object item : remaining) {
            if (K3.k_2.a(((UploadDraft) item).draftId, draftId)) {
                // Failure toasts in this file pass true, false and 28 to SealToastState.show, and
                // success toasts pass false, true and 26. New messages should keep the same
                // pairing.
                SealToastState.show(toasts, CommonUtils.localizeText("\u79fb\u9664\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5"), true, false, null, null, 28);
                return;
            }
        }
        SealToastState.show(toasts, CommonUtils.localizeText("\u5df2\u4ece\u961f\u5217\u79fb\u9664"), false, true, null, null, 26);
        // The job gets context, owner and the sessionId captured at the start. It is handed to
        // V3.B_2.x together with scope, and the two nulls and the trailing 3 are passed as they
        // stand.
        V3.B_2.x(scope, null, null, new RemoveDraftJob(context, owner, intentId, null), 3);
    }

    /**
     * Flips whether the session's intentId is in the Set held by selectedIds. When the id is
     * present, the new set comes from app.share.B_2.M, otherwise from app.share.B_2.O, and the
     * result is written back with setValue. Both reads of the set happen before the write, so both
     * see the value from before this call.
     */
    public static final void toggleSelection(T.Y_2 selectedIds, UploadSession session) {
        boolean contains = ((Set) selectedIds.getValue()).contains(session.intentId);
        String intentId = session.intentId;
        selectedIds.setValue(contains ? app.share.B_2.M((Set) selectedIds.getValue(), intentId) : app.share.B_2.O((Set) selectedIds.getValue(), intentId));
    }

    /**
     * Blocker tests run before status tests, so a draft with status failed and blocker funds gets
     * Warn, not Bad. The order is: the four waiting blockers give Warn, agent_key_unavailable
     * gives Bad, then status needs_source gives Warn, failed gives Bad, creating gives Live, and
     * anything else gives Mute. getDraftStatusText tests creating before most blockers, so a
     * creating draft with a quota blocker shows the creating text in the Warn tone.
     */
    public static final HealthState getDraftTone(UploadDraft row) {
        if (K3.k_2.a(row.blocker, "quota") || K3.k_2.a(row.blocker, "no_miners") || K3.k_2.a(row.blocker, "funds") || K3.k_2.a(row.blocker, "agent_allowance")) {
            return HealthState.Warn;
        }
        if (K3.k_2.a(row.blocker, "agent_key_unavailable")) {
            return HealthState.Bad;
        }
        String status = row.status;
        if (K3.k_2.a(status, "needs_source")) {
            return HealthState.Warn;
        }
        return K3.k_2.a(status, "failed") ? HealthState.Bad : K3.k_2.a(status, "creating") ? HealthState.Live : HealthState.Mute;
    }

    /**
     * Builds a draft's status line with a fixed precedence. First status needs_source, then the
     * blockers session_unavailable, session_budget, too_large and empty_file, then status creating
     * with its phase. After that come the remaining blockers, then status failed, and finally the
     * default waiting text. Every result goes through CommonUtils.localizeText or
     * CommonUtils.formatText, so the escaped literals here are the values those helpers receive.
     */
    public static final String getDraftStatusText(UploadDraft row) {
        if (K3.k_2.a(row.status, "needs_source")) {
            return CommonUtils.localizeText("\u6e90\u6587\u4ef6\u5df2\u4e0d\u53ef\u8bfb");
        }
        if (K3.k_2.a(row.blocker, "session_unavailable")) {
            return CommonUtils.localizeText("\u4ed8\u8d39\u4f1a\u8bdd\u5df2\u8fc7\u671f\uff0c\u8bf7\u91cd\u65b0\u52a0\u5165\u961f\u5217");
        }
        if (K3.k_2.a(row.blocker, "session_budget")) {
            return CommonUtils.localizeText("\u672c\u6279\u4ed8\u8d39\u4f1a\u8bdd\u9884\u7b97\u4e0d\u8db3\uff0c\u8bf7\u91cd\u65b0\u52a0\u5165\u961f\u5217");
        }
        if (K3.k_2.a(row.blocker, "too_large")) {
            return CommonUtils.localizeText("\u6587\u4ef6\u8d85\u8fc7 150 \u6bb5\u4e0a\u9650");
        }
        if (K3.k_2.a(row.blocker, "empty_file")) {
            return CommonUtils.localizeText("\u7a7a\u6587\u4ef6\u65e0\u6cd5\u4e0a\u4f20");
        }
        String status = row.status;
        if (K3.k_2.a(status, "creating")) {
            String phase = row.phase;
            // phase selects the creating text. wrapping_key and creating_intent return the same
            // text, and any phase not listed breaks out of the switch to the generic creating text
            // after it.
            switch (phase) {
                case "session":
                    return CommonUtils.localizeText("\u6b63\u5728\u521b\u5efa\u4ed8\u8d39\u4f1a\u8bdd");
                case "wrapping_key":
                    return CommonUtils.localizeText("\u767b\u8bb0\u5b58\u50a8\u5355");
                case "creating_intent":
                    return CommonUtils.localizeText("\u767b\u8bb0\u5b58\u50a8\u5355");
                case "erasure":
                    // erasure shows a counter only when phaseTotal is positive. For example,
                    // phaseDone 3 and phaseTotal 8 fill {0} and {1} with 3 and 8, while phaseTotal
                    // 0 gives the plain text with no numbers.
                    return row.phaseTotal > 0 ? CommonUtils.formatText("\u51c6\u5907\u6570\u636e {0}/{1}", String.valueOf(row.phaseDone), String.valueOf(row.phaseTotal)) : CommonUtils.localizeText("\u51c6\u5907\u6570\u636e");
                default:
                    break;
            }
            return CommonUtils.localizeText("\u6b63\u5728\u5efa\u5355");
        }
        String error = row.blocker;
        // Reached only for drafts that are not creating and have none of the earlier blockers. The
        // blocker branches come before the failed-status branch, so a failed draft with an
        // agent_allowance blocker shows the allowance text, not the failure text.
        return K3.k_2.a(error, "quota") ? CommonUtils.localizeText("\u7b49\u5f85\u94fe\u4e0a\u989d\u5ea6")
                : K3.k_2.a(error, "no_miners") ? CommonUtils.localizeText("\u7b49\u5f85\u53ef\u7528\u5b58\u50a8\u77ff\u5de5")
                : K3.k_2.a(error, "funds") ? CommonUtils.localizeText("\u4f59\u989d\u4e0d\u8db3\uff0c\u5145\u503c\u540e\u7ee7\u7eed")
                : K3.k_2.a(error, "agent_allowance") ? CommonUtils.localizeText("Agent Key \u989d\u5ea6\u4e0d\u8db3")
                : K3.k_2.a(error, "agent_key_unavailable") ? CommonUtils.localizeText("Agent Key \u4e0d\u53ef\u7528")
                : K3.k_2.a(status, "failed") ? CommonUtils.localizeText("\u5efa\u5355\u5931\u8d25")
                : CommonUtils.localizeText("\u7b49\u5f85\u4e0a\u4f20");
    }

    /**
     * Searches the active sessions first, then the pending ones, for an intentId equal to
     * selectedId, and returns the first hit. When nothing matches, including a null selectedId,
     * the result is x3.l_2.f0 of the same combined list rather than null directly. Finished
     * sessions are never considered.
     */
    public static final UploadSession selectSession(UploadTaskGroups groups, String selectedId) {
        ArrayList all = x3.l_2.p0(groups.active, groups.pending);
        UploadSession match = null;
        for (Object item : all) {
            if (K3.k_2.a(((UploadSession) item).intentId, selectedId)) {
                match = (UploadSession) item;
                break;
            }
        }
        return match == null ? (UploadSession) x3.l_2.f0(all) : match;
    }

    /**
     * Returns the first session, in list order, that is not in UploadSession.finalStatuses, has
     * exactly this fileName and fileSize, and passes the age check below. Returns null when none
     * qualifies. A size that differs by a single byte is enough to skip a session.
     */
    public static final UploadSession findMatchingSession(String fileName, long fileSize, long minCreatedAtMillis, List sessions) {
        for (Object item : sessions) {
            UploadSession session = (UploadSession) item;
            if (UploadSession.finalStatuses.contains(session.status) || !K3.k_2.a(session.fileName, fileName) || session.fileSize != fileSize) {
                continue;
            }
            long createdAt = session.createdAtMillis;
            // The age check applies only when both times are positive. For example, createdAt
            // 1,000 with minCreatedAtMillis 1,200 is skipped as older, while a createdAt or
            // minCreatedAtMillis of 0 turns the check off.
            if (createdAt > 0L && minCreatedAtMillis > 0L && createdAt < minCreatedAtMillis) {
                continue;
            }
            return session;
        }
        return null;
    }

    /**
     * Order matters: stopRequested wins over every status, so even a completed session with a stop
     * request gets Warn. After that, completed gives Ok, failed gives Bad, paused and needs_source
     * give Warn, and queued gives Warn only when lastError is non-empty. creating and uploading
     * give Live, and any other status, such as terminated, gives Mute. lastError is read with
     * length() for queued rows, so it must be non-null there.
     */
    public static final HealthState getSessionTone(UploadSession row) {
        return row.stopRequested ? HealthState.Warn : K3.k_2.a(row.status, "completed") ? HealthState.Ok : K3.k_2.a(row.status, "failed") ? HealthState.Bad : (K3.k_2.a(row.status, "paused") || K3.k_2.a(row.status, "needs_source")) ? HealthState.Warn : K3.k_2.a(row.status, "queued") ? (row.lastError.length() > 0 ? HealthState.Warn : HealthState.Mute) : (K3.k_2.a(row.status, "creating") || K3.k_2.a(row.status, "uploading")) ? HealthState.Live : HealthState.Mute;
    }

    /**
     * Zero or negative times return null, and callers pass that straight into DetailCard.
     * Otherwise integer division drops the sub-second part before formatting, so 90,999 ms becomes
     * 90 seconds.
     */
    public static final String formatTimestamp(long millis) {
        if (millis <= 0L) {
            return null;
        }
        long seconds = millis / 1000;
        return TokenAmountFormat.formatDateMinute(seconds);
    }

    /**
     * Keeps, in the original order, only the sessions that UploadSessionRules.isSelectable
     * accepts. UploadScreen uses the result to decide whether every selectable id is already
     * selected, and passes it to the select-all and batch callbacks.
     */
    public static final ArrayList filterSessions(List sessions) {
        ArrayList result = new ArrayList<>();
        for (Object element : sessions) {
            if (UploadSessionRules.isSelectable((UploadSession) element)) {
                result.add(element);
            }
        }
        return result;
    }

    /**
     * Maps a set of Transport values to one of four literal labels and then runs the label through
     * CommonUtils.localizeText. An empty set gives null. gatewayRelay together with minerDirect or
     * p2pDirect gives the relay-and-direct label, and gatewayRelay alone gives the relay label.
     * Otherwise the result depends on whether any member differs from p2pDirect.
     */
    public static final String transportLabel(Set transports) {
        String label;
        if (transports.isEmpty()) {
            label = null;
        } else {
            boolean hasRelay = transports.contains(Transport.gatewayRelay);
            boolean hasDirect = transports.contains(Transport.minerDirect) || transports.contains(Transport.p2pDirect);
            if (hasRelay && hasDirect) {
                label = "\u6df7\u5408";
            } else if (hasRelay) {
                label = "\u7f51\u5173\u4e2d\u7ee7";
            } else {
                // Reached only when gatewayRelay is absent. Any member other than p2pDirect, such
                // as minerDirect, selects the miner-direct label. A set that holds only p2pDirect
                // selects the P2P label.
                boolean anyMinerDirect = false;
                for (Transport transport : (Iterable<Transport>) transports) {
                    if (transport != Transport.p2pDirect) {
                        anyMinerDirect = true;
                        break;
                    }
                }
                label = anyMinerDirect ? "\u76f4\u8fde\u77ff\u5de5" : "P2P \u76f4\u4f20";
            }
        }
        if (label == null) {
            return null;
        }
        // Each literal chosen above is matched again here and passed to CommonUtils.localizeText.
        // The literals above must therefore stay equal to these case labels, or the method returns
        // null for them.
        switch (label) {
            case "P2P \u76f4\u4f20":
                return CommonUtils.localizeText("P2P \u76f4\u4f20");
            case "\u6df7\u5408":
                return CommonUtils.localizeText("\u6df7\u5408");
            case "\u76f4\u8fde\u77ff\u5de5":
                return CommonUtils.localizeText("\u76f4\u8fde\u77ff\u5de5");
            case "\u7f51\u5173\u4e2d\u7ee7":
                return CommonUtils.localizeText("\u7f51\u5173\u4e2d\u7ee7");
            default:
                return null;
        }
    }

    /**
     * Builds the ConnectionInfoRequest shown in the info sheet. Live UploadProgress values are
     * combined with the stored session's transports and endpoints through app.share.B_2.N. Without
     * progress, x3.v_2.a is used in place of both live sets, and the committed count comes from
     * session.countCommittedSegments().
     */
    public static final ConnectionInfoRequest toSessionUiState(UploadSession session, UploadProgress progress) {
        Set empty = x3.v_2.a;
        LinkedHashSet live = app.share.B_2.N(progress != null ? progress.transports : empty, (Iterable) session.transports);
        LinkedHashSet endpoints = app.share.B_2.N(progress != null ? progress.endpoints : empty, (Iterable) session.endpoints);
        int acceptedSegments = progress != null ? progress.committed : session.countCommittedSegments();
        long uploadedBytes = 0L;
        if (acceptedSegments > 0) {
            long segmentBytes = session.segmentSize;
            long totalBytes = session.storedFileSize;
            if (segmentBytes > 0L) {
                // acceptedSegments is an int and segmentBytes a long, so the product is computed
                // in long arithmetic. For example, 3 segments of 1,048,576 bytes give 3,145,728,
                // which a storedFileSize of 2,500,000 caps at 2,500,000. A storedFileSize of 0
                // leaves the product uncapped.
                long byChunk = acceptedSegments * segmentBytes;
                uploadedBytes = totalBytes > 0L ? Math.min(byChunk, totalBytes) : byChunk;
            } else {
                // Without a positive segmentSize, the byte count comes from i2.t_2.z applied to
                // storedFileSize and 0. When no segment is accepted, this whole block is skipped
                // and the count stays 0.
                uploadedBytes = i2.t_2.z(totalBytes, 0L);
            }
        }
        return new ConnectionInfoRequest(live, endpoints, session.privateUpload, session.createdAtMillis, uploadedBytes, false);
    }

    /**
     * Returns a note only for failed sessions and for queued sessions without a stop request.
     * Every other status, and an empty lastError, yields null. The distinct_miners code is
     * replaced by a localized explanation, and any other code is returned raw. ActiveSessionCard
     * passes the note to VpnHint, which converts it through UploadErrorMessages.toUserMessage.
     */
    public static final String getSessionNote(UploadSession row) {
        String error = row.lastError;
        if (error.length() == 0) {
            return null;
        }
        String note = K3.k_2.a(error, "distinct_miners")
                ? CommonUtils.localizeText("\u5b58\u50a8\u77ff\u5de5\u6570\u91cf\u53d8\u5316\uff0c\u672c\u5355\u65e0\u6cd5\u5b8c\u6210\uff1b\u53ef\u5148\u5c1d\u8bd5\u4fee\u590d\u8def\u7531\uff0c\u65e0\u6cd5\u4fee\u590d\u65f6\u518d\u7ec8\u6b62\u9000\u6b3e")
                : error;
        String status = row.status;
        return K3.k_2.a(status, "failed") || (K3.k_2.a(status, "queued") && !row.stopRequested) ? note : null;
    }

    /**
     * stopRequested is checked before the switch, so any session with a pending stop shows the
     * stopping label whatever its status. Statuses not listed are returned unchanged, so a new
     * status string reaches the UI raw, not localized.
     */
    public static final String getStatusLabel(UploadSession row) {
        if (row.stopRequested) {
            return CommonUtils.localizeText("\u6b63\u5728\u7ec8\u6b62");
        }
        String status = row.status;
        switch (status) {
            case "completed":
                return CommonUtils.localizeText("\u5df2\u5b8c\u6210");
            case "terminated":
                return CommonUtils.localizeText("\u5df2\u7ec8\u6b62");
            case "failed":
                return CommonUtils.localizeText("\u4e0a\u4f20\u5931\u8d25");
            case "paused":
                return CommonUtils.localizeText("\u5df2\u6682\u505c");
            case "queued":
                return CommonUtils.localizeText("\u7b49\u5f85\u4e0a\u4f20");
            case "uploading":
                return CommonUtils.localizeText("\u4e0a\u4f20\u4e2d");
            case "creating":
                return CommonUtils.localizeText("\u6b63\u5728\u5efa\u5355");
            case "needs_source":
                return CommonUtils.localizeText("\u6e90\u6587\u4ef6\u5df2\u4e0d\u53ef\u8bfb");
            default:
                return status;
        }
    }

    /**
     * Draws a badge-sized pill. When selected, it is filled and bordered with a colour taken from
     * AppColors.accentGradient through x3.l_2.e0 and holds icon 2131230832; otherwise it uses
     * surfaceMuted with border. Note the parameter order: $changed comes first and the flag last.
     * ActiveSessionCard matches this by passing its selected bits as $dirty2 >> 18 & 0xe.
     */
    public static final void SelectionIndicator(int $changed, T.o_2 $composer, boolean selected) {
        $composer.X(-921310920);
        // $changed and $dirty carry per-parameter bit groups. When bits 6 of $changed are clear,
        // $composer.h(selected) chooses 4 or 2. If the low two bits then come to 2 and
        // $composer.B() is true, the drawing branch is bypassed and $composer.R() runs instead.
        if (((($changed & 6) == 0 ? ($composer.h(selected) ? 4 : 2) | $changed : $changed) & 3) == 2 && $composer.B()) {
            $composer.R();
        } else {
            f0.r_2 sized = androidx.compose.foundation.layout.c_2.j(f0.o_2.a, AppDimens.badgeSize);
            I.d_2 shape = ShapeTokens.pillShape;
            f0.r_2 modifier = app.wallet.ui2.C_2.m(androidx.compose.foundation.a_2.b(app.ui.C_2.n(sized, shape),
                    selected ? ((m0.t_2) x3.l_2.e0(AppColors.current().accentGradient)).a : AppColors.current().surfaceMuted, androidcanvas.J_2.a_3), AppDividers.borderWidth,
                    selected ? ((m0.t_2) x3.l_2.e0(AppColors.current().accentGradient)).a : AppColors.current().border, shape);
            C0.H_2 measurePolicy = B.r_2.d(f0.c_2.e, false);
            int keyHash = $composer.P;
            T.j0_2 locals = $composer.m();
            f0.r_2 materialized = f0.a_2.d($composer, modifier);
            E0.i_2 factory = E0.j_2.b;
            $composer.Z();
            if ($composer.O) {
                $composer.l(factory);
            } else {
                $composer.j0();
            }
            T.b_2.A(E0.j_2.f, $composer, measurePolicy);
            T.b_2.A(E0.j_2.e, $composer, locals);
            E0.h_2 setKeyHash = E0.j_2.g;
            // When $composer.O is true or $composer.L() differs from keyHash, s0.E_2.i runs with
            // keyHash. The same block follows every layout node built in this file.
            if ($composer.O || !K3.k_2.a($composer.L(), keyHash)) {
                s0.E_2.i(keyHash, $composer, keyHash, setKeyHash);
            }
            T.b_2.A(E0.j_2.d, $composer, materialized);
            $composer.W(-1514102367);
            if (selected) {
                // The icon id and m0.t_2.c are the same pair StepIndicator uses for TaskState
                // ordinal 2.
                ComposeComponentsKt.Icon(2131230832, null, null, m0.t_2.c, AppIcons.smallSize, $composer, 3120, 4);
            }
            $composer.p(false);
            $composer.p(true);
        }
        // $composer.t() may return null. When it does not, its d field receives a
        // BooleanSectionContent built from the same selected and $changed. Every composable in
        // this file ends this way, each with its own holder class.
        T.p0_2 v = $composer.t();
        if (v != null) {
            v.d = new BooleanSectionContent(selected, $changed);
        }
    }

    /**
     * Shows the selection bar as a full-width Card whose SelectAllBar content gets the count, the
     * all-selected flag and both callbacks. The bit groups are selectedCount at 0x6, allSelected
     * at 0x30, onToggleAll at 0x180 and onAction at 0xc00. 0x493 masking to 1170 means all four
     * groups hold 2, since 2 + 16 + 128 + 1024 = 1170.
     */
    public static final void SectionCard(int selectedCount, int $changed, kotlin.jvm.functions.Function0 onToggleAll, kotlin.jvm.functions.Function0 onAction, T.o_2 $composer, boolean allSelected) {
        $composer.X(-508574040);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.e(selectedCount) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.h(allSelected) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.i(onToggleAll) ? 256 : 128;
        }
        if (((($changed & 0xc00) == 0 ? $dirty | ($composer.i(onAction) ? 2048 : 1024) : $dirty) & 0x493) == 1170 && $composer.B()) {
            $composer.R();
        } else {
            ComposeComponentsKt.Card(androidx.compose.foundation.layout.a_2.m(ComposeComponentsKt.enterAnimation(androidx.compose.foundation.layout.c_2.c(f0.o_2.a,
                    1.0F), $composer, 2), 0.0F, AppDimens.spacingM, 0.0F, 0.0F, 13), null, null, false, false,
                    b0.j_2.d(1893860683, new SelectAllBar(selectedCount, allSelected, onToggleAll, onAction), $composer), $composer, 196608, 30);
        }
        T.p0_2 v = $composer.t();
        if (v != null) {
            v.d = new TokenQuotaBar(onToggleAll, onAction, allSelected, selectedCount, $changed);
        }
    }

    /**
     * Draws one UploadTaskAction as a button chosen by the ordinal of action.tone. Ordinal 0 gives
     * PrimaryButton, 1 gives SecondaryButton in the accent colour, 2 gives PillButton in danger
     * colours, and 3 gives PillButton with textSecondary on surfaceMuted. Any other ordinal throws
     * E1.w_2. compact chooses shortLabel over label, and small is passed inverted to the primary
     * and secondary buttons.
     */
    public static final void ActionButton(UploadTaskAction action, boolean small, f0.r_2 modifier, boolean compact, T.o_2 $composer, int $changed, int $default) {
        $composer.X(999226417);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.g(action) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.h(small) ? 32 : 16;
        }
        // $default bit 4 marks modifier as omitted and bit 8 marks compact as omitted. Their
        // $dirty groups are then forced to 0x180 and 0xc00 so neither value is probed. The
        // defaults themselves, f0.o_2.a and false, are filled in only when the drawing branch
        // runs.
        int modifierDefault = $default & 4;
        f0.r_2 modifier2;
        if (modifierDefault != 0) {
            $dirty |= 0x180;
            modifier2 = modifier;
        } else if (($changed & 0x180) == 0) {
            modifier2 = modifier;
            $dirty |= $composer.g(modifier) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        int compactDefault = $default & 8;
        if (compactDefault != 0) {
            $dirty |= 0xc00;
        } else if (($changed & 0xc00) == 0) {
            $dirty |= $composer.h(compact) ? 2048 : 1024;
        }
        if (($dirty & 0x493) == 1170 && $composer.B()) {
            $composer.R();
        } else {
            // For example, QueuedDraftRow calls with $changed 48 and $default 12 (4 | 8), so its
            // null modifier becomes f0.o_2.a and compact becomes false. SessionCard passes compact
            // true with $default 4, so only the modifier is defaulted and shortLabel is shown.
            if (modifierDefault != 0) {
                modifier2 = f0.o_2.a;
            }
            if (compactDefault != 0) {
                compact = false;
            }
            String text = compact ? action.shortLabel : action.label;
            int ordinal = action.tone.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            $composer.W(-1466594960);
                            $composer.p(false);
                            throw new E1.w_2(0);
                        }
                        $composer.W(-1466578040);
                        // $dirty << 6 & 0xfc00 moves small from bits 4 to 6 into bits 10 to 12,
                        // and modifier from bits 7 to 9 into bits 13 to 15. Those are PillButton's
                        // fourth and fifth parameter groups.
                        PillButton(text, AppColors.current().textSecondary, AppColors.current().surfaceMuted, small, modifier2, action.onClick, $composer, $dirty << 6 & 0xfc00);
                        $composer.p(false);
                    } else {
                        $composer.W(-1466583003);
                        PillButton(text, AppColors.current().danger, AppColors.current().dangerContainer, small, modifier2, action.onClick, $composer, $dirty << 6 & 0xfc00);
                        $composer.p(false);
                    }
                } else {
                    $composer.W(-1466589111);
                    long accent = AppColors.current().accent;
                    // $dirty & 0x380 keeps only the modifier group, which already sits at the
                    // third-parameter bits that both button functions expect.
                    ComposeComponentsKt.SecondaryButton(text, action.onClick, modifier2, false, accent, !small, null, null, 0.0F, null, $composer, $dirty & 0x380, 968);
                    $composer.p(false);
                }
            } else {
                $composer.W(-1466593704);
                ComposeComponentsKt.PrimaryButton(text, action.onClick, modifier2, false, false, null, !small, 0.0F, null, $composer, $dirty & 0x380, 440);
                $composer.p(false);
            }
        }
        T.p0_2 v = $composer.t();
        if (v != null) {
            // The holder receives modifier2 and compact after defaulting, together with the
            // original $changed and $default.
            v.d = new ActionLambda(action, small, modifier2, compact, $changed, $default);
        }
    }

    /**
     * Draws the draft currently being created as a card. The card shows a step chain, a hint for
     * the focused step and, for two blocker values, a button built over onOpenAgentKeys. The phase
     * becomes a step index, UploadChainUi.buildSteps builds the steps, and UploadDraftCard
     * receives steps, row, focus index, hint, blocker action and onRemove.
     */
    public static final void DraftRow(UploadDraft row, kotlin.jvm.functions.Function0 onOpenAgentKeys, kotlin.jvm.functions.Function1 onRemove, T.o_2 $composer, int $changed) {
        $composer.X(-457673513);
        // 2 is the starting index. creating_intent and wrapping_key break out without changing it,
        // so both map to step 2.
        int stepIndex = 2;
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.g(row) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.i(onOpenAgentKeys) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.i(onRemove) ? 256 : 128;
        }
        // This is the inverted form of the usual test. The body runs unless 0x93 masks to 146 (2 +
        // 16 + 128 for three groups) and $composer.B() is true.
        if (($dirty & 0x93) != 146 || !$composer.B()) {
            // Phase to step index: session 0, encrypting and erasure 1, creating_intent and
            // wrapping_key 2, uploading 3, finalizing 4, done 5. Any other string gives -1.
            switch (row.phase) {
                case "finalizing":
                    stepIndex = 4;
                    break;
                case "encrypting":
                case "erasure":
                    stepIndex = 1;
                    break;
                case "creating_intent":
                case "wrapping_key":
                    break;
                case "done":
                    stepIndex = 5;
                    break;
                case "uploading":
                    stepIndex = 3;
                    break;
                case "session":
                    stepIndex = 0;
                    break;
                default:
                    stepIndex = -1;
                    break;
            }
            String status = row.status;
            // needs_source counts as failed here, just like failed itself.
            boolean failed = K3.k_2.a(status, "failed") || K3.k_2.a(status, "needs_source");
            // An unlisted phase gives -1. For a failed draft that becomes step 0; a draft that is
            // not failed passes -1 to buildSteps unchanged.
            ArrayList steps = UploadChainUi.buildSteps(stepIndex < 0 && failed ? 0 : stepIndex, failed);
            int currentIndex = -1;
            int index = 0;
            for (UploadChainStepView item : (ArrayList<UploadChainStepView>) steps) {
                TaskState state = item.state;
                if (state == TaskState.Active || state == TaskState.Failed) {
                    currentIndex = index;
                    break;
                }
                index++;
            }
            // The first step in Active or Failed state is focused. When there is none, step 0 is
            // used, whereas SessionRow falls back to x3.m_2.O(steps). steps.get(focusIndex) needs
            // buildSteps to return at least one step.
            int focusIndex = currentIndex >= 0 ? currentIndex : 0;
            String stepHint = UploadChainUi.stepHint(row, ((UploadChainStepView) steps.get(focusIndex)).step);
            String blocker = row.blocker;
            Object empty = T.k_2.a;
            ButtonVariant primary = ButtonVariant.Primary;
            UploadTaskAction blockerAction;
            if (K3.k_2.a(blocker, "agent_allowance")) {
                $composer.W(742932448);
                String label = CommonUtils.localizeText("\u589e\u52a0\u989d\u5ea6");
                $composer.W(742934122);
                // ($dirty & 0x70) == 32 means the onOpenAgentKeys group holds 4, because 4 << 3 =
                // 32. In that case, or when $composer.L() returns T.k_2.a, a new InvokeAction is
                // built and passed to $composer.g0; otherwise the earlier object is reused. The
                // two blocker branches differ only in text and in the tags 3 and 4.
                boolean callbackChanged = ($dirty & 0x70) == 32;
                Object cached = $composer.L();
                if (callbackChanged || cached == empty) {
                    cached = new InvokeAction(onOpenAgentKeys, 3);
                    $composer.g0(cached);
                }
                kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) cached;
                $composer.p(false);
                // The same label is passed as both texts, so compact and full buttons read the
                // same.
                blockerAction = new UploadTaskAction(label, primary, label, onClick);
                $composer.p(false);
            } else if (K3.k_2.a(blocker, "agent_key_unavailable")) {
                $composer.W(742936511);
                String label = CommonUtils.localizeText("\u53bb\u9009\u62e9");
                $composer.W(742938154);
                boolean callbackChanged = ($dirty & 0x70) == 32;
                Object cached = $composer.L();
                if (callbackChanged || cached == empty) {
                    cached = new InvokeAction(onOpenAgentKeys, 4);
                    $composer.g0(cached);
                }
                kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) cached;
                $composer.p(false);
                blockerAction = new UploadTaskAction(label, primary, label, onClick);
                $composer.p(false);
            } else {
                // Every other blocker gives no action, and UploadDraftCard receives null.
                $composer.W(1556283464);
                $composer.p(false);
                blockerAction = null;
            }
            ComposeComponentsKt.Card(null, null, null, false, false,
                    b0.j_2.d(-859861164, new UploadDraftCard(steps, row, focusIndex, stepHint, blockerAction, onRemove), $composer), $composer, 196608, 31);
        } else {
            $composer.R();
        }
        T.p0_2 v = $composer.t();
        if (v != null) {
            v.d = new ComposableDispatcher(row, onOpenAgentKeys, onRemove, $changed, 13);
        }
    }

    /**
     * Draws one waiting draft as a row. The row holds a position badge; a weighted column with
     * name, size, time, status text and tone; and a button row with an optional blocker action and
     * a remove action. Unlike DraftRow there is no step chain. The same two blockers yield
     * onOpenAgentKeys buttons, here with InvokeAction tags 5 and 6.
     */
    public static final void QueuedDraftRow(UploadDraft draft, int index, kotlin.jvm.functions.Function0 onOpenAgentKeys, kotlin.jvm.functions.Function1 onRemove, T.o_2 $composer, int $changed) {
        $composer.X(-1725847438);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.g(draft) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.e(index) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.i(onOpenAgentKeys) ? 256 : 128;
        }
        int $dirty2 = ($changed & 0xc00) == 0 ? $dirty | ($composer.i(onRemove) ? 2048 : 1024) : $dirty;
        if (($dirty2 & 0x493) == 1170 && $composer.B()) {
            $composer.R();
        } else {
            String blocker = draft.blocker;
            Object empty = T.k_2.a;
            ButtonVariant primary = ButtonVariant.Primary;
            UploadTaskAction blockerAction;
            if (K3.k_2.a(blocker, "agent_allowance")) {
                $composer.W(-1435670294);
                String label = CommonUtils.localizeText("\u589e\u52a0\u989d\u5ea6");
                $composer.W(-1435668620);
                // onOpenAgentKeys is the third parameter here, so its test is ($dirty2 & 0x380) ==
                // 256, which is 4 shifted by 6.
                boolean callbackChanged = ($dirty2 & 0x380) == 256;
                Object cached = $composer.L();
                if (callbackChanged || cached == empty) {
                    cached = new InvokeAction(onOpenAgentKeys, 5);
                    $composer.g0(cached);
                }
                kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) cached;
                $composer.p(false);
                blockerAction = new UploadTaskAction(label, primary, label, onClick);
                $composer.p(false);
            } else if (K3.k_2.a(blocker, "agent_key_unavailable")) {
                $composer.W(-1435666231);
                String label = CommonUtils.localizeText("\u53bb\u9009\u62e9");
                $composer.W(-1435664588);
                boolean callbackChanged = ($dirty2 & 0x380) == 256;
                Object cached = $composer.L();
                if (callbackChanged || cached == empty) {
                    cached = new InvokeAction(onOpenAgentKeys, 6);
                    $composer.g0(cached);
                }
                kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) cached;
                $composer.p(false);
                blockerAction = new UploadTaskAction(label, primary, label, onClick);
                $composer.p(false);
            } else {
                $composer.W(-1555892098);
                $composer.p(false);
                blockerAction = null;
            }
            f0.o_2 base = f0.o_2.a;
            f0.r_2 rowModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.c(base, 1.0F),
                    0.0F, AppDimens.spacingL, 1);
            f0.i_2 centerVertically = f0.c_2.l;
            B.t0_2 rowPolicy = B.r0_2.a(B.k_2.a, centerVertically, $composer, 48);
            int keyHash = $composer.P;
            T.j0_2 locals = $composer.m();
            f0.r_2 materialized = f0.a_2.d($composer, rowModifier);
            E0.i_2 factory = E0.j_2.b;
            $composer.Z();
            if ($composer.O) {
                $composer.l(factory);
            } else {
                $composer.j0();
            }
            E0.h_2 setMeasurePolicy = E0.j_2.f;
            T.b_2.A(setMeasurePolicy, $composer, rowPolicy);
            E0.h_2 setLocals = E0.j_2.e;
            T.b_2.A(setLocals, $composer, locals);
            E0.h_2 setKeyHash = E0.j_2.g;
            if ($composer.O || !K3.k_2.a($composer.L(), keyHash)) {
                s0.E_2.i(keyHash, $composer, keyHash, setKeyHash);
            }
            E0.h_2 setModifier = E0.j_2.d;
            T.b_2.A(setModifier, $composer, materialized);
            // Only positions above 0 get an IndexBadge. Index 0 takes the other branch, which lays
            // out AppDimens.badgeSize through B.d_2.d instead.
            if (index > 0) {
                $composer.W(-1526078057);
                // $dirty2 >> 3 & 0xe moves index's group from bits 4 to 6 into bits 1 to 3, which
                // is IndexBadge's first parameter group.
                IndexBadge(index, $composer, $dirty2 >> 3 & 0xe);
            } else {
                $composer.W(-1526077046);
                B.d_2.d($composer, androidx.compose.foundation.layout.c_2.n(base, AppDimens.badgeSize));
            }
            $composer.p(false);
            float gap = AppDimens.spacingM;
            B.d_2.d($composer, androidx.compose.foundation.layout.c_2.n(base, gap));
            if (!(1.0F > 0.0)) {
                C.a_2.a("invalid weight; must be greater than zero");
            }
            // The LayoutWeightElement with weight 1 lets this column take the row width left
            // between the badge and the buttons.
            LayoutWeightElement weight = new LayoutWeightElement(i2.t_2.B(1.0F, Float.MAX_VALUE), true);
            B.A_2 columnPolicy = B.z_2.a(B.k_2.c, f0.c_2.n, $composer, 0);
            int keyHash2 = $composer.P;
            T.j0_2 locals2 = $composer.m();
            f0.r_2 materialized2 = f0.a_2.d($composer, weight);
            $composer.Z();
            if ($composer.O) {
                $composer.l(factory);
            } else {
                $composer.j0();
            }
            T.b_2.A(setMeasurePolicy, $composer, columnPolicy);
            T.b_2.A(setLocals, $composer, locals2);
            if ($composer.O || !K3.k_2.a($composer.L(), keyHash2)) {
                s0.E_2.i(keyHash2, $composer, keyHash2, setKeyHash);
            }
            T.b_2.A(setModifier, $composer, materialized2);
            P0.N_2 titleStyle = AppTextStyles.titleSmall;
            long titleColor = AppColors.current().textPrimary;
            P.p1_2.b(draft.fileName, null, titleColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, titleStyle, $composer, 0, 3120,
                    55290);
            float smallGap = AppDimens.spacingS;
            B.d_2.d($composer, androidx.compose.foundation.layout.c_2.d(base, smallGap / 2));
            // formatTimestamp can return null for a missing time. DetailCard is called with
            // $default 48 (0x10 | 0x20), so both meta and onClick fall back to null.
            DetailCard(UploadScreenSupport.formatBytes(draft.fileSize), formatTimestamp(draft.createdAtMillis), getDraftStatusText(draft), getDraftTone(draft), null, null, $composer, 0, 48);
            $composer.p(true);
            B.d_2.d($composer, androidx.compose.foundation.layout.c_2.n(base, gap));
            B.t0_2 actionsPolicy = B.r0_2.a(B.k_2.g(smallGap), f0.c_2.k, $composer, 0);
            int keyHash3 = $composer.P;
            T.j0_2 locals3 = $composer.m();
            f0.r_2 materialized3 = f0.a_2.d($composer, base);
            $composer.Z();
            if ($composer.O) {
                $composer.l(factory);
            } else {
                $composer.j0();
            }
            T.b_2.A(setMeasurePolicy, $composer, actionsPolicy);
            T.b_2.A(setLocals, $composer, locals3);
            if ($composer.O || !K3.k_2.a($composer.L(), keyHash3)) {
                s0.E_2.i(keyHash3, $composer, keyHash3, setKeyHash);
            }
            T.b_2.A(setModifier, $composer, materialized3);
            $composer.W(1267619126);
            if (blockerAction != null) {
                // small is false and $default 12 defaults both modifier and compact, so the full
                // label is shown.
                ActionButton(blockerAction, false, null, false, $composer, 48, 12);
            }
            $composer.p(false);
            String removeText = CommonUtils.localizeText("\u79fb\u9664");
            ButtonVariant muted = ButtonVariant.Muted;
            $composer.W(1267624014);
            // The remove callback is rebuilt when the draft group holds 4 or the onRemove group
            // holds 4 (4 << 9 = 2048). A new draft or a new onRemove therefore leads to a fresh
            // DraftAction.
            boolean removeChanged = ($dirty2 & 0xe) == 4 | ($dirty2 & 0x1c00) == 2048;
            Object cached = $composer.L();
            if (removeChanged || cached == empty) {
                cached = new DraftAction(onRemove, draft, 0);
                $composer.g0(cached);
            }
            kotlin.jvm.functions.Function0 onRemoveClick = (kotlin.jvm.functions.Function0) cached;
            $composer.p(false);
            ActionButton(new UploadTaskAction(removeText, muted, removeText, onRemoveClick), false, null, false, $composer, 48, 12);
            $composer.p(true);
            $composer.p(true);
        }
        T.p0_2 v = $composer.t();
        if (v != null) {
            v.d = new DraftRowRecompose(draft, index, onOpenAgentKeys, onRemove, $changed, 2);
        }
    }

    /**
     * Lays out the waiting-drafts section. It shows a header with the total count and content from
     * onHeaderAction, the first creating draft as a full DraftRow, and the rest of the first page
     * in one Card through ScreenContent. A closing note covers drafts beyond 20. Queue positions
     * are computed over the whole list and passed to ScreenContent as draftIndex.
     */
    public static final void QueueContent(ArrayList list, kotlin.jvm.functions.Function0 onOpenAgentKeys, kotlin.jvm.functions.Function1 onRemove, kotlin.jvm.functions.Function0 onHeaderAction, T.o_2 $composer, int $changed) {
        $composer.X(-1093747991);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.i(list) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.i(onOpenAgentKeys) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.i(onRemove) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.i(onHeaderAction) ? 2048 : 1024;
        }
        if (($dirty & 0x493) != 1170 || !$composer.B()) {
            // firstPage is x3.l_2.v0(list, 20). Both the active-draft search and the others list
            // read firstPage, and the count past it is list.size() - 20.
            Iterable firstPage = x3.l_2.v0(list, 20);
            UploadDraft active = null;
            for (Object element : firstPage) {
                // Only the first creating draft is chosen. A second creating draft stays in others
                // and is drawn as a queued row.
                if (K3.k_2.a(((UploadDraft) element).status, "creating")) {
                    active = (UploadDraft) element;
                    break;
                }
            }
            ArrayList others = new ArrayList<>();
            for (Object element : firstPage) {
                // others is firstPage without the active draft's id. When there is no active
                // draft, each id is compared with null instead.
                if (!K3.k_2.a(((UploadDraft) element).draftId, active != null ? active.draftId : null)) {
                    others.add(element);
                }
            }
            ArrayList positions = new ArrayList<>(x3.n_2.U(list, 10));
            int index = 0;
            // Positions are 1-based over the full list: drafts a, b and c map to 1, 2 and 3, and
            // the 21st draft maps to 21 even though it is not drawn.
            for (Object item : list) {
                int position = index + 1;
                positions.add(new kotlin.Pair(((UploadDraft) item).draftId, position));
                index = position;
            }
            Map draftIndex = x3.y.j0(positions);
            B.h_2 spacing = B.k_2.g(AppDimens.spacingL);
            f0.o_2 base = f0.o_2.a;
            B.A_2 columnPolicy = B.z_2.a(spacing, f0.c_2.n, $composer, 0);
            int keyHash = $composer.P;
            T.j0_2 locals = $composer.m();
            f0.r_2 materialized = f0.a_2.d($composer, base);
            E0.i_2 factory = E0.j_2.b;
            $composer.Z();
            if ($composer.O) {
                $composer.l(factory);
            } else {
                $composer.j0();
            }
            T.b_2.A(E0.j_2.f, $composer, columnPolicy);
            T.b_2.A(E0.j_2.e, $composer, locals);
            E0.h_2 setKeyHash = E0.j_2.g;
            if ($composer.O || !K3.k_2.a($composer.L(), keyHash)) {
                s0.E_2.i(keyHash, $composer, keyHash, setKeyHash);
            }
            T.b_2.A(E0.j_2.d, $composer, materialized);
            // The header count uses list.size(), not the number of drafts drawn.
            ComposeComponentsKt.SectionHeader(CommonUtils.formatText("\u7b49\u5f85\u4e0a\u4f20\uff08{0}\uff09", String.valueOf(list.size())), null,
                    CommonUtils.localizeText("\u6309\u5165\u961f\u987a\u5e8f\u9010\u6761\u5efa\u5355\uff0c\u94fe\u4e0a\u540c\u65f6\u53ea\u6709\u4e00\u6761\u672a\u5b9a\u7a3f\u5355"),
                    0L, b0.j_2.d(-188525776, new ActionContent2(onHeaderAction, 2), $composer), $composer, 24576, 10);
            $composer.W(-1827115735);
            if (active != null) {
                // $dirty & 0x3f0 passes only the onOpenAgentKeys and onRemove groups, which sit at
                // the same bits in DraftRow. The row bits are left at 0.
                DraftRow(active, onOpenAgentKeys, onRemove, $composer, $dirty & 0x3f0);
            }
            $composer.p(false);
            $composer.W(-1827112895);
            if (!others.isEmpty()) {
                ComposeComponentsKt.Card(null, androidx.compose.foundation.layout.a_2.a(AppDimens.pagePadding, 0.0F, 2), null, false, false,
                        b0.j_2.d(132651163, new ScreenContent(others, draftIndex, onOpenAgentKeys, onRemove, 8), $composer), $composer, 196608, 29);
            }
            $composer.p(false);
            $composer.W(-1827089991);
            // For example, 23 drafts draw at most 20 rows and report 3 more in this text.
            if (list.size() > 20) {
                String moreText = CommonUtils.formatText("\u53e6\u6709 {0} \u4e2a\u5728\u961f\u5217\u91cc\uff0c\u4f1a\u6309\u987a\u5e8f\u81ea\u52a8\u7ee7\u7eed",
                        String.valueOf(list.size() - 20));
                P0.N_2 bodyStyle = AppTextStyles.body;
                P.p1_2.b(moreText, null, AppColors.current().textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, $composer,
                        0, 0, 65530);
            }
            $composer.p(false);
            $composer.p(true);
        } else {
            $composer.R();
        }
        T.p0_2 v = $composer.t();
        if (v != null) {
            v.d = new ComposeContent(list, onOpenAgentKeys, onRemove, onHeaderAction, $changed, 5);
        }
    }

    /**
     * Shows a one-block message in the danger or warning colour. For messages the network patterns
     * accept, a second caption follows, chosen by vpnActive as NetworkHint.Vpn or
     * NetworkHint.Proxy.
     */
    public static final void VpnHint(String message, boolean isError, boolean vpnActive, T.o_2 $composer, int $changed) {
        $composer.X(-1029269926);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.g(message) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.h(isError) ? 32 : 16;
        }
        if (((($changed & 0x180) == 0 ? $dirty | ($composer.h(vpnActive) ? 256 : 128) : $dirty) & 0x93) == 146 && $composer.B()) {
            $composer.R();
        } else {
            String text = UploadErrorMessages.toUserMessage(message);
            P0.N_2 bodyStyle = AppTextStyles.body;
            // isError picks the danger colour, otherwise the warning colour is used. The displayed
            // text is UploadErrorMessages.toUserMessage(message), while the hint test uses the trimmed raw
            // message.
            P.p1_2.b(text, null, isError ? AppColors.current().danger : AppColors.current().warning, 0L, null, null, null, 0L, null, null, 0L, 2, false, 3,
                    0, null, bodyStyle, $composer, 0, 3120, 55290);
            String trimmed = S3.o_2.T0(message).toString();
            if (trimmed == null) {
                trimmed = "";
            }
            // Only network failures that are not excluded get a VPN/proxy hint.
            NetworkHint hint;
            // The hint is null when the trimmed message is empty, when
            // NetworkErrorPatterns.ignored matches, or when NetworkErrorPatterns.failure does not
            // match. So only a non-empty, non-ignored message that failure matches reaches the
            // vpnActive choice.
            if (trimmed.length() != 0 && !NetworkErrorPatterns.ignored.containsMatchIn(trimmed) ? !NetworkErrorPatterns.failure.containsMatchIn(trimmed) : true) {
                hint = null;
            } else if (vpnActive) {
                hint = NetworkHint.Vpn;
            } else {
                hint = NetworkHint.Proxy;
            }
            if (hint != null) {
                B.d_2.d($composer, androidx.compose.foundation.layout.c_2.d(f0.o_2.a, AppDimens.spacingS));
                // Ordinals 0 and 1 each select one localized caption, and any other ordinal throws
                // E1.w_2.
                int ordinal = hint.ordinal();
                String hintText;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw new E1.w_2(0);
                    }
                    hintText = CommonUtils.localizeText("\u82e5\u4f7f\u7528 VPN \u6216\u4ee3\u7406\uff0c\u8bf7\u786e\u8ba4\u5141\u8bb8\u672c\u5e94\u7528\u8054\u7f51\uff0c\u6216\u5173\u95ed\u540e\u91cd\u8bd5");
                } else {
                    hintText = CommonUtils.localizeText("\u5f53\u524d\u5f00\u542f\u4e86 VPN\uff1b\u82e5\u6301\u7eed\u5931\u8d25\uff0c\u8bf7\u786e\u8ba4 VPN \u5141\u8bb8\u300cNimbus\u300d\u8054\u7f51\uff0c\u6216\u6682\u65f6\u5173\u95ed\u540e\u91cd\u8bd5");
                }
                P0.N_2 captionStyle = AppTextStyles.caption;
                P.p1_2.b(hintText, null, AppColors.current().textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, $composer,
                        0, 0, 65530);
            }
        }
        T.p0_2 v = $composer.t();
        if (v != null) {
            v.d = new ErrorHintRecompose(message, isError, vpnActive, $changed);
        }
    }

    /**
     * Forwards text to UploadWidgets.FileIcon at AppIcons.fileSize. SessionCard passes the file
     * name, and $dirty & 0xe carries only that text's change bits.
     */
    public static final void SmallLabel(String text, T.o_2 $composer, int $changed) {
        $composer.X(-1144278423);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.g(text) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($dirty & 3) == 2 && $composer.B()) {
            $composer.R();
        } else {
            UploadWidgets.FileIcon(text, AppIcons.fileSize, null, $composer, $dirty & 0xe);
        }
        T.p0_2 v = $composer.t();
        if (v != null) {
            v.d = new ComposableRouter(text, $changed, 7);
        }
    }

    /**
     * Draws a finished session as a row. The row holds an icon from the file name and a weighted
     * column with name, size, time, status, tone and transport label, whose info callback fills
     * infoState. One completed-with-error case adds a danger caption, and a button row appears
     * when actions is non-empty. While infoState holds a ConnectionInfoRequest, a
     * ConnectionInfoSheet follows the row.
     */
    public static final void SessionCard(UploadSession session, List actions, T.o_2 $composer, int $changed) {
        $composer.X(973742973);
        int $dirty;
        if (($changed & 6) == 0) {
            // With bit 8 of $changed clear, the session is probed with $composer.g; with it set,
            // $composer.i is used. The same split reappears in infoChanged below.
            $dirty = ((($changed & 8) == 0 ? $composer.g(session) : $composer.i(session)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        int $dirty2 = ($changed & 0x30) == 0 ? $dirty | ($composer.i(actions) ? 32 : 16) : $dirty;
        if (($dirty2 & 0x13) == 18 && $composer.B()) {
            $composer.R();
        } else {
            String key = session.intentId;
            $composer.W(-1592227100);
            boolean keyChanged = $composer.g(key);
            Object cached = $composer.L();
            Object empty = T.k_2.a;
            // infoState is rebuilt with null whenever keyChanged, so moving to another intentId
            // drops a sheet opened for the previous one.
            if (keyChanged || cached == empty) {
                cached = T.b_2.v(null);
                $composer.g0(cached);
            }
            T.Y_2 infoState = (T.Y_2) cached;
            $composer.p(false);
            f0.o_2 base = f0.o_2.a;
            f0.r_2 rowModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.c(base, 1.0F),
                    0.0F, AppDimens.spacingL, 1);
            f0.i_2 centerVertically = f0.c_2.l;
            B.t0_2 rowPolicy = B.r0_2.a(B.k_2.a, centerVertically, $composer, 48);
            int keyHash = $composer.P;
            T.j0_2 locals = $composer.m();
            f0.r_2 materialized = f0.a_2.d($composer, rowModifier);
            E0.i_2 factory = E0.j_2.b;
            $composer.Z();
            if ($composer.O) {
                $composer.l(factory);
            } else {
                $composer.j0();
            }
            E0.h_2 setMeasurePolicy = E0.j_2.f;
            T.b_2.A(setMeasurePolicy, $composer, rowPolicy);
            E0.h_2 setLocals = E0.j_2.e;
            T.b_2.A(setLocals, $composer, locals);
            E0.h_2 setKeyHash = E0.j_2.g;
            if ($composer.O || !K3.k_2.a($composer.L(), keyHash)) {
                s0.E_2.i(keyHash, $composer, keyHash, setKeyHash);
            }
            E0.h_2 setModifier = E0.j_2.d;
            T.b_2.A(setModifier, $composer, materialized);
            SmallLabel(session.fileName, $composer, 0);
            float gap = AppDimens.spacingM;
            B.d_2.d($composer, androidx.compose.foundation.layout.c_2.n(base, gap));
            if (!(1.0F > 0.0)) {
                C.a_2.a("invalid weight; must be greater than zero");
            }
            LayoutWeightElement weight = new LayoutWeightElement(i2.t_2.B(1.0F, Float.MAX_VALUE), true);
            B.A_2 columnPolicy = B.z_2.a(B.k_2.c, f0.c_2.n, $composer, 0);
            int keyHash2 = $composer.P;
            T.j0_2 locals2 = $composer.m();
            f0.r_2 materialized2 = f0.a_2.d($composer, weight);
            $composer.Z();
            if ($composer.O) {
                $composer.l(factory);
            } else {
                $composer.j0();
            }
            T.b_2.A(setMeasurePolicy, $composer, columnPolicy);
            T.b_2.A(setLocals, $composer, locals2);
            if ($composer.O || !K3.k_2.a($composer.L(), keyHash2)) {
                s0.E_2.i(keyHash2, $composer, keyHash2, setKeyHash);
            }
            T.b_2.A(setModifier, $composer, materialized2);
            P0.N_2 titleStyle = AppTextStyles.titleSmall;
            long titleColor = AppColors.current().textPrimary;
            P.p1_2.b(session.fileName, null, titleColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, titleStyle, $composer, 0,
                    3120, 55290);
            float smallGap = AppDimens.spacingS;
            B.d_2.d($composer, androidx.compose.foundation.layout.c_2.d(base, smallGap / 2));
            String sizeText = UploadScreenSupport.formatBytes(session.fileSize);
            String timeText = formatTimestamp(session.createdAtMillis);
            String statusText = getStatusLabel(session);
            HealthState tone = getSessionTone(session);
            String transportText = transportLabel(session.transports);
            $composer.W(-1210140629);
            // UploadSessionSetter with tag 4 captures session and infoState. It is rebuilt when
            // infoState or the session's change bits indicate a change.
            boolean infoChanged = $composer.g(infoState) | (($dirty2 & 0xe) == 4 || ($dirty2 & 8) != 0 && $composer.i(session));
            Object infoCached = $composer.L();
            if (infoChanged || infoCached == empty) {
                infoCached = new UploadSessionSetter(session, infoState, 4);
                $composer.g0(infoCached);
            }
            kotlin.jvm.functions.Function0 onInfo = (kotlin.jvm.functions.Function0) infoCached;
            $composer.p(false);
            DetailCard(sizeText, timeText, statusText, tone, transportText, onInfo, $composer, 0, 0);
            $composer.W(-1210134542);
            // Only completed sessions whose lastError is collection_append_failed get this danger
            // caption.
            if (K3.k_2.a(session.status, "completed") && K3.k_2.a(session.lastError, "collection_append_failed")) {
                String warning = outline.a_2.d(base, smallGap, $composer,
                        "\u5df2\u4e0a\u4f20\u5b8c\u6210\uff0c\u4f46\u96c6\u5408\u7d22\u5f15\u672a\u5199\u5165");
                P0.N_2 captionStyle = AppTextStyles.caption;
                P.p1_2.b(warning, null, AppColors.current().danger, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, $composer,
                        0, 0, 65530);
            }
            $composer.p(false);
            $composer.p(true);
            $composer.W(1676839129);
            // For an empty action list, neither the gap nor the button row is laid out.
            if (!actions.isEmpty()) {
                B.d_2.d($composer, androidx.compose.foundation.layout.c_2.n(base, gap));
                B.t0_2 actionsPolicy = B.r0_2.a(B.k_2.g(smallGap), f0.c_2.k, $composer, 0);
                int keyHash3 = $composer.P;
                T.j0_2 locals3 = $composer.m();
                f0.r_2 materialized3 = f0.a_2.d($composer, base);
                $composer.Z();
                if ($composer.O) {
                    $composer.l(factory);
                } else {
                    $composer.j0();
                }
                T.b_2.A(setMeasurePolicy, $composer, actionsPolicy);
                T.b_2.A(setLocals, $composer, locals3);
                if ($composer.O || !K3.k_2.a($composer.L(), keyHash3)) {
                    s0.E_2.i(keyHash3, $composer, keyHash3, setKeyHash);
                }
                T.b_2.A(setModifier, $composer, materialized3);
                $composer.W(-1210116282);
                for (Object action : actions) {
                    // $changed 3120 (0xc30) fills both the small and compact groups, so neither is
                    // probed, and $default 4 defaults only the modifier. compact true makes each
                    // button show shortLabel.
                    ActionButton((UploadTaskAction) action, false, null, true, $composer, 3120, 4);
                }
                $composer.p(false);
                $composer.p(true);
            }
            $composer.p(false);
            $composer.p(true);
            // The sheet is composed only while infoState holds a value. Its dismiss callback is
            // StateResetAction with tag 8 over infoState.
            ConnectionInfoRequest info = (ConnectionInfoRequest) infoState.getValue();
            if (info != null) {
                $composer.W(1676850385);
                boolean stateChanged = $composer.g(infoState);
                Object dismissCached = $composer.L();
                if (stateChanged || dismissCached == empty) {
                    dismissCached = new StateResetAction(infoState, 8);
                    $composer.g0(dismissCached);
                }
                kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) dismissCached;
                $composer.p(false);
                UploadWidgets.ConnectionInfoSheet(info, onDismiss, $composer, 8);
            }
        }
        T.p0_2 v = $composer.t();
        if (v != null) {
            v.d = new app.navigation2.ComposableContentLambda($changed, 16, session, actions);
        }
    }

    /**
     * Shows finished sessions under a header with their count. When expanded, the header gets
     * trailing content from onToggleExpanded, and every session is listed as a SessionCard with a
     * divider before all but the first. When collapsed, one Card with WalletPageContent, built
     * from onToggleExpanded, list and finishedCounts, replaces the list.
     */
    public static final void FinishedSection(ArrayList list, UploadFinishedCounts finishedCounts, boolean finishedExpanded, kotlin.jvm.functions.Function0 onToggleExpanded, kotlin.jvm.functions.Function1 actionsFor, T.o_2 $composer, int $changed) {
        $composer.X(366867723);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.i(list) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.g(finishedCounts) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.h(finishedExpanded) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.i(onToggleExpanded) ? 2048 : 1024;
        }
        // There are five groups: 0x2493 masking to 9362 is 2 + 16 + 128 + 1024 + 8192.
        if (((($changed & 0x6000) == 0 ? $dirty | ($composer.i(actionsFor) ? 16384 : 8192) : $dirty) & 0x2493) == 9362 && $composer.B()) {
            $composer.R();
        } else {
            float spacingL = AppDimens.spacingL;
            B.h_2 spacing = B.k_2.g(spacingL);
            f0.o_2 base = f0.o_2.a;
            f0.h_2 start = f0.c_2.n;
            B.A_2 columnPolicy = B.z_2.a(spacing, start, $composer, 0);
            int keyHash = $composer.P;
            T.j0_2 locals = $composer.m();
            f0.r_2 materialized = f0.a_2.d($composer, base);
            E0.i_2 factory = E0.j_2.b;
            $composer.Z();
            if ($composer.O) {
                $composer.l(factory);
            } else {
                $composer.j0();
            }
            E0.h_2 setMeasurePolicy = E0.j_2.f;
            T.b_2.A(setMeasurePolicy, $composer, columnPolicy);
            E0.h_2 setLocals = E0.j_2.e;
            T.b_2.A(setLocals, $composer, locals);
            E0.h_2 setKeyHash = E0.j_2.g;
            if ($composer.O || !K3.k_2.a($composer.L(), keyHash)) {
                s0.E_2.i(keyHash, $composer, keyHash, setKeyHash);
            }
            E0.h_2 setModifier = E0.j_2.d;
            T.b_2.A(setModifier, $composer, materialized);
            String title = CommonUtils.formatText("\u5df2\u7ed3\u675f\uff08{0}\uff09", String.valueOf(list.size()));
            $composer.W(1737372235);
            // trailing is null when collapsed, so the header then has no trailing content.
            b0.d_2 trailing = finishedExpanded ? b0.j_2.d(-1626359763, new ActionContent2(onToggleExpanded, 3), $composer) : null;
            $composer.p(false);
            ComposeComponentsKt.SectionHeader(title, null, null, 0L, trailing, $composer, 0, 14);
            if (finishedExpanded) {
                $composer.W(-1975739015);
                B.A_2 rowsPolicy = B.z_2.a(B.k_2.c, start, $composer, 0);
                int keyHash2 = $composer.P;
                T.j0_2 locals2 = $composer.m();
                f0.r_2 materialized2 = f0.a_2.d($composer, base);
                $composer.Z();
                if ($composer.O) {
                    $composer.l(factory);
                } else {
                    $composer.j0();
                }
                T.b_2.A(setMeasurePolicy, $composer, rowsPolicy);
                T.b_2.A(setLocals, $composer, locals2);
                if ($composer.O || !K3.k_2.a($composer.L(), keyHash2)) {
                    s0.E_2.i(keyHash2, $composer, keyHash2, setKeyHash);
                }
                T.b_2.A(setModifier, $composer, materialized2);
                $composer.W(-1887191964);
                int index = 0;
                for (Object item : list) {
                    UploadSession session = (UploadSession) item;
                    $composer.W(-1887190458);
                    if (index > 0) {
                        long dividerColor = AppColors.current().divider;
                        P.S0_2.b(null, AppDividers.thickness, dividerColor, $composer, 0, 1);
                    }
                    $composer.p(false);
                    // actionsFor runs for each session on every pass through this loop.
                    // SessionCard receives $changed 8, so its session is probed with $composer.i.
                    List actions = (List) actionsFor.invoke(session);
                    SessionCard(session, actions, $composer, 8);
                    index++;
                }
                B4.a_2.s($composer, false, true, false);
            } else {
                $composer.W(-1975289484);
                float pagePadding = AppDimens.pagePadding;
                ComposeComponentsKt.Card(null, new B.n0_2(pagePadding, spacingL, pagePadding, spacingL), null, false, false,
                        b0.j_2.d(1439846676, new WalletPageContent(onToggleExpanded, list, finishedCounts, 15), $composer), $composer, 196608, 29);
                $composer.p(false);
            }
            $composer.p(true);
        }
        T.p0_2 v = $composer.t();
        if (v != null) {
            v.d = new ComposeRowWrapper(list, finishedCounts, finishedExpanded, onToggleExpanded, actionsFor, $changed);
        }
    }

    /**
     * Draws one session as a Card whose UploadSessionCard content receives the selection flags,
     * onToggle, steps, session, actions, progress, infoState, the counts, the focus index and the
     * VPN flag. The progress entry for the session is looked up in progressList by intentId; when
     * found, its total and committed counts replace the stored ones for display. While infoState
     * holds a value, a ConnectionInfoSheet follows the card.
     */
    public static final void SessionRow(UploadSession session, List progressList, List actions, boolean selectionMode, boolean selectable, boolean selected,
            kotlin.jvm.functions.Function0 onToggle, T.o_2 $composer, int $changed) {
        $composer.X(170802683);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = $changed | ((($changed & 8) == 0 ? $composer.g(session) : $composer.i(session)) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.i(progressList) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.i(actions) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.h(selectionMode) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer.h(selectable) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            $dirty |= $composer.h(selected) ? 131072 : 65536;
        }
        // There are seven groups: 0x92493 masking to 599186 is 74898 + 524288.
        if (((((0x180000 & $changed) == 0 ? $dirty | ($composer.i(onToggle) ? 1048576 : 524288) : $dirty) & 0x92493) != 599186) || !$composer.B()) {
            UploadProgress progress = null;
            for (Object item : progressList) {
                if (K3.k_2.a(((UploadProgress) item).intentId, session.intentId)) {
                    progress = (UploadProgress) item;
                    break;
                }
            }
            int totalSegments = progress != null ? progress.total : session.totalSegments;
            // The committed count, from progress or from the session, goes through i2.t_2.F with 0
            // and with totalSegments floored at 0.
            int acceptedSegments = i2.t_2.F(progress != null ? progress.committed : session.countCommittedSegments(), 0, totalSegments < 0 ? 0 : totalSegments);
            // The step choice below uses the session's stored counts, not progress. While progress
            // is ahead of the store, the chain and the displayed numbers can therefore differ.
            int sessionAccepted = session.countCommittedSegments();
            int sessionTotal = session.totalSegments;
            // Pair of (current chain step, whether that step failed).
            kotlin.Pair stepState;
            // For failed: 4 of 10 committed gives step 3 failed, 10 of 10 gives step 5 failed, and
            // 0 committed or a non-positive total gives step 2 failed. uploading moves to step 4
            // once every stored segment is committed. completed gives 6, one past the highest
            // UploadChainStep ordinal StepTimeline handles. terminated gives 5 and not failed.
            switch (session.status) {
                case "completed":
                    stepState = new kotlin.Pair(6, Boolean.FALSE);
                    break;
                case "terminated":
                    stepState = new kotlin.Pair(5, Boolean.FALSE);
                    break;
                case "failed":
                    if (sessionTotal > 0 && sessionAccepted != 0) {
                        if (sessionAccepted < sessionTotal) {
                            stepState = new kotlin.Pair(3, Boolean.TRUE);
                        } else {
                            stepState = new kotlin.Pair(5, Boolean.TRUE);
                        }
                    } else {
                        stepState = new kotlin.Pair(2, Boolean.TRUE);
                    }
                    break;
                case "paused":
                case "queued":
                    stepState = new kotlin.Pair(3, Boolean.FALSE);
                    break;
                case "uploading":
                    stepState = new kotlin.Pair(sessionTotal > 0 && sessionAccepted >= sessionTotal ? 4 : 3, Boolean.FALSE);
                    break;
                case "creating":
                    stepState = new kotlin.Pair(2, Boolean.FALSE);
                    break;
                case "needs_source":
                    stepState = new kotlin.Pair(3, Boolean.TRUE);
                    break;
                default:
                    stepState = new kotlin.Pair(3, Boolean.FALSE);
                    break;
            }
            ArrayList steps = UploadChainUi.buildSteps(((Number) stepState.getFirst()).intValue(), (Boolean) stepState.getSecond());
            int currentIndex = -1;
            int index = 0;
            for (Object item : steps) {
                TaskState state = ((UploadChainStepView) item).state;
                if (state == TaskState.Active || state == TaskState.Failed) {
                    currentIndex = index;
                    break;
                }
                index++;
            }
            // With no Active or Failed step, focus goes to x3.m_2.O(steps) instead of 0.
            int focusIndex = currentIndex >= 0 ? currentIndex : x3.m_2.O(steps);
            Context context = (Context) $composer.k(AndroidCompositionLocals_androidKt.b);
            $composer.W(-1182207444);
            Object vpnCached = $composer.L();
            Object empty = T.k_2.a;
            // No key is tested here. BaseEncoder.hasInternetTransport runs only when $composer.L()
            // returns T.k_2.a, so the flag is not recomputed while a value is held.
            if (vpnCached == empty) {
                vpnCached = BaseEncoder.hasInternetTransport(context);
                $composer.g0(vpnCached);
            }
            boolean vpnActive = (Boolean) vpnCached;
            $composer.p(false);
            // Selection applies only when selection mode is on and this session is selectable.
            boolean canSelect = selectionMode && selectable;
            $composer.W(-1182203772);
            boolean keyChanged = $composer.g(session.intentId);
            Object infoCached = $composer.L();
            // As in SessionCard, keyChanged for intentId resets the info holder to null.
            if (keyChanged || infoCached == empty) {
                infoCached = T.b_2.v(null);
                $composer.g0(infoCached);
            }
            T.Y_2 infoState = (T.Y_2) infoCached;
            $composer.p(false);
            ComposeComponentsKt.Card(null, null, null, false, false,
                    b0.j_2.d(-2134408290,
                    new UploadSessionCard(canSelect, selected, onToggle, steps, session, actions, progress, infoState, acceptedSegments, totalSegments, focusIndex, vpnActive), $composer), $composer, 196608,
                    31);
            ConnectionInfoRequest info = (ConnectionInfoRequest) infoState.getValue();
            if (info != null) {
                $composer.W(-2064191215);
                boolean stateChanged = $composer.g(infoState);
                Object dismissCached = $composer.L();
                if (stateChanged || dismissCached == empty) {
                    dismissCached = new StateResetAction(infoState, 7);
                    $composer.g0(dismissCached);
                }
                kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) dismissCached;
                $composer.p(false);
                UploadWidgets.ConnectionInfoSheet(info, onDismiss, $composer, 8);
            }
        } else {
            $composer.R();
        }
        T.p0_2 v = $composer.t();
        if (v != null) {
            v.d = new ResumeUploadAction(session, progressList, actions, selectionMode, selectable, selected, onToggle, $changed);
        }
    }

    /**
     * Draws a ring that animates toward the new progress, spins when indeterminate, and shows a
     * percentage and a caption in its centre. progress is a percentage: i2.t_2.F receives it with
     * 0 and 100, and the result is divided by 100, so 73 becomes 0.73. Under reduceMotion the
     * tween length is 0, the shown value is the target itself, and the angle stays 0.
     */
    public static final void ProgressRing(int progress, HealthState tone, String label, boolean indeterminate, T.o_2 $composer, int $changed, int $default) {
        $composer.X(1343043264);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.e(progress) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.g(tone) ? 32 : 16;
        }
        String text = label;
        if (($changed & 0x180) == 0) {
            // When $default bit 4 is set, the label counts as omitted and its group gets 128
            // without a probe.
            $dirty |= (($default & 4) == 0 && $composer.g(label)) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.h(indeterminate) ? 2048 : 1024;
        }
        if (($dirty & 0x493) == 1170 && $composer.B()) {
            $composer.R();
        } else {
            $composer.T();
            // With bit 0 of $changed set and $composer.z() false, a defaulted label is kept as
            // passed. Otherwise a defaulted label is replaced by the localized default text. In
            // both cases the label bits 0x380 are cleared from $dirty.
            if (($changed & 1) != 0 && !$composer.z()) {
                $composer.R();
                if (($default & 4) != 0) {
                    $dirty &= ~0x380;
                }
            } else if (($default & 4) != 0) {
                text = CommonUtils.localizeText("\u5df2\u4e0a\u4f20");
                $dirty &= ~0x380;
            }
            $composer.q();
            boolean reduceMotion = UploadChainUi.reduceMotion($composer);
            float target = i2.t_2.F(progress, 0, 100) / 100.0F;
            // The animation target is the 0 to 1 fraction, with UploadChainUi.tweenSpec getting
            // 260 and Easings.standard, or 0 under reduceMotion.
            T.T0_2 animated = u.f_2.b(target, UploadChainUi.tweenSpec(reduceMotion ? 0 : 260, Easings.standard), "upload-ring", $composer, 3072, 20);
            float shown = !reduceMotion ? ((Number) animated.getValue()).floatValue() : target;
            $composer.W(-745305874);
            float angle;
            // The angle runs from 0 to 360 with UploadChainUi.linearTween(1600, ...). When the
            // ring is not indeterminate, or reduceMotion is on, the angle is fixed at 0.
            if (indeterminate && !reduceMotion) {
                angle = ((Number) u.c_2.e(u.c_2.n("upload-ring-spin", $composer, 0), 0.0F, 360.0F,
                        u.c_2.m(UploadChainUi.linearTween(1600, u.w_2.c), null, 6), "upload-ring-angle", $composer, 29112, 0).d.getValue())
                        .floatValue();
            } else {
                angle = 0.0F;
            }
            $composer.p(false);
            long ringColor;
            // Only HealthState.Bad switches to the danger colour; every other tone uses
            // AppColors.progress.
            if (tone == HealthState.Bad) {
                ringColor = AppColors.current().danger;
            } else {
                ringColor = AppColors.current().progress;
            }
            f0.o_2 base = f0.o_2.a;
            f0.r_2 sized = androidx.compose.foundation.layout.c_2.j(base, AppDimens.ringSize);
            $composer.W(-745288694);
            // The semantics lambda is rebuilt when the progress group holds 4. ProgressSemantics
            // gets the raw progress argument, not the animated value.
            boolean progressChanged = ($dirty & 0xe) == 4;
            Object semanticsCached = $composer.L();
            Object empty = T.k_2.a;
            if (progressChanged || semanticsCached == empty) {
                semanticsCached = new ProgressSemantics(progress);
                $composer.g0(semanticsCached);
            }
            kotlin.jvm.functions.Function1 semantics = (kotlin.jvm.functions.Function1) semanticsCached;
            $composer.p(false);
            f0.r_2 withSemantics = M0.k_2.a(sized, false, semantics);
            C0.H_2 boxPolicy = B.r_2.d(f0.c_2.e, false);
            int keyHash = $composer.P;
            T.j0_2 locals = $composer.m();
            f0.r_2 materialized = f0.a_2.d($composer, withSemantics);
            E0.i_2 factory = E0.j_2.b;
            $composer.Z();
            if ($composer.O) {
                $composer.l(factory);
            } else {
                $composer.j0();
            }
            E0.h_2 setMeasurePolicy = E0.j_2.f;
            T.b_2.A(setMeasurePolicy, $composer, boxPolicy);
            E0.h_2 setLocals = E0.j_2.e;
            T.b_2.A(setLocals, $composer, locals);
            E0.h_2 setKeyHash = E0.j_2.g;
            if ($composer.O || !K3.k_2.a($composer.L(), keyHash)) {
                s0.E_2.i(keyHash, $composer, keyHash, setKeyHash);
            }
            E0.h_2 setModifier = E0.j_2.d;
            T.b_2.A(setModifier, $composer, materialized);
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            $composer.W(371038416);
            // angle and shown are part of the change test, so every new animation value produces a
            // new ProgressArcDrawer. ringColor, indeterminate (its group holding 4 gives 2048) and
            // reduceMotion also count.
            boolean drawChanged = $composer.f(ringColor) | ($dirty & 0x1c00) == 2048 | $composer.h(reduceMotion) | $composer.d(angle) | $composer.d(shown);
            Object painterCached = $composer.L();
            if (drawChanged || painterCached == empty) {
                ProgressArcDrawer painter = new ProgressArcDrawer(ringColor, indeterminate, reduceMotion, angle, shown);
                $composer.g0(painter);
                painterCached = painter;
            }
            kotlin.jvm.functions.Function1 onDraw = (kotlin.jvm.functions.Function1) painterCached;
            $composer.p(false);
            UploadWidgets.RingCanvas(fillMaxSize, onDraw, $composer, 6);
            f0.h_2 centerHorizontally = f0.c_2.p;
            B.A_2 columnPolicy = B.z_2.a(B.k_2.c, centerHorizontally, $composer, 48);
            int keyHash2 = $composer.P;
            T.j0_2 locals2 = $composer.m();
            f0.r_2 materialized2 = f0.a_2.d($composer, base);
            $composer.Z();
            if ($composer.O) {
                $composer.l(factory);
            } else {
                $composer.j0();
            }
            T.b_2.A(setMeasurePolicy, $composer, columnPolicy);
            T.b_2.A(setLocals, $composer, locals2);
            if ($composer.O || !K3.k_2.a($composer.L(), keyHash2)) {
                s0.E_2.i(keyHash2, $composer, keyHash2, setKeyHash);
            }
            T.b_2.A(setModifier, $composer, materialized2);
            // The text comes from the animated shown value, so it changes with the arc. M3.a_2.l0
            // turns shown * 100 into the number before % is appended.
            String percentText = M3.a_2.l0(shown * 100) + "%";
            P0.N_2 percentStyle = AppTextStyles.ringPercent;
            P.p1_2.b(percentText, null, AppColors.current().textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, percentStyle, $composer, 0,
                    0, 65530);
            P0.N_2 captionStyle = AppTextStyles.caption;
            // $dirty >> 6 & 0xe moves the label group into the first group of the text call. Those
            // bits were cleared above when the label was defaulted.
            P.p1_2.b(text, null, AppColors.current().textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, $composer,
                    $dirty >> 6 & 0xe, 0, 65530);
            $composer.p(true);
            $composer.p(true);
        }
        T.p0_2 v = $composer.t();
        if (v != null) {
            // The holder receives text, which is the label after defaulting.
            v.d = new CalendarGridLambda(progress, tone, text, indeterminate, $changed, $default);
        }
    }

    /**
     * Lists UploadChainStepView items as rows, each with a StepIndicator, a title and, for an
     * active or failed step, an optional detail from detailFor. The active row gets a rowShape
     * background in accentContainer and its title from UploadChainUi.activeTitle. Other rows use a
     * fixed localized title per step ordinal.
     */
    public static final void StepTimeline(ArrayList list, kotlin.jvm.functions.Function1 detailFor, T.o_2 $composer, int $changed) {
        $composer.X(1563534508);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.i(list) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (((($changed & 0x30) == 0 ? $dirty | ($composer.i(detailFor) ? 32 : 16) : $dirty) & 0x13) == 18 && $composer.B()) {
            $composer.R();
        } else {
            B.h_2 spacing = B.k_2.g(AppDimens.spacingS);
            f0.o_2 base = f0.o_2.a;
            B.A_2 columnPolicy = B.z_2.a(spacing, f0.c_2.n, $composer, 0);
            int keyHash = $composer.P;
            T.j0_2 locals = $composer.m();
            f0.r_2 materialized = f0.a_2.d($composer, base);
            E0.i_2 factory = E0.j_2.b;
            $composer.Z();
            if ($composer.O) {
                $composer.l(factory);
            } else {
                $composer.j0();
            }
            T.b_2.A(E0.j_2.f, $composer, columnPolicy);
            T.b_2.A(E0.j_2.e, $composer, locals);
            E0.h_2 setKeyHash = E0.j_2.g;
            if ($composer.O || !K3.k_2.a($composer.L(), keyHash)) {
                s0.E_2.i(keyHash, $composer, keyHash, setKeyHash);
            }
            T.b_2.A(E0.j_2.d, $composer, materialized);
            $composer.W(1855927912);
            int index = 0;
            for (Object element : list) {
                UploadChainStepView item = (UploadChainStepView) element;
                TaskState state = item.state;
                boolean current = state == TaskState.Active;
                boolean failed = state == TaskState.Failed;
                f0.r_2 rowModifier = androidx.compose.foundation.layout.c_2.c(base, 1.0F)
                        .c(current ? androidx.compose.foundation.a_2.b(app.ui.C_2.n(base, ShapeTokens.rowShape), AppColors.current().accentContainer, androidcanvas.J_2.a_3)
                        : base);
                float gap = AppDimens.spacingM;
                f0.r_2 padded = androidx.compose.foundation.layout.a_2.j(rowModifier, gap, AppDimens.spacingS);
                f0.i_2 centerVertically = f0.c_2.l;
                B.t0_2 rowPolicy = B.r0_2.a(B.k_2.a, centerVertically, $composer, 48);
                int keyHash2 = $composer.P;
                T.j0_2 locals2 = $composer.m();
                f0.r_2 materialized2 = f0.a_2.d($composer, padded);
                E0.i_2 factory2 = E0.j_2.b;
                $composer.Z();
                if ($composer.O) {
                    $composer.l(factory2);
                } else {
                    $composer.j0();
                }
                T.b_2.A(E0.j_2.f, $composer, rowPolicy);
                T.b_2.A(E0.j_2.e, $composer, locals2);
                E0.h_2 setKeyHash2 = E0.j_2.g;
                if ($composer.O || !K3.k_2.a($composer.L(), keyHash2)) {
                    s0.E_2.i(keyHash2, $composer, keyHash2, setKeyHash2);
                }
                T.b_2.A(E0.j_2.d, $composer, materialized2);
                TaskState itemState = item.state;
                StepIndicator(itemState, index, $composer, 0);
                B.d_2.d($composer, androidx.compose.foundation.layout.c_2.n(base, gap));
                UploadChainStep step = item.step;
                String title;
                if (current) {
                    title = UploadChainUi.activeTitle(step);
                } else {
                    // Ordinals 0 to 5 each have a title, and any other ordinal throws E1.w_2. A
                    // new UploadChainStep value needs a case here.
                    int ordinal = step.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    if (ordinal != 4) {
                                        if (ordinal != 5) {
                                            throw new E1.w_2(0);
                                        }
                                        title = CommonUtils.localizeText("\u7ed3\u7b97");
                                    } else {
                                        title = CommonUtils.localizeText("\u56de\u6267");
                                    }
                                } else {
                                    title = CommonUtils.localizeText("\u5206\u7247");
                                }
                            } else {
                                title = CommonUtils.localizeText("\u767b\u8bb0");
                            }
                        } else {
                            title = CommonUtils.localizeText("\u51c6\u5907");
                        }
                    } else {
                        title = CommonUtils.localizeText("\u4f1a\u8bdd");
                    }
                }
                P0.N_2 titleStyle = current ? AppTextStyles.titleSmall : AppTextStyles.body;
                // Title colour by TaskState ordinal: 0 outline, 1 textPrimary, 2 textSecondary, 3
                // danger, and anything else throws. StepIndicator branches on the same four
                // ordinals.
                int stateOrdinal = itemState.ordinal();
                long titleColor;
                if (stateOrdinal != 0) {
                    if (stateOrdinal != 1) {
                        if (stateOrdinal != 2) {
                            if (stateOrdinal != 3) {
                                throw new E1.w_2(0);
                            }
                            titleColor = AppColors.current().danger;
                        } else {
                            titleColor = AppColors.current().textSecondary;
                        }
                    } else {
                        titleColor = AppColors.current().textPrimary;
                    }
                } else {
                    titleColor = AppColors.current().outline;
                }
                P.p1_2.b(title, null, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, $composer, 0, 0,
                        65530);
                $composer.W(-939360774);
                // detailFor is called only for an active or failed step, and a null result adds
                // nothing to the row.
                if (current || failed) {
                    String detail = (String) detailFor.invoke(step);
                    if (detail != null) {
                        if (!(1.0F > 0.0)) {
                            C.a_2.a("invalid weight; must be greater than zero");
                        }
                        B.d_2.d($composer, new LayoutWeightElement(i2.t_2.B(1.0F, Float.MAX_VALUE), true));
                        P0.N_2 captionStyle = AppTextStyles.caption;
                        P.p1_2.b(detail, null, AppColors.current().textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                captionStyle, $composer, 0, 0, 65530);
                    }
                }
                $composer.p(false);
                $composer.p(true);
                index++;
            }
            $composer.p(false);
            $composer.p(true);
        }
        T.p0_2 v = $composer.t();
        if (v != null) {
            v.d = new app.navigation2.ComposableContentLambda($changed, 15, list, detailFor);
        }
    }

    /**
     * Passes label, message, detail, tone, meta and onClick to WalletSheetRenderer inside B.d_2.c,
     * with AppDimens.spacingM and AppDimens.spacingS / 2 as the spacings. The callers in this file
     * pass size, time, status text, tone, transport label and an info callback in that order.
     */
    public static final void DetailCard(String label, String message, String detail, HealthState tone, String meta, kotlin.jvm.functions.Function0 onClick, T.o_2 $composer, int $changed, int $default) {
        $composer.X(-1138050497);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.g(label) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.g(message) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.g(detail) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.g(tone) ? 2048 : 1024;
        }
        // $default bit 0x10 omits meta and bit 0x20 omits onClick. Both then become null, and
        // their groups are forced to 0x6000 and 0x30000.
        int metaDefault = $default & 0x10;
        String meta2;
        if (metaDefault != 0) {
            $dirty |= 0x6000;
            meta2 = meta;
        } else if (($changed & 0x6000) == 0) {
            meta2 = meta;
            $dirty |= $composer.g(meta) ? 16384 : 8192;
        } else {
            meta2 = meta;
        }
        int clickDefault = $default & 0x20;
        kotlin.jvm.functions.Function0 onClick2;
        if (clickDefault != 0) {
            $dirty |= 0x30000;
            onClick2 = onClick;
        } else if ((0x30000 & $changed) == 0) {
            onClick2 = onClick;
            $dirty |= $composer.i(onClick) ? 131072 : 65536;
        } else {
            onClick2 = onClick;
        }
        // There are six groups: 0x12493 masking to 74898 is 2 + 16 + 128 + 1024 + 8192 + 65536.
        if (($dirty & 0x12493) == 74898 && $composer.B()) {
            $composer.R();
        } else {
            if (metaDefault != 0) {
                meta2 = null;
            }
            if (clickDefault != 0) {
                onClick2 = null;
            }
            B.d_2.c(null, B.k_2.g(AppDimens.spacingM), B.k_2.g(AppDimens.spacingS / 2), null, 0, 0,
                    b0.j_2.d(-648985030, new WalletSheetRenderer(label, message, detail, tone, meta2, onClick2), $composer), $composer, 1572864, 57);
        }
        T.p0_2 v = $composer.t();
        if (v != null) {
            v.d = new ScreenContent5(label, message, detail, tone, meta2, onClick2, $changed, $default);
        }
    }

    /**
     * Shows count and a one-line label in a column clipped to tileShape. emphasized switches the
     * background to accentContainer and the number colour to accent; otherwise the number uses
     * textPrimary with no fill.
     */
    public static final void CountBadge(int count, String label, boolean emphasized, f0.r_2 modifier, T.o_2 $composer, int $changed) {
        $composer.X(321142374);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.e(count) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.g(label) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.h(emphasized) ? 256 : 128;
        }
        int $dirty2 = ($changed & 0xc00) == 0 ? $dirty | ($composer.g(modifier) ? 2048 : 1024) : $dirty;
        if (($dirty2 & 0x493) == 1170 && $composer.B()) {
            $composer.R();
        } else {
            f0.r_2 clipped = app.ui.C_2.n(modifier, ShapeTokens.tileShape);
            f0.r_2 base = f0.o_2.a;
            f0.r_2 badgeModifier = androidx.compose.foundation.layout.a_2.k(clipped.c(emphasized
                    ? androidx.compose.foundation.a_2.b(base, AppColors.current().accentContainer, androidcanvas.J_2.a_3) : base), 0.0F, AppDimens.spacingM, 1);
            f0.h_2 centerHorizontally = f0.c_2.p;
            B.A_2 columnPolicy = B.z_2.a(B.k_2.c, centerHorizontally, $composer, 48);
            int keyHash = $composer.P;
            T.j0_2 locals = $composer.m();
            f0.r_2 materialized = f0.a_2.d($composer, badgeModifier);
            E0.i_2 factory = E0.j_2.b;
            $composer.Z();
            if ($composer.O) {
                $composer.l(factory);
            } else {
                $composer.j0();
            }
            T.b_2.A(E0.j_2.f, $composer, columnPolicy);
            T.b_2.A(E0.j_2.e, $composer, locals);
            E0.h_2 setKeyHash = E0.j_2.g;
            if ($composer.O || !K3.k_2.a($composer.L(), keyHash)) {
                s0.E_2.i(keyHash, $composer, keyHash, setKeyHash);
            }
            T.b_2.A(E0.j_2.d, $composer, materialized);
            String countText = String.valueOf(count);
            P0.N_2 valueStyle = AppTextStyles.statValue;
            P.p1_2.b(countText, null, emphasized ? AppColors.current().accent : AppColors.current().textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, valueStyle, $composer, 0, 0, 65530);
            P0.N_2 captionStyle = AppTextStyles.caption;
            // $dirty2 >> 3 & 0xe passes the label's change bits to the caption text.
            P.p1_2.b(label, null, AppColors.current().textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, captionStyle, $composer,
                    $dirty2 >> 3 & 0xe, 3072, 57338);
            $composer.p(true);
        }
        T.p0_2 v = $composer.t();
        if (v != null) {
            v.d = new ComposeRenderer(count, label, emphasized, modifier, $changed);
        }
    }

    /**
     * Puts WalletSectionRenderer, built with 10 and counts, in a Card whose padding uses spacingM
     * for horizontal and spacingXs for vertical.
     */
    public static final void StatsPanel(UploadOverviewCounts counts, T.o_2 $composer, int $changed) {
        $composer.X(-2072744661);
        if (((($changed & 6) == 0 ? ($composer.g(counts) ? 4 : 2) | $changed : $changed) & 3) == 2 && $composer.B()) {
            $composer.R();
        } else {
            float horizontal = AppDimens.spacingM;
            float vertical = AppDimens.spacingXs;
            ComposeComponentsKt.Card(null, new B.n0_2(horizontal, vertical, horizontal, vertical), null, false, false, b0.j_2.d(1549376296, new WalletSectionRenderer(10, counts), $composer),
                    $composer, 196608, 29);
        }
        T.p0_2 v = $composer.t();
        if (v != null) {
            v.d = new ComposableUpdateLambda(counts, $changed, 4);
        }
    }

    /**
     * Draws an active or pending session whose tap handling takes one of three forms. In selection
     * mode, a selectable row toggles through onToggle and a non-selectable row has no tap
     * handling. Outside selection mode, a tap calls onOpen. Actions are shown only outside
     * selection mode: one or two in a button row, more than two through B.d_2.c with
     * MarketSummaryContent. A segment bar, a note and the info sheet follow when they apply.
     */
    public static final void ActiveSessionCard(UploadSession session, int index, List progressList, List actions, boolean selectionMode, boolean selectable, boolean selected,
            kotlin.jvm.functions.Function0 onToggle, kotlin.jvm.functions.Function0 onOpen, T.o_2 $composer, int $changed) {
        $composer.X(-149030899);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = $changed | ((($changed & 8) == 0 ? $composer.g(session) : $composer.i(session)) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.e(index) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.i(progressList) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.i(actions) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer.h(selectionMode) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            $dirty |= $composer.h(selectable) ? 131072 : 65536;
        }
        if ((0x180000 & $changed) == 0) {
            $dirty |= $composer.h(selected) ? 1048576 : 524288;
        }
        if ((0xc00000 & $changed) == 0) {
            $dirty |= $composer.i(onToggle) ? 8388608 : 4194304;
        }
        int $dirty2 = (0x6000000 & $changed) == 0 ? $dirty | ($composer.i(onOpen) ? 67108864 : 33554432) : $dirty;
        // There are nine groups: 0x2492493 masking to 38347922 is 599186 + 4194304 + 33554432.
        if (($dirty2 & 0x2492493) != 38347922 || !$composer.B()) {
            String key = session.intentId;
            UploadProgress progress = null;
            for (Object item : progressList) {
                if (K3.k_2.a(((UploadProgress) item).intentId, key)) {
                    progress = (UploadProgress) item;
                    break;
                }
            }
            int totalSegments = progress != null ? progress.total : session.totalSegments;
            int acceptedSegments = i2.t_2.F(progress != null ? progress.committed : session.countCommittedSegments(), 0, totalSegments < 0 ? 0 : totalSegments);
            Context context = (Context) $composer.k(AndroidCompositionLocals_androidKt.b);
            $composer.W(1971653219);
            Object vpnCached = $composer.L();
            Object empty = T.k_2.a;
            if (vpnCached == empty) {
                vpnCached = BaseEncoder.hasInternetTransport(context);
                $composer.g0(vpnCached);
            }
            boolean vpnActive = (Boolean) vpnCached;
            $composer.p(false);
            boolean canSelect = selectionMode && selectable;
            $composer.W(1971656891);
            boolean keyChanged = $composer.g(key);
            Object infoCached = $composer.L();
            if (keyChanged || infoCached == empty) {
                infoCached = T.b_2.v(null);
                $composer.g0(infoCached);
            }
            T.Y_2 infoState = (T.Y_2) infoCached;
            $composer.p(false);
            f0.o_2 base = f0.o_2.a;
            f0.r_2 fullWidth = androidx.compose.foundation.layout.c_2.c(base, 1.0F);
            f0.r_2 interaction;
            if (canSelect) {
                $composer.W(1971666022);
                f0.r_2 clipped = app.ui.C_2.n(base, ShapeTokens.rowShape);
                M0.g_2 role = new M0.g_2(1);
                $composer.W(1971668098);
                // onToggle sits in the 0x1c00000 group, so a value of 4 shows up as 8388608.
                // DelegatingAction with tag 0 wraps it as the Function1 passed on with selected
                // and role M0.g_2(1).
                boolean toggleChanged = ($dirty2 & 0x1c00000) == 8388608;
                Object toggleCached = $composer.L();
                if (toggleChanged || toggleCached == empty) {
                    toggleCached = new DelegatingAction(onToggle, 0);
                    $composer.g0(toggleCached);
                }
                kotlin.jvm.functions.Function1 onValueChange = (kotlin.jvm.functions.Function1) toggleCached;
                $composer.p(false);
                interaction = androidx.compose.foundation.selection.b_2.c(clipped, selected, role, onValueChange);
                $composer.p(false);
            } else if (selectionMode) {
                $composer.W(1971669660);
                $composer.p(false);
                interaction = base;
            } else {
                $composer.W(1971671871);
                f0.r_2 clipped = app.ui.C_2.n(base, ShapeTokens.rowShape);
                M0.g_2 role = new M0.g_2(0);
                $composer.W(1971672801);
                // onOpen holding 4 gives 67108864 in the 0xe000000 group. The click is built with
                // role M0.g_2(0).
                boolean openChanged = ($dirty2 & 0xe000000) == 67108864;
                Object openCached = $composer.L();
                if (openChanged || openCached == empty) {
                    openCached = new InvokeAction(onOpen, 9);
                    $composer.g0(openCached);
                }
                kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) openCached;
                $composer.p(false);
                interaction = androidx.compose.foundation.a_2.e(clipped, false, null, role, onClick, 3);
                $composer.p(false);
            }
            f0.r_2 cardModifier = androidx.compose.foundation.layout.a_2.k(fullWidth.c(interaction), 0.0F, AppDimens.spacingL, 1);
            B.e_2 top = B.k_2.c;
            f0.h_2 start = f0.c_2.n;
            B.A_2 columnPolicy = B.z_2.a(top, start, $composer, 0);
            int keyHash = $composer.P;
            T.j0_2 locals = $composer.m();
            f0.r_2 materialized = f0.a_2.d($composer, cardModifier);
            E0.i_2 factory = E0.j_2.b;
            $composer.Z();
            if ($composer.O) {
                $composer.l(factory);
            } else {
                $composer.j0();
            }
            E0.h_2 setMeasurePolicy = E0.j_2.f;
            T.b_2.A(setMeasurePolicy, $composer, columnPolicy);
            E0.h_2 setLocals = E0.j_2.e;
            T.b_2.A(setLocals, $composer, locals);
            E0.h_2 setKeyHash = E0.j_2.g;
            if ($composer.O || !K3.k_2.a($composer.L(), keyHash)) {
                s0.E_2.i(keyHash, $composer, keyHash, setKeyHash);
            }
            E0.h_2 setModifier = E0.j_2.d;
            T.b_2.A(setModifier, $composer, materialized);
            f0.i_2 centerVertically = f0.c_2.l;
            B.c_2 startArrangement = B.k_2.a;
            B.t0_2 rowPolicy = B.r0_2.a(startArrangement, centerVertically, $composer, 48);
            int keyHash2 = $composer.P;
            T.j0_2 locals2 = $composer.m();
            f0.r_2 materialized2 = f0.a_2.d($composer, base);
            $composer.Z();
            if ($composer.O) {
                $composer.l(factory);
            } else {
                $composer.j0();
            }
            T.b_2.A(setMeasurePolicy, $composer, rowPolicy);
            T.b_2.A(setLocals, $composer, locals2);
            if ($composer.O || !K3.k_2.a($composer.L(), keyHash2)) {
                s0.E_2.i(keyHash2, $composer, keyHash2, setKeyHash);
            }
            T.b_2.A(setModifier, $composer, materialized2);
            if (canSelect) {
                $composer.W(428269845);
                // $dirty2 >> 18 & 0xe moves the selected group from bits 19 to 21 into
                // SelectionIndicator's first group. Otherwise IndexBadge gets index's bits shifted
                // down by 3.
                SelectionIndicator($dirty2 >> 18 & 0xe, $composer, selected);
                $composer.p(false);
            } else {
                $composer.W(428334263);
                IndexBadge(index, $composer, $dirty2 >> 3 & 0xe);
                $composer.p(false);
            }
            float gap = AppDimens.spacingM;
            B.d_2.d($composer, androidx.compose.foundation.layout.c_2.n(base, gap));
            f0.r_2 weighted = B.u0_2.a(1.0F);
            B.A_2 infoPolicy = B.z_2.a(top, start, $composer, 0);
            int keyHash3 = $composer.P;
            T.j0_2 locals3 = $composer.m();
            f0.r_2 materialized3 = f0.a_2.d($composer, weighted);
            $composer.Z();
            if ($composer.O) {
                $composer.l(factory);
            } else {
                $composer.j0();
            }
            T.b_2.A(setMeasurePolicy, $composer, infoPolicy);
            T.b_2.A(setLocals, $composer, locals3);
            if ($composer.O || !K3.k_2.a($composer.L(), keyHash3)) {
                s0.E_2.i(keyHash3, $composer, keyHash3, setKeyHash);
            }
            T.b_2.A(setModifier, $composer, materialized3);
            P0.N_2 titleStyle = AppTextStyles.titleSmall;
            long titleColor = AppColors.current().textPrimary;
            P.p1_2.b(session.fileName, null, titleColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, titleStyle, $composer, 0,
                    3120, 55290);
            float smallGap = AppDimens.spacingS;
            B.d_2.d($composer, androidx.compose.foundation.layout.c_2.d(base, smallGap / 2));
            String sizeText = UploadScreenSupport.formatBytes(session.fileSize);
            String timeText = formatTimestamp(session.createdAtMillis);
            String statusText = getStatusLabel(session);
            HealthState tone = getSessionTone(session);
            // The transport label here merges live progress transports with the stored ones,
            // whereas SessionCard uses session.transports alone.
            String transportText = transportLabel(app.share.B_2.N(progress != null ? progress.transports : x3.v_2.a, (Iterable) session.transports));
            $composer.W(1517075297);
            // UploadResultTask captures session, progress and infoState, so a new progress object
            // also rebuilds it.
            boolean infoChanged = $composer.g(infoState) | (($dirty2 & 0xe) == 4 || ($dirty2 & 8) != 0 && $composer.i(session)) | $composer.i(progress);
            Object openerCached = $composer.L();
            if (infoChanged || openerCached == empty) {
                openerCached = new UploadResultTask(session, progress, infoState, 0);
                $composer.g0(openerCached);
            }
            kotlin.jvm.functions.Function0 onInfo = (kotlin.jvm.functions.Function0) openerCached;
            $composer.p(false);
            DetailCard(sizeText, timeText, statusText, tone, transportText, onInfo, $composer, 0, 0);
            $composer.W(1517080623);
            // The bar and counter appear only with a positive total and at least one committed
            // segment. For example, 4 of 10 gives the text 4/10 and a FractionProvider over 4 and
            // 10.
            if (totalSegments > 0 && acceptedSegments > 0) {
                B.d_2.d($composer, androidx.compose.foundation.layout.c_2.d(base, gap));
                B.t0_2 segmentPolicy = B.r0_2.a(startArrangement, centerVertically, $composer, 48);
                int keyHash4 = $composer.P;
                T.j0_2 locals4 = $composer.m();
                f0.r_2 materialized4 = f0.a_2.d($composer, base);
                $composer.Z();
                if ($composer.O) {
                    $composer.l(factory);
                } else {
                    $composer.j0();
                }
                T.b_2.A(setMeasurePolicy, $composer, segmentPolicy);
                T.b_2.A(setLocals, $composer, locals4);
                if ($composer.O || !K3.k_2.a($composer.L(), keyHash4)) {
                    s0.E_2.i(keyHash4, $composer, keyHash4, setKeyHash);
                }
                T.b_2.A(setModifier, $composer, materialized4);
                $composer.W(-1374913223);
                boolean fractionChanged = $composer.e(acceptedSegments) | $composer.e(totalSegments);
                Object fractionCached = $composer.L();
                if (fractionChanged || fractionCached == empty) {
                    fractionCached = new FractionProvider(acceptedSegments, totalSegments);
                    $composer.g0(fractionCached);
                }
                kotlin.jvm.functions.Function0 fraction = (kotlin.jvm.functions.Function0) fractionCached;
                $composer.p(false);
                f0.r_2 barModifier = app.ui.C_2.n(androidx.compose.foundation.layout.c_2.d(B.u0_2.a(1.0F), AppDimens.progressBarHeight), ShapeTokens.pillShape);
                long barColor = AppColors.current().progress;
                P.N0_2.b(fraction, barModifier, barColor, AppColors.current().accentContainer, 0, 0.0F, null, $composer, 0);
                B.d_2.d($composer, androidx.compose.foundation.layout.c_2.n(base, gap));
                String segmentsText = CommonUtils.formatText("{0}/{1} \u6bb5", new Object[]{acceptedSegments, totalSegments});
                P0.N_2 captionStyle = AppTextStyles.caption;
                P.p1_2.b(segmentsText, null, AppColors.current().textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, $composer,
                        0, 0, 65530);
                $composer.p(true);
            }
            $composer.p(false);
            $composer.p(true);
            $composer.W(845167986);
            // One or two actions go in a single row. buildSessionActions returns three only for a
            // failed session with an agent-key or distinct_miners error, and that case takes the
            // branch below instead.
            if (!selectionMode && !actions.isEmpty() && actions.size() <= 2) {
                B.d_2.d($composer, androidx.compose.foundation.layout.c_2.n(base, gap));
                B.t0_2 actionsPolicy = B.r0_2.a(B.k_2.g(smallGap), f0.c_2.k, $composer, 0);
                int keyHash4 = $composer.P;
                T.j0_2 locals4 = $composer.m();
                f0.r_2 materialized4 = f0.a_2.d($composer, base);
                $composer.Z();
                if ($composer.O) {
                    $composer.l(factory);
                } else {
                    $composer.j0();
                }
                T.b_2.A(setMeasurePolicy, $composer, actionsPolicy);
                T.b_2.A(setLocals, $composer, locals4);
                if ($composer.O || !K3.k_2.a($composer.L(), keyHash4)) {
                    s0.E_2.i(keyHash4, $composer, keyHash4, setKeyHash);
                }
                T.b_2.A(setModifier, $composer, materialized4);
                $composer.W(1517121672);
                for (Object action : actions) {
                    ActionButton((UploadTaskAction) action, false, null, true, $composer, 3120, 4);
                }
                $composer.p(false);
                $composer.p(true);
            }
            $composer.p(false);
            $composer.p(true);
            $composer.W(-290450779);
            // Three or more actions use this B.d_2.c layout. The two action branches never both
            // apply.
            if (!selectionMode && actions.size() > 2) {
                float flowGap = AppDimens.spacingM;
                f0.r_2 flowModifier = outline.a_2.b(base, flowGap, $composer, base, 1.0F);
                B.d_2.c(flowModifier, new B.h_2(flowGap, true, new B.j_2(2, 1)), B.k_2.g(flowGap), null, 0, 0,
                        b0.j_2.d(602078083, new MarketSummaryContent(actions, 4), $composer), $composer, 1572870, 56);
            }
            $composer.p(false);
            String note = getSessionNote(session);
            $composer.W(-290434988);
            if (note != null) {
                B.d_2.d($composer, androidx.compose.foundation.layout.c_2.d(base, AppDimens.spacingS));
                // isError is true only for failed sessions, so a queued session's note uses the
                // warning colour. $changed 384 fills the vpnActive group, so it is not probed.
                VpnHint(note, K3.k_2.a(session.status, "failed"), vpnActive, $composer, 384);
            }
            $composer.p(false);
            $composer.p(true);
            ConnectionInfoRequest info = (ConnectionInfoRequest) infoState.getValue();
            if (info != null) {
                $composer.W(-290424600);
                boolean stateChanged = $composer.g(infoState);
                Object dismissCached = $composer.L();
                if (stateChanged || dismissCached == empty) {
                    dismissCached = new StateResetAction(infoState, 6);
                    $composer.g0(dismissCached);
                }
                kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) dismissCached;
                $composer.p(false);
                UploadWidgets.ConnectionInfoSheet(info, onDismiss, $composer, 8);
            }
        } else {
            $composer.R();
        }
        T.p0_2 v = $composer.t();
        if (v != null) {
            v.d = new DeferredScreenAction(session, index, progressList, actions, selectionMode, selectable, selected, onToggle, onOpen, $changed);
        }
    }

    /**
     * Puts a header with list.size() above one Card padded by AppDimens.pagePadding. The Card's
     * PageComposable content receives every argument unchanged.
     */
    public static final void QueueSection(List list, List progressList, kotlin.jvm.functions.Function1 actionsFor, boolean selecting, Set selectedIds, kotlin.jvm.functions.Function1 onOpen, kotlin.jvm.functions.Function1 onToggle, T.o_2 $composer,
            int $changed) {
        $composer.X(-328571903);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.i(list) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.i(progressList) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.i(actionsFor) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.h(selecting) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer.i(selectedIds) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            $dirty |= $composer.i(onOpen) ? 131072 : 65536;
        }
        if (((((0x180000 & $changed) == 0 ? $dirty | ($composer.i(onToggle) ? 1048576 : 524288) : $dirty) & 0x92493) == 599186) && $composer.B()) {
            $composer.R();
        } else {
            B.h_2 spacing = B.k_2.g(AppDimens.spacingL);
            f0.o_2 base = f0.o_2.a;
            B.A_2 columnPolicy = B.z_2.a(spacing, f0.c_2.n, $composer, 0);
            int keyHash = $composer.P;
            T.j0_2 locals = $composer.m();
            f0.r_2 materialized = f0.a_2.d($composer, base);
            E0.i_2 factory = E0.j_2.b;
            $composer.Z();
            if ($composer.O) {
                $composer.l(factory);
            } else {
                $composer.j0();
            }
            T.b_2.A(E0.j_2.f, $composer, columnPolicy);
            T.b_2.A(E0.j_2.e, $composer, locals);
            E0.h_2 setKeyHash = E0.j_2.g;
            if ($composer.O || !K3.k_2.a($composer.L(), keyHash)) {
                s0.E_2.i(keyHash, $composer, keyHash, setKeyHash);
            }
            T.b_2.A(E0.j_2.d, $composer, materialized);
            ComposeComponentsKt.SectionHeader(CommonUtils.formatText("\u961f\u5217\uff08{0}\uff09", String.valueOf(list.size())), null, null, 0L, null, $composer, 0,
                    30);
            ComposeComponentsKt.Card(null, androidx.compose.foundation.layout.a_2.a(AppDimens.pagePadding, 0.0F, 2), null, false, false,
                    b0.j_2.d(-273857100, new PageComposable(list, progressList, actionsFor, selecting, selectedIds, onOpen, onToggle), $composer), $composer, 196608, 29);
            $composer.p(true);
        }
        T.p0_2 v = $composer.t();
        if (v != null) {
            v.d = new ScreenSection(list, progressList, actionsFor, selecting, selectedIds, onOpen, onToggle, $changed);
        }
    }

    /**
     * Shows count as text inside a badge-sized pill filled with surfaceMuted. The caption style is
     * derived through P0.N_2.a with T0.y.h.
     */
    public static final void IndexBadge(int count, T.o_2 $composer, int $changed) {
        $composer.X(-1908137390);
        if (((($changed & 6) == 0 ? ($composer.e(count) ? 4 : 2) | $changed : $changed) & 3) == 2 && $composer.B()) {
            $composer.R();
        } else {
            f0.r_2 badgeModifier = androidx.compose.foundation.a_2.b(app.ui.C_2.n(androidx.compose.foundation.layout.c_2.j(f0.o_2.a,
                    AppDimens.badgeSize), ShapeTokens.pillShape), AppColors.current().surfaceMuted, androidcanvas.J_2.a_3);
            C0.H_2 boxPolicy = B.r_2.d(f0.c_2.e, false);
            int keyHash = $composer.P;
            T.j0_2 locals = $composer.m();
            f0.r_2 materialized = f0.a_2.d($composer, badgeModifier);
            E0.i_2 factory = E0.j_2.b;
            $composer.Z();
            if ($composer.O) {
                $composer.l(factory);
            } else {
                $composer.j0();
            }
            T.b_2.A(E0.j_2.f, $composer, boxPolicy);
            T.b_2.A(E0.j_2.e, $composer, locals);
            E0.h_2 setKeyHash = E0.j_2.g;
            if ($composer.O || !K3.k_2.a($composer.L(), keyHash)) {
                s0.E_2.i(keyHash, $composer, keyHash, setKeyHash);
            }
            T.b_2.A(E0.j_2.d, $composer, materialized);
            String text = String.valueOf(count);
            P0.N_2 style = P0.N_2.a(AppTextStyles.caption, 0L, 0L, T0.y.h, null, null, 0L, 0L, null, null, 16777211);
            P.p1_2.b(text, null, AppColors.current().textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, $composer, 0,
                    0, 65530);
            $composer.p(true);
        }
        T.p0_2 v = $composer.t();
        if (v != null) {
            v.d = new IndexBadgeRecompose(count, $changed, 0);
        }
    }

    /**
     * Builds a pill from modifier: it is sized with compactWidth when small, or
     * AppDimens.buttonMinWidth - AppDimens.spacingS otherwise, clipped to pillShape, filled with
     * backgroundColor, and given onClick with role M0.g_2(0). The text is limited to one line and
     * uses buttonLabel when small and titleSmall otherwise.
     */
    public static final void PillButton(String text, long textColor, long backgroundColor, boolean small, f0.r_2 modifier, kotlin.jvm.functions.Function0 onClick, T.o_2 $composer, int $changed) {
        $composer.X(-1924402522);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.g(text) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.f(textColor) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.f(backgroundColor) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.h(small) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer.g(modifier) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            $dirty |= $composer.i(onClick) ? 131072 : 65536;
        }
        if ((0x12493 & $dirty) == 74898 && $composer.B()) {
            $composer.R();
        } else {
            f0.r_2 pillModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.e(androidx.compose.foundation.a_2.b(app.ui.C_2.n(androidx.compose.foundation.layout.c_2.f(modifier,
                    small ? ComposeComponentsKt.compactWidth : AppDimens.buttonMinWidth - AppDimens.spacingS, 0.0F, 2), ShapeTokens.pillShape), backgroundColor, androidcanvas.J_2.a_3), false, null,
                    new M0.g_2(0), onClick, 3), AppDimens.spacingM, 0.0F, 2);
            C0.H_2 boxPolicy = B.r_2.d(f0.c_2.e, false);
            int keyHash = $composer.P;
            T.j0_2 locals = $composer.m();
            f0.r_2 materialized = f0.a_2.d($composer, pillModifier);
            E0.i_2 factory = E0.j_2.b;
            $composer.Z();
            if ($composer.O) {
                $composer.l(factory);
            } else {
                $composer.j0();
            }
            T.b_2.A(E0.j_2.f, $composer, boxPolicy);
            T.b_2.A(E0.j_2.e, $composer, locals);
            E0.h_2 setKeyHash = E0.j_2.g;
            if ($composer.O || !K3.k_2.a($composer.L(), keyHash)) {
                s0.E_2.i(keyHash, $composer, keyHash, setKeyHash);
            }
            T.b_2.A(E0.j_2.d, $composer, materialized);
            // $dirty & 0xe | $dirty << 3 & 0x380 keeps the text group and moves textColor's group
            // from bits 4 to 6 into bits 7 to 9, the colour slot of the text call.
            P.p1_2.b(text, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    small ? AppTextStyles.buttonLabel : AppTextStyles.titleSmall, $composer, $dirty & 0xe | $dirty << 3 & 0x380, 3120, 55290);
            $composer.p(true);
        }
        T.p0_2 v = $composer.t();
        if (v != null) {
            v.d = new PillButtonRecompose(text, textColor, backgroundColor, small, modifier, onClick, $changed);
        }
    }

    /**
     * The tone ordinal selects a paired foreground and background: 0 accent on accentContainer, 1
     * warning on warningContainer, 2 danger on dangerContainer, 3 success on successContainer, and
     * 4 textSecondary on surfaceMuted. Any other ordinal throws E1.w_2. The chip shows a dot of
     * size spacingS in the label colour, the one-line label, and icon 2131230834 when
     * showCheckmark is set.
     */
    public static final void StatusChip(String label, HealthState tone, f0.r_2 modifier, boolean showCheckmark, T.o_2 $composer, int $changed, int $default) {
        $composer.X(1488890555);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.g(label) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.g(tone) ? 32 : 16;
        }
        int modifierDefault = $default & 4;
        f0.r_2 modifier2;
        if (modifierDefault != 0) {
            $dirty |= 0x180;
            modifier2 = modifier;
        } else if (($changed & 0x180) == 0) {
            modifier2 = modifier;
            $dirty |= $composer.g(modifier) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        int checkDefault = $default & 8;
        if (checkDefault != 0) {
            $dirty |= 0xc00;
        } else if (($changed & 0xc00) == 0) {
            $dirty |= $composer.h(showCheckmark) ? 2048 : 1024;
        }
        if (($dirty & 0x493) == 1170 && $composer.B()) {
            $composer.R();
        } else {
            f0.o_2 base = f0.o_2.a;
            if (modifierDefault != 0) {
                modifier2 = base;
            }
            if (checkDefault != 0) {
                showCheckmark = false;
            }
            int ordinal = tone.ordinal();
            long labelColor;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            if (ordinal != 4) {
                                throw new E1.w_2(0);
                            }
                            labelColor = AppColors.current().textSecondary;
                        } else {
                            labelColor = AppColors.current().success;
                        }
                    } else {
                        labelColor = AppColors.current().danger;
                    }
                } else {
                    labelColor = AppColors.current().warning;
                }
            } else {
                labelColor = AppColors.current().accent;
            }
            int ordinal2 = tone.ordinal();
            long background;
            if (ordinal2 != 0) {
                if (ordinal2 != 1) {
                    if (ordinal2 != 2) {
                        if (ordinal2 != 3) {
                            if (ordinal2 != 4) {
                                throw new E1.w_2(0);
                            }
                            background = AppColors.current().surfaceMuted;
                        } else {
                            background = AppColors.current().successContainer;
                        }
                    } else {
                        background = AppColors.current().dangerContainer;
                    }
                } else {
                    background = AppColors.current().warningContainer;
                }
            } else {
                background = AppColors.current().accentContainer;
            }
            I.d_2 shape = ShapeTokens.pillShape;
            f0.r_2 clipped = app.ui.C_2.n(modifier2, shape);
            l4.a_2 rectangle = androidcanvas.J_2.a_3;
            f0.r_2 filled = androidx.compose.foundation.a_2.b(clipped, background, rectangle);
            float gap = AppDimens.spacingM;
            float smallGap = AppDimens.spacingS;
            f0.r_2 padded = androidx.compose.foundation.layout.a_2.j(filled, gap, smallGap / 2);
            f0.i_2 centerVertically = f0.c_2.l;
            B.t0_2 rowPolicy = B.r0_2.a(B.k_2.g(smallGap), centerVertically, $composer, 48);
            int keyHash = $composer.P;
            T.j0_2 locals = $composer.m();
            f0.r_2 materialized = f0.a_2.d($composer, padded);
            E0.i_2 factory = E0.j_2.b;
            $composer.Z();
            if ($composer.O) {
                $composer.l(factory);
            } else {
                $composer.j0();
            }
            T.b_2.A(E0.j_2.f, $composer, rowPolicy);
            T.b_2.A(E0.j_2.e, $composer, locals);
            E0.h_2 setKeyHash = E0.j_2.g;
            if ($composer.O || !K3.k_2.a($composer.L(), keyHash)) {
                s0.E_2.i(keyHash, $composer, keyHash, setKeyHash);
            }
            T.b_2.A(E0.j_2.d, $composer, materialized);
            B.r_2.a(androidx.compose.foundation.a_2.b(app.ui.C_2.n(androidx.compose.foundation.layout.c_2.j(base, smallGap), shape), labelColor,
                    rectangle), $composer, 0);
            P.p1_2.b(label, null, labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, AppTextStyles.caption, $composer,
                    $dirty & 0xe, 3072, 57338);
            $composer.W(-1150477744);
            if (showCheckmark) {
                ComposeComponentsKt.Icon(2131230834, null, null, labelColor, AppIcons.smallSize, $composer, 48, 4);
            }
            $composer.p(false);
            $composer.p(true);
        }
        T.p0_2 v = $composer.t();
        if (v != null) {
            v.d = new StatusChipRecompose(label, tone, modifier2, showCheckmark, $changed, $default, 0);
        }
    }

    /**
     * Dot colour by TaskState ordinal: 0 m0.t_2.f, 1 progress, 2 a colour taken from
     * accentGradient, and 3 danger. TaskState.Pending also gets an outline border. Inside the dot,
     * ordinals 0 and 1 show index + 1, so index 0 shows 1, in m0.t_2.c when Active and outline
     * otherwise. Ordinal 2 shows icon 2131230832 and ordinal 3 shows an exclamation mark.
     */
    public static final void StepIndicator(TaskState state, int index, T.o_2 $composer, int $changed) {
        $composer.X(-78839462);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.g(state) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (((($changed & 0x30) == 0 ? $dirty | ($composer.e(index) ? 32 : 16) : $dirty) & 0x13) == 18 && $composer.B()) {
            $composer.R();
        } else {
            int ordinal = state.ordinal();
            long background;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            throw new E1.w_2(0);
                        }
                        background = AppColors.current().danger;
                    } else {
                        background = ((m0.t_2) x3.l_2.e0(AppColors.current().accentGradient)).a;
                    }
                } else {
                    background = AppColors.current().progress;
                }
            } else {
                background = m0.t_2.f;
            }
            f0.r_2 base = f0.o_2.a;
            f0.r_2 sized = androidx.compose.foundation.layout.c_2.j(base, AppDimens.stepDotSize);
            I.d_2 shape = ShapeTokens.pillShape;
            f0.r_2 dotModifier = androidx.compose.foundation.a_2.b(app.ui.C_2.n(sized, shape), background, androidcanvas.J_2.a_3)
                    .c(state == TaskState.Pending ? app.wallet.ui2.C_2.m(base, AppDividers.borderWidth, AppColors.current().outline, shape) : base);
            C0.H_2 boxPolicy = B.r_2.d(f0.c_2.e, false);
            int keyHash = $composer.P;
            T.j0_2 locals = $composer.m();
            f0.r_2 materialized = f0.a_2.d($composer, dotModifier);
            E0.i_2 factory = E0.j_2.b;
            $composer.Z();
            if ($composer.O) {
                $composer.l(factory);
            } else {
                $composer.j0();
            }
            T.b_2.A(E0.j_2.f, $composer, boxPolicy);
            T.b_2.A(E0.j_2.e, $composer, locals);
            E0.h_2 setKeyHash = E0.j_2.g;
            if ($composer.O || !K3.k_2.a($composer.L(), keyHash)) {
                s0.E_2.i(keyHash, $composer, keyHash, setKeyHash);
            }
            T.b_2.A(E0.j_2.d, $composer, materialized);
            int ordinal2 = state.ordinal();
            if (ordinal2 != 0 && ordinal2 != 1) {
                if (ordinal2 != 2) {
                    if (ordinal2 != 3) {
                        $composer.W(-1518390624);
                        $composer.p(false);
                        throw new E1.w_2(0);
                    }
                    $composer.W(174713442);
                    P0.N_2 style = P0.N_2.a(AppTextStyles.caption, 0L, 0L, T0.y.h, null, null, 0L, 0L, null, null, 16777211);
                    P.p1_2.b("!", null, m0.t_2.c, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                            $composer, 390, 0, 65530);
                    $composer.p(false);
                } else {
                    $composer.W(-1518389551);
                    ComposeComponentsKt.Icon(2131230832, null, null, m0.t_2.c, AppIcons.smallSize, $composer, 3120, 4);
                    $composer.p(false);
                }
            } else {
                $composer.W(174935185);
                String number = String.valueOf(index + 1);
                P0.N_2 style = P0.N_2.a(AppTextStyles.caption, 0L, 0L, T0.y.h, null, null, 0L, 0L, null, null, 16777211);
                P.p1_2.b(number, null, state == TaskState.Active ? m0.t_2.c : AppColors.current().outline, 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, style, $composer, 0, 0, 65530);
                $composer.p(false);
            }
            $composer.p(true);
        }
        T.p0_2 v = $composer.t();
        if (v != null) {
            v.d = new StepIndicatorRecompose(state, index, $changed);
        }
    }

    /**
     * The entry composable. It reads the selected wallet's address, the two store revision flows
     * and UploadProgressStore.state, and keeps all screen state in holders. The handler objects
     * built here are passed to T.b_2.g, T.b_2.h and T.b_2.f. From the session list it derives
     * groups, counts, the focus target and the selectable set, then hands them to
     * UploadPullRefreshContent inside PullToRefresh. When selection mode is on, SectionCard
     * follows.
     */
    public static final void UploadScreen(kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function1 onOpenFile, kotlin.jvm.functions.Function0 onOpenAgentKeys, T.o_2 $composer, int $changed) {
        $composer.X(472348653);
        int $dirty;
        if (($changed & 0x30) == 0) {
            $dirty = ($composer.i(onOpenFile) ? 32 : 16) | $changed;
        } else {
            $dirty = $changed;
        }
        // onBack takes no part in this test. Only the onOpenFile group (0x30) and the
        // onOpenAgentKeys group (0x180) are checked, so 0x91 masks to 144 (16 + 128) when both
        // hold 2.
        if (((($changed & 0x180) == 0 ? $dirty | ($composer.i(onOpenAgentKeys) ? 256 : 128) : $dirty) & 0x91) != 144 || !$composer.B()) {
            Object empty = T.k_2.a;
            Context context = (Context) $composer.k(AndroidCompositionLocals_androidKt.b);
            WalletViewModel viewModel = UploadScreenSupport.rememberWalletViewModel($composer);
            SealToastState toasts = (SealToastState) $composer.k(SealToastHost.LocalSealToast);
            StoredWallet wallet = (StoredWallet) viewModel.walletState.selected.getValue();
            String address;
            if (wallet != null) {
                address = wallet.address;
            } else {
                address = null;
            }
            // A missing wallet or a null address both lead to the empty string as address.
            if (address == null) {
                address = "";
            }
            // sessionRevision and draftRevision come from the stores' versionFlow. Their current
            // long values are passed to T.b_2.g alongside address and each loader.
            T.T0_2 sessionRevision = T.b_2.n(UploadSessionStore.versionFlow, $composer, 0);
            T.T0_2 draftRevision = T.b_2.n(UploadDraftStore.versionFlow, $composer, 0);
            T.Y_2 progressState = T.b_2.n(UploadProgressStore.state, $composer, 0);
            $composer.W(1766272302);
            boolean addressChanged = $composer.g(address);
            Object sessionsSlot = $composer.L();
            // sessionsState starts at null and is rebuilt when the address changes. The code below
            // treats a null list as x3.t_2.a.
            if (addressChanged || sessionsSlot == empty) {
                sessionsSlot = T.b_2.v(null);
                $composer.g0(sessionsSlot);
            }
            T.Y_2 sessionsState = (T.Y_2) sessionsSlot;
            // draftsState, the two focus ids and pendingFocus are created through outline.a_2.A
            // with the address. The dialog, menu, refresh, detail, selection and batch holders are
            // created without it.
            boolean draftsKeyChanged = outline.a_2.A(1766276594, $composer, address, false);
            Object draftsSlot = $composer.L();
            List otherSessions = x3.t_2.a;
            if (draftsKeyChanged || draftsSlot == empty) {
                draftsSlot = T.b_2.v(otherSessions);
                $composer.g0(draftsSlot);
            }
            T.Y_2 draftsState = (T.Y_2) draftsSlot;
            Object dialogSlot = B4.a_2.f(1766279697, $composer, false);
            if (dialogSlot == empty) {
                dialogSlot = T.b_2.v(Boolean.FALSE);
                $composer.g0(dialogSlot);
            }
            T.Y_2 dialogVisible = (T.Y_2) dialogSlot;
            Object menuSlot = B4.a_2.f(1766284657, $composer, false);
            if (menuSlot == empty) {
                menuSlot = T.b_2.v(Boolean.FALSE);
                $composer.g0(menuSlot);
            }
            T.Y_2 menuVisible = (T.Y_2) menuSlot;
            Object refreshingSlot = B4.a_2.f(1766286481, $composer, false);
            if (refreshingSlot == empty) {
                refreshingSlot = T.b_2.v(Boolean.FALSE);
                $composer.g0(refreshingSlot);
            }
            T.Y_2 refreshingState = (T.Y_2) refreshingSlot;
            $composer.p(false);
            Object scopeSlot = $composer.L();
            if (scopeSlot == empty) {
                scopeSlot = T.b_2.o($composer);
                $composer.g0(scopeSlot);
            }
            kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) scopeSlot;
            $composer.W(1766289792);
            Object detailSlot = $composer.L();
            if (detailSlot == empty) {
                detailSlot = T.b_2.v(null);
                $composer.g0(detailSlot);
            }
            T.Y_2 detailSession = (T.Y_2) detailSlot;
            Object detailResultSlot = B4.a_2.f(1766293767, $composer, false);
            if (detailResultSlot == empty) {
                detailResultSlot = T.b_2.v(null);
                $composer.g0(detailResultSlot);
            }
            T.Y_2 detailResult = (T.Y_2) detailResultSlot;
            Object detailLoadingSlot = B4.a_2.f(1766296625, $composer, false);
            if (detailLoadingSlot == empty) {
                detailLoadingSlot = T.b_2.v(Boolean.FALSE);
                $composer.g0(detailLoadingSlot);
            }
            T.Y_2 detailLoading = (T.Y_2) detailLoadingSlot;
            Object selectionModeSlot = B4.a_2.f(1766300369, $composer, false);
            if (selectionModeSlot == empty) {
                selectionModeSlot = T.b_2.v(Boolean.FALSE);
                $composer.g0(selectionModeSlot);
            }
            T.Y_2 selectionMode = (T.Y_2) selectionModeSlot;
            Object selectedIdsSlot = B4.a_2.f(1766302307, $composer, false);
            if (selectedIdsSlot == empty) {
                selectedIdsSlot = T.b_2.v(x3.v_2.a);
                $composer.g0(selectedIdsSlot);
            }
            T.Y_2 selectedIds = (T.Y_2) selectedIdsSlot;
            Object batchRunningSlot = B4.a_2.f(1766304753, $composer, false);
            if (batchRunningSlot == empty) {
                batchRunningSlot = T.b_2.v(Boolean.FALSE);
                $composer.g0(batchRunningSlot);
            }
            T.Y_2 batchRunning = (T.Y_2) batchRunningSlot;
            Object batchTargetsSlot = B4.a_2.f(1766308044, $composer, false);
            if (batchTargetsSlot == empty) {
                batchTargetsSlot = T.b_2.v(otherSessions);
                $composer.g0(batchTargetsSlot);
            }
            T.Y_2 batchTargets = (T.Y_2) batchTargetsSlot;
            Object batchResultSlot = B4.a_2.f(1766310765, $composer, false);
            if (batchResultSlot == empty) {
                batchResultSlot = T.b_2.v(null);
                $composer.g0(batchResultSlot);
            }
            T.Y_2 batchResult = (T.Y_2) batchResultSlot;
            Object batchDoneSlot = B4.a_2.f(1766313713, $composer, false);
            if (batchDoneSlot == empty) {
                batchDoneSlot = T.b_2.v(Boolean.FALSE);
                $composer.g0(batchDoneSlot);
            }
            T.Y_2 batchDone = (T.Y_2) batchDoneSlot;
            boolean focusedSessionKeyChanged = outline.a_2.A(1766317025, $composer, address, false);
            Object focusedSessionSlot = $composer.L();
            if (focusedSessionKeyChanged || focusedSessionSlot == empty) {
                focusedSessionSlot = T.b_2.v(null);
                $composer.g0(focusedSessionSlot);
            }
            T.Y_2 focusedSessionId = (T.Y_2) focusedSessionSlot;
            boolean focusedDraftKeyChanged = outline.a_2.A(1766321025, $composer, address, false);
            Object focusedDraftSlot = $composer.L();
            if (focusedDraftKeyChanged || focusedDraftSlot == empty) {
                focusedDraftSlot = T.b_2.v(null);
                $composer.g0(focusedDraftSlot);
            }
            T.Y_2 focusedDraftId = (T.Y_2) focusedDraftSlot;
            boolean pendingFocusKeyChanged = outline.a_2.A(1766323686, $composer, address, false);
            Object pendingFocusSlot = $composer.L();
            if (pendingFocusKeyChanged || pendingFocusSlot == empty) {
                pendingFocusSlot = T.b_2.v(null);
                $composer.g0(pendingFocusSlot);
            }
            T.Y_2 pendingFocus = (T.Y_2) pendingFocusSlot;
            $composer.p(false);
            T.Y_2 focusRequestState = T.b_2.n(DraftFocus.draftEvents, $composer, 0);
            $composer.W(1766330200);
            boolean addressChanged2 = $composer.g(address);
            Object firstLoadSlot = $composer.L();
            if (addressChanged2 || firstLoadSlot == empty) {
                // firstLoad starts true again for each new address.
                firstLoadSlot = T.b_2.v(Boolean.TRUE);
                $composer.g0(firstLoadSlot);
            }
            T.Y_2 firstLoad = (T.Y_2) firstLoadSlot;
            $composer.p(false);
            Long draftKey = ((Number) draftRevision.getValue()).longValue();
            $composer.W(1766337559);
            boolean draftsEffectChanged = $composer.g(address) | $composer.g(draftsState) | $composer.i(context);
            Object draftsEffectSlot = $composer.L();
            if (draftsEffectChanged || draftsEffectSlot == empty) {
                // DraftsLoadEffect is paired with address and the draft revision, and
                // SessionsLoadEffect below with address and the session revision. Each is rebuilt
                // when address, its list holder or context changes.
                draftsEffectSlot = new DraftsLoadEffect(null, draftsState, context, address);
                $composer.g0(draftsEffectSlot);
            }
            kotlin.jvm.functions.Function2 loadDrafts = (kotlin.jvm.functions.Function2) draftsEffectSlot;
            $composer.p(false);
            T.b_2.g(address, draftKey, loadDrafts, $composer);
            Long sessionKey = ((Number) sessionRevision.getValue()).longValue();
            $composer.W(1766345173);
            boolean sessionsEffectChanged = $composer.g(address) | $composer.g(sessionsState) | $composer.i(context);
            Object sessionsEffectSlot = $composer.L();
            if (sessionsEffectChanged || sessionsEffectSlot == empty) {
                sessionsEffectSlot = new SessionsLoadEffect(null, sessionsState, context, address);
                $composer.g0(sessionsEffectSlot);
            }
            kotlin.jvm.functions.Function2 loadSessions = (kotlin.jvm.functions.Function2) sessionsEffectSlot;
            $composer.p(false);
            T.b_2.g(address, sessionKey, loadSessions, $composer);
            UploadFocusRequest focusRequest = (UploadFocusRequest) focusRequestState.getValue();
            List draftsValue = (List) draftsState.getValue();
            List sessionsValue = (List) sessionsState.getValue();
            $composer.W(1766356476);
            boolean focusEffectChanged = $composer.g(focusRequestState) | $composer.g(draftsState) | $composer.g(focusedDraftId) | $composer.g(pendingFocus) | $composer.g(focusedSessionId) | $composer.g(sessionsState);
            Object focusEffectSlot = $composer.L();
            if (focusEffectChanged || focusEffectSlot == empty) {
                // UploadDraftLoader is paired with the focus request and both lists, and
                // DraftUploadCoroutine below with the focused draft id and both lists. Both
                // receive the draft, focus and session holders.
                focusEffectSlot = new UploadDraftLoader(focusRequestState, draftsState, focusedDraftId, pendingFocus, focusedSessionId, sessionsState, null);
                $composer.g0(focusEffectSlot);
            }
            kotlin.jvm.functions.Function2 applyFocusRequest = (kotlin.jvm.functions.Function2) focusEffectSlot;
            $composer.p(false);
            T.b_2.h(focusRequest, draftsValue, sessionsValue, applyFocusRequest, $composer);
            String focusedDraftValue = (String) focusedDraftId.getValue();
            List draftsValue2 = (List) draftsState.getValue();
            List sessionsValue2 = (List) sessionsState.getValue();
            $composer.W(1766383317);
            boolean focusDraftChanged = $composer.g(focusedDraftId) | $composer.g(draftsState) | $composer.g(pendingFocus) | $composer.g(sessionsState) | $composer.g(focusedSessionId);
            Object focusDraftSlot = $composer.L();
            if (focusDraftChanged || focusDraftSlot == empty) {
                focusDraftSlot = new DraftUploadCoroutine(focusedDraftId, draftsState, pendingFocus, sessionsState, focusedSessionId, null);
                $composer.g0(focusDraftSlot);
            }
            kotlin.jvm.functions.Function2 syncFocusedDraft = (kotlin.jvm.functions.Function2) focusDraftSlot;
            $composer.p(false);
            T.b_2.h(focusedDraftValue, draftsValue2, sessionsValue2, syncFocusedDraft, $composer);
            List sessionsValue3 = (List) sessionsState.getValue();
            $composer.W(1766402899);
            boolean syncChanged = $composer.g(sessionsState) | $composer.g(address) | $composer.i(viewModel) | $composer.i(context);
            Object syncSlot = $composer.L();
            if (syncChanged || syncSlot == empty) {
                // SessionsSyncEffect is paired with address and the current sessions list, and
                // receives the view model.
                SessionsSyncEffect syncEffect = new SessionsSyncEffect(null, sessionsState, context, address, viewModel);
                $composer.g0(syncEffect);
                syncSlot = syncEffect;
            }
            kotlin.jvm.functions.Function2 syncSessions = (kotlin.jvm.functions.Function2) syncSlot;
            $composer.p(false);
            T.b_2.g(address, sessionsValue3, syncSessions, $composer);
            UploadSession detailValue = (UploadSession) detailSession.getValue();
            $composer.W(1766438130);
            boolean detailChanged = $composer.i(viewModel);
            Object detailEffectSlot = $composer.L();
            if (detailChanged || detailEffectSlot == empty) {
                // SessionDetailEffect is paired with detailSession's value and receives
                // detailSession, detailResult, detailLoading and the view model.
                SessionDetailEffect detailEffect = new SessionDetailEffect(detailSession, detailResult, detailLoading, viewModel, null);
                $composer.g0(detailEffect);
                detailEffectSlot = detailEffect;
            }
            kotlin.jvm.functions.Function2 loadDetail = (kotlin.jvm.functions.Function2) detailEffectSlot;
            $composer.p(false);
            T.b_2.f(loadDetail, $composer, detailValue);
            Boolean batchRunningValue = (Boolean) batchRunning.getValue();
            List batchTargetsValue = (List) batchTargets.getValue();
            $composer.W(1766464696);
            boolean batchChanged = $composer.i(viewModel);
            Object batchEffectSlot = $composer.L();
            if (batchChanged || batchEffectSlot == empty) {
                // BatchActionEffect is paired with the batchRunning and batchTargets values and
                // receives batchResult, batchDone and the view model.
                BatchActionEffect batchEffect = new BatchActionEffect(null, batchRunning, batchResult, batchDone, batchTargets, viewModel);
                $composer.g0(batchEffect);
                batchEffectSlot = batchEffect;
            }
            kotlin.jvm.functions.Function2 runBatch = (kotlin.jvm.functions.Function2) batchEffectSlot;
            $composer.p(false);
            T.b_2.g(batchRunningValue, batchTargetsValue, runBatch, $composer);
            Iterable sessions = (List) sessionsState.getValue();
            if (sessions == null) {
                sessions = otherSessions;
            }
            ArrayList active = new ArrayList<>();
            // Sessions are split three ways: in activeStatuses, in finalStatuses, and in neither,
            // which forms the pending group. Each list keeps the store's order.
            for (Object element : sessions) {
                UploadSession session = (UploadSession) element;
                if (UploadSession.activeStatuses.contains(session.status)) {
                    active.add(element);
                }
            }
            ArrayList pending = new ArrayList<>();
            for (Object element : sessions) {
                UploadSession session = (UploadSession) element;
                if (!UploadSession.activeStatuses.contains(session.status) && !UploadSession.finalStatuses.contains(session.status)) {
                    pending.add(element);
                }
            }
            ArrayList finished = new ArrayList<>();
            for (Object element : sessions) {
                UploadSession session = (UploadSession) element;
                if (UploadSession.finalStatuses.contains(session.status)) {
                    finished.add(element);
                }
            }
            UploadTaskGroups groups = new UploadTaskGroups(active, pending, finished);
            List currentSessions = (List) sessionsState.getValue();
            ArrayList selectable = filterSessions(currentSessions == null ? otherSessions : currentSessions);
            boolean allSelected;
            // allSelected is false when nothing is selectable. Extra selected ids do not matter:
            // selectable a and b with selected a, b and c gives true.
            if (!selectable.isEmpty()) {
                Set selectedValue = (Set) selectedIds.getValue();
                ArrayList selectableIds = new ArrayList<>(x3.n_2.U(selectable, 10));
                for (UploadSession session : (ArrayList<UploadSession>) selectable) {
                    selectableIds.add(session.intentId);
                }
                allSelected = selectedValue.containsAll(selectableIds);
            } else {
                allSelected = false;
            }
            int draftCount = ((List) draftsState.getValue()).size();
            ArrayList activeSessions = groups.active;
            ArrayList pendingSessions = groups.pending;
            ArrayList finishedSessions = groups.finished;
            // The counts are in the order active, drafts, pending, finished. draftsState is read
            // without a null check, unlike sessionsState.
            UploadOverviewCounts overview = new UploadOverviewCounts(activeSessions.size(), draftCount, pendingSessions.size(), finishedSessions.size());
            int completedCount = 0;
            // A final session whose status is neither completed nor terminated counts toward the
            // finished total but toward neither of these two counts.
            for (UploadSession session : (ArrayList<UploadSession>) finishedSessions) {
                if (K3.k_2.a(session.status, "completed")) {
                    completedCount++;
                }
            }
            int terminatedCount = 0;
            for (UploadSession session : (ArrayList<UploadSession>) finishedSessions) {
                if (K3.k_2.a(session.status, "terminated")) {
                    terminatedCount++;
                }
            }
            UploadFinishedCounts finishedCounts = new UploadFinishedCounts(completedCount, terminatedCount);
            List drafts = (List) draftsState.getValue();
            String focusedSession = (String) focusedSessionId.getValue();
            String focusedDraft = (String) focusedDraftId.getValue();
            UploadDraft matchedDraft = null;
            // Focus precedence: a draft whose id equals focusedDraftId wins. Otherwise
            // selectSession picks a session from focusedSessionId. Only when that returns null
            // does x3.l_2.f0(drafts) supply the focused draft.
            if (focusedDraft != null) {
                for (Object element : drafts) {
                    if (K3.k_2.a(((UploadDraft) element).draftId, focusedDraft)) {
                        matchedDraft = (UploadDraft) element;
                        break;
                    }
                }
            }
            UploadFocusTarget focus;
            if (matchedDraft != null) {
                focus = new UploadFocusTarget(matchedDraft, null);
            } else {
                UploadSession session = selectSession(groups, focusedSession);
                focus = new UploadFocusTarget(session != null ? null : (UploadDraft) x3.l_2.f0(drafts), session);
            }
            Iterable allDrafts = (List) draftsState.getValue();
            ArrayList queuedDrafts = new ArrayList<>();
            UploadDraft focusDraft = focus.draft;
            // queuedDrafts holds every draft except the focused one. With no focused draft, each
            // id is compared with null instead.
            for (Object element : allDrafts) {
                if (!K3.k_2.a(((UploadDraft) element).draftId, focusDraft != null ? focusDraft.draftId : null)) {
                    queuedDrafts.add(element);
                }
            }
            // otherSessions ends up as active plus pending when a draft is focused, as that list
            // minus the focused session when a session is focused, and stays x3.t_2.a when neither
            // is focused. selectSession runs here a second time with the same inputs as above.
            if (focusDraft != null) {
                otherSessions = x3.l_2.p0(activeSessions, pendingSessions);
            } else {
                UploadSession session = selectSession(groups, (String) focusedSessionId.getValue());
                if (session != null) {
                    ArrayList combined = x3.l_2.p0(activeSessions, pendingSessions);
                    ArrayList remaining = new ArrayList<>();
                    for (Object element : combined) {
                        if (!K3.k_2.a(((UploadSession) element).intentId, session.intentId)) {
                            remaining.add(element);
                        }
                    }
                    otherSessions = remaining;
                }
            }
            List sessionsValue4 = (List) sessionsState.getValue();
            Boolean selectionModeValue = ((Boolean) selectionMode.getValue()).booleanValue();
            $composer.W(1766666229);
            boolean pruneChanged = $composer.g(sessionsState);
            Object pruneSlot = $composer.L();
            if (pruneChanged || pruneSlot == empty) {
                // UploadSelectionSync is paired with the sessions list and the selection mode
                // flag, and receives selectionMode, selectedIds and sessionsState.
                pruneSlot = new UploadSelectionSync(selectionMode, selectedIds, sessionsState, null);
                $composer.g0(pruneSlot);
            }
            kotlin.jvm.functions.Function2 pruneSelection = (kotlin.jvm.functions.Function2) pruneSlot;
            $composer.p(false);
            T.b_2.g(sessionsValue4, selectionModeValue, pruneSelection, $composer);
            f0.o_2 base = f0.o_2.a;
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            B.A_2 columnPolicy = B.z_2.a(B.k_2.c, f0.c_2.n, $composer, 0);
            int keyHash = $composer.P;
            T.j0_2 locals = $composer.m();
            f0.r_2 materialized = f0.a_2.d($composer, fillMaxSize);
            E0.i_2 factory = E0.j_2.b;
            $composer.Z();
            if ($composer.O) {
                $composer.l(factory);
            } else {
                $composer.j0();
            }
            T.b_2.A(E0.j_2.f, $composer, columnPolicy);
            T.b_2.A(E0.j_2.e, $composer, locals);
            E0.h_2 setKeyHash = E0.j_2.g;
            if ($composer.O || !K3.k_2.a($composer.L(), keyHash)) {
                s0.E_2.i(keyHash, $composer, keyHash, setKeyHash);
            }
            T.b_2.A(E0.j_2.d, $composer, materialized);
            boolean refreshing = (Boolean) refreshingState.getValue();
            $composer.W(1728491742);
            boolean refreshChanged = $composer.i(scope) | $composer.g(sessionsState) | $composer.i(context) | $composer.g(address) | $composer.g(draftsState);
            Object refreshSlot = $composer.L();
            if (refreshChanged || refreshSlot == empty) {
                // UploadRefreshAction receives scope, refreshingState, context, address and both
                // list holders, and is rebuilt when any of those inputs changes.
                UploadRefreshAction refreshAction = new UploadRefreshAction(scope, refreshingState, context, address, sessionsState, draftsState);
                $composer.g0(refreshAction);
                refreshSlot = refreshAction;
            }
            kotlin.jvm.functions.Function0 onRefresh = (kotlin.jvm.functions.Function0) refreshSlot;
            $composer.p(false);
            f0.r_2 fullWidth = androidx.compose.foundation.layout.c_2.c(base, 1.0F);
            if (!(1.0F > 0.0)) {
                C.a_2.a("invalid weight; must be greater than zero");
            }
            // PullToRefresh gets full width plus a LayoutWeightElement with weight 1 in this
            // column, so the selection bar after it sits below.
            RefreshLayout.PullToRefresh(refreshing, onRefresh, fullWidth.c(new LayoutWeightElement(i2.t_2.B(1.0F, Float.MAX_VALUE), true)),
                    b0.j_2.d(-822762554,
                    new UploadPullRefreshContent(context, address, toasts, scope, groups, focus.session, focusDraft, otherSessions, onOpenAgentKeys, onOpenFile, focusedSessionId, focusedDraftId, pendingFocus, queuedDrafts, finishedCounts, firstLoad, overview,
                    selectable, selectionMode, selectedIds, menuVisible, sessionsState, draftsState, progressState, detailSession, dialogVisible, detailResult, detailLoading, batchRunning, batchTargets, batchResult,
                    batchDone), $composer), $composer, 3072);
            $composer.W(1728793574);
            // The select-all callback is rebuilt from allSelected and selectable, while the batch
            // callback is rebuilt from selectable only. SectionCard receives $changed 0, so each
            // of its arguments is probed.
            if ((Boolean) selectionMode.getValue()) {
                int selectedCount = ((Set) selectedIds.getValue()).size();
                $composer.W(1728798090);
                boolean selectAllChanged = $composer.h(allSelected) | $composer.i(selectable);
                Object selectAllSlot = $composer.L();
                if (selectAllChanged || selectAllSlot == empty) {
                    selectAllSlot = new UploadStateSetter(allSelected, selectable, selectedIds, 3);
                    $composer.g0(selectAllSlot);
                }
                kotlin.jvm.functions.Function0 onSelectAll = (kotlin.jvm.functions.Function0) selectAllSlot;
                $composer.p(false);
                $composer.W(1728803074);
                boolean batchActionChanged = $composer.i(selectable);
                Object batchActionSlot = $composer.L();
                if (batchActionChanged || batchActionSlot == empty) {
                    batchActionSlot = new app.biometric.ActionLambda(selectable, selectedIds, batchTargets, batchRunning, 15);
                    $composer.g0(batchActionSlot);
                }
                kotlin.jvm.functions.Function0 onBatchAction = (kotlin.jvm.functions.Function0) batchActionSlot;
                $composer.p(false);
                SectionCard(selectedCount, 0, onSelectAll, onBatchAction, $composer, allSelected);
            }
            $composer.p(false);
            $composer.p(true);
        } else {
            $composer.R();
        }
        T.p0_2 v = $composer.t();
        if (v != null) {
            v.d = new ComposableDispatcher(onBack, onOpenFile, onOpenAgentKeys, $changed, 12);
        }
    }

    /**
     * Removes a stored session only when its stored status is final. The local copy at localPath
     * is deleted first, and a Throwable from that step goes to w3.a_2.b without stopping the
     * removal. The record is then removed under the stored master, and i2.r_2.R(appContext).Q is
     * called with upload-deadline- plus the intentId, for example upload-deadline-abc. The toast
     * comes from a fresh lookup, so a non-final session gives the failure text and an already
     * absent one gives the success text.
     */
    public static final void deleteSessionRecord(Context context, UploadSession session, SealToastState toasts) {
        String intentId = session.intentId;
        Context appContext = context.getApplicationContext();
        UploadSession stored = UploadSessionStore.findByIntentId(appContext, intentId);
        if (stored != null) {
            String status = stored.status;
            if (UploadSession.finalStatuses.contains(status)) {
                String copyPath = stored.localPath;
                // A localPath for which S3.o_2.z0 returns true skips the file step; the record is
                // still removed.
                if (!S3.o_2.z0(copyPath)) {
                    try {
                        File file = new File(copyPath);
                        if (file.exists()) {
                            file.delete();
                        }
                    } catch (Throwable error) {
                        w3.a_2.b(error);
                    }
                }
                UploadSessionStore.removeSession(appContext, stored.master, intentId);
                i2.r_2.R(appContext).Q("upload-deadline-".concat(intentId));
            }
        }
        // This check uses context, not appContext.
        if (UploadSessionStore.findByIntentId(context, session.intentId) == null) {
            SealToastState.show(toasts, CommonUtils.localizeText("\u5df2\u5220\u9664\u672c\u673a\u8bb0\u5f55"), false, true, null, null, 26);
        } else {
            SealToastState.show(toasts, CommonUtils.localizeText("\u5220\u9664\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5"), true, false, null, null, 28);
        }
    }

    /**
     * Acts only on a stored session with no stop request whose status is outside finalStatuses.
     * Either way, the toast afterwards comes from a fresh read of the store, so it reports the
     * state this call left behind.
     */
    public static final void resumeSession(Context context, UploadSession session, SealToastState toasts) {
        String intentId = session.intentId;
        Context appContext = context.getApplicationContext();
        UploadSession stored = UploadSessionStore.findByIntentId(appContext, intentId);
        resume: {
            if (stored != null && !stored.stopRequested) {
                if (!UploadSession.finalStatuses.contains(stored.status)) {
                    boolean readable = NetworkHelper.hasReadableSource(appContext, stored);
                    String owner = stored.master;
                    if (!readable) {
                        // An unreadable source is recorded through UploadStateMapper(8) and
                        // nothing is scheduled. The toast below then reports needs_source if the
                        // store now holds that status.
                        UploadSessionStore.updateSession(appContext, owner, intentId, new UploadStateMapper(8));
                    } else {
                        long now = System.currentTimeMillis() / 1000;
                        long deadline = stored.deadlineUnix;
                        // Close to the payment deadline with segments left: hand over to the upload manager.
                        if (deadline > 0L && deadline - now <= 7200L) {
                            int remaining = stored.totalSegments - stored.countCommittedSegments();
                            // A negative remaining count is treated as 0, so such a session is not
                            // scheduled here and falls through to the update.
                            if ((remaining < 0 ? 0 : remaining) > 0) {
                                UploadManager.scheduleUpload(appContext, intentId);
                                break resume;
                            }
                        }
                        // Only a non-null result from the update schedules the deadline from
                        // updated.deadlineUnix and calls UploadManager.startDrain.
                        UploadSession updated = UploadSessionStore.updateSession(appContext, owner, intentId, new UploadStateMapper(9));
                        if (updated != null) {
                            CollectionClient.scheduleUploadDeadline(appContext, intentId, updated.deadlineUnix);
                            UploadManager.startDrain(appContext);
                        }
                    }
                }
            }
        }
        UploadSession latest = UploadSessionStore.findByIntentId(context, session.intentId);
        if (latest != null) {
            String status = latest.status;
            if (!UploadSession.finalStatuses.contains(status)) {
                if (K3.k_2.a(status, "needs_source")) {
                    SealToastState.show(toasts,
                            CommonUtils.localizeText("\u6e90\u6587\u4ef6\u5df2\u4e0d\u53ef\u8bfb\uff0c\u53ea\u80fd\u7ec8\u6b62\u9000\u6b3e\u540e\u91cd\u4f20"),
                            true, false, null, null, 28);
                    return;
                }
                if (latest.stopRequested) {
                    SealToastState.show(toasts, CommonUtils.localizeText("\u5df2\u63d0\u4ea4\u7ec8\u6b62\uff0c\u6b63\u5728\u9000\u6b3e"), false, true,
                            null, null, 26);
                    return;
                }
                // This test reads the caller's session.status, not the freshly read one, so a
                // session that was failed in the caller's copy gets this text.
                if (K3.k_2.a(session.status, "failed")) {
                    SealToastState.show(toasts, CommonUtils.localizeText("\u91cd\u8bd5\u5df2\u6392\u961f"), false, true, null, null, 26);
                    return;
                }
                SealToastState.show(toasts, CommonUtils.localizeText("\u5df2\u7ee7\u7eed\u4e0a\u4f20"), false, true, null, null, 26);
                return;
            }
        }
        // Reached when the session is missing or now has a final status.
        SealToastState.show(toasts, CommonUtils.localizeText("\u4efb\u52a1\u5df2\u7ed3\u675f\uff0c\u65e0\u6cd5\u64cd\u4f5c"), true, false, null, null,
                28);
    }

    /**
     * Returns the actions for one session, chosen by stopRequested and status. Active sessions get
     * two actions and paused ones two, needs_source one, failed ones two or three, completed ones
     * two, and terminated ones one. Any other status keeps x3.t_2.a. Each entry pairs a label with
     * a ButtonVariant and a handler object.
     */
    public static final List buildSessionActions(kotlin.jvm.functions.Function0 onOpenAgentKeys, Context context, SealToastState toasts, T.Y_2 sessionState, kotlinx.coroutines.CoroutineScope scope, kotlin.jvm.functions.Function1 onOpenFile,
            UploadSession row) {
        List actions = x3.t_2.a;
        ButtonVariant ghost = ButtonVariant.Ghost;
        String status = row.status;
        // stopRequested is tested first, so a stopping session never gets the regular actions. It
        // gets a single Ghost UploadActionRunner tag 0 action, and only while its status is
        // neither active nor final.
        if (row.stopRequested) {
            if (!UploadSession.activeStatuses.contains(status) && !UploadSession.finalStatuses.contains(status)) {
                String label = CommonUtils.localizeText("\u91cd\u8bd5\u7ec8\u6b62");
                actions = kotlin.collections.CollectionsKt.listOf(new UploadTaskAction(label, ghost, label, new UploadActionRunner(row, context, toasts, 0)));
            }
        } else {
            boolean active = UploadSession.activeStatuses.contains(status);
            ButtonVariant danger = ButtonVariant.Danger;
            if (active) {
                String label = CommonUtils.localizeText("\u6682\u505c");
                // Active sessions get a Ghost action built with the untagged
                // UploadActionRunner(context, row, toasts) constructor and a Danger action with
                // UploadSessionSetter tag 0 over sessionState.
                actions = x3.m_2.P(new UploadTaskAction[]{new UploadTaskAction(label, ghost, label, new UploadActionRunner(context, row, toasts)),
                        new UploadTaskAction(CommonUtils.localizeText("\u7ec8\u6b62\u5e76\u9000\u6b3e"), danger, CommonUtils.localizeText("\u7ec8\u6b62"),
                        new UploadSessionSetter(row, sessionState, 0))});
            } else {
                ButtonVariant primary = ButtonVariant.Primary;
                if (K3.k_2.a(status, "paused")) {
                    String label = CommonUtils.localizeText("\u7ee7\u7eed");
                    actions = x3.m_2.P(new UploadTaskAction[]{new UploadTaskAction(label, primary, label,
                            new UploadActionRunner(row, context, toasts, 4)),
                            new UploadTaskAction(CommonUtils.localizeText("\u7ec8\u6b62\u5e76\u9000\u6b3e"), danger, CommonUtils.localizeText("\u7ec8\u6b62"),
                            new UploadSessionSetter(row, sessionState, 1))});
                } else if (K3.k_2.a(status, "needs_source")) {
                    actions = kotlin.collections.CollectionsKt.listOf(new UploadTaskAction(CommonUtils.localizeText("\u7ec8\u6b62\u5e76\u9000\u6b3e"), danger, CommonUtils.localizeText("\u7ec8\u6b62"),
                            new UploadSessionSetter(row, sessionState, 2)));
                } else if (K3.k_2.a(status, "failed")) {
                    // For failed sessions the list is built in a fixed order. An optional Primary
                    // agent-key action for lastError agent_allowance or agent_key_unavailable
                    // comes first, then an optional Primary DispatchTask 13 action for
                    // distinct_miners, then the retry and terminate entries as DispatchTask 14 and
                    // 15. lastError holds one value, so at most one optional action is added.
                    UploadActionRunner retry = new UploadActionRunner(row, context, toasts, 5);
                    app.biometric.ActionLambda repair = new app.biometric.ActionLambda(row, scope, toasts, context, 16);
                    UploadSessionSetter terminate = new UploadSessionSetter(row, sessionState, 3);
                    kotlin.collections.builders.ListBuilder builder = new kotlin.collections.builders.ListBuilder();
                    String error = row.lastError;
                    if (K3.k_2.a(error, "agent_allowance")) {
                        String label = CommonUtils.localizeText("\u589e\u52a0\u989d\u5ea6");
                        builder.add(new UploadTaskAction(label, primary, label, new InvokeAction(onOpenAgentKeys, 7)));
                    } else if (K3.k_2.a(error, "agent_key_unavailable")) {
                        // agent_key_unavailable uses InvokeAction tag 8 with two different texts,
                        // whereas agent_allowance uses tag 7 with one text passed twice.
                        builder.add(new UploadTaskAction(CommonUtils.localizeText("\u91cd\u65b0\u9009\u62e9 Agent Key"), primary,
                                CommonUtils.localizeText("\u53bb\u9009\u62e9"), new InvokeAction(onOpenAgentKeys, 8)));
                    }
                    if (K3.k_2.a(error, "distinct_miners")) {
                        String label = CommonUtils.localizeText("\u4fee\u590d");
                        builder.add(new UploadTaskAction(label, primary, label, new DispatchTask(13, repair)));
                    }
                    String retryLabel = CommonUtils.localizeText("\u91cd\u8bd5");
                    builder.add(new UploadTaskAction(retryLabel, ghost, retryLabel, new DispatchTask(14, retry)));
                    builder.add(new UploadTaskAction(CommonUtils.localizeText("\u7ec8\u6b62\u5e76\u9000\u6b3e"), danger, CommonUtils.localizeText("\u7ec8\u6b62"),
                            new DispatchTask(15, terminate)));
                    actions = builder.build();
                } else {
                    ButtonVariant muted = ButtonVariant.Muted;
                    // completed gets a Ghost UploadSessionAction over onOpenFile and a Muted
                    // UploadActionRunner tag 1 action. terminated gets only a Muted action, with
                    // tag 2.
                    if (K3.k_2.a(status, "completed")) {
                        String detailLabel = CommonUtils.localizeText("\u8be6\u60c5");
                        String deleteLabel = CommonUtils.localizeText("\u5220\u9664");
                        actions = x3.m_2.P(new UploadTaskAction[]{new UploadTaskAction(detailLabel, ghost, detailLabel, new UploadSessionAction(onOpenFile, row, 0)),
                                new UploadTaskAction(deleteLabel, muted, deleteLabel, new UploadActionRunner(row, context, toasts, 1))});
                    } else if (K3.k_2.a(status, "terminated")) {
                        String deleteLabel = CommonUtils.localizeText("\u5220\u9664");
                        actions = kotlin.collections.CollectionsKt.listOf(new UploadTaskAction(deleteLabel, muted, deleteLabel, new UploadActionRunner(row, context, toasts, 2)));
                    }
                }
            }
        }
        return actions;
    }
}
