/*
 * Supplies the body lambda for two Compose screens from one class. The constructor that is called
 * sets mode, and invoke branches on it, casting the shared Object fields back to the types that
 * constructor stored. Mode 1 lays out the downloads page from a wallet repository, two state
 * holders, an upload queue and a toast state. Mode 0 lays out an agent key backup sheet from a
 * stored key, a backup flag and four callbacks. In both branches each click handler object is
 * stored with composer.g0 and is built anew only when a change check over its inputs returns true
 * or the value read back is T.k_2.a.
 */
package app.wallet.ui3;

import android.content.Context;

import app.nav.StringInvoker;
import app.nav.WalletAction;
import app.navigation.NavActionTask;
import app.navigation2.DialogContentLambda;
import app.navigation2.ScreenEffectLambda;
import app.melredex.ComposeComponentsKt;
import app.melredex.SealToastState;
import theme.AppColors;
import theme.AppShapes;
import theme.AppTypography;
import theme.Dimens;
import app.util2.CommonUtils;
import app.wallet.ui2.WalletScreens;
import app.wallet.ui2.WalletScreens2;
import io.melredex.wallet.data.CompletedDownload;
import io.melredex.wallet.wallet.StoredAgentKey;

import java.io.File;
import java.util.Iterator;
import java.util.List;

/**
 * Composable content with two modes: 0 renders the agent key backup sheet,
 * 1 renders the downloads page column. Both modes share the same captured fields.
 */
public final class BackupSheetContent implements kotlin.jvm.functions.Function3 {
    /**
     * Picks the branch in invoke: 1 comes from the downloads constructor and 0 from the backup
     * constructor, and any value other than 1 falls to the backup branch.
     */
    public final int mode;
    /**
     * Holds the backup-tap Function0 in mode 0 and the WalletRepository in mode 1; invoke casts it
     * without a check, so a value of the other type fails with ClassCastException.
     */
    public final Object closeOrRepository;
    /**
     * Mode 0: the StoredAgentKey, which may be null, and then only the no-private-key message is
     * shown. Mode 1: the UploadViewModel used to build the panel callbacks.
     */
    public final Object keyOrViewModel;
    /**
     * Mode 0: whether the key is marked backed up, which picks the status text and its success or
     * warning colour. Mode 1: the hasDownloads flag, which gates the DownloadsPanel and suppresses
     * the empty-tasks card.
     */
    public final boolean backedUpOrActive;
    /**
     * Mode 0: the AgentBackupTarget whose change check decides when the key is decrypted again.
     * Mode 1: the Context passed to the page's download actions and cards.
     */
    public final Object targetOrContext;
    /**
     * Mode 0: the optional agent backup text; null hides the copy-to-agent button and its hint.
     * Mode 1: the state holder whose value is the List of CompletedDownload.
     */
    public final Object agentTextOrCompleted;
    /**
     * Mode 0: the copy-to-agent callback. Mode 1: the state holder whose value is a Pair of String
     * and File or null; a non-null value adds a download card.
     */
    public final Object copyAgentOrOpened;
    /**
     * Mode 0: the callback paired with the decrypted key in the copy button's StringInvoker. Mode
     * 1: the FileUploadQueue handed to the download card.
     */
    public final Object copyKeyOrQueue;
    /**
     * Mode 0: the callback paired with the decrypted key in the QR button's StringInvoker. Mode 1:
     * the SealToastState shared by the download card and each completed row's primary action.
     */
    public final Object showQrOrToast;

    /**
     * Builds the downloads-page content (mode 1). Its parameters land in fields whose names
     * mention the backup mode, so the field comments give the mapping.
     */
    public BackupSheetContent(WalletRepository repository, boolean hasDownloads, UploadViewModel uploadViewModel, Context context, T.Y_2 completedDownloadState, T.Y_2 downloadFilesState, FileUploadQueue uploadQueue, SealToastState toastState) {
        this.mode = 1;
        this.closeOrRepository = repository;
        this.backedUpOrActive = hasDownloads;
        this.keyOrViewModel = uploadViewModel;
        this.targetOrContext = context;
        this.agentTextOrCompleted = completedDownloadState;
        this.copyAgentOrOpened = downloadFilesState;
        this.copyKeyOrQueue = uploadQueue;
        this.showQrOrToast = toastState;
    }

