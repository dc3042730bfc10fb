/*
 * Builds two composable screens: an agent-key issuing screen, and an option card with a round
 * indicator. AgentKeyScreen keeps all of its form and workflow state in composer slots. It passes
 * the wallet address to a clearing job and the address, loading flag and reload count to a refresh
 * job, and lays the form out in a column drawn by WalletScreensContent. On top of that column it
 * adds a date picker, an issued-agent dialog, an error dialog and a progress dialog, each driven
 * by those same states. OptionCard draws a full-width card whose colors, border and indicator
 * follow selected and enabled, and passes enabled and onClick into the card modifier. Both screens
 * use the same flag-word scheme to skip work on unchanged input, and both store a callback built
 * from the original arguments on the object returned by composer.t().
 */
package app.wallet.ui3;

import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.nav.NavTransitions;
import app.util2.CommonUtils;
import app.wallet.components.CommonComponents;
import app.melredex.SealToastState;
import app.melredex.SealToastHost;
import theme.AppBorders;
import theme.AppColors;
import theme.AppDimens;
import theme.AppIcons;
import theme.AppTextStyles;
import theme.ShapeTokens;
import app.wallet.ui.ClearStateAction;
import app.wallet.ui.WalletSheetRenderer;
import app.wallet.ui2.CacheUiKt;
import app.wallet.ui3.WalletScreens2;
import io.melredex.wallet.wallet.StoredWallet;
import wallet.storage.AgentKeyStore;

import java.util.ArrayList;
import java.util.List;

public abstract class WalletScreens {
    /**
     * Computed once when the class loads, as 35% of AppDimens.paddingLarge; for example, a padding
     * of 20 gives 7.
     */
    public static final float indicatorWidth;

    static {
        float spacingTiny = AppDimens.spacingTiny;
        indicatorWidth = AppDimens.paddingLarge * 0.35F;
    }

