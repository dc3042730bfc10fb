/*
 * Builds a panel for one key as a three-argument function. When invoked, it emits a header, the
 * key id, a description message, and a row with two buttons. The fifteen values given to the
 * constructor are stored once and read again on each invocation. The first button gets a
 * ResetAction built over the two stage states. The second gets a WalletActionTask that bundles the
 * repository, scope, session, key store, draft holder, four more state values and onConfirm.
 */
package app.wallet.ui3;

import app.wallet.ui3.WalletActionTask;
import app.melredex.ComposeComponentsKt;
import app.melredex.SealToastState;
import app.wallet.ui3.WalletRepository;
import app.util2.CommonUtils;
import theme.AppColors;
import theme.AppDimens;
import theme.AppFonts;
import theme.AppTextStyles;

public final class CancelSheetContent implements kotlin.jvm.functions.Function3 {
    /**
     * Used only to pick the key id's font: true gives AppFonts.mono, and false passes a null font
     * family.
     */
    public final boolean $canConfirm;
    public final T.Y_2 $currentStages;
    /**
     * This is one of the eight values checked before the second button's action is reused. None of
     * the six T.Y_2 fields is part of that check.
     */
    public final InputHolder $draftStateHolder$delegate;
    public final String $keyId;
    public final wallet.storage.AgentKeyStore $keyManager;
    public final kotlin.jvm.functions.Function0 $onConfirm;
    public final T.Y_2 $pendingRuleSet;
    public final T.Y_2 $visitedStageSecondsByStage;
    public final kotlinx.coroutines.CoroutineScope $walletScope;
    public final String $walletTag;
    public final T.Y_2 $walletVerificationInFlight;
    public final WalletRepository $walletsDao;
    public final T.Y_2 $walletsRevision$delegate;
    public final T.Y_2 $walletsRevisionChangedAtMillis$delegate;
    public final SealToastState $walletSessionStore;

