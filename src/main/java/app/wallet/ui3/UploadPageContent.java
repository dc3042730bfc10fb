/*
 * Builds the body of the upload page. invoke emits an outer column that holds a header column,
 * made of a title row plus one status view. Only in the case that shows the stats panel does it
 * add blocks for the current session, the current draft, the pending queue, failed uploads and
 * finished uploads. The constructor captures every input, including the shared T.Y_2 holders that
 * invoke reads on each pass and hands to rows and to the callback objects it builds. Each
 * composer.W call is followed by composer.p(false) on every path, and each column's content ends
 * with composer.p(true); keep that pairing when editing.
 */
package app.wallet.ui3;

import android.content.Context;

import app.melredex.ComposeComponentsKt;
import app.melredex.SealToastState;
import theme.AppColors;
import theme.AppDimens;
import app.util2.CommonUtils;
import app.share.ShareScreens;
import io.melredex.wallet.data.UploadDraft;
import io.melredex.wallet.data.UploadSession;
import io.melredex.wallet.data.UploadSessionStatusKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

public final class UploadPageContent implements kotlin.jvm.functions.Function3 {
    public final String accountName;
    public final UploadTaskGroups uploadGroups;
    public final UploadSession session;
    public final UploadDraft draft;
    /**
     * Kept as Object although the constructor only accepts a List, so the queue check and
     * QueueSection cast it back.
     */
    public final Object pendingUploads;
    public final Context context;
    public final SealToastState callbacks;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final kotlinx.coroutines.CoroutineScope coroutineScope;
    public final kotlin.jvm.functions.Function1 onRetry;
    /**
     * stateLoading, stateError and stateEmpty are never read here; they only go, together, into
     * the WebViewCallbacks object given to QueueSection.
     */
    public final T.Y_2 stateLoading;
    public final T.Y_2 stateError;
    public final T.Y_2 stateEmpty;
    /**
     * Its emptiness alone decides whether the QueueContent block appears.
     */
    public final ArrayList failedUploads;
    /**
     * Passed unchanged to FinishedSection together with the finished group.
     */
    public final UploadFinishedCounts uploadQueue;
    public final T.Y_2 stateExpanded;
    public final UploadOverviewCounts listState;
    public final ArrayList completedUploads;
    /**
     * Must hold a non-null Boolean, because it is unboxed for the session, highlight and queue
     * values and a null would throw.
     */
    public final T.Y_2 stateSelected;
    /**
     * Holds a Set that is tested for the session's intentId and passed to QueueSection.
     */
    public final T.Y_2 stateKnownIds;
    public final T.Y_2 stateCount;
    /**
     * A null value here counts as loading, but only while stateFilter's list is empty.
     */
    public final T.Y_2 stateItems;
    /**
     * Must hold a non-null List, since several conditions call isEmpty on it.
     */
    public final T.Y_2 stateFilter;
    public final T.Y_2 stateSort;
    /**
     * stateTitle is captured by the session actions and by both UploadActionsHandler objects;
     * stateSubtitle only by the failed-list clear action.
     */
    public final T.Y_2 stateTitle;
    public final T.Y_2 stateSubtitle;

    public UploadPageContent(String accountName, UploadTaskGroups uploadGroups, UploadSession session, UploadDraft draft, List pendingUploads, Context context, SealToastState callbacks, kotlin.jvm.functions.Function0 onDismiss, kotlinx.coroutines.CoroutineScope coroutineScope, kotlin.jvm.functions.Function1 onRetry, T.Y_2 stateLoading, T.Y_2 stateError, T.Y_2 stateEmpty, ArrayList failedUploads, UploadFinishedCounts uploadQueue, T.Y_2 stateExpanded, UploadOverviewCounts listState, ArrayList completedUploads, T.Y_2 stateSelected, T.Y_2 stateKnownIds, T.Y_2 stateCount, T.Y_2 stateItems, T.Y_2 stateFilter, T.Y_2 stateSort, T.Y_2 stateTitle, T.Y_2 stateSubtitle) {
        this.accountName = accountName;
        this.uploadGroups = uploadGroups;
        this.session = session;
        this.draft = draft;
        this.pendingUploads = pendingUploads;
        this.context = context;
        this.callbacks = callbacks;
        this.onDismiss = onDismiss;
        this.coroutineScope = coroutineScope;
        this.onRetry = onRetry;
        this.stateLoading = stateLoading;
        this.stateError = stateError;
        this.stateEmpty = stateEmpty;
        this.failedUploads = failedUploads;
        this.uploadQueue = uploadQueue;
        this.stateExpanded = stateExpanded;
        this.listState = listState;
        this.completedUploads = completedUploads;
        this.stateSelected = stateSelected;
        this.stateKnownIds = stateKnownIds;
        this.stateCount = stateCount;
        this.stateItems = stateItems;
        this.stateFilter = stateFilter;
        this.stateSort = stateSort;
        this.stateTitle = stateTitle;
        this.stateSubtitle = stateSubtitle;
    }

