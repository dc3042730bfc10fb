/*
 * Renders the body of a token approval card. It can show a flow of chips for held tokens, a
 * contract address field with a read button, and, once token info is present, a title, a balance
 * caption, single and daily limit inputs with unlimited chips, and a save button. invoke reads the
 * state holders given to the constructor on every pass and hands them to callback objects
 * (WebViewCallbacks, ActionDispatcher2, StateSetterLambda, SaveApprovals, SendTask). Those
 * callbacks change the holders, and the card itself only calls getValue on them. A non-empty
 * amountText locks the address field, read button, limit fields and chips, and loading also locks
 * the first two.
 */
package app.wallet.ui3;

import app.upload2.AgentTokenView;
import app.wallet.components.Components;
import theme.AppColors;
import theme.AppDimens;
import theme.AppTextStyles;
import app.wallet.ui.StateSetterLambda;
import app.util2.CommonUtils;
import java.util.List;

/**
 * A three-argument function so it can be passed as content; its first argument, scope, is never
 * read.
 */
public final class ApprovalCard implements kotlin.jvm.functions.Function3 {
    /**
     * Only null-checked: when null, a warning caption about reloading authorized tokens appears
     * above the save button.
     */
    public final AgentTokenView authorization;
    /**
     * Feeds only the save button's enabled flag; no other control here reads it.
     */
    public final boolean enabled;
    /**
     * An empty list hides the chip flow and the label above it, and instead shows a caption saying
     * a contract address can be typed directly.
     */
    public final T.Y_2 tokens;
    /**
     * Both address and store are passed to the token flow and to the read action, and a change
     * reported for either makes the read action be rebuilt.
     */
    public final String address;
    public final kotlinx.coroutines.CoroutineScope store;
    /**
     * A null value hides everything below the read button, including both limit rows and the save
     * button.
     */
    public final T.Y_2 tokenInfo;
    public final T.Y_2 contractAddress;
    public final T.Y_2 loading;
    public final T.Y_2 saving;
    public final T.Y_2 balance;
    public final T.Y_2 valid;
    public final T.Y_2 message;
    public final T.Y_2 singleLimit;
    public final T.Y_2 dailyLimit;
    public final T.Y_2 savedAmount;
    /**
     * Any non-empty text locks the address field, the read button, both limit fields and both
     * unlimited chips.
     */
    public final T.Y_2 amountText;
    /**
     * Read nowhere in this class; only the save action receives it.
     */
    public final T.Y_2 saveResult;