    /**
     * Builds the backup-sheet content (mode 0); activeKey may be null, and agentBackupText may be
     * null to leave out the agent section.
     */
    public BackupSheetContent(kotlin.jvm.functions.Function0 onBackupTap, StoredAgentKey activeKey, boolean backedUp, AgentBackupTarget target, String agentBackupText, kotlin.jvm.functions.Function1 onCopyAgent, kotlin.jvm.functions.Function1 onCopyKey, kotlin.jvm.functions.Function1 onShowKeyQr) {
        this.mode = 0;
        this.closeOrRepository = onBackupTap;
        this.keyOrViewModel = activeKey;
        this.backedUpOrActive = backedUp;
        this.targetOrContext = target;
        this.agentTextOrCompleted = agentBackupText;
        this.copyAgentOrOpened = onCopyAgent;
        this.copyKeyOrQueue = onCopyKey;
        this.showQrOrToast = onShowKeyQr;
    }

    /**
     * Receives the layout scope, the composer and the changed bit mask; both branches return Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Base modifier from which every child modifier below is built.
        f0.o_2 companion = f0.o_2.a;
        switch (this.mode) {
            case 1: {
                B.B_2 pageColumn = (B.B_2) obj;
                T.o_2 composer = (T.o_2) obj2;
                int changed = ((Number) obj3).intValue();
                K3.k_2.e(pageColumn, "$this$PageColumn");
                // Skip path: (changed & 17) ^ 16 is 0 only when bit 4 is set and bit 0 is clear.
                // For example, changed 16 gives 16 ^ 16 = 0, while 17 gives 1. Only in that case
                // is composer.B() consulted, and if it is true, composer.R() runs instead of any
                // layout.
                if ((((changed & 17) ^ 16) == 0 && composer.B()) == true) {
                    composer.R();
                } else {
                    B.c_2 defaultArrangement = B.k_2.a;
                    // Column children are separated by Dimens.sectionGap and aligned by f0.c_2.n.
                    B.h_2 spacedArrangement = B.k_2.g(Dimens.sectionGap);
                    f0.h_2 horizontalAlignment = f0.c_2.n;
                    B.A_2 rememberedObject = B.z_2.a(spacedArrangement, horizontalAlignment, composer, 6);
                    int compoundKeyHash = composer.P;
                    T.j0_2 currentCompositionLocalMap = composer.m();
                    f0.r_2 materializedModifier = f0.a_2.d(composer, companion);
                    E0.k_2.i.getClass();
                    E0.i_2 constructor = E0.j_2.b;
                    // Opens the page column: this composer.Z() is matched by the composer.p(true)
                    // at the end of the branch, and the O flag chooses composer.l(constructor)
                    // over composer.j0().
                    composer.Z();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.j0();
                    }
                    // The f, e, g and d setters of E0.j_2 apply the arrangement result, the locals
                    // map, the key hash and the materialized modifier in that order. The hash
                    // setter runs only when composer.O is set or the stored value differs from
                    // compoundKeyHash.
                    E0.h_2 function2 = E0.j_2.f;
                    T.b_2.A(function2, composer, rememberedObject);
                    E0.h_2 function22 = E0.j_2.e;
                    T.b_2.A(function22, composer, currentCompositionLocalMap);
                    E0.h_2 function23 = E0.j_2.g;
                    if (composer.O || !K3.k_2.a(composer.L(), Integer.valueOf(compoundKeyHash))) {
                        s0.E_2.i(compoundKeyHash, composer, compoundKeyHash, function23);
                    }
                    E0.h_2 function24 = E0.j_2.d;
                    T.b_2.A(function24, composer, materializedModifier);
                    WalletRepository repository = (WalletRepository) this.closeOrRepository;
                    // With no wallet entries, the page shows only the create-account prompt card
                    // and none of the download sections.
                    if (repository.state.entries.isEmpty()) {
                        composer.W(-986497177);
                        // Zero padding on all four sides of the prompt card.
                        float f = 0;
                        ComposeComponentsKt.ContentCard(null, new B.n0_2(f, f, f, f), null, false, true, WalletContentSlots.createAccountPromptCard, composer, 221232, 13);
                        composer.p(false);
                    } else {
                        composer.W(-985884710);
                        // This W call and the p(false) after the if wrap only the optional
                        // empty-tasks card; the outer W at the line above is matched by the
                        // p(false) just before the final p(true).
                        composer.W(660930213);
                        T.Y_2 mutableStateHolder = (T.Y_2) this.agentTextOrCompleted;
                        T.Y_2 mutableStateHolder2 = (T.Y_2) this.copyAgentOrOpened;
                        // The empty-tasks card appears only when downloads are off, the completed
                        // list is empty and no Pair is set. For example, hasDownloads false, an
                        // empty list and a null Pair show it, while a single completed item hides
                        // it.
                        if (!this.backedUpOrActive && ((List) mutableStateHolder.getValue()).isEmpty() && ((kotlin.Pair) mutableStateHolder2.getValue()) == null) {
                            ComposeComponentsKt.ContentCard(null, new B.n0_2(0, 0, 0, 0), null, false, true, WalletContentSlots.noDownloadTasksCard, composer, 221232, 13);
                        }
                        composer.p(false);
                        composer.W(660949539);
                        Context context = (Context) this.targetOrContext;
                        if (this.backedUpOrActive) {
                            composer.W(660955561);
                            UploadViewModel uploadViewModel = (UploadViewModel) this.keyOrViewModel;
                            // Change checks cover the repository, the view model and the context.
                            // Any true result, or T.k_2.a read back, builds a new
                            // ScreenEffectLambda; otherwise the object read back is reused as the
                            // panel's action handler.
                            boolean changedSources = composer.i(repository) | composer.i(uploadViewModel);
                            boolean changed2 = composer.i(context) | changedSources;
                            Object rememberedEffect = composer.L();
                            if (changed2 || rememberedEffect == T.k_2.a) {
                                rememberedEffect = new ScreenEffectLambda(repository, uploadViewModel, context, 4);
                                composer.g0(rememberedEffect);
                            }
                            kotlin.jvm.functions.Function1 actionHandler = (kotlin.jvm.functions.Function1) rememberedEffect;
                            composer.p(false);
                            composer.W(660951435);
                            // The cancel callback depends on the view model alone, so only its
                            // change check rebuilds the SaveCancelCallback.
                            boolean changedViewModel = composer.i(uploadViewModel);
                            Object rememberedCancel = composer.L();
                            if (changedViewModel || rememberedCancel == T.k_2.a) {
                                rememberedCancel = new SaveCancelCallback(uploadViewModel, 5);
                                composer.g0(rememberedCancel);
                            }
                            composer.p(false);
                            WalletScreens.DownloadsPanel(repository, actionHandler, (kotlin.jvm.functions.Function1) rememberedCancel, composer, 0);
                        }
                        composer.p(false);
                        // The Pair is read after the panel. A non-null value adds a card built
                        // from its String and File together with the queue, the context, the toast
                        // state and the holder itself.
                        kotlin.Pair pair = (kotlin.Pair) mutableStateHolder2.getValue();
                        composer.W(660976411);
                        SealToastState toastState = (SealToastState) this.showQrOrToast;
                        if (pair != null) {
                            String str = (String) pair.getFirst();
                            File file = (File) pair.getSecond();
                            ComposeComponentsKt.ContentCard(null, null, null, true, false, b0.j_2.d(-431592890, new DownloadCardContent((FileUploadQueue) this.copyKeyOrQueue, str, file, context, toastState, mutableStateHolder2, 1), composer), composer, 199680, 23);
                        }
                        composer.p(false);
                        // The completed section and its list column exist only for a non-empty
                        // list; the section title goes through CommonUtils.localized.
                        if (!((List) mutableStateHolder.getValue()).isEmpty()) {
                            String doneTitle = CommonUtils.localized("已完成");
                            ComposeComponentsKt.TitledSection(doneTitle, null, null, 0L, b0.j_2.d(-1800258226, new DialogContentLambda(3, mutableStateHolder, context), composer), composer, 24576, 14);
                            // A second column, spaced by B.k_2.c, is opened and set up with the
                            // same steps as the page column and is closed by the composer.p(true)
                            // after the loop.
                            B.A_2 rememberedObject2 = B.z_2.a(B.k_2.c, horizontalAlignment, composer, 0);
                            int listKeyHash = composer.P;
                            T.j0_2 listLocalMap = composer.m();
                            f0.r_2 listModifier = f0.a_2.d(composer, companion);
                            composer.Z();
                            if (composer.O) {
                                composer.l(constructor);
                            } else {
                                composer.j0();
                            }
                            T.b_2.A(function2, composer, rememberedObject2);
                            T.b_2.A(function22, composer, listLocalMap);
                            if (composer.O || !K3.k_2.a(composer.L(), Integer.valueOf(listKeyHash))) {
                                s0.E_2.i(listKeyHash, composer, listKeyHash, function23);
                            }
                            T.b_2.A(function24, composer, listModifier);
                            composer.W(1589194872);
                            // Walks the completed list with a manual index, which drives both the
                            // divider and the negative check.
                            Iterator it = ((List) mutableStateHolder.getValue()).iterator();
                            int index = 0;
                            while (it.hasNext()) {
                                Object next = it.next();
                                int nextIndex = index + 1;
                                // index turns negative only if the int counter has overflowed;
                                // x3.m_2.T() then runs, and throw null raises a
                                // NullPointerException.
                                if (index < 0) {
                                    x3.m_2.T();
                                    throw null;
                                }
                                CompletedDownload completedDownload = (CompletedDownload) next;
                                composer.W(1589196288);
                                // Dividers go between rows and none before the first row, so three
                                // items get two dividers.
                                if (index > 0) {
                                    P.S0_2.b(null, 0.0F, AppColors.current().divider, composer, 0, 3);
                                }
                                composer.p(false);
                                composer.W(-454513438);
                                // The primary action depends on the context, the download item and
                                // the toast state, so a change in any of them builds a new
                                // WalletAction.
                                boolean changed3 = composer.i(context) | composer.g(completedDownload) | composer.i(toastState);
                                Object rememberedPrimary = composer.L();
                                if (changed3 || rememberedPrimary == T.k_2.a) {
                                    rememberedPrimary = new WalletAction(context, completedDownload, toastState, 10);
                                    composer.g0(rememberedPrimary);
                                }
                                kotlin.jvm.functions.Function0 actionHandler2 = (kotlin.jvm.functions.Function0) rememberedPrimary;
                                composer.p(false);
                                composer.W(-454503915);
                                // The secondary action checks only the context and the item, since
                                // NavActionTask is built from those two alone.
                                boolean changed4 = composer.i(context) | composer.g(completedDownload);
                                Object rememberedSecondary = composer.L();
                                if (changed4 || rememberedSecondary == T.k_2.a) {
                                    rememberedSecondary = new NavActionTask(27, context, completedDownload);
                                    composer.g0(rememberedSecondary);
                                }
                                kotlin.jvm.functions.Function0 actionHandler3 = (kotlin.jvm.functions.Function0) rememberedSecondary;
                                composer.p(false);
                                // Each row receives its item together with both cached handlers.
                                WalletScreens2.downloadItem(completedDownload, actionHandler2, actionHandler3, composer, 0);
                                index = nextIndex;
                            }
                            composer.p(false);
                            // Closes the list column; the p(false) after it closes the group
                            // opened for the non-empty-entries branch.
                            composer.p(true);
                        }
                        composer.p(false);
                    }
                    composer.p(true);
                }
                return unit;
            }
            default: {
                B.B_2 sheetContent = (B.B_2) obj;
                T.o_2 composer2 = (T.o_2) obj2;
                int changed5 = ((Number) obj3).intValue();
                K3.k_2.e(sheetContent, "$this$PimuSheet");
                // Same skip test as in mode 1, applied to changed5.
                if ((((changed5 & 17) ^ 16) == 0 && composer2.B()) == true) {
                    composer2.R();
                } else {
                    kotlin.jvm.functions.Function0 onBackup = (kotlin.jvm.functions.Function0) this.closeOrRepository;
                    String headerTitle = CommonUtils.localized("备份 Agent Key");
                    T0.q_2 shape = AppShapes.sheet;
                    // The header shows the localized title, takes the backup-tap callback as its
                    // second argument and uses the AppShapes.sheet shape.
                    ComposeComponentsKt.SectionHeader(headerTitle, onBackup, false, 0L, shape, null, composer2, 0, 44);
                    // The column modifier is built from Dimens.sectionGap and
                    // Dimens.screenPadding; the column node is opened and set up with the same
                    // steps as in mode 1.
                    f0.r_2 sheetModifier = androidx.compose.foundation.layout.a_2.k(outline.a_2.B(companion, Dimens.sectionGap, composer2, companion, 1.0F), Dimens.screenPadding, 0.0F, 2);
                    f0.h_2 horizontalAlignment2 = f0.c_2.n;
                    B.A_2 rememberedObject3 = B.z_2.a(B.k_2.c, horizontalAlignment2, composer2, 0);
                    int sheetKeyHash = composer2.P;
                    T.j0_2 currentCompositionLocalMap2 = composer2.m();
                    f0.r_2 materialized2 = f0.a_2.d(composer2, sheetModifier);
                    E0.k_2.i.getClass();
                    E0.i_2 factory2 = E0.j_2.b;
                    composer2.Z();
                    if (composer2.O) {
                        composer2.l(factory2);
                    } else {
                        composer2.j0();
                    }
                    E0.h_2 setPolicy = E0.j_2.f;
                    T.b_2.A(setPolicy, composer2, rememberedObject3);
                    E0.h_2 setLocals = E0.j_2.e;
                    T.b_2.A(setLocals, composer2, currentCompositionLocalMap2);
                    E0.h_2 setKeyHash = E0.j_2.g;
                    if (composer2.O || !K3.k_2.a(composer2.L(), Integer.valueOf(sheetKeyHash))) {
                        s0.E_2.i(sheetKeyHash, composer2, sheetKeyHash, setKeyHash);
                    }
                    E0.h_2 setModifier = E0.j_2.d;
                    T.b_2.A(setModifier, composer2, materialized2);
                    StoredAgentKey storedAgentKey = (StoredAgentKey) this.keyOrViewModel;
                    // A null key means this device holds no private key for it: only the muted
                    // explanation is shown, and nothing is decrypted.
                    if (storedAgentKey != null) {
                        composer2.W(1175910279);
                        // Status line: a backed-up key gets the short encrypted-on-device note in
                        // the success colour, and any other key gets the longer warning in the
                        // warning colour.
                        String text = this.backedUpOrActive ? CommonUtils.localized("私钥在本机加密保存") : CommonUtils.localized("还没备份：签名私钥只在本机，换机或卸载后这把 Key 将无法再用。复制或扫码一次即算备份。");
                        P0.N_2 bodyStyle = AppTypography.body;
                        P.p1_2.b(text, null, this.backedUpOrActive ? AppColors.current().success : AppColors.current().warning, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer2, 0, 0, 65530);
                        B.d_2.d(composer2, androidx.compose.foundation.layout.c_2.d(companion, Dimens.itemGap));
                        composer2.W(1561965288);
                        // The decrypted key is cached against a change check on the target only.
                        // When that check is false and a value other than T.k_2.a is read back,
                        // decryptAgentKey is not called again.
                        boolean targetChanged = composer2.g((AgentBackupTarget) this.targetOrContext);
                        Object cachedKey = composer2.L();
                        if (targetChanged || cachedKey == T.k_2.a) {
                            String key = AgentKeyUi.decryptAgentKey(storedAgentKey);
                            composer2.g0(key);
                            cachedKey = key;
                        }
                        String str2 = (String) cachedKey;
                        composer2.p(false);
                        // If decryptAgentKey returned null, the read-failure text is shown instead
                        // of any buttons.
                        if (str2 == null) {
                            composer2.W(1176370939);
                            P.p1_2.b(CommonUtils.localized("读取本机密钥失败"), null, AppColors.current().warning, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer2, 0, 0, 65530);
                            composer2.p(false);
                        } else {
                            composer2.W(1176524885);
                            f0.r_2 rowFill = androidx.compose.foundation.layout.c_2.c(companion, 1.0F);
                            // The buttons sit in a full-width row spaced by Dimens.buttonGap, and
                            // both receive the same B.u0_2.a(1.0F) modifier.
                            B.t0_2 rowMeasurePolicy = B.r0_2.a(B.k_2.g(Dimens.buttonGap), f0.c_2.k, composer2, 0);
                            int rowKeyHash = composer2.P;
                            T.j0_2 currentCompositionLocalMap3 = composer2.m();
                            f0.r_2 rowModifier = f0.a_2.d(composer2, rowFill);
                            composer2.Z();
                            if (composer2.O) {
                                composer2.l(factory2);
                            } else {
                                composer2.j0();
                            }
                            T.b_2.A(setPolicy, composer2, rowMeasurePolicy);
                            T.b_2.A(setLocals, composer2, currentCompositionLocalMap3);
                            if (composer2.O || !K3.k_2.a(composer2.L(), Integer.valueOf(rowKeyHash))) {
                                s0.E_2.i(rowKeyHash, composer2, rowKeyHash, setKeyHash);
                            }
                            T.b_2.A(setModifier, composer2, rowModifier);
                            String copyLabel = CommonUtils.localized("复制私钥");
                            composer2.W(-1336670072);
                            Object onCopyKeyHandler = (kotlin.jvm.functions.Function1) this.copyKeyOrQueue;
                            // The copy handler is rebuilt when the callback or the decrypted key
                            // string changes, so it carries the key value read in this pass.
                            boolean copyKeyEvent = composer2.g((kotlin.jvm.functions.Function1) onCopyKeyHandler) | composer2.g(str2);
                            Object event = composer2.L();
                            if (copyKeyEvent || event == T.k_2.a) {
                                StringInvoker invoker = new StringInvoker((kotlin.jvm.functions.Function1) onCopyKeyHandler, str2, 1);
                                composer2.g0(invoker);
                                event = invoker;
                            }
                            kotlin.jvm.functions.Function0 clickHandler = (kotlin.jvm.functions.Function0) event;
                            composer2.p(false);
                            ComposeComponentsKt.PrimaryButton(copyLabel, clickHandler, B.u0_2.a(1.0F), false, false, null, false, 0.0F, null, composer2, 0, 504);
                            String qrLabel = CommonUtils.localized("二维码");
                            composer2.W(-1336663226);
                            Object onShowKeyQrHandler = (kotlin.jvm.functions.Function1) this.showQrOrToast;
                            // The QR handler follows the same rule as the copy handler, with
                            // onShowKeyQr in place of onCopyKey.
                            boolean showKeyQrEvent = composer2.g((kotlin.jvm.functions.Function1) onShowKeyQrHandler) | composer2.g(str2);
                            Object transition = composer2.L();
                            if (showKeyQrEvent || transition == T.k_2.a) {
                                StringInvoker invoker2 = new StringInvoker((kotlin.jvm.functions.Function1) onShowKeyQrHandler, str2, 2);
                                composer2.g0(invoker2);
                                transition = invoker2;
                            }
                            kotlin.jvm.functions.Function0 qrHandler = (kotlin.jvm.functions.Function0) transition;
                            composer2.p(false);
                            ComposeComponentsKt.SecondaryButton(qrLabel, qrHandler, B.u0_2.a(1.0F), false, 0L, false, null, null, 0.0F, null, composer2, 0, 1016);
                            // Closes the button row before the optional agent section, which sits
                            // below it in the column.
                            composer2.p(true);
                            String str3 = (String) this.agentTextOrCompleted;
                            // Without agent backup text, neither the copy-to-agent button nor its
                            // hint is shown.
                            if (str3 != null) {
                                f0.o_2 baseModifier = companion;
                                // outline.a_2.C receives the item gap and the label, and the
                                // string it returns is the button text.
                                String agentLabel = outline.a_2.C(baseModifier, Dimens.itemGap, composer2, "复制给 Agent");
                                composer2.W(1561999153);
                                Object onCopyAgentHandler = (kotlin.jvm.functions.Function1) this.copyAgentOrOpened;
                                boolean copyAgentEvent = composer2.g((kotlin.jvm.functions.Function1) onCopyAgentHandler) | composer2.g(str3);
                                Object targetTransition = composer2.L();
                                if (copyAgentEvent || targetTransition == T.k_2.a) {
                                    targetTransition = new StringInvoker((kotlin.jvm.functions.Function1) onCopyAgentHandler, str3, 3);
                                    composer2.g0(targetTransition);
                                }
                                kotlin.jvm.functions.Function0 clickHandler2 = (kotlin.jvm.functions.Function0) targetTransition;
                                composer2.p(false);
                                ComposeComponentsKt.PrimaryButton(agentLabel, clickHandler2, androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0F), false, false, null, false, 0.0F, null, composer2, 384, 504);
                                // The hint under the agent button is drawn in the muted colour
                                // with the same body style.
                                P.p1_2.b(outline.a_2.C(baseModifier, Dimens.hintGap, composer2, "含私钥与文档链接；粘贴给 Agent 即可开始"), null, AppColors.current().muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer2, 0, 0, 65530);
                            }
                            composer2.p(false);
                        }
                        composer2.p(false);
                    } else {
                        composer2.W(1177802023);
                        P.p1_2.b(CommonUtils.localized("本机没有这把 Key 的私钥（其他设备签发或已清除），无法代签；可导入密钥恢复。"), null, AppColors.current().muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTypography.body, composer2, 0, 0, 65530);
                        composer2.p(false);
                    }
                    // Closes the sheet column opened by composer2.Z().
                    composer2.p(true);
                }
                return unit;
            }
        }
    }
}