    /**
     * onBack is checked to be non-null. It is used both by the close action of the issued-agent
     * dialog and by the renderer shown inside that dialog.
     */
    public static final void AgentKeyScreen(kotlin.jvm.functions.Function0 onBack, T.o_2 composer, int i10) {
        K3.k_2.e(onBack, "onBack");
        composer.X(217039052);
        // Each parameter owns three bits of the flag word, and onBack uses bits 1 to 3. When the
        // caller left those bits 0, they become 4 if composer.i reports that onBack changed and 2
        // otherwise; for example, i10 = 0 with a changed onBack gives i11 = 4.
        int i11 = (i10 & 6) == 0 ? (composer.i(onBack) ? 4 : 2) | i10 : i10;
        // The body is skipped only when the low two bits equal 2 (bit 0 clear and no changed bit)
        // and composer.B() returns true. In every other case the full body runs.
        if ((i11 & 3) == 2 && composer.B()) {
            composer.R();
        } else {
            // The Android Context is read from AndroidCompositionLocals_androidKt.b, and the key
            // store below is built from it.
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            WalletRepository walletViewModel = WalletScreensKt.rememberWalletViewModel(composer, 0);
            Object scopeSlot = composer.L();
            Object composerEmpty = T.k_2.a;
            // The coroutine scope is created on the first pass, while the slot is empty, and
            // reused after that. It is handed to WalletScreensContent.
            if (scopeSlot == composerEmpty) {
                scopeSlot = T.b_2.o(composer);
                composer.g0(scopeSlot);
            }
            kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scopeSlot;
            composer.W(-1961917807);
            boolean contextChanged = composer.g(context);
            Object keyStoreSlot = composer.L();
            // The key store is rebuilt whenever the Context changes. It always receives
            // getApplicationContext() rather than the composition's Context itself.
            if (contextChanged || keyStoreSlot == composerEmpty) {
                Context applicationContext = context.getApplicationContext();
                K3.k_2.d(applicationContext, "getApplicationContext(...)");
                keyStoreSlot = new AgentKeyStore(applicationContext);
                composer.g0(keyStoreSlot);
            }
            AgentKeyStore agentKeyStore = (AgentKeyStore) keyStoreSlot;
            // From here to composer.p(false), each state reads its slot through B4.a_2.f with its
            // own fixed key. The initial value is built and stored with g0 only when that slot
            // holds T.k_2.a.
            Object errorSlot = B4.a_2.f(-1961914501, composer, false);
            if (errorSlot == composerEmpty) {
                errorSlot = T.b_2.v("");
                composer.g0(errorSlot);
            }
            T.Y_2 errorMessage = (T.Y_2) errorSlot;
            Object issuingSlot = B4.a_2.f(-1961912962, composer, false);
            if (issuingSlot == composerEmpty) {
                issuingSlot = T.b_2.v(Boolean.FALSE);
                composer.g0(issuingSlot);
            }
            T.Y_2 isIssuing = (T.Y_2) issuingSlot;
            Object progressSlot = B4.a_2.f(-1961910150, composer, false);
            if (progressSlot == composerEmpty) {
                progressSlot = B4.a_2.e(0, composer);
            }
            T.Y_2 progressStep = (T.Y_2) progressSlot;
            composer.p(false);
            // When uaState has non-empty text, that text replaces the default progress message and
            // forces step index 0 in the dialog at the end.
            InputHolder uaState = CacheUiKt.rememberUaState(composer);
            SealToastState uiConfig = (SealToastState) composer.k(SealToastHost.LocalSealToast);
            composer.W(-1961904357);
            Object nameSlot = composer.L();
            if (nameSlot == composerEmpty) {
                nameSlot = T.b_2.v("");
                composer.g0(nameSlot);
            }
            T.Y_2 nameInput = (T.Y_2) nameSlot;
            Object permissionsSlot = B4.a_2.f(-1961901015, composer, false);
            if (permissionsSlot == composerEmpty) {
                // The selected permissions start as all of AgentKeyUi.PERMISSIONS, so a new form
                // begins with every listed permission selected.
                d0.r_2 permissions = new d0.r_2();
                permissionsSlot = permissions;
                permissions.addAll(AgentKeyUi.PERMISSIONS);
                composer.g0(permissionsSlot);
            }
            d0.r_2 selectedPermissions = (d0.r_2) permissionsSlot;
            Object perTxLimitSlot = B4.a_2.f(-1961894946, composer, false);
            if (perTxLimitSlot == composerEmpty) {
                // The limits are kept as editable strings, with defaults of 200 per transaction
                // and 2000 per day. Both limits start disabled through the two Boolean.FALSE flags
                // that follow.
                perTxLimitSlot = T.b_2.v("200");
                composer.g0(perTxLimitSlot);
            }
            T.Y_2 perTxLimitInput = (T.Y_2) perTxLimitSlot;
            Object dailyLimitSlot = B4.a_2.f(-1961893121, composer, false);
            if (dailyLimitSlot == composerEmpty) {
                dailyLimitSlot = T.b_2.v("2000");
                composer.g0(dailyLimitSlot);
            }
            T.Y_2 dailyLimitInput = (T.Y_2) dailyLimitSlot;
            Object perTxEnabledSlot = B4.a_2.f(-1961891138, composer, false);
            if (perTxEnabledSlot == composerEmpty) {
                perTxEnabledSlot = T.b_2.v(Boolean.FALSE);
                composer.g0(perTxEnabledSlot);
            }
            T.Y_2 perTxLimitEnabled = (T.Y_2) perTxEnabledSlot;
            Object dailyEnabledSlot = B4.a_2.f(-1961889186, composer, false);
            if (dailyEnabledSlot == composerEmpty) {
                dailyEnabledSlot = T.b_2.v(Boolean.FALSE);
                composer.g0(dailyEnabledSlot);
            }
            T.Y_2 dailyLimitEnabled = (T.Y_2) dailyEnabledSlot;
            Object expirySlot = B4.a_2.f(-1961884082, composer, false);
            if (expirySlot == composerEmpty) {
                // The default expiry is whatever CalendarKt.endOfDayEpoch returns for 365. It is
                // computed once, when the slot is first filled.
                expirySlot = T.b_2.v(CalendarKt.endOfDayEpoch(365L));
                composer.g0(expirySlot);
            }
            T.Y_2 expiryMillis = (T.Y_2) expirySlot;
            Object datePickerSlot = B4.a_2.f(-1961881602, composer, false);
            if (datePickerSlot == composerEmpty) {
                datePickerSlot = T.b_2.v(Boolean.FALSE);
                composer.g0(datePickerSlot);
            }
            T.Y_2 showDatePicker = (T.Y_2) datePickerSlot;
            Object issuedSlot = B4.a_2.f(-1961879893, composer, false);
            if (issuedSlot == composerEmpty) {
                // Null means no agent has been issued yet. A non-null IssuedAgent opens the result
                // dialog further down.
                issuedSlot = T.b_2.v(null);
                composer.g0(issuedSlot);
            }
            T.Y_2 issuedAgentState = (T.Y_2) issuedSlot;
            Object loadingSlot = B4.a_2.f(-1961875138, composer, false);
            if (loadingSlot == composerEmpty) {
                loadingSlot = T.b_2.v(Boolean.FALSE);
                composer.g0(loadingSlot);
            }
            T.Y_2 isLoadingChain = (T.Y_2) loadingSlot;
            Object advancedSlot = B4.a_2.f(-1961873250, composer, false);
            if (advancedSlot == composerEmpty) {
                advancedSlot = T.b_2.v(Boolean.FALSE);
                composer.g0(advancedSlot);
            }
            T.Y_2 showAdvanced = (T.Y_2) advancedSlot;
            Object existingSlot = B4.a_2.f(-1961871515, composer, false);
            if (existingSlot == composerEmpty) {
                // existingAgents is shared with ClearCacheSuspend below and with the form content.
                existingSlot = new d0.r_2();
                composer.g0(existingSlot);
            }
            d0.r_2 existingAgents = (d0.r_2) existingSlot;
            Object agentListSlot = B4.a_2.f(-1961869411, composer, false);
            if (agentListSlot == composerEmpty) {
                agentListSlot = T.b_2.v(x3.t_2.a);
                composer.g0(agentListSlot);
            }
            T.Y_2 agentList = (T.Y_2) agentListSlot;
            Object loadedSlot = B4.a_2.f(-1961866402, composer, false);
            if (loadedSlot == composerEmpty) {
                loadedSlot = T.b_2.v(Boolean.FALSE);
                composer.g0(loadedSlot);
            }
            T.Y_2 isLoaded = (T.Y_2) loadedSlot;
            Object loadErrorSlot = B4.a_2.f(-1961864389, composer, false);
            if (loadErrorSlot == composerEmpty) {
                loadErrorSlot = T.b_2.v("");
                composer.g0(loadErrorSlot);
            }
            T.Y_2 loadError = (T.Y_2) loadErrorSlot;
            Object reloadSlot = B4.a_2.f(-1961862438, composer, false);
            if (reloadSlot == composerEmpty) {
                reloadSlot = B4.a_2.e(0, composer);
            }
            // The reload count goes to T.b_2.h together with the address and the loading flag.
            T.Y_2 reloadCounter = (T.Y_2) reloadSlot;
            composer.p(false);
            StoredWallet currentWallet = (StoredWallet) walletViewModel.currentWallet.getValue();
            // address is null when currentWallet is null, and that null is passed on to T.b_2.f as
            // it is.
            String address = currentWallet != null ? currentWallet.address : null;
            composer.W(-1961857008);
            Object clearSlot = composer.L();
            if (clearSlot == composerEmpty) {
                clearSlot = new ClearCacheSuspend(existingAgents, null);
                composer.g0(clearSlot);
            }
            kotlin.jvm.functions.Function2 clearEffect = (kotlin.jvm.functions.Function2) clearSlot;
            composer.p(false);
            // Clears the cached agents whenever the wallet address changes
            T.b_2.f(clearEffect, composer, address);
            StoredWallet currentWallet2 = (StoredWallet) walletViewModel.currentWallet.getValue();
            String address2 = currentWallet2 != null ? currentWallet2.address : null;
            Boolean loadingValue = (Boolean) isLoadingChain.getValue();
            // getClass() throws a NullPointerException if the loading state holds null, before the
            // value goes to T.b_2.h.
            loadingValue.getClass();
            Integer reloadValue = ((Number) reloadCounter.getValue()).intValue();
            composer.W(-1961851944);
            boolean viewModelChanged = composer.i(walletViewModel);
            Object refreshSlot = composer.L();
            // The refresh job captures the view model and the loading, loaded, error and
            // agent-list states. It is rebuilt only when the view model instance changes, because
            // the states themselves stay in their slots.
            if (viewModelChanged || refreshSlot == composerEmpty) {
                refreshSlot = new WalletRefreshJob2(null, isLoadingChain, isLoaded, loadError, agentList, walletViewModel);
                composer.g0(refreshSlot);
            }
            kotlin.jvm.functions.Function2 refreshEffect = (kotlin.jvm.functions.Function2) refreshSlot;
            composer.p(false);
            // The current address, loading flag and reload count all go to T.b_2.h together with
            // the refresh job.
            T.b_2.h(address2, loadingValue, reloadValue, refreshEffect, composer);
            f0.r_2 columnModifier = outline.a_2.a(composer, androidx.compose.foundation.layout.c_2.c, composer, 3);
            B.A_2 columnMeasure = B.z_2.a(B.k_2.c, f0.c_2.n, composer, 0);
            int compoundHash = composer.P;
            T.j0_2 localMap = composer.m();
            f0.r_2 nodeModifier = f0.a_2.d(composer, columnModifier);
            E0.k_2.i.getClass();
            E0.i_2 nodeFactory = E0.j_2.b;
            // Node emission: when composer.O is true, a node is created through l(nodeFactory);
            // otherwise j0() is called. The E0.j_2 setters then apply the column measure, the
            // local map and the modifier.
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            T.b_2.A(E0.j_2.f, composer, columnMeasure);
            T.b_2.A(E0.j_2.e, composer, localMap);
            E0.h_2 composeNodeSetter = E0.j_2.g;
            // The compound hash is written only on creation or when the stored value differs from
            // composer.P.
            if (composer.O || !K3.k_2.a(composer.L(), Integer.valueOf(compoundHash))) {
                s0.E_2.i(compoundHash, composer, compoundHash, composeNodeSetter);
            }
            T.b_2.A(E0.j_2.d, composer, nodeModifier);
            // WalletScreensContent draws the form body. It receives the view model, every form
            // state, the scope, uaState and the key store, so a new form field needs its state
            // created above and passed here.
            CommonComponents.ContentColumn(null, false, b0.j_2.d(1549151026, new WalletScreensContent(walletViewModel, nameInput, selectedPermissions, existingAgents, isLoadingChain, showAdvanced, isLoaded, loadError, reloadCounter, agentList, dailyLimitInput, dailyLimitEnabled, perTxLimitInput, perTxLimitEnabled, expiryMillis, showDatePicker, coroutineScope, uaState, agentKeyStore, isIssuing, errorMessage, progressStep, issuedAgentState), composer), composer, 384, 3);
            // When the date-picker flag is set, the dialog opens on the stored expiry. ValueSetter
            // is bound to expiryMillis and StateResetAction to showDatePicker, and both are
            // created only once.
            if ((Boolean) f.e_2.f(composer, true, -1961286935, showDatePicker)) {
                long expiryValue = ((Number) expiryMillis.getValue()).longValue();
                composer.W(-1961283502);
                Object dateSetterSlot = composer.L();
                if (dateSetterSlot == composerEmpty) {
                    dateSetterSlot = new ValueSetter(expiryMillis, 21);
                    composer.g0(dateSetterSlot);
                }
                kotlin.jvm.functions.Function1 onDateSelected = (kotlin.jvm.functions.Function1) dateSetterSlot;
                Object dismissSlot = B4.a_2.f(-1961281961, composer, false);
                if (dismissSlot == composerEmpty) {
                    dismissSlot = new StateResetAction(showDatePicker, 7);
                    composer.g0(dismissSlot);
                }
                kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) dismissSlot;
                composer.p(false);
                CalendarKt.DatePickerDialog(expiryValue, onDateSelected, onDismiss, composer, 432);
            }
            composer.p(false);
            IssuedAgent issuedAgent = (IssuedAgent) issuedAgentState.getValue();
            composer.W(-1961274813);
            // While an issued agent is present, KeepScreenOn is composed. The close action is
            // rebuilt only when bits 1 to 3 of i11 equal 4, which marks onBack as changed.
            if (issuedAgent != null) {
                DappBrowserKt.KeepScreenOn(false, composer, 0, 1);
                composer.W(1435581718);
                boolean onBackChanged = (i11 & 14) == 4;
                Object closeSlot = composer.L();
                if (onBackChanged || closeSlot == composerEmpty) {
                    closeSlot = new ClearStateAction(onBack, issuedAgentState, 7);
                    composer.g0(closeSlot);
                }
                kotlin.jvm.functions.Function0 onClose = (kotlin.jvm.functions.Function0) closeSlot;
                composer.p(false);
                // The dialog content receives the Context, the issued agent, the toast state, the
                // key store, onBack and the issued-agent state.
                CommonComponents.AppDialog(onClose, null, false, null, b0.j_2.d(-1059632488, new WalletSheetRenderer(context, issuedAgent, uiConfig, agentKeyStore, onBack, issuedAgentState), composer), composer, 24576, 14);
            }
            // Any non-empty error message opens a dialog built from errorMessage. The empty
            // string, set when the slot is created, means there is no error.
            if (((String) f.e_2.f(composer, false, -1961148049, errorMessage)).length() > 0) {
                composer.W(-1961146676);
                Object errorDismissSlot = composer.L();
                if (errorDismissSlot == composerEmpty) {
                    errorDismissSlot = new StateResetAction(errorMessage, 8);
                    composer.g0(errorDismissSlot);
                }
                kotlin.jvm.functions.Function0 onErrorDismiss = (kotlin.jvm.functions.Function0) errorDismissSlot;
                composer.p(false);
                CommonComponents.AppDialog(onErrorDismiss, null, false, null, b0.j_2.d(-293651877, new SectionContentLambda(errorMessage, 11), composer), composer, 24582, 14);
            }
            composer.p(false);
            // hasStatus decides whether uaState's text is used as the progress message and whether
            // the step index is replaced by 0.
            boolean hasStatus = uaState.getText().length() > 0;
            FlowStep[] flowSteps = new FlowStep[4];
            flowSteps[0] = new FlowStep(CommonUtils.localizeText("解锁并读取链信息"));
            flowSteps[1] = new FlowStep(CommonUtils.localizeText("生成 Agent 密钥对"));
            flowSteps[2] = new FlowStep(CommonUtils.localizeText("签名并提交上链"));
            flowSteps[3] = new FlowStep(CommonUtils.localizeText("保存到本机"));
            Iterable iterable = x3.m_2.P(flowSteps);
            // The progress value maps to a step index as follows: 0 gives 0, 1 and 2 give 1, 3 and
            // 4 give 2, 5 and 6 give 3, and 7 gives 4. Any other value, including negatives and 8
            // or more, gives 0; for example, progress 4 gives step 2.
            int progress = ((Number) progressStep.getValue()).intValue();
            // Maps the issuing progress onto the index of the current step
            int stepIndex = 1 <= progress && progress < 3 ? 1
                    : 3 <= progress && progress < 5 ? 2 : 5 <= progress && progress < 7 ? 3 : progress == 7 ? 4 : 0;
            // Whether the progress dialog is shown depends only on isIssuing.
            boolean showProgress = (Boolean) isIssuing.getValue();
            String progressText = hasStatus ? uaState.getText() : CommonUtils.localizeText("正在签发 Agent Key…");
            int capacity = x3.n_2.U(iterable, 10);
            ArrayList<Object> stepLabels = new ArrayList<>(capacity);
            // Only the titles of the four FlowStep entries are passed on, in their original order.
            for (FlowStep step : (Iterable<FlowStep>) iterable) {
                stepLabels.add(step.title);
            }
            CommonComponents.ProgressDialog(showProgress, progressText, null, null, null, hasStatus ? 0 : stepIndex, 0, stepLabels, composer, 0, 92);
        }
        // When composer.t() returns non-null, its d field receives a DispatchLambda that carries
        // onBack and the original flags i10, not i11.
        T.p0_2 scopeT = composer.t();
        if (scopeT != null) {
            scopeT.d = new DispatchLambda(i10, 8, onBack);
        }
    }

    /**
     * label and onClick are checked to be non-null, but subtitle is not, and its length is read
     * further down.
     */
    public static final void OptionCard(String label, String subtitle, boolean selected, boolean enabled, kotlin.jvm.functions.Function0 onClick, T.o_2 composer, int i10) {
        K3.k_2.e(label, "label");
        K3.k_2.e(onClick, "onClick");
        composer.X(1179362330);
        // The flag bits for each parameter are: label 2/4, subtitle 16/32, selected 128/256,
        // enabled 1024/2048, onClick 8192/16384. A slot is filled from the composer's change check
        // only when the caller left it 0.
        int i11 = (i10 & 6) == 0 ? (composer.g(label) ? 4 : 2) | i10 : i10;
        if ((i10 & 48) == 0) {
            i11 |= composer.g(subtitle) ? 32 : 16;
        }
        if ((i10 & 384) == 0) {
            i11 |= composer.h(selected) ? 256 : 128;
        }
        if ((i10 & 3072) == 0) {
            i11 |= composer.h(enabled) ? 2048 : 1024;
        }
        if ((i10 & 24576) == 0) {
            i11 |= composer.i(onClick) ? 16384 : 8192;
        }
        // 9363 is 3+16+128+1024+8192, which covers bit 0 plus the lower bit of each slot. A result
        // of 9362 means every argument reported unchanged, and only then, with composer.B() true,
        // is the body skipped.
        if ((i11 & 9363) == 9362 && composer.B()) {
            composer.R();
        } else {
            f0.o_2 modifierCompanion = f0.o_2.a;
            f0.r_2 fillWidth = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F);
            I.d_2 cardShape = ShapeTokens.card;
            f0.r_2 clipped = app.ui.C_2.n(fillWidth, cardShape);
            // When selected, the card uses selectedBackground with an accent border; otherwise it
            // uses cardBackground with cardBorder.
            long backgroundColor = selected ? AppColors.current().selectedBackground : AppColors.current().cardBackground;
            l4.a_2 rectangleShape = androidcanvas.J_2.a_3;
            f0.r_2 withBackground = androidx.compose.foundation.a_2.b(clipped, backgroundColor, rectangleShape);
            float borderWidth = AppBorders.width;
            // enabled and onClick are passed to androidx.compose.foundation.a_2.e on the bordered
            // card. Padding of AppDimens.paddingLarge and AppDimens.paddingMedium is applied after
            // that.
            f0.r_2 paddedModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.e(WalletScreens2.border(withBackground, borderWidth,
                    selected ? AppColors.current().accent : AppColors.current().cardBorder, cardShape), enabled, null, null, onClick, 6), AppDimens.paddingLarge, AppDimens.paddingMedium);
            composer.W(-671023350);
            // 896 isolates the selected slot, and a value of 256 means selected changed, which
            // rebuilds the NavTransitions semantics lambda.
            boolean selectedChanged = (i11 & 896) == 256;
            Object semanticsSlot = composer.L();
            if (selectedChanged || semanticsSlot == T.k_2.a) {
                semanticsSlot = new NavTransitions(selected, 7);
                composer.g0(semanticsSlot);
            }
            kotlin.jvm.functions.Function1 semantics = (kotlin.jvm.functions.Function1) semanticsSlot;
            composer.p(false);
            f0.r_2 semanticsModifier = M0.k_2.a(paddedModifier, false, semantics);
            f0.i_2 verticalAlignment = f0.c_2.l;
            B.t0_2 rowMeasure = B.r0_2.a(B.k_2.a, verticalAlignment, composer, 48);
            int compoundHash = composer.P;
            T.j0_2 localMap = composer.m();
            f0.r_2 rowModifier = f0.a_2.d(composer, semanticsModifier);
            E0.k_2.i.getClass();
            E0.i_2 nodeFactory = E0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            E0.h_2 composeNodeSetter = E0.j_2.f;
            T.b_2.A(composeNodeSetter, composer, rowMeasure);
            E0.h_2 composeNodeSetter2 = E0.j_2.e;
            T.b_2.A(composeNodeSetter2, composer, localMap);
            E0.h_2 composeNodeSetter3 = E0.j_2.g;
            if (composer.O || !K3.k_2.a(composer.L(), Integer.valueOf(compoundHash))) {
                s0.E_2.i(compoundHash, composer, compoundHash, composeNodeSetter3);
            }
            E0.h_2 composeNodeSetter4 = E0.j_2.d;
            T.b_2.A(composeNodeSetter4, composer, rowModifier);
            if (!(1.0F > 0.0)) {
                C.a_2.a("invalid weight; must be greater than zero");
            }
            // A weight of 1 with fill set to true lets the text column take the width that the
            // spacer and indicator leave.
            LayoutWeightElement element = new LayoutWeightElement(i2.t_2.B(1.0F, Float.MAX_VALUE), true);
            B.A_2 columnMeasure = B.z_2.a(B.k_2.c, f0.c_2.n, composer, 0);
            int compoundHash2 = composer.P;
            T.j0_2 localMap2 = composer.m();
            f0.r_2 columnModifier = f0.a_2.d(composer, element);
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            T.b_2.A(composeNodeSetter, composer, columnMeasure);
            T.b_2.A(composeNodeSetter2, composer, localMap2);
            if (composer.O || !K3.k_2.a(composer.L(), Integer.valueOf(compoundHash2))) {
                s0.E_2.i(compoundHash2, composer, compoundHash2, composeNodeSetter3);
            }
            T.b_2.A(composeNodeSetter4, composer, columnModifier);
            P0.N_2 titleStyle = AppTextStyles.titleMedium;
            // The label is disabledText whenever enabled is false, whatever selected is. Otherwise
            // it is accentText when selected and primaryText when not. i11 & 14 forwards the
            // label's flag bits.
            P.p1_2.b(label, null, !enabled ? AppColors.current().disabledText : selected ? AppColors.current().accentText : AppColors.current().primaryText, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, titleStyle, composer, i11 & 14, 0, 65530);
            composer.W(593963135);
            // An empty subtitle drops both the spacer and the subtitle text.
            if (subtitle.length() > 0) {
                B.d_2.d(composer, androidx.compose.foundation.layout.c_2.d(modifierCompanion, AppDimens.spacingSmall));
                P0.N_2 subtitleStyle = AppTextStyles.bodySmall;
                // (i11 >> 3) & 14 moves the subtitle's bits 4 to 6 down to bits 1 to 3; for
                // example, 32 becomes 4.
                P.p1_2.b(subtitle, null, enabled ? AppColors.current().secondaryText : AppColors.current().disabledText, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, subtitleStyle, composer, (i11 >> 3) & 14, 0, 65530);
            }
            composer.p(false);
            composer.p(true);
            B.d_2.d(composer, androidx.compose.foundation.layout.c_2.n(modifierCompanion, AppDimens.spacingMedium));
            // The indicator is 80% of AppDimens.radioSize. It is filled and bordered in accent
            // when selected, and uses radioBackground with radioBorder otherwise.
            f0.r_2 radioSize = androidx.compose.foundation.layout.c_2.j(modifierCompanion, AppDimens.radioSize * 0.8F);
            I.d_2 roundShape = ShapeTokens.round;
            f0.r_2 radioModifier = WalletScreens2.border(androidx.compose.foundation.a_2.b(app.ui.C_2.n(radioSize, roundShape), selected ? AppColors.current().accent : AppColors.current().radioBackground,
                    rectangleShape), borderWidth, selected ? AppColors.current().accent : AppColors.current().radioBorder, roundShape);
            C0.H_2 boxMeasure = B.r_2.d(f0.c_2.e, false);
            int compoundHash3 = composer.P;
            T.j0_2 localMap3 = composer.m();
            f0.r_2 boxModifier = f0.a_2.d(composer, radioModifier);
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            T.b_2.A(composeNodeSetter, composer, boxMeasure);
            T.b_2.A(composeNodeSetter2, composer, localMap3);
            if (composer.O || !K3.k_2.a(composer.L(), Integer.valueOf(compoundHash3))) {
                s0.E_2.i(compoundHash3, composer, compoundHash3, composeNodeSetter3);
            }
            T.b_2.A(composeNodeSetter4, composer, boxModifier);
            composer.W(593988919);
            // The icon is drawn only when selected, in onAccent at 80% of AppIcons.defaultSize.
            if (selected) {
                CommonComponents.AppIcon(2131230832, null, null, AppColors.current().onAccent, AppIcons.defaultSize * 0.8F, composer, 48, 4);
            }
            B4.a_2.s(composer, false, true, true);
        }
        T.p0_2 scopeT = composer.t();
        if (scopeT != null) {
            // The stored ComposeDialogWrapper carries all five arguments and the original flags
            // i10.
            scopeT.d = new ComposeDialogWrapper(label, subtitle, selected, enabled, onClick, i10);
        }
    }

    /**
     * Boxes the int and writes it through setValue.
     */
    public static final void setIntState(T.Y_2 mutableState, int value) {
        mutableState.setValue(value);
    }
}