    public CancelSheetContent(boolean canConfirm, String keyId, WalletRepository walletsDao, kotlinx.coroutines.CoroutineScope walletScope, InputHolder draftStateHolder, String walletTag, SealToastState session, wallet.storage.AgentKeyStore keyManager, kotlin.jvm.functions.Function0 onConfirm, T.Y_2 currentStages, T.Y_2 visitedStageSecondsByStage, T.Y_2 walletVerificationInFlight, T.Y_2 pendingRuleSet, T.Y_2 walletsRevision, T.Y_2 walletsRevisionChangedAtMillis) {
        this.$canConfirm = canConfirm;
        this.$keyId = keyId;
        this.$walletsDao = walletsDao;
        this.$walletScope = walletScope;
        this.$draftStateHolder$delegate = draftStateHolder;
        this.$walletTag = walletTag;
        this.$walletSessionStore = session;
        this.$keyManager = keyManager;
        this.$onConfirm = onConfirm;
        this.$currentStages = currentStages;
        this.$visitedStageSecondsByStage = visitedStageSecondsByStage;
        this.$walletVerificationInFlight = walletVerificationInFlight;
        this.$pendingRuleSet = pendingRuleSet;
        this.$walletsRevision$delegate = walletsRevision;
        this.$walletsRevisionChangedAtMillis$delegate = walletsRevisionChangedAtMillis;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        T.o_2 composer = (T.o_2) obj2;
        int iIntValue = ((Number) obj3).intValue();
        // The whole body is skipped when bit 16 of the third argument is set, bit 1 is clear and
        // composer.B() returns true. In that case only composer.R() runs. For example, 16 can take
        // this path, but 17 or 0 always build the content.
        if ((iIntValue & 17) == 16 && composer.B()) {
            composer.R();
        } else {
            ComposeComponentsKt.SectionHeader(CommonUtils.tr("\u64a4\u9500"), null, false, 0L, null, null, composer, 48, 60);
            f0.o_2 modifier = f0.o_2.a;
            B.d_2.d(composer, androidx.compose.foundation.layout.c_2.d(modifier, AppDimens.sectionSpacing));
            P0.N_2 titleStyle = AppTextStyles.title;
            T0.q_2 fontFamily = this.$canConfirm ? AppFonts.mono : null;
            long cTextSecondary = AppColors.current().textSecondary;
            f0.r_2 fullWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
            float horizontalPadding = AppDimens.horizontalPadding;
            f0.r_2 titleModifier = androidx.compose.foundation.layout.a_2.k(fullWidth, horizontalPadding, 0.0F, 2);
            String keyId = this.$keyId;
            P.p1_2.b(keyId, titleModifier, cTextSecondary, 0L, null, null, fontFamily, 0L, null, null, 0L, 2, false, 1, 0, null, titleStyle, composer, 0, 3120, 55224);
            float verticalSpacing = AppDimens.verticalSpacing;
            // outline.a_2.C receives the base modifier, verticalSpacing, the composer and the
            // fixed message. Its return value is the text the description shows.
            String description = outline.a_2.C(modifier, verticalSpacing, composer,
                    "\u64a4\u9500\u540e\u8fd9\u628a Key \u7acb\u5373\u5931\u6548\uff0c\u5df2\u7ed1\u5b9a\u7684\u81ea\u52a8\u5316\u7a0b\u5e8f\u5c06\u65e0\u6cd5\u518d\u7b7e\u540d\u3002");
            P0.N_2 bodyStyle = AppTextStyles.body;
            // The description is drawn in textTertiary, not textSecondary as the variable name
            // suggests.
            long cTextSecondary2 = AppColors.current().textTertiary;
            P.p1_2.b(description,
                    androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), horizontalPadding,
                    0.0F, 2), cTextSecondary2, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65528);
            f0.r_2 rowModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.a_2.k(outline.a_2.B(modifier,
                    verticalSpacing, composer, modifier, 1.0F), horizontalPadding, 0.0F, 2), 0.0F, 0.0F, 0.0F, verticalSpacing, 7);
            // Row node holding the keep and confirm buttons.
            B.c_2 arrangement = B.k_2.a;
            B.t0_2 rowMeasurePolicy = B.r0_2.a(B.k_2.g(AppDimens.buttonSpacing), f0.c_2.k, composer, 0);
            int compositeKeyHash = composer.P;
            T.j0_2 localMap = composer.m();
            f0.r_2 materializedModifier = f0.a_2.d(composer, rowModifier);
            E0.k_2.i.getClass();
            E0.i_2 nodeFactory = E0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            T.b_2.A(E0.j_2.f, composer, rowMeasurePolicy);
            T.b_2.A(E0.j_2.e, composer, localMap);
            E0.h_2 setCompositeKeyHash = E0.j_2.g;
            // The hash read before the node was set up is written only when composer.O is true or
            // the value from composer.L() differs from it.
            if (composer.O || !K3.k_2.a(composer.L(), compositeKeyHash)) {
                s0.E_2.i(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            T.b_2.A(E0.j_2.d, composer, materializedModifier);
            String keepLabel = CommonUtils.tr("\u4fdd\u7559");
            // Each composer.W call with its constant key is closed by composer.p(false) before its
            // button is emitted, so the read, compare and store steps stay inside that pair.
            composer.W(189057754);
            Object keepAction = composer.L();
            Object emptyValue = T.k_2.a;
            T.Y_2 visitedStageSecondsByStage = this.$visitedStageSecondsByStage;
            T.Y_2 currentStages = this.$currentStages;
            // The ResetAction is built only while the stored value equals T.k_2.a. Once
            // composer.g0 has received it, later invocations reuse it, because no input check is
            // made for it.
            if (keepAction == emptyValue) {
                keepAction = new app.wallet.ui.ResetAction(currentStages, visitedStageSecondsByStage, 5);
                composer.g0(keepAction);
            }
            kotlin.jvm.functions.Function0 onKeep = (kotlin.jvm.functions.Function0) keepAction;
            composer.p(false);
            ComposeComponentsKt.TextActionButton(keepLabel, onKeep, B.u0_2.a(1.0F), false, 0L, false, null, null, 0.0F, null, composer, 48, 1016);
            String confirmLabel = CommonUtils.tr("\u786e\u8ba4\u64a4\u9500");
            composer.W(189065505);
            WalletRepository walletsDao = this.$walletsDao;
            kotlinx.coroutines.CoroutineScope walletScope = this.$walletScope;
            InputHolder draftStateHolder = this.$draftStateHolder$delegate;
            String walletTag = this.$walletTag;
            SealToastState session = this.$walletSessionStore;
            wallet.storage.AgentKeyStore keyManager = this.$keyManager;
            kotlin.jvm.functions.Function0 onConfirm = this.$onConfirm;
            // The non-short-circuit | makes all eight composer.i and composer.g calls run on every
            // invocation, even after one has already returned true.
            boolean invalid = composer.i(walletsDao) | composer.i(walletScope) | composer.i(draftStateHolder)
                    | composer.g(walletTag) | composer.i(session) | composer.g(keyId) | composer.i(keyManager)
                    | composer.g(onConfirm);
            Object confirmAction = composer.L();
            // The action is rebuilt when any of the eight checks is true or nothing has been
            // stored yet. A change to only the six T.Y_2 values does not rebuild it.
            if (invalid || confirmAction == emptyValue) {
                confirmAction = new WalletActionTask(walletsDao, walletScope, this.$walletVerificationInFlight, this.$pendingRuleSet,
                        currentStages, this.$walletsRevision$delegate, draftStateHolder, walletTag, session, keyId, keyManager, onConfirm,
                        this.$walletsRevisionChangedAtMillis$delegate, visitedStageSecondsByStage);
                composer.g0(confirmAction);
            }
            kotlin.jvm.functions.Function0 clickHandler = (kotlin.jvm.functions.Function0) confirmAction;
            composer.p(false);
            // The fourth argument is the negation of AgentKeyUi.readBoolean(currentStages). It is
            // recomputed on every invocation, even when the stored action is reused.
            ComposeComponentsKt.ChipButton(confirmLabel, clickHandler, B.u0_2.a(1.0F), !AgentKeyUi.readBoolean(currentStages), true, null, false, 0.0F, null, composer, 24576, 480);
            composer.p(true);
        }
        return w3.z_2.a;
    }
}