    public ApprovalCard(AgentTokenView authorization, boolean enabled, T.Y_2 tokens, String address, kotlinx.coroutines.CoroutineScope store,
            T.Y_2 tokenInfo, T.Y_2 contractAddress, T.Y_2 loading, T.Y_2 saving, T.Y_2 balance, T.Y_2 valid,
            T.Y_2 message, T.Y_2 singleLimit, T.Y_2 dailyLimit, T.Y_2 savedAmount, T.Y_2 amountText,
            T.Y_2 saveResult) {
        this.authorization = authorization;
        this.enabled = enabled;
        this.tokens = tokens;
        this.address = address;
        this.store = store;
        this.tokenInfo = tokenInfo;
        this.contractAddress = contractAddress;
        this.loading = loading;
        this.saving = saving;
        this.balance = balance;
        this.valid = valid;
        this.message = message;
        this.singleLimit = singleLimit;
        this.dailyLimit = dailyLimit;
        this.savedAmount = savedAmount;
        this.amountText = amountText;
        this.saveResult = saveResult;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        T.o_2 composer = (T.o_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        // 0x11 is 17, so changed 16 gives 16 and, when composer.B() is also true, composer.R()
        // runs and nothing is drawn; changed 17 gives 17 and always draws.
        if ((changed & 0x11) == 16 && composer.B()) {
            composer.R();
        } else {
            composer.W(395798444);
            // Read once here; the caption further down reads tokens again through f.e_2.f instead
            // of reusing this flag.
            boolean noTokens = ((List) tokens.getValue()).isEmpty();
            f0.o_2 modifier = f0.o_2.a;
            if (!noTokens) {
                String pickLabel = CommonUtils.localizeText("从主地址持有的代币中选择");
                P0.N_2 pickStyle = AppTextStyles.label;
                P.p1_2.b(pickLabel, null, AppColors.current().textSecondary, 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, pickStyle, composer, 0, 0, 65530);
                float spacing = AppDimens.spacingMedium;
                f0.r_2 flowModifier = outline.a_2.b(modifier, spacing, composer,
                        modifier, 1.0F);
                B.h_2 horizontalArrangement = B.k_2.g(spacing);
                B.h_2 verticalArrangement = B.k_2.g(spacing);
                // The flow's content receives every holder except saveResult and is built anew on
                // each pass.
                B.d_2.c(flowModifier, horizontalArrangement, verticalArrangement, null, 0, 0,
                        b0.j_2.d(2085582072, new FileListContent2(tokens, address, store, tokenInfo,
                                contractAddress, loading, saving, balance, valid, message, singleLimit, dailyLimit,
                                savedAmount, amountText), composer),
                        composer, 1572870, 56);
                B.d_2.d(composer, androidx.compose.foundation.layout.c_2.d(modifier, AppDimens.spacingLarge));
            }
            composer.p(false);
            String contractLabel = CommonUtils.localizeText("代币合约地址（0x…）");
            P0.N_2 labelStyle = AppTextStyles.label;
            P.p1_2.b(contractLabel, null, AppColors.current().textSecondary, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, labelStyle, composer, 0, 0, 65530);
            float smallSpacing = AppDimens.spacingSmall;
            // Twice the small spacing, for example 4 becomes 8; it separates each label from the
            // input under it.
            float labelGap = smallSpacing + smallSpacing;
            B.d_2.d(composer, androidx.compose.foundation.layout.c_2.d(modifier, labelGap));
            f0.i_2 verticalAlignment = f0.c_2.l;
            B.c_2 horizontalStart = B.k_2.a;

            // Row holding the contract address field
            B.t0_2 addressRowPolicy = B.r0_2.a(horizontalStart, verticalAlignment, composer, 48);
            // The same sequence of calls repeats for the weighted box and both limit rows, each
            // with its own policy, locals, key and modifier.
            int addressRowKey = composer.P;
            T.j0_2 addressRowLocals = composer.m();
            f0.r_2 addressRowModifier = f0.a_2.d(composer, modifier);
            E0.i_2 nodeFactory = E0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            E0.h_2 setMeasurePolicy = E0.j_2.f;
            T.b_2.A(setMeasurePolicy, composer, addressRowPolicy);
            E0.h_2 setLocals = E0.j_2.e;
            T.b_2.A(setLocals, composer, addressRowLocals);
            E0.h_2 setCompositeKey = E0.j_2.g;
            if (composer.O || !K3.k_2.a(composer.L(), addressRowKey)) {
                s0.E_2.i(addressRowKey, composer, addressRowKey, setCompositeKey);
            }
            E0.h_2 setModifier = E0.j_2.d;
            T.b_2.A(setModifier, composer, addressRowModifier);

            // Weighted box around the field
            f0.r_2 weightedModifier = B.u0_2.a(1.0F);
            C0.H_2 boxPolicy = B.r_2.d(f0.c_2.a, false);
            int boxKey = composer.P;
            T.j0_2 boxLocals = composer.m();
            f0.r_2 boxModifier = f0.a_2.d(composer, weightedModifier);
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            T.b_2.A(setMeasurePolicy, composer, boxPolicy);
            T.b_2.A(setLocals, composer, boxLocals);
            if (composer.O || !K3.k_2.a(composer.L(), boxKey)) {
                s0.E_2.i(boxKey, composer, boxKey, setCompositeKey);
            }
            T.b_2.A(setModifier, composer, boxModifier);
            String addressValue = (String) contractAddress.getValue();
            composer.W(-1828227769);
            // When the slot value equals emptySlot a handler is built and stored with g0,
            // otherwise the stored one is reused; with no key, it keeps the first contractAddress,
            // tokenInfo and balance holders even if later passes get new ones.
            Object rememberedAddressHandler = composer.L();
            Object emptySlot = T.k_2.a;
            if (rememberedAddressHandler == emptySlot) {
                rememberedAddressHandler = new WebViewCallbacks(contractAddress, tokenInfo, balance, 0);
                composer.g0(rememberedAddressHandler);
            }
            kotlin.jvm.functions.Function1 addressHandler = (kotlin.jvm.functions.Function1) rememberedAddressHandler;
            composer.p(false);
            int pendingLength = ((String) amountText.getValue()).length();
            // Enabled only while amountText is empty and loading is false, so the address cannot
            // be edited while a read is in progress.
            Components.textField(addressValue, addressHandler, "", null, false, true, 0,
                    pendingLength == 0 && !(Boolean) loading.getValue(), 0, 0, null, null, null, null, null, null,
                    null, false, 0.0F, null, composer, 197040, 0, 1048408);
            composer.p(true);
            float mediumSpacing = AppDimens.spacingMedium;
            B.d_2.d(composer, androidx.compose.foundation.layout.c_2.n(modifier, mediumSpacing));
            // The label switches to the in-progress text while loading is true.
            String readLabel = CommonUtils.localizeText((Boolean) loading.getValue() ? "读取中…" : "读取");
            composer.W(-2000841197);
            boolean addressChanged = composer.g(address);
            // The read action is rebuilt when composer.g reports address, composer.i reports
            // store, or the slot is empty; the non-short-circuit | makes both checks run on every
            // pass.
            boolean invalid = addressChanged | composer.i(store);
            Object rememberedReadAction = composer.L();
            if (invalid || rememberedReadAction == emptySlot) {
                rememberedReadAction = new ActionDispatcher2(address, store, loading, contractAddress, saving, balance,
                        tokenInfo, valid, message, singleLimit, dailyLimit, savedAmount);
                composer.g0(rememberedReadAction);
            }
            kotlin.jvm.functions.Function0 readAction = (kotlin.jvm.functions.Function0) rememberedReadAction;
            composer.p(false);
            // Uses the same enabled rule as the address field: empty amountText and loading false.
            Components.secondaryButton(readLabel, readAction, null,
                    ((String) amountText.getValue()).length() == 0 && !(Boolean) loading.getValue(), 0L, false, null,
                    null, 0.0F, null, composer, 0, 1012);
            // The caption appears only when the list read through f.e_2.f is empty.
            if (((List) f.e_2.f(composer, true, 395884476, tokens)).isEmpty()) {
                String noTokensNote = outline.a_2.d(modifier, smallSpacing,
                        composer, "主地址当前没有持仓的 ERC-20 代币；可以直接填合约地址。");
                P0.N_2 captionStyle = AppTextStyles.caption;
                P.p1_2.b(noTokensNote, null, AppColors.current().textMuted, 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, captionStyle, composer, 0, 0, 65530);
            }
            composer.p(false);
            TokenInfo token = (TokenInfo) tokenInfo.getValue();
            if (token != null) {
                float largeSpacing = AppDimens.spacingLarge;
                B.d_2.d(composer, androidx.compose.foundation.layout.c_2.d(modifier, largeSpacing));
                String symbol = token.symbol;
                boolean symbolBlank = S3.o_2.z0(symbol);
                String tokenAddress = token.address;
                // A blank symbol falls back to the shortened token address; the balance caption
                // repeats the same choice for its unit.
                String title = symbolBlank ? AddressFormatter.shorten(tokenAddress) : symbol;
                P0.N_2 bodyStyle = AppTextStyles.body;
                P.p1_2.b(title, null, AppColors.current().textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, bodyStyle, composer, 0, 0, 65530);
                composer.W(395907154);
                T.T0_2 balanceState = balance;
                // The balance caption shows only when the balance text is non-empty, filling its
                // two placeholders with the balance and the same unit as the title.
                if (((String) balanceState.getValue()).length() > 0) {
                    String balanceText = CommonUtils.formatText("主地址余额 {0} {1}", (String) balanceState.getValue(),
                            S3.o_2.z0(symbol) ? AddressFormatter.shorten(tokenAddress) : symbol);
                    P0.N_2 captionStyle = AppTextStyles.caption;
                    P.p1_2.b(balanceText, null, AppColors.current().textSecondary, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0, 65530);
                }
                composer.p(false);
                B.d_2.d(composer, androidx.compose.foundation.layout.c_2.d(modifier, mediumSpacing));
                P.p1_2.b(CommonUtils.localizeText("单笔上限"), null, AppColors.current().textSecondary, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 65530);
                B.d_2.d(composer, androidx.compose.foundation.layout.c_2.d(modifier, labelGap));

                // Row with the single-transfer limit field and its "unlimited" toggle
                B.t0_2 singleRowPolicy = B.r0_2.a(horizontalStart, verticalAlignment, composer, 48);
                int singleRowKey = composer.P;
                T.j0_2 singleRowLocals = composer.m();
                f0.r_2 singleRowModifier = f0.a_2.d(composer, modifier);
                composer.Z();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.j0();
                }
                T.b_2.A(setMeasurePolicy, composer, singleRowPolicy);
                T.b_2.A(setLocals, composer, singleRowLocals);
                if (composer.O || !K3.k_2.a(composer.L(), singleRowKey)) {
                    s0.E_2.i(singleRowKey, composer, singleRowKey, setCompositeKey);
                }
                T.b_2.A(setModifier, composer, singleRowModifier);
                String singleValue = (String) singleLimit.getValue();
                // Editable is the negation of the unlimited test computed below, joined with the
                // amountText check, so while amountText is empty the field and its chip are always
                // opposite: a checked chip means a locked field.
                boolean singleEditable = ((String) amountText.getValue()).length() == 0
                        && !K3.k_2.a(S3.o_2.T0((String) singleLimit.getValue()).toString(), "-1");
                f0.r_2 singleFieldModifier = B.u0_2.a(1.0F);
                composer.W(-2000784202);
                Object rememberedSingleHandler = composer.L();
                // Remembered once with no key, like the address handler, so it keeps the first
                // singleLimit holder.
                if (rememberedSingleHandler == emptySlot) {
                    rememberedSingleHandler = new StateSetterLambda(singleLimit, 26);
                    composer.g0(rememberedSingleHandler);
                }
                kotlin.jvm.functions.Function1 singleHandler = (kotlin.jvm.functions.Function1) rememberedSingleHandler;
                composer.p(false);
                Components.textField(singleValue, singleHandler, "", singleFieldModifier, false, false, 0,
                        singleEditable, 9, 0, null, null, null, null, null, null, null, false, 0.0F, null, composer,
                        100663728, 0, 1048176);
                B.d_2.d(composer, androidx.compose.foundation.layout.c_2.n(modifier, mediumSpacing));
                String singleUnlimitedLabel = CommonUtils.localizeText("不限");
                boolean singleUnlimited = K3.k_2.a(S3.o_2.T0((String) singleLimit.getValue()).toString(), "-1");
                composer.W(-2000766498);
                Object rememberedSingleToggle = composer.L();
                if (rememberedSingleToggle == emptySlot) {
                    rememberedSingleToggle = new SaveApprovals(singleLimit, 20);
                    composer.g0(rememberedSingleToggle);
                }
                kotlin.jvm.functions.Function0 singleToggle = (kotlin.jvm.functions.Function0) rememberedSingleToggle;
                composer.p(false);
                // The chip is gated only by amountText, so unlike the address field it stays
                // usable while loading.
                Components.checkChip(singleUnlimitedLabel, singleUnlimited, singleToggle, null,
                        ((String) amountText.getValue()).length() == 0, null, false, false, composer, 384, 232);
                composer.p(true);
                B.d_2.d(composer, androidx.compose.foundation.layout.c_2.d(modifier, largeSpacing));
                P.p1_2.b(CommonUtils.localizeText("每日上限"), null, AppColors.current().textSecondary, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 65530);
                B.d_2.d(composer, androidx.compose.foundation.layout.c_2.d(modifier, labelGap));

                // Row with the daily limit field and its "unlimited" toggle
                B.t0_2 dailyRowPolicy = B.r0_2.a(horizontalStart, verticalAlignment, composer, 48);
                int dailyRowKey = composer.P;
                T.j0_2 dailyRowLocals = composer.m();
                f0.r_2 dailyRowModifier = f0.a_2.d(composer, modifier);
                composer.Z();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.j0();
                }
                T.b_2.A(setMeasurePolicy, composer, dailyRowPolicy);
                T.b_2.A(setLocals, composer, dailyRowLocals);
                if (composer.O || !K3.k_2.a(composer.L(), dailyRowKey)) {
                    s0.E_2.i(dailyRowKey, composer, dailyRowKey, setCompositeKey);
                }
                T.b_2.A(setModifier, composer, dailyRowModifier);
                // Mirrors the single-limit row with dailyLimit, handler code 27 and toggle code
                // 21, including the rule that field and chip are opposite while amountText is
                // empty.
                String dailyValue = (String) dailyLimit.getValue();
                boolean dailyEditable = ((String) amountText.getValue()).length() == 0
                        && !K3.k_2.a(S3.o_2.T0((String) dailyLimit.getValue()).toString(), "-1");
                f0.r_2 dailyFieldModifier = B.u0_2.a(1.0F);
                composer.W(-2000746349);
                Object rememberedDailyHandler = composer.L();
                if (rememberedDailyHandler == emptySlot) {
                    rememberedDailyHandler = new StateSetterLambda(dailyLimit, 27);
                    composer.g0(rememberedDailyHandler);
                }
                kotlin.jvm.functions.Function1 dailyHandler = (kotlin.jvm.functions.Function1) rememberedDailyHandler;
                composer.p(false);
                Components.textField(dailyValue, dailyHandler, "", dailyFieldModifier, false, false, 0,
                        dailyEditable, 9, 0, null, null, null, null, null, null, null, false, 0.0F, null, composer,
                        100663728, 0, 1048176);
                B.d_2.d(composer, androidx.compose.foundation.layout.c_2.n(modifier, mediumSpacing));
                String dailyUnlimitedLabel = CommonUtils.localizeText("不限");
                boolean dailyUnlimited = K3.k_2.a(S3.o_2.T0((String) dailyLimit.getValue()).toString(), "-1");
                composer.W(-2000728936);
                Object rememberedDailyToggle = composer.L();
                if (rememberedDailyToggle == emptySlot) {
                    rememberedDailyToggle = new SaveApprovals(dailyLimit, 21);
                    composer.g0(rememberedDailyToggle);
                }
                kotlin.jvm.functions.Function0 dailyToggle = (kotlin.jvm.functions.Function0) rememberedDailyToggle;
                composer.p(false);
                Components.checkChip(dailyUnlimitedLabel, dailyUnlimited, dailyToggle, null,
                        ((String) amountText.getValue()).length() == 0, null, false, false, composer, 384, 232);
                composer.p(true);
                B.d_2.d(composer, androidx.compose.foundation.layout.c_2.d(modifier, largeSpacing));
                composer.W(396000001);
                // The hint does not disable saving; the save button's enabled flag comes only from
                // enabled.
                if (this.authorization == null) {
                    String reloadHint = CommonUtils.localizeText("先重新读取已授权的代币，再修改额度。");
                    P0.N_2 captionStyle = AppTextStyles.caption;
                    P.p1_2.b(reloadHint, null, AppColors.current().warning, 0L, null, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, captionStyle, composer, 0, 0, 65530);
                    B.d_2.d(composer, androidx.compose.foundation.layout.c_2.d(modifier, mediumSpacing));
                }
                composer.p(false);
                String saveLabel = CommonUtils.localizeText("保存额度");
                composer.W(396014179);
                // Rebuilt when composer.g reports a change in token or the slot is empty, so the
                // action holds the current token; the limit, message, saving and saveResult
                // holders it also takes are not keys.
                boolean tokenChanged = composer.g(token);
                Object rememberedSaveAction = composer.L();
                if (tokenChanged || rememberedSaveAction == emptySlot) {
                    rememberedSaveAction = new SendTask(token, singleLimit, dailyLimit, message, saving, saveResult, 2);
                    composer.g0(rememberedSaveAction);
                }
                kotlin.jvm.functions.Function0 saveAction = (kotlin.jvm.functions.Function0) rememberedSaveAction;
                composer.p(false);
                Components.primaryButton(saveLabel, saveAction,
                        androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), this.enabled, false, null, false,
                        0.0F, null, composer, 384, 496);
            }
        }
        return w3.z_2.a;
    }
}