    /**
     * The arguments arrive untyped: o1 is cast to the B.B_2 column receiver, o2 to the composer
     * and o3 to an int of change bits; both paths return w3.z_2.a.
     */
    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        B.B_2 PageColumn = (B.B_2) o1;
        T.o_2 composer = (T.o_2) o2;
        int i = ((Number) o3).intValue();
        K3.k_2.e(PageColumn, "$this$PageColumn");
        // The skip path is taken only when bit 0 of i is clear, bit 4 is set and composer.B() is
        // true. For example, i = 16 with B() true calls composer.R() and skips the whole layout,
        // while i = 17 or i = 0 always lays out the page.
        if ((i & 17) == 16 && composer.B()) {
            composer.R();
        } else {
            B.c_2 topArrangement = B.k_2.a;
            // The outer column spaces its sections by AppDimens.sectionGap, while the header,
            // session and draft columns use AppDimens.itemGap; all of them share start.
            B.h_2 sectionSpacing = B.k_2.g(AppDimens.sectionGap);
            f0.o_2 modifierCompanion = f0.o_2.a;
            f0.h_2 start = f0.c_2.n;
            // Emits a column layout node: measure policy, composition locals, key hash, then modifier.
            B.A_2 columnMeasure = B.z_2.a(sectionSpacing, start, composer, 0);
            // Read before the node sequence starts and compared with composer.L() further down.
            int keyHash = composer.P;
            T.j0_2 localMap = composer.m();
            f0.r_2 materialized = f0.a_2.d(composer, modifierCompanion);
            E0.k_2.i.getClass();
            // This constructor and the four E0.j_2 setters are fetched once and reused by every
            // nested column, each of which repeats this sequence with its own measure policy,
            // locals, key hash and modifier.
            E0.i_2 constructor = E0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.j0();
            }
            E0.h_2 setMeasurePolicy = E0.j_2.f;
            T.b_2.A(setMeasurePolicy, composer, columnMeasure);
            E0.h_2 setCompositionLocals = E0.j_2.e;
            T.b_2.A(setCompositionLocals, composer, localMap);
            E0.h_2 setKey = E0.j_2.g;
            // s0.E_2.i runs when composer.O is true or when the value from composer.L() differs
            // from keyHash; an equal hash skips it.
            if (composer.O || !K3.k_2.a(composer.L(), keyHash)) {
                s0.E_2.i(keyHash, composer, keyHash, setKey);
            }
            E0.h_2 setModifier = E0.j_2.d;
            T.b_2.A(setModifier, composer, materialized);
            float itemGap = AppDimens.itemGap;
            // Header column: it holds the title row and exactly one of the four status views
            // chosen below.
            B.A_2 headerMeasure = B.z_2.a(B.k_2.g(itemGap), start, composer, 0);
            int headerKeyHash = composer.P;
            T.j0_2 headerLocalMap = composer.m();
            f0.r_2 headerMaterialized = f0.a_2.d(composer, modifierCompanion);
            composer.Z();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.j0();
            }
            T.b_2.A(setMeasurePolicy, composer, headerMeasure);
            T.b_2.A(setCompositionLocals, composer, headerLocalMap);
            if (composer.O || !K3.k_2.a(composer.L(), headerKeyHash)) {
                s0.E_2.i(headerKeyHash, composer, headerKeyHash, setKey);
            }
            T.b_2.A(setModifier, composer, headerMaterialized);
            String title = CommonUtils.localizeText("\u4e0a\u4f20\u4efb\u52a1");
            String subtitle = CommonUtils.localizeText("\u79bb\u5f00\u9875\u9762\u540e\u4ecd\u5728\u540e\u53f0\u7ee7\u7eed");
            // The header's trailing content is an UploadHeaderContent that captures the completed
            // uploads, scope, context, callbacks and three state holders, wrapped by b0.j_2.d
            // under a fixed key.
            b0.d_2 headerActions = b0.j_2.d(1602725053, new UploadHeaderContent(completedUploads, coroutineScope, context, callbacks, stateSelected, stateKnownIds, stateCount), composer);
            ComposeComponentsKt.DetailRow(title, null, subtitle, 0L, headerActions, composer, 24576, 10);
            // The account name and the three groups are read once and reused by the status choice,
            // the section condition and the finished block.
            String accountName = this.accountName;
            int length = accountName.length();
            UploadTaskGroups uploadGroups = this.uploadGroups;
            ArrayList queued = uploadGroups.pending;
            ArrayList active = uploadGroups.active;
            ArrayList finished = uploadGroups.finished;
            // The first match wins: no account name, then loading, then nothing to show, else the
            // stats panel. Example: with name "a", stateItems null and stateFilter empty, the
            // loading indicator shows; the same with stateItems an empty list and all groups empty
            // gives the empty-state item.
            if (length == 0) {
                composer.W(-572258809);
                ComposeComponentsKt.ListItem(2131230885, CommonUtils.localizeText("\u8bf7\u5148\u521b\u5efa\u8d26\u6237"), CommonUtils.localizeText("\u5728\u94b1\u5305\u9875\u521b\u5efa\u6216\u5bfc\u5165\u4e00\u4e2a\u8d26\u6237"), null, null, AppColors.colors().primaryText, AppColors.colors().secondaryText, 0.0F, null, false, false, composer, 0, 0, 1944);
                composer.p(false);
            } else if ((List) stateItems.getValue() == null && ((List) stateFilter.getValue()).isEmpty()) {
                composer.W(-572246933);
                ShareScreens.LoadingIndicator(2, 2, null, false, composer, 3510, 0);
                composer.p(false);
            } else if (active.isEmpty() && queued.isEmpty() && finished.isEmpty() && ((List) stateFilter.getValue()).isEmpty()) {
                composer.W(-572242665);
                ComposeComponentsKt.ListItem(2131230908, CommonUtils.localizeText("\u6ca1\u6709\u4e0a\u4f20\u4efb\u52a1"), CommonUtils.localizeText("\u5728\u6570\u636e\u9875\u9009\u62e9\u6587\u4ef6\u4e0a\u4f20\u540e\uff0c\u4efb\u52a1\u4f1a\u51fa\u73b0\u5728\u8fd9\u91cc\u3002"), null, null, 0L, 0L, 0.0F, null, false, false, composer, 0, 0, 2040);
                composer.p(false);
            } else {
                composer.W(-572235194);
                UploadScreens.StatsPanel(this.listState, composer, 0);
                composer.p(false);
            }
            composer.p(true);
            composer.W(349709551);
            // The three clauses repeat the negation of the first three status cases, so the blocks
            // below appear only together with StatsPanel. Example: with name "a", stateItems null,
            // stateFilter [x] and all groups empty, the page is neither loading nor empty, so both
            // the stats panel and these blocks show.
            if (accountName.length() > 0 && ((List) stateItems.getValue() != null || !((List) stateFilter.getValue()).isEmpty())
                    && (!active.isEmpty() || !queued.isEmpty() || !finished.isEmpty() || !((List) stateFilter.getValue()).isEmpty())) {
                composer.W(349711734);
                // Each cached callback below is built when composer.L() returns this marker or
                // when a checked input reports a change, then handed to composer.g0; otherwise the
                // returned object is reused.
                Object empty = T.k_2.a;
                UploadSession uploadSession = this.session;
                // Without a session no column is emitted, and the W group opened above is still
                // followed by its p(false).
                if (uploadSession != null) {
                    B.A_2 sessionMeasure = B.z_2.a(B.k_2.g(itemGap), start, composer, 0);
                    int sessionKeyHash = composer.P;
                    T.j0_2 sessionLocalMap = composer.m();
                    f0.r_2 sessionMaterialized = f0.a_2.d(composer, modifierCompanion);
                    composer.Z();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.j0();
                    }
                    T.b_2.A(setMeasurePolicy, composer, sessionMeasure);
                    T.b_2.A(setCompositionLocals, composer, sessionLocalMap);
                    if (composer.O || !K3.k_2.a(composer.L(), sessionKeyHash)) {
                        s0.E_2.i(sessionKeyHash, composer, sessionKeyHash, setKey);
                    }
                    T.b_2.A(setModifier, composer, sessionMaterialized);
                    ComposeComponentsKt.DetailRow(CommonUtils.localizeText("\u5f53\u524d\u4efb\u52a1"), null, null, 0L, null, composer, 0, 30);
                    List list = (List) stateSort.getValue();
                    // The action list is rebuilt on every pass, unlike the toggle callback below.
                    List actions = UploadScreens.buildSessionActions(onDismiss, context, callbacks, stateTitle, coroutineScope, onRetry, uploadSession);
                    boolean isSelected = (Boolean) stateSelected.getValue();
                    // highlight needs both a true stateSelected and needsAttention on the session;
                    // when stateSelected is false it is false whatever the session's status.
                    boolean highlight = (Boolean) stateSelected.getValue() && UploadSessionStatusKt.needsAttention(uploadSession);
                    // True when the known-id set already contains this session's intentId.
                    boolean currentSession = ((Set) stateKnownIds.getValue()).contains(uploadSession.intentId);
                    composer.W(25794396);
                    // Only the session is checked, so a different session object leads to a new
                    // UploadSessionSetter.
                    boolean changed = composer.i(uploadSession);
                    Object it = composer.L();
                    if (changed || it == empty) {
                        it = new UploadSessionSetter(uploadSession, stateKnownIds, 5);
                        composer.g0(it);
                    }
                    kotlin.jvm.functions.Function0 onToggle = (kotlin.jvm.functions.Function0) it;
                    composer.p(false);
                    UploadSession.Companion companion = UploadSession.Companion;
                    UploadScreens.SessionRow(uploadSession, list, actions, isSelected, highlight, currentSession, onToggle, composer, 8);
                    composer.p(true);
                }
                composer.p(false);
                composer.W(349738705);
                UploadDraft uploadDraft = this.draft;
                if (uploadDraft != null) {
                    B.A_2 draftMeasure = B.z_2.a(B.k_2.g(itemGap), start, composer, 0);
                    int draftKeyHash = composer.P;
                    T.j0_2 draftLocalMap = composer.m();
                    f0.r_2 draftMaterialized = f0.a_2.d(composer, modifierCompanion);
                    composer.Z();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.j0();
                    }
                    T.b_2.A(setMeasurePolicy, composer, draftMeasure);
                    T.b_2.A(setCompositionLocals, composer, draftLocalMap);
                    if (composer.O || !K3.k_2.a(composer.L(), draftKeyHash)) {
                        s0.E_2.i(draftKeyHash, composer, draftKeyHash, setKey);
                    }
                    T.b_2.A(setModifier, composer, draftMaterialized);
                    ComposeComponentsKt.DetailRow(CommonUtils.localizeText("\u5f53\u524d\u4efb\u52a1"), null, null, 0L, null, composer, 0, 30);
                    composer.W(25809493);
                    // Plain | rather than || makes every composer.i and composer.g call run on
                    // each pass, so the number of calls never depends on which input changed; each
                    // cached callback below uses the same form.
                    boolean changed = composer.i(context) | composer.g(accountName) | composer.i(callbacks) | composer.i(coroutineScope);
                    Object it = composer.L();
                    if (changed || it == empty) {
                        // The last argument is 0 here and 1 for the failed-upload remove action;
                        // the other captured values are the same.
                        it = new UploadDraftRemoveAction(context, accountName, callbacks, coroutineScope, 0);
                        composer.g0(it);
                    }
                    kotlin.jvm.internal.FunctionReferenceImpl removeAction = (kotlin.jvm.internal.FunctionReferenceImpl) it;
                    composer.p(false);
                    UploadScreens.DraftRow(uploadDraft, onDismiss, (kotlin.jvm.functions.Function1) removeAction, composer, 0);
                    composer.p(true);
                }
                composer.p(false);
                composer.W(349749191);
                // Cast to Collection only for this emptiness check, and to List when it is passed
                // to QueueSection.
                if (!((Collection) this.pendingUploads).isEmpty()) {
                    List queueSort = (List) stateSort.getValue();
                    composer.W(349754902);
                    boolean changed = composer.i(context) | composer.i(callbacks) | composer.g(onDismiss) | composer.i(coroutineScope) | composer.g(onRetry);
                    Object it = composer.L();
                    if (changed || it == empty) {
                        // The queue handler is built with 1 and the finished-block handler with 0,
                        // and both capture the same values.
                        it = new UploadActionsHandler(onDismiss, context, callbacks, stateTitle, coroutineScope, onRetry, 1);
                        composer.g0(it);
                    }
                    kotlin.jvm.internal.FunctionReferenceImpl actionsRef = (kotlin.jvm.internal.FunctionReferenceImpl) it;
                    composer.p(false);
                    kotlin.jvm.functions.Function1 onAction = (kotlin.jvm.functions.Function1) actionsRef;
                    boolean isSelected = (Boolean) stateSelected.getValue();
                    Set knownIds = (Set) stateKnownIds.getValue();
                    composer.W(349760055);
                    Object setter = composer.L();
                    // No input is checked here, so L.c_2 is built only when composer.L() returns
                    // the empty marker.
                    if (setter == empty) {
                        setter = new L.c_2(stateKnownIds);
                        composer.g0(setter);
                    }
                    kotlin.jvm.internal.FunctionReferenceImpl setterRef = (kotlin.jvm.internal.FunctionReferenceImpl) setter;
                    composer.p(false);
                    kotlin.jvm.functions.Function1 onKnownIdsChange = (kotlin.jvm.functions.Function1) setterRef;
                    composer.W(349761945);
                    // Rebuilt when any of the three holders changes; the resulting Function1 goes
                    // to QueueSection.
                    boolean statesChanged = composer.g(stateLoading) | composer.g(stateError) | composer.g(stateEmpty);
                    Object stateCallbacks = composer.L();
                    if (statesChanged || stateCallbacks == empty) {
                        stateCallbacks = new WebViewCallbacks(stateLoading, stateError, stateEmpty, 4);
                        composer.g0(stateCallbacks);
                    }
                    kotlin.jvm.functions.Function1 onStateChange = (kotlin.jvm.functions.Function1) stateCallbacks;
                    composer.p(false);
                    UploadScreens.QueueSection((List) this.pendingUploads, queueSort, onAction, isSelected, knownIds, onKnownIdsChange, onStateChange, composer, 196608);
                }
                composer.p(false);
                composer.W(349770963);
                if (!failedUploads.isEmpty()) {
                    composer.W(349777975);
                    boolean changed = composer.i(context) | composer.g(accountName) | composer.i(callbacks) | composer.i(coroutineScope);
                    Object it = composer.L();
                    if (changed || it == empty) {
                        it = new UploadDraftRemoveAction(context, accountName, callbacks, coroutineScope, 1);
                        composer.g0(it);
                    }
                    kotlin.jvm.internal.FunctionReferenceImpl removeRef = (kotlin.jvm.internal.FunctionReferenceImpl) it;
                    composer.p(false);
                    kotlin.jvm.functions.Function1 onRemove = (kotlin.jvm.functions.Function1) removeRef;
                    composer.W(349779687);
                    Object clear = composer.L();
                    // The clear action on stateSubtitle has no checked inputs, so it is built once
                    // and reused after that.
                    if (clear == empty) {
                        clear = new StateSetterAction(stateSubtitle, 13);
                        composer.g0(clear);
                    }
                    kotlin.jvm.functions.Function0 onClear = (kotlin.jvm.functions.Function0) clear;
                    composer.p(false);
                    UploadScreens.QueueContent(failedUploads, onDismiss, onRemove, onClear, composer, 3072);
                }
                composer.p(false);
                // Unlike the session, draft, queue and failed blocks, the finished block has no W
                // group of its own; it appears only when the finished group is non-empty.
                if (!finished.isEmpty()) {
                    boolean isExpanded = (Boolean) stateExpanded.getValue();
                    composer.W(349791954);
                    boolean changed = composer.g(stateExpanded);
                    Object it = composer.L();
                    if (changed || it == empty) {
                        it = new StateSetterAction(stateExpanded, 14);
                        composer.g0(it);
                    }
                    kotlin.jvm.functions.Function0 onExpandChange = (kotlin.jvm.functions.Function0) it;
                    composer.p(false);
                    composer.W(349794486);
                    boolean actionsChanged = composer.i(context) | composer.i(callbacks) | composer.g(onDismiss) | composer.i(coroutineScope) | composer.g(onRetry);
                    Object handler = composer.L();
                    if (actionsChanged || handler == empty) {
                        handler = new UploadActionsHandler(onDismiss, context, callbacks, stateTitle, coroutineScope, onRetry, 0);
                        composer.g0(handler);
                    }
                    kotlin.jvm.internal.FunctionReferenceImpl handlerRef = (kotlin.jvm.internal.FunctionReferenceImpl) handler;
                    composer.p(false);
                    // The expanded flag comes from stateExpanded on this pass, and uploadQueue
                    // supplies the counts that FinishedSection receives.
                    UploadScreens.FinishedSection(finished, uploadQueue, isExpanded, onExpandChange, (kotlin.jvm.functions.Function1) handlerRef, composer, 0);
                }
            }
            // Closes the W group opened before the section condition, and then the outer column's
            // content.
            composer.p(false);
            composer.p(true);
        }
        return w3.z_2.a;
    }
}
