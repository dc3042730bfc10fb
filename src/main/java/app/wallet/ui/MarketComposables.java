/*
 * Renders the content bodies that the wallet's market, token, contact, notification, upload-fee
 * and toast screens hand to Compose, with one body chosen per instance by `kind`. `invoke`
 * switches on `kind`. Kinds 10 and 12 to 18 go to private render methods, kinds 0 to 9, 11 and 14
 * render inline, and any other value renders the toast body. Every body first checks the
 * changed-flags integer to decide whether it may skip. It then casts `payload` and `state` to the
 * types that kind expects and builds click or setter callbacks, handing them to the composer and
 * rebuilding them only when their inputs differ. Finally it calls shared composables in a fixed
 * visual order. Nothing is shared between instances beyond the two input slots and the kind.
 */
package app.wallet.ui;

import P.p1_2;

import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.market.ui.BaseEncoder;
import app.market2.MarketTradePreview;
import app.navigation.NavActionTask;
import app.melredex.AddressAvatar;
import app.melredex.ComposeComponentsKt;
import app.melredex.SealStatus;
import app.melredex.SealToastState;
import app.melredex.ShowToastEffect;
import app.share.ShareScreens;
import app.support.AppSupport;
import theme.AppBackgrounds;
import theme.AppColors;
import theme.AppDimens;
import theme.AppDividers;
import theme.AppIcons;
import theme.AppTextStyles;
import theme.ScaffoldHost;
import theme.ShapeTokens;
import app.upload2.FeeQuote;
import app.util.AppUtils;
import app.util2.CommonUtils;
import app.wallet.ui2.CacheUiKt;
import app.wallet.ui3.WalletScreens2;
import app.wallet.ui3.ActionDispatcher;
import app.wallet.ui3.AddressFormatter;
import app.wallet.ui3.AgentKeyUi;
import app.wallet.ui3.AgentKeyView;
import app.wallet.ui3.BadgeStyles;
import app.wallet.ui3.ComposableLambdas2;
import app.wallet.ui3.DappBrowserKt;
import app.wallet.ui3.OpenLinkAction;
import app.wallet.ui3.ListToggleAction;
import app.wallet.ui3.NavigationAction2;
import app.wallet.ui3.PrefItem;
import app.wallet.ui3.StateResetAction;
import app.wallet.ui3.StateSetter3;
import app.wallet.ui3.StateUpdateAction;
import app.wallet.ui3.WalletDialogAction;
import app.wallet.ui3.TokenAmountFormat;
import app.wallet.ui3.UiLambda;
import app.wallet.ui3.UploadPayView;
import app.wallet.ui3.UploadScreenKt;
import app.wallet.ui3.UploadState;
import app.wallet.ui3.UploadSubmissionPlan;
import app.wallet.ui3.UsageStats;
import app.wallet.ui3.ScreenKeys;
import app.wallet.ui3.WalletRepository;
import app.wallet.ui3.WalletScreens;
import app.wallet.ui3.WalletScreensKt;

import io.melredex.wallet.data.LocalNotification;
import io.melredex.wallet.market.api.MarketEscrowDto;
import io.melredex.wallet.market.api.MarketRowDto;
import io.melredex.wallet.market.config.MarketUiAction;
import io.melredex.wallet.market.config.MarketUiNode;
import io.melredex.wallet.wallet.Contact;
import io.melredex.wallet.wallet.StoredWallet;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Composable content lambdas; {@link #kind} selects which body {@link #f} renders
 * with {@link #payload} and {@link #state}.
 */
public final class MarketComposables implements kotlin.jvm.functions.Function3 {
    /**
     * First per-kind input, cast inside each branch to the type that branch expects. It holds a
     * MarketRowDto for kinds 0 and 3, a state holder for kinds 1, 10 and 13, a TradeAction for
     * kind 2, a StoredWallet for kind 6 and a Contact for kind 9. A value of the wrong type for
     * the kind fails with ClassCastException only when the body runs, not at construction.
     */
    public final Object payload;
    /**
     * Second per-kind input, read alongside `payload`. Examples are the details callback for kind
     * 0, the MarketTradePreview for kind 3, the UploadSubmissionPlan for kind 17 and the toast
     * message string for the default branch. Kind 10 reverses the usual roles: here `state`
     * carries the UsageStats while `payload` carries the boolean holder.
     */
    public final Object state;
    /**
     * Selects the branch in `invoke`. Values 0 to 18 have dedicated bodies, and every other value,
     * including negatives, falls into the toast branch.
     */
    public final int kind;

    /**
     * Shortcut for the trade preview dialog body. It fixes kind 3 and stores the trade in `state`
     * and the row in `payload`, which is the slot order case 3 reads them back from. Passing them
     * the other way round through the general constructor would fail the casts in that branch.
     */
    public MarketComposables(MarketTradePreview trade, MarketRowDto row) {
        this.kind = 3;
        this.state = trade;
        this.payload = row;
    }

    /**
     * No check ties `kind` to the runtime types of `payload` and `state`. Callers must pass
     * exactly the pair the matching branch casts to, or the body throws when Compose first invokes
     * it.
     */
    public MarketComposables(int kind, Object payload, Object state) {
        this.kind = kind;
        this.payload = payload;
        this.state = state;
    }

    /**
     * Called by Compose with the scope receiver, the composer and the changed-flags integer. Each
     * branch casts the receiver to its own scope type, so the receiver type differs between kinds;
     * the toast branch, for example, expects the scope of an animated-visibility block. Every
     * branch returns Unit once its content has been emitted or skipped.
     */
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        f0.o_2 modifier = f0.o_2.a;
        // Sentinel compared with the value read back from the composer. When they match, the
        // branch builds a fresh callback object and hands it to the composer, so later passes
        // reuse the stored callback instead of allocating a new one.
        Object companion = T.k_2.a;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object payloadValue = this.payload;
        Object stateValue = this.state;
        switch (this.kind) {
            case 0: {
                B.B_2 scope = (B.B_2) receiver;
                T.o_2 composer = (T.o_2) composerArg;
                // The change test below masks with 0x11 and compares with 16. For changed = 16 the
                // mask yields 16 and skipping is allowed if the composer agrees; for changed = 0
                // or 17 the mask yields 0 or 17 and the whole card is rebuilt.
                int changed = ((Number) changedArg).intValue();
                K3.k_2.e(scope, "$this$SurfaceCard");
                // Skip when no input changed and the composer allows skipping.
                if ((0x11 & changed) == 16 && composer.B()) {
                    composer.R();
                } else {
                    MarketRowDto row = (MarketRowDto) payloadValue;
                    String rowTitle = row.title;
                    // The row title is shown unless the check on it holds, in which case the row's
                    // intentId is shown instead. A card therefore always has a heading even for
                    // rows stored without a title.
                    String title = S3.o_2.z0(rowTitle) ? row.intentId : rowTitle;
                    P0.N_2 titleStyle = AppTextStyles.titleStyle;
                    p1_2.b(title, null, AppColors.current().textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, titleStyle, composer, 0, 0, 65530);
                    MarketEscrowDto escrow = row.escrow;
                    boolean isActive = row.active;
                    // Escrow takes precedence over the active flag. A row with an escrow shows the
                    // first label even when active is true, an active row without escrow shows the
                    // second, and a row with neither gets an empty string.
                    String statusText;
                    if (escrow != null) {
                        statusText = CommonUtils.localizeText("\u6258\u7ba1\u4e2d");
                    } else if (isActive) {
                        statusText = CommonUtils.localizeText("\u6302\u5355\u4e2d");
                    } else {
                        statusText = "";
                    }
                    composer.W(1689151779);
                    // An empty status string skips the label entirely rather than emitting an
                    // empty text, so inactive rows without escrow show no status line at all.
                    if (statusText.length() > 0) {
                        P0.N_2 labelStyle = AppTextStyles.labelStyle;
                        p1_2.b(statusText, null, AppColors.current().accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                                0, null, labelStyle, composer, 0, 0, 65530);
                    }
                    composer.p(false);
                    // The seller address is passed through AddressFormatter.formatAddress before
                    // display, as the contact row in kind 9 also does; kind 6 by contrast shows
                    // the raw wallet address.
                    BaseEncoder.KeyValueText(CommonUtils.localizeText("\u5356\u5bb6"), AddressFormatter.formatAddress(row.seller),
                            composer, 0);
                    composer.W(1689158034);
                    kotlin.jvm.functions.Function1 onDetails = (kotlin.jvm.functions.Function1) stateValue;
                    // The details callback is rebuilt whenever either the supplied callback or the
                    // row differs from the previous pass, or when nothing is stored yet. The
                    // MarketRowCallback therefore always closes over the current row and callback.
                    boolean changedDetails = composer.g(onDetails) | composer.g(row);
                    Object detailsLambdaVal = composer.L();
                    if (changedDetails || detailsLambdaVal == companion) {
                        detailsLambdaVal = new MarketRowCallback(onDetails, row, 0);
                        composer.g0(detailsLambdaVal);
                    }
                    kotlin.jvm.functions.Function0 onDetailsClick = (kotlin.jvm.functions.Function0) detailsLambdaVal;
                    composer.p(false);
                    // The button renders MarketScreenHolder.sellerHomeContent as its content and
                    // runs the cached details callback on click.
                    P.S0_2.e(onDetailsClick, null, false, null, null, null, null, null, null, MarketScreenHolder.sellerHomeContent,
                            composer, 805306368, 510);
                    String priceWeiStr = row.priceWei;
                    String fmtPriceVal;
                    // Inactive rows never parse the price; they show a fixed placeholder. Only
                    // active rows go through the parse-and-format path below.
                    if (!isActive) {
                        fmtPriceVal = "\u2014";
                    } else {
                        Object fmtPriceRaw;
                        try {
                            // new BigInteger throws NumberFormatException for text that is not an
                            // integer and NullPointerException for a null string. Both are caught
                            // as Throwable and turned into the failure value checked below.
                            fmtPriceRaw = TokenAmountFormat.formatWei(new BigInteger(priceWeiStr)) + " PIMU";
                        } catch (Throwable error) {
                            fmtPriceRaw = w3.a_2.b(error);
                        }
                        // A kotlin.Result.Failure result falls back to the unformatted priceWei string. For
                        // example, a stored value of "12abc" is shown as "12abc".
                        fmtPriceVal = (String) (!(fmtPriceRaw instanceof kotlin.Result.Failure) ? fmtPriceRaw : priceWeiStr);
                    }
                    // The literal label and the flag value 6 differ from the localized label and
                    // flag 0 used for the seller and expiry rows.
                    BaseEncoder.KeyValueText("PIMU", fmtPriceVal, composer, 6);
                    // Expiry goes through BaseEncoder.formatExpiry, as in the preview dialog of kind 3.
                    BaseEncoder.KeyValueText(CommonUtils.localizeText("\u5230\u671f"), BaseEncoder.formatExpiry(row.expiresAt),
                            composer, 0);
                }
                return unit;
            }
            case 1: {
                D.c_2 item = (D.c_2) receiver;
                T.o_2 composer = (T.o_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                K3.k_2.e(item, "$this$item");
                if ((0x11 & changed) == 16 && composer.B()) {
                    composer.R();
                } else {
                    // The text shown comes from the state holder in `payload` and is read again on
                    // every pass, so an updated value appears after recomposition.
                    String pageValue = (String) ((T.Y_2) payloadValue).getValue();
                    K3.k_2.b(pageValue);
                    composer.W(1030653645);
                    Object nextPageLambdaVal = composer.L();
                    // Built only when nothing is stored yet, with no input compared. The first
                    // CounterAction, tag 8, over `stateValue` is reused on every later pass.
                    if (nextPageLambdaVal == companion) {
                        nextPageLambdaVal = new CounterAction((T.d0_2) stateValue, 8);
                        composer.g0(nextPageLambdaVal);
                    }
                    kotlin.jvm.functions.Function0 onNextPage = (kotlin.jvm.functions.Function0) nextPageLambdaVal;
                    composer.p(false);
                    // The retry button of ErrorWithRetry runs the cached callback; flag 48 is
                    // passed unchanged.
                    app.share.ShareScreens.ErrorWithRetry(pageValue, onNextPage, composer, 48);
                }
                return unit;
            }
            case 2: {
                B.u0_2 scope = (B.u0_2) receiver;
                T.o_2 composer = (T.o_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                K3.k_2.e(scope, "$this$Button");
                if ((0x11 & changed) == 16 && composer.B()) {
                    composer.R();
                } else {
                    String buttonLabel;
                    // While the boolean holder in `state` is true, one fixed loading label
                    // replaces every action label, whatever TradeAction is in `payload`.
                    if (((Boolean) ((T.Y_2) stateValue).getValue()).booleanValue()) {
                        buttonLabel = CommonUtils.localizeText("\u6b63\u5728\u8bfb\u53d6\u94fe\u4e0a\u6761\u6b3e\u2026");
                    } else {
                        // The label is picked by ordinal. For example, ordinal 1 gives the second
                        // string and ordinal 4 the fifth, while any ordinal outside 0 to 4 throws
                        // E1.w_2.
                        switch (((TradeAction) payloadValue).ordinal()) {
                            case 0:
                                buttonLabel = CommonUtils.localizeText("\u8d2d\u4e70");
                                break;
                            case 1:
                                buttonLabel = CommonUtils.localizeText("\u64a4\u9500\u6302\u5355");
                                break;
                            case 2:
                                buttonLabel = CommonUtils.localizeText("\u7533\u8bf7\u9000\u6b3e");
                                break;
                            case 3:
                                buttonLabel = CommonUtils.localizeText("\u51fa\u552e / \u6539\u4ef7");
                                break;
                            case 4:
                                buttonLabel = CommonUtils.localizeText("\u786e\u8ba4\u4ea4\u4ed8");
                                break;
                            default:
                                throw new E1.w_2(0);
                        }
                    }
                    // The button text uses default colour and style arguments, unlike the card
                    // texts above, which pass explicit colours and styles.
                    p1_2.b(buttonLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                            0, 0, 131070);
                }
                return unit;
            }
            case 3: {
                B.B_2 scope = (B.B_2) receiver;
                T.o_2 composer = (T.o_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                K3.k_2.e(scope, "$this$PimuDialog");
                // When bits 6 are clear, bit 4 or 2 is added from composer.g(scope) before masking
                // with 0x13. For changed = 16 with g false, the value becomes 18, which matches
                // and allows skipping. With g true it becomes 20, whose masked value 16 forces
                // rendering.
                if ((((changed & 6) == 0 ? changed | (composer.g(scope) ? 4 : 2) : changed) & 0x13) == 18
                        && composer.B()) {
                    composer.R();
                } else {
                    String sellerLabel = CommonUtils.localizeText("\u5356\u5bb6");
                    MarketTradePreview preview = (MarketTradePreview) stateValue;
                    BigInteger priceBig = preview.priceWei;
                    String previewSeller = preview.seller;
                    // The preview's seller is preferred. When the check on it holds, the seller of
                    // the MarketRowDto in `payload` is shown instead, so the dialog still names a
                    // seller if the preview lacks one.
                    AppUtils.RenderLabeledValue(sellerLabel, AddressFormatter.formatAddress(
                            S3.o_2.z0(previewSeller) ? ((MarketRowDto) payloadValue).seller : previewSeller), composer, 0);
                    Object fmtPriceRaw;
                    try {
                        // The same format-then-fallback rule as the card applies here, except that
                        // the input is already a BigInteger. Only formatting can fail, and the
                        // fallback is its decimal string.
                        fmtPriceRaw = TokenAmountFormat.formatWei(priceBig) + " PIMU";
                    } catch (Throwable error) {
                        fmtPriceRaw = w3.a_2.b(error);
                    }
                    // The raw decimal string is computed on every pass but displayed only when
                    // formatting produced a failure value.
                    String rawPrice = priceBig.toString();
                    AppUtils.RenderLabeledValue("PIMU", (String) (fmtPriceRaw instanceof kotlin.Result.Failure ? rawPrice : fmtPriceRaw),
                            composer, 6);
                    composer.W(-411848192);
                    long previewExpiry = preview.expiresAt;
                    // The expiry row appears only for a positive expiresAt, formatted as the card does.
                    if (previewExpiry > 0L) {
                        AppUtils.RenderLabeledValue(CommonUtils.localizeText("\u5230\u671f"), BaseEncoder.formatExpiry(previewExpiry),
                                composer, 0);
                    }
                    composer.p(false);
                    composer.W(-411844452);
                    // Unlike the expiry row, the refund row has no positivity test. Any non-null
                    // refundAfter, including 0, produces a row formatted with the same expiry
                    // formatter.
                    Number refAfter = preview.refundAfter;
                    if (refAfter != null) {
                        long refundValue = refAfter.longValue();
                        AppUtils.RenderLabeledValue(CommonUtils.localizeText("\u9000\u6b3e\u622a\u6b62"),
                                BaseEncoder.formatExpiry(refundValue), composer, 0);
                    }
                    composer.p(false);
                    String kindText;
                    // Three preview kinds are mapped to labels by ordinal 0 to 2, reusing the
                    // first three strings of case 2. Any other ordinal throws E1.w_2.
                    switch (preview.kind.ordinal()) {
                        case 0:
                            kindText = CommonUtils.localizeText("\u8d2d\u4e70");
                            break;
                        case 1:
                            kindText = CommonUtils.localizeText("\u64a4\u9500\u6302\u5355");
                            break;
                        case 2:
                            kindText = CommonUtils.localizeText("\u7533\u8bf7\u9000\u6b3e");
                            break;
                        default:
                            throw new E1.w_2(0);
                    }
                    P0.N_2 captionStyle = AppTextStyles.captionStyle;
                    p1_2.b(kindText, null, AppColors.current().success, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, captionStyle, composer, 0, 0, 65530);
                    // The status line is built from two fixed localized strings joined with a
                    // middle-dot separator, so it reads the same for every preview regardless of
                    // trade progress.
                    String stateFull = f.e_2.n(CommonUtils.localizeText("\u786e\u8ba4\u4ea4\u6613"), " \u00b7 ",
                            CommonUtils.localizeText("\u6b63\u5728\u5904\u7406"));
                    P0.N_2 statusStyle = AppTextStyles.statusStyle;
                    p1_2.b(stateFull, null, AppColors.current().textTertiary, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, statusStyle, composer, 0, 0, 65530);
                }
                return unit;
            }
            case 4: {
                B.u0_2 scope = (B.u0_2) receiver;
                T.o_2 composer = (T.o_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                K3.k_2.e(scope, "$this$Button");
                if ((0x11 & changed) == 16 && composer.B()) {
                    composer.R();
                } else {
                    MarketUiNode node = (MarketUiNode) payloadValue;
                    Map localizedText = node.localizedText;
                    // Text precedence is the "zh" entry of localizedText, then the localized
                    // textKey, then the action's type. A node with localizedText {"zh": X} shows
                    // X. A node whose map lacks "zh" but has textKey "k" shows localizeText("k").
                    // A node with neither shows MarketUiAction.type.
                    String displayText = localizedText != null ? (String) localizedText.get("zh") : null;
                    if (displayText == null) {
                        String textKey = node.textKey;
                        if (textKey != null) {
                            displayText = CommonUtils.localizeText(textKey);
                        } else {
                            displayText = ((MarketUiAction) stateValue).type;
                        }
                    }
                    p1_2.b(displayText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                            0, 0, 131070);
                }
                return unit;
            }
            case 5: {
                D.c_2 item = (D.c_2) receiver;
                T.o_2 composer = (T.o_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                K3.k_2.e(item, "$this$item");
                if ((0x11 & changed) == 16 && composer.B()) {
                    composer.R();
                } else {
                    MarketRenderState renderState = (MarketRenderState) stateValue;
                    // Kind 5 only forwards the node and the render state to AppSupport.renderBox;
                    // all layout for that item lives there.
                    AppSupport.renderBox((MarketUiNode) payloadValue, renderState, composer, 0);
                }
                return unit;
            }
            case 6: {
                B.B_2 scope = (B.B_2) receiver;
                T.o_2 composer = (T.o_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                K3.k_2.e(scope, "$this$PimuDialog");
                if ((0x11 & changed) == 16 && composer.B()) {
                    composer.R();
                } else {
                    // The address is shown as stored, without AddressFormatter.formatAddress,
                    // above the editable name.
                    String walletAddress = ((StoredWallet) payloadValue).address;
                    P0.N_2 nameStyle = AppTextStyles.nameStyle;
                    p1_2.b(walletAddress, null, AppColors.current().textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, nameStyle, composer, 0, 1572864, 65530);
                    T.Y_2 displayState = (T.Y_2) stateValue;
                    String displayVal = (String) displayState.getValue();
                    composer.W(-718694755);
                    Object updateNameLambdaVal = composer.L();
                    if (updateNameLambdaVal == companion) {
                        // The setter, tag 13, over the name holder is built once and reused.
                        // Typing in the field writes back into the same holder whose value is read
                        // as displayVal on the next pass.
                        updateNameLambdaVal = new StateSetterLambda(displayState, 13);
                        composer.g0(updateNameLambdaVal);
                    }
                    kotlin.jvm.functions.Function1 onNameChange = (kotlin.jvm.functions.Function1) updateNameLambdaVal;
                    composer.p(false);
                    ComposeComponentsKt.LabeledTextField(displayVal, onNameChange,
                            CommonUtils.localizeText("\u8d26\u6237\u540d\u79f0"), null, false, false, 0, false, 0, 0, null, null,
                            null, null, null, null, null, false, 0.0F, null, composer, 48, 0, 1048568);
                }
                return unit;
            }
            case 7: {
                B.B_2 scope = (B.B_2) receiver;
                T.o_2 composer = (T.o_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                K3.k_2.e(scope, "$this$PimuDialog");
                if ((0x11 & changed) == 16 && composer.B()) {
                    composer.R();
                } else {
                    String hintText = CommonUtils.localizeText(
                            "\u540d\u79f0\u53ea\u4fdd\u5b58\u5728\u672c\u673a\uff1b\u7559\u7a7a\u65f6\u6309\u94fe\u4e0a\u5e8f\u53f7\u663e\u793a\u3002");
                    P0.N_2 captionStyle = AppTextStyles.captionStyle;
                    p1_2.b(hintText, null, AppColors.current().textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, captionStyle, composer, 0, 0, 65530);
                    // A smallGap spacer separates the hint from the name field.
                    B.d_2.d(composer, androidx.compose.foundation.layout.c_2.d(modifier, AppDimens.smallGap));
                    T.Y_2 agentNameState = (T.Y_2) stateValue;
                    String agentNameVal = (String) agentNameState.getValue();
                    String nameLabel = CommonUtils.localizeText("\u540d\u79f0");
                    // The default agent name is derived from the view's ordinal and passed in a
                    // later argument slot of the text field, separate from the current value
                    // agentNameVal. An empty current name does not replace the value with the
                    // default.
                    String defaultAgentNameText = AgentKeyUi.defaultAgentName(((AgentKeyView) payloadValue).ordinal);
                    f0.r_2 fillName = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
                    composer.W(1025274476);
                    Object agentNameSetterLambda = composer.L();
                    if (agentNameSetterLambda == companion) {
                        // As with kind 6, the setter (tag 23 here) is created once and writes into
                        // the same holder the field reads.
                        agentNameSetterLambda = new StateSetterLambda(agentNameState, 23);
                        composer.g0(agentNameSetterLambda);
                    }
                    kotlin.jvm.functions.Function1 onAgentNameChange = (kotlin.jvm.functions.Function1) agentNameSetterLambda;
                    composer.p(false);
                    ComposeComponentsKt.LabeledTextField(agentNameVal, onAgentNameChange, nameLabel, fillName, true, false, 0,
                            false, 0, 0, null, null, null, null, null, null, defaultAgentNameText, false, 0.0F, null, composer,
                            27696, 0, 983008);
                }
                return unit;
            }
            case 8: {
                B.B_2 scope = (B.B_2) receiver;
                T.o_2 composer = (T.o_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                K3.k_2.e(scope, "$this$SurfaceCard");
                if ((0x11 & changed) == 16 && composer.B()) {
                    composer.R();
                } else {
                    // Each element of the list in `payload` must be a JsonObject. Any other
                    // element fails the cast when it is reached, after earlier tokens have already
                    // been emitted.
                    Iterator tokenIterator = ((List) payloadValue).iterator();
                    int tokenIndex = 0;
                    while (tokenIterator.hasNext()) {
                        Object tokenJsonObj = tokenIterator.next();
                        int currentTokenIndex = tokenIndex + 1;
                        // The index can only become negative through int overflow after
                        // Integer.MAX_VALUE items; that branch ends the loop by throwing.
                        if (tokenIndex < 0) {
                            x3.m_2.T();
                            throw null;
                        }
                        kotlinx.serialization.json.JsonObject tokenElement = (kotlinx.serialization.json.JsonObject) tokenJsonObj;
                        composer.W(-1560256450);
                        // The click callback is rebuilt for a token whenever its JsonObject or the
                        // shared click callback differs from the previous pass, so each
                        // NavigationAction2 closes over its own element.
                        boolean elementChanged = composer.i(tokenElement);
                        kotlin.jvm.functions.Function1 onTokenClick = (kotlin.jvm.functions.Function1) stateValue;
                        boolean tokenClickChanged = elementChanged | composer.g(onTokenClick);
                        Object tokenClickCallbackVar = composer.L();
                        if (tokenClickChanged || tokenClickCallbackVar == companion) {
                            tokenClickCallbackVar = new NavigationAction2(tokenElement, onTokenClick, 0);
                            composer.g0(tokenClickCallbackVar);
                        }
                        kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) tokenClickCallbackVar;
                        composer.p(false);
                        // The zero-based index is passed with the token; the first token gets 0.
                        app.wallet.ui2.WalletScreens.TokenItem(tokenElement, tokenIndex, onClick, composer, 0);
                        tokenIndex = currentTokenIndex;
                    }
                }
                return unit;
            }
            case 9: {
                B.B_2 scope = (B.B_2) receiver;
                T.o_2 composer = (T.o_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                K3.k_2.e(scope, "$this$SurfaceCard");
                if ((0x11 & changed) == 16 && composer.B()) {
                    composer.R();
                } else {
                    // The row spans the full width and centres its children vertically. The steps
                    // that follow emit its node by applying the measure policy, locals, key hash
                    // and modifier in that order, and the nested column and the other layout
                    // blocks of this file repeat the same order.
                    f0.r_2 rowFill = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
                    f0.i_2 centerVertically = f0.c_2.l;
                    B.t0_2 rowMeasurePolicy = B.r0_2.a(B.k_2.a, centerVertically, composer, 48);
                    int rowHash = composer.P;
                    T.j0_2 rowLocals = composer.m();
                    f0.r_2 rowReusableModifier = f0.a_2.d(composer, rowFill);
                    E0.k_2.i.getClass();
                    E0.i_2 rowNodeFactory = E0.j_2.b;
                    composer.Z();
                    if (composer.O) {
                        composer.l(rowNodeFactory);
                    } else {
                        composer.j0();
                    }
                    E0.h_2 setMeasurePolicy = E0.j_2.f;
                    T.b_2.A(setMeasurePolicy, composer, rowMeasurePolicy);
                    E0.h_2 setCompositionLocalMap = E0.j_2.e;
                    T.b_2.A(setCompositionLocalMap, composer, rowLocals);
                    E0.h_2 setCompositeKeyHash = E0.j_2.g;
                    if (composer.O || !K3.k_2.a(composer.L(), rowHash)) {
                        s0.E_2.i(rowHash, composer, rowHash, setCompositeKeyHash);
                    }
                    E0.h_2 setModifier = E0.j_2.d;
                    T.b_2.A(setModifier, composer, rowReusableModifier);
                    Contact contactData = (Contact) payloadValue;
                    AddressAvatar.addressAvatar(contactData.address, AddressAvatar.avatarSize, null, composer, 0);
                    B.d_2.d(composer, androidx.compose.foundation.layout.c_2.n(modifier, AppDimens.mediumGap));
                    // Inlined weight() precondition.
                    if (!(1.0F > 0.0)) {
                        C.a_2.a("invalid weight; must be greater than zero");
                    }
                    // A weight of 1.0 with fill set to true makes the text column take the width
                    // left between the avatar and the removal button. The toast branch builds the
                    // same element with fill false.
                    LayoutWeightElement columnWeight = new LayoutWeightElement(i2.t_2.B(1.0F, Float.MAX_VALUE), true);
                    B.A_2 colMeasurePolicy = B.z_2.a(B.k_2.c, f0.c_2.n, composer, 0);
                    int colHash = composer.P;
                    T.j0_2 colLocals = composer.m();
                    f0.r_2 colReusableModifier = f0.a_2.d(composer, columnWeight);
                    composer.Z();
                    if (composer.O) {
                        // The column reuses the node factory and the setters obtained for the row.
                        composer.l(rowNodeFactory);
                    } else {
                        composer.j0();
                    }
                    T.b_2.A(setMeasurePolicy, composer, colMeasurePolicy);
                    T.b_2.A(setCompositionLocalMap, composer, colLocals);
                    if (composer.O || !K3.k_2.a(composer.L(), colHash)) {
                        s0.E_2.i(colHash, composer, colHash, setCompositeKeyHash);
                    }
                    T.b_2.A(setModifier, composer, colReusableModifier);
                    P0.N_2 bodyStyle = AppTextStyles.bodyStyle;
                    p1_2.b(contactData.name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle,
                            composer, 0, 0, 65534);
                    B.d_2.d(composer, androidx.compose.foundation.layout.c_2.d(modifier, AppDimens.tinyGap));
                    String contactAddressText = AddressFormatter.formatAddress(contactData.address);
                    P0.N_2 nameStyle = AppTextStyles.nameStyle;
                    p1_2.b(contactAddressText, null, AppColors.current().textSecondary, 0L, null, null, null, 0L, null, null, 0L,
                            0, false, 1, 0, null, nameStyle, composer, 0, 3072, 57338);
                    composer.p(true);
                    composer.W(-1536267454);
                    // The removal callback is rebuilt only when the contact differs.
                    // NavActionTask, tag 15, receives both the contact and the state holder from
                    // `state`.
                    boolean switchContactClick = composer.g(contactData);
                    Object rm3UserClickCallback = composer.L();
                    if (switchContactClick || rm3UserClickCallback == companion) {
                        rm3UserClickCallback = new NavActionTask(15, contactData, (T.Y_2) stateValue);
                        composer.g0(rm3UserClickCallback);
                    }
                    kotlin.jvm.functions.Function0 onRemoveClick = (kotlin.jvm.functions.Function0) rm3UserClickCallback;
                    composer.p(false);
                    P.S0_2.e(onRemoveClick, null, false, null, null, null, null, null, null, BadgeStyles.BADGE_DANGER, composer,
                            805306368, 510);
                    composer.p(true);
                }
                return unit;
            }
            case 10:
                // Kind 10 is kept in its own method; it reads its inputs from the fields rather
                // than the locals captured here.
                return this.renderExpiryNotice(receiver, composerArg, changedArg);
            case 11: {
                B.B_2 scope = (B.B_2) receiver;
                T.o_2 composer = (T.o_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                K3.k_2.e(scope, "$this$PageColumn");
                if ((0x11 & changed) == 16 && composer.B()) {
                    composer.R();
                } else {
                    WalletRepository repository = (WalletRepository) payloadValue;
                    // With no wallets, only a spacer from CacheUiKt is shown. The column, the
                    // receive screen and the shares list appear only once at least one wallet
                    // exists.
                    if (repository.state.wallets.isEmpty()) {
                        composer.W(-1919889718);
                        CacheUiKt.showSpacer(0, composer);
                        composer.p(false);
                    } else {
                        composer.W(-1919814171);
                        B.c_2 startArrangement = B.k_2.a;
                        B.A_2 pagePolicy = B.z_2.a(B.k_2.g(AppDimens.columnGap), f0.c_2.n, composer, 0);
                        int pageHash = composer.P;
                        T.j0_2 pageLocals = composer.m();
                        f0.r_2 pageModifier = f0.a_2.d(composer, modifier);
                        E0.k_2.i.getClass();
                        E0.i_2 pageNodeFactory = E0.j_2.b;
                        composer.Z();
                        if (composer.O) {
                            composer.l(pageNodeFactory);
                        } else {
                            composer.j0();
                        }
                        T.b_2.A(E0.j_2.f, composer, pagePolicy);
                        T.b_2.A(E0.j_2.e, composer, pageLocals);
                        E0.h_2 setCompositeKeyHash = E0.j_2.g;
                        if (composer.O || !K3.k_2.a(composer.L(), pageHash)) {
                            s0.E_2.i(pageHash, composer, pageHash, setCompositeKeyHash);
                        }
                        T.b_2.A(E0.j_2.d, composer, pageModifier);
                        composer.W(1258620783);
                        StoredWallet selectedWallet = (StoredWallet) repository.state.selectedWallet.getValue();
                        // The no-signing card appears only for a selected wallet that exists and
                        // cannot sign. A null selection or a wallet able to sign shows nothing
                        // here. It is given zero padding on all four sides.
                        if (selectedWallet != null && !selectedWallet.canSign()) {
                            float pad0 = 0;
                            ComposeComponentsKt.ContentCard(null, new B.n0_2(pad0, pad0, pad0, pad0), null, true, true,
                                    ScreenKeys.watchWalletNoSignCardLambda, composer, 224304, 5);
                        }
                        // The receive click callback, tag 24 over the holder in `state`, is built
                        // once and reused.
                        Object receiveScreenClickCallback = B4.a_2.f(1258635836, composer, false);
                        if (receiveScreenClickCallback == companion) {
                            receiveScreenClickCallback = new StateSetter3((T.Y_2) stateValue, 24);
                            composer.g0(receiveScreenClickCallback);
                        }
                        kotlin.jvm.functions.Function0 onReceiveClick = (kotlin.jvm.functions.Function0) receiveScreenClickCallback;
                        composer.p(false);
                        // The receive screen is emitted before the shares list, so it sits above
                        // it in the column.
                        CacheUiKt.ReceivePublicKeyScreen(repository, onReceiveClick, composer, 56);
                        CacheUiKt.OpenedSharesList(0, composer);
                        composer.p(true);
                        composer.p(false);
                    }
                }
                return unit;
            }
            case 12:
                return this.renderBulletList(receiver, composerArg, changedArg);
            case 13:
                return this.renderCollectionChips(receiver, composerArg, changedArg);
            case 14: {
                B.B_2 scope = (B.B_2) receiver;
                T.o_2 composer = (T.o_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                K3.k_2.e(scope, "$this$SurfaceCard");
                if ((0x11 & changed) == 16 && composer.B()) {
                    composer.R();
                } else {
                    int notifIndex = 0;
                    // Notifications come from an ArrayList in `payload`; each element must be a
                    // LocalNotification.
                    for (Object notifObj : (ArrayList) payloadValue) {
                        int currentNotifIndex = notifIndex + 1;
                        if (notifIndex < 0) {
                            x3.m_2.T();
                            throw null;
                        }
                        LocalNotification notification = (LocalNotification) notifObj;
                        composer.W(106218651);
                        // A divider goes before every item except the first, so n notifications
                        // get n − 1 dividers. For example, three items give two dividers and a
                        // single item gets none.
                        if (notifIndex > 0) {
                            long dividerColor = AppColors.current().divider;
                            P.S0_2.b(null, AppDividers.thin, dividerColor, composer, 48, 1);
                        }
                        composer.p(false);
                        // Every notification row receives the same callback from `state`, so the
                        // handler gets whatever notificationItem passes it to tell rows apart.
                        ShareScreens.notificationItem(notification, (kotlin.jvm.functions.Function1) stateValue, composer, 0);
                        notifIndex = currentNotifIndex;
                    }
                }
                return unit;
            }
            case 15:
                return this.renderTabSelector(receiver, composerArg, changedArg);
            case 16:
                return this.renderFeeError(receiver, composerArg, changedArg);
            case 17:
                return this.renderFeeBreakdown(receiver, composerArg, changedArg);
            case 18:
                return this.renderActionButton(receiver, composerArg, changedArg);
            default: {
                t.v_2 scope = (t.v_2) receiver;
                T.o_2 composer = (T.o_2) composerArg;
                ((Number) changedArg).intValue();
                K3.k_2.e(scope, "$this$AnimatedVisibility");
                // Any kind outside 0 to 18 lands here. `payload` must be a SealToastState and
                // `state` the message string; both are cast without a kind check.
                SealToastState toast = (SealToastState) payloadValue;
                Integer toastVersion = toast.version;
                composer.W(362002613);
                String toastMessage = (String) stateValue;
                // The effect object is rebuilt when the message or the toast differs. It is passed
                // together with the toast's version value.
                boolean toastEffectChanged = composer.g(toastMessage) | composer.i(toast);
                Object toastEffectCallbackVar = composer.L();
                if (toastEffectChanged || toastEffectCallbackVar == companion) {
                    toastEffectCallbackVar = new ShowToastEffect(toastMessage, toast, null);
                    composer.g0(toastEffectCallbackVar);
                }
                kotlin.jvm.functions.Function2 toastEffect = (kotlin.jvm.functions.Function2) toastEffectCallbackVar;
                composer.p(false);
                T.b_2.f(toastEffect, composer, toastVersion);
                I.d_2 cardShape = ShapeTokens.cardShape;
                T.g0_2 toastStatus = toast.status;
                long toastBg;
                // Background by status ordinal: 0 uses a fixed colour, 1 the warning colour and 2
                // the done colour. The status is read again for each colour choice, and any
                // ordinal beyond 2 throws E1.w_2.
                switch (((SealStatus) toastStatus.getValue()).ordinal()) {
                    case 0:
                        toastBg = m0.t_2.f;
                        break;
                    case 1:
                        toastBg = AppColors.current().statusWarn;
                        break;
                    case 2:
                        toastBg = AppColors.current().statusDone;
                        break;
                    default:
                        throw new E1.w_2(0);
                }
                long toastBorder;
                // Border by status ordinal: idle, busy and danger colours for 0, 1 and 2. The same
                // border colour later tints the success icon.
                switch (((SealStatus) toastStatus.getValue()).ordinal()) {
                    case 0:
                        toastBorder = AppColors.current().statusIdle;
                        break;
                    case 1:
                        toastBorder = AppColors.current().statusBusy;
                        break;
                    case 2:
                        toastBorder = AppColors.current().danger;
                        break;
                    default:
                        throw new E1.w_2(0);
                }
                // The modifier chain applies surfaceColor before toastBg, then passes width 1,
                // toastBorder and cardShape to the last call.
                f0.r_2 toastModifier = app.ui.C_2.n(ScaffoldHost.background(modifier, cardShape, AppBackgrounds.surface), cardShape);
                long surfaceColor = AppColors.current().surface;
                l4.a_2 rectangleShape = androidcanvas.J_2.a_3;
                f0.r_2 toastBordered = app.wallet.ui2.C_2.m(androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.a_2.b(toastModifier, surfaceColor, rectangleShape), toastBg, rectangleShape),
                        1, toastBorder, cardShape);
                C0.H_2 boxPolicy = B.r_2.d(f0.c_2.a, false);
                int boxHash = composer.P;
                T.j0_2 boxLocals = composer.m();
                f0.r_2 boxModifier = f0.a_2.d(composer, toastBordered);
                E0.k_2.i.getClass();
                E0.i_2 boxNodeFactory = E0.j_2.b;
                composer.Z();
                if (composer.O) {
                    composer.l(boxNodeFactory);
                } else {
                    composer.j0();
                }
                E0.h_2 setMeasurePolicy = E0.j_2.f;
                T.b_2.A(setMeasurePolicy, composer, boxPolicy);
                E0.h_2 setCompositionLocalMap = E0.j_2.e;
                T.b_2.A(setCompositionLocalMap, composer, boxLocals);
                E0.h_2 setCompositeKeyHash = E0.j_2.g;
                if (composer.O || !K3.k_2.a(composer.L(), boxHash)) {
                    s0.E_2.i(boxHash, composer, boxHash, setCompositeKeyHash);
                }
                E0.h_2 setModifier = E0.j_2.d;
                T.b_2.A(setModifier, composer, boxModifier);
                f0.i_2 centerVertically = f0.c_2.l;
                float sectionPadding = AppDimens.sectionPadding;
                float mediumGap = AppDimens.mediumGap;
                f0.r_2 rowModifier = androidx.compose.foundation.layout.a_2.j(modifier, sectionPadding, mediumGap);
                // The content row is padded by sectionPadding and mediumGap and centres its
                // children vertically.
                B.t0_2 toastRowPolicy = B.r0_2.a(B.k_2.a, centerVertically, composer, 48);
                int toastRowHash = composer.P;
                T.j0_2 toastRowLocals = composer.m();
                f0.r_2 toastRowReusableModifier = f0.a_2.d(composer, rowModifier);
                composer.Z();
                if (composer.O) {
                    composer.l(boxNodeFactory);
                } else {
                    composer.j0();
                }
                T.b_2.A(setMeasurePolicy, composer, toastRowPolicy);
                T.b_2.A(setCompositionLocalMap, composer, toastRowLocals);
                if (composer.O || !K3.k_2.a(composer.L(), toastRowHash)) {
                    s0.E_2.i(toastRowHash, composer, toastRowHash, setCompositeKeyHash);
                }
                T.b_2.A(setModifier, composer, toastRowReusableModifier);
                composer.W(1318515069);
                // Only the Success status gets the icon (a fixed drawable id, coloured with
                // toastBorder) followed by a mediumGap spacer.
                if ((SealStatus) toastStatus.getValue() == SealStatus.Success) {
                    ComposeComponentsKt.IconImage(2131230832, null, null, toastBorder, AppIcons.tint, composer, 24624, 4);
                    B.d_2.d(composer, androidx.compose.foundation.layout.c_2.n(modifier, mediumGap));
                }
                composer.p(false);
                T.g0_2 currentActionLabel = toast.actionLabel;
                // A non-empty action label switches to the weighted message plus link layout; an
                // empty label shows the message alone.
                int actionLabelLength = ((String) currentActionLabel.getValue()).length();
                String messageText = (String) stateValue;
                if (actionLabelLength > 0) {
                    composer.W(-2075399756);
                    long toastTextColor;
                    // Text colour follows the same three-way status mapping in both layouts:
                    // primary, busy or danger.
                    switch (((SealStatus) toastStatus.getValue()).ordinal()) {
                        case 0:
                            toastTextColor = AppColors.current().textPrimary;
                            break;
                        case 1:
                            toastTextColor = AppColors.current().statusBusy;
                            break;
                        case 2:
                            toastTextColor = AppColors.current().danger;
                            break;
                        default:
                            throw new E1.w_2(0);
                    }
                    P0.N_2 bodyStyle = AppTextStyles.bodyStyle;
                    if (!(1.0F > 0.0)) {
                        C.a_2.a("invalid weight; must be greater than zero");
                    }
                    // Fill is false here, unlike the contact column in kind 9, so the message
                    // takes the weighted share of width without being forced to fill it.
                    LayoutWeightElement weightedRow = new LayoutWeightElement(i2.t_2.B(1.0F, Float.MAX_VALUE), false);
                    composer.W(1318543491);
                    Object toastSemanticsVal = composer.L();
                    if (toastSemanticsVal == companion) {
                        // The semantics lambdas use tag 17 in this branch and tag 18 in the other.
                        // Each is built once and attached to the message text.
                        toastSemanticsVal = new UiLambda(17);
                        composer.g0(toastSemanticsVal);
                    }
                    kotlin.jvm.functions.Function1 toastSemantics = (kotlin.jvm.functions.Function1) toastSemanticsVal;
                    composer.p(false);
                    p1_2.b(messageText, M0.k_2.a(weightedRow, false, toastSemantics), toastTextColor, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 3, 0, null, bodyStyle, composer, 0, 1575936, 57336);
                    B.d_2.d(composer, androidx.compose.foundation.layout.c_2.n(modifier, mediumGap));
                    String actionLabelText = (String) currentActionLabel.getValue();
                    long actionColor = AppColors.current().hint;
                    composer.W(1318551890);
                    boolean toastChanged = composer.i(toast);
                    Object toastActionCallbackVar = composer.L();
                    if (toastChanged || toastActionCallbackVar == companion) {
                        // The link's callback is rebuilt when the toast differs and is given tag 2
                        // with that toast.
                        toastActionCallbackVar = new WalletDialogAction(toast, 2);
                        composer.g0(toastActionCallbackVar);
                    }
                    kotlin.jvm.functions.Function0 onToastAction = (kotlin.jvm.functions.Function0) toastActionCallbackVar;
                    composer.p(false);
                    ComposeComponentsKt.LinkButton(actionLabelText, onToastAction, null, false, actionColor, 0L, true, bodyStyle,
                            false, false, composer, 14155776, 812);
                    composer.p(false);
                } else {
                    composer.W(-2074312710);
                    long toastTextColor;
                    switch (((SealStatus) toastStatus.getValue()).ordinal()) {
                        case 0:
                            toastTextColor = AppColors.current().textPrimary;
                            break;
                        case 1:
                            toastTextColor = AppColors.current().statusBusy;
                            break;
                        case 2:
                            toastTextColor = AppColors.current().danger;
                            break;
                        default:
                            throw new E1.w_2(0);
                    }
                    P0.N_2 bodyStyle = AppTextStyles.bodyStyle;
                    composer.W(1318576579);
                    Object toastSemanticsVal = composer.L();
                    if (toastSemanticsVal == companion) {
                        toastSemanticsVal = new UiLambda(18);
                        composer.g0(toastSemanticsVal);
                    }
                    kotlin.jvm.functions.Function1 toastSemantics = (kotlin.jvm.functions.Function1) toastSemanticsVal;
                    composer.p(false);
                    p1_2.b(messageText, M0.k_2.a(modifier, false, toastSemantics), toastTextColor, 0L, null, null, null, 0L,
                            null, new a1.k_2(3), 0L, 0, false, 3, 0, null, bodyStyle, composer, 0, 1575936, 56824);
                    composer.p(false);
                }
                // The two closing calls match the row opened inside the box and the box itself, in
                // that order.
                composer.p(true);
                composer.p(true);
                return unit;
            }
        }
    }

    /**
     * Expiry notice row: a weighted column holds a warning title with the count of files due
     * within 30 days and a hint, and a text button sits to its right. The button label and
     * callback come from the boolean holder in `payload`, while the count is UsageStats.due30 from
     * `state`, the reverse of the slot roles most other kinds use.
     */
    private final Object renderExpiryNotice(Object receiver, Object composerArg, Object changedArg) {
        B.B_2 scope = (B.B_2) receiver;
        T.o_2 composer = (T.o_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        K3.k_2.e(scope, "$this$SurfaceCard");
        if ((changed & 0x11) == 16 && composer.B()) {
            composer.R();
        } else {
            f0.i_2 textAlignment = f0.c_2.l;
            f0.o_2 noticeModifier = f0.o_2.a;
            B.t0_2 rowMeasurePolicy = B.r0_2.a(B.k_2.a, textAlignment, composer, 48);
            int rowKeyHash = composer.P;
            T.j0_2 rowLocals = composer.m();
            f0.r_2 noticeReusableModifier = f0.a_2.d(composer, noticeModifier);
            E0.k_2.i.getClass();
            E0.i_2 noticeNodeFactory = E0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(noticeNodeFactory);
            } else {
                composer.j0();
            }
            E0.h_2 setMeasurePolicy = E0.j_2.f;
            T.b_2.A(setMeasurePolicy, composer, rowMeasurePolicy);
            E0.h_2 setCompositionLocalMap = E0.j_2.e;
            T.b_2.A(setCompositionLocalMap, composer, rowLocals);
            E0.h_2 setCompositeKeyHash = E0.j_2.g;
            if (composer.O || !K3.k_2.a(composer.L(), rowKeyHash)) {
                s0.E_2.i(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash);
            }
            E0.h_2 setModifier = E0.j_2.d;
            T.b_2.A(setModifier, composer, noticeReusableModifier);
            // Inlined weight() precondition.
            if (!(1.0F > 0.0)) {
                C.a_2.a("invalid weight; must be greater than zero");
            }
            LayoutWeightElement weightElement = new LayoutWeightElement(i2.t_2.B(1.0F, Float.MAX_VALUE), true);
            B.A_2 columnMeasurePolicy = B.z_2.a(B.k_2.c, f0.c_2.n, composer, 0);
            int columnKeyHash = composer.P;
            T.j0_2 columnLocals = composer.m();
            f0.r_2 columnReusableModifier = f0.a_2.d(composer, weightElement);
            composer.Z();
            if (composer.O) {
                composer.l(noticeNodeFactory);
            } else {
                composer.j0();
            }
            T.b_2.A(setMeasurePolicy, composer, columnMeasurePolicy);
            T.b_2.A(setCompositionLocalMap, composer, columnLocals);
            if (composer.O || !K3.k_2.a(composer.L(), columnKeyHash)) {
                s0.E_2.i(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash);
            }
            T.b_2.A(setModifier, composer, columnReusableModifier);
            // The due30 count is substituted for the {0} placeholder of the localized title.
            String expiringTitle = CommonUtils.formatText("\u5373\u5c06\u5230\u671f \u00b7 {0} \u4e2a\u6587\u4ef6",
                    ((UsageStats) state).due30);
            P0.N_2 expiringStyle = AppTextStyles.bodyStyle;
            p1_2.b(expiringTitle, null, AppColors.current().warning, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, expiringStyle, composer, 0, 0, 65530);
            String expiringHint = outline.a_2.C(noticeModifier, AppDimens.tinyGap,
                    composer, "30 \u5929\u5185\u5230\u671f\uff0c\u8fc7\u671f\u540e\u505c\u6b62\u5206\u53d1");
            P0.N_2 hintStyle = AppTextStyles.valueStyle;
            p1_2.b(expiringHint, null, AppColors.current().textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, hintStyle, composer, 0, 0, 65530);
            composer.p(true);
            B.d_2.d(composer, androidx.compose.foundation.layout.c_2.n(noticeModifier, AppDimens.mediumGap));
            T.Y_2 isExpanded = (T.Y_2) payload;
            // The holder's boolean chooses between two button labels. The click callback (tag 20)
            // is rebuilt only when the holder itself differs.
            String buttonText = CommonUtils.localizeText(((Boolean) isExpanded.getValue()).booleanValue()
                    ? "\u663e\u793a\u5168\u90e8"
                    : "\u53bb\u7eed\u671f");
            composer.W(-2077022115);
            boolean expandChanged = composer.g(isExpanded);
            Object expandLambdaVal = composer.L();
            if (expandChanged || expandLambdaVal == T.k_2.a) {
                expandLambdaVal = new StateSetter3(isExpanded, 20);
                composer.g0(expandLambdaVal);
            }
            kotlin.jvm.functions.Function0 onExpandClick = (kotlin.jvm.functions.Function0) expandLambdaVal;
            composer.p(false);
            ComposeComponentsKt.TextActionButton(buttonText, onExpandClick, null, false, 0L, true, null, null, 0.0F, null,
                    composer, 196608, 988);
            composer.p(true);
        }
        return w3.z_2.a;
    }

    /**
     * Titled bullet list: `payload` is the title string and `state` the list of lines. Each line
     * is prefixed with a middle dot, drawn in caption style and followed by a tinyGap spacer.
     */
    private final Object renderBulletList(Object receiver, Object composerArg, Object changedArg) {
        B.B_2 scope = (B.B_2) receiver;
        T.o_2 composer = (T.o_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        K3.k_2.e(scope, "$this$SurfaceCard");
        if ((changed & 0x11) == 16 && composer.B()) {
            composer.R();
        } else {
            P0.N_2 bodyStyle = AppTextStyles.bodyStyle;
            long textColor2 = AppColors.current().textPrimary;
            p1_2.b((String) payload, null, textColor2, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    bodyStyle, composer, 0, 1572864, 65530);
            f0.o_2 baseModifier = f0.o_2.a;
            B.d_2.d(composer, androidx.compose.foundation.layout.c_2.d(baseModifier, AppDimens.mediumGap));
            Iterator iterator = ((List) state).iterator();
            while (iterator.hasNext()) {
                // Each list element must be a String. A list ["a", "b"] yields two prefixed lines,
                // each followed by a spacer, including the last one.
                String line = f.e_2.B("\u00b7 ", (String) iterator.next());
                P0.N_2 captionStyle = AppTextStyles.captionStyle;
                p1_2.b(line, null, AppColors.current().textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, captionStyle, composer, 0, 1572864, 65530);
                B.d_2.d(composer, androidx.compose.foundation.layout.c_2.d(baseModifier, AppDimens.tinyGap));
            }
        }
        return w3.z_2.a;
    }

    /**
     * Collection chips in a flow row. Each map from the holder in `payload` becomes a toggle chip
     * whose selected state is membership of its id in the set held in `state`.
     */
    private final Object renderCollectionChips(Object receiver, Object composerArg, Object changedArg) {
        B.X_2 scope = (B.X_2) receiver;
        T.o_2 composer = (T.o_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        K3.k_2.e(scope, "$this$FlowRow");
        if ((changed & 0x11) == 16 && composer.B()) {
            composer.R();
        } else {
            float indicatorWidth = WalletScreens.indicatorWidth;
            for (Map collection : (List<Map>) ((T.Y_2) payload).getValue()) {
                Object idVal = collection.get("collection_id");
                // Maps without a "collection_id" entry are skipped, so they produce no chip at
                // all.
                if (idVal != null) {
                    String id = idVal.toString();
                    if (id == null) {
                        continue;
                    }
                    Object nameVal = collection.get("name");
                    String rawName;
                    // The name falls back to the id when the "name" entry is missing or its text
                    // is empty. For example, {collection_id: 7, name: ""} is labelled from "7",
                    // while {collection_id: 7, name: "Art"} is labelled from "Art".
                    if (nameVal != null) {
                        rawName = nameVal.toString();
                        if (rawName != null) {
                            if (rawName.length() <= 0) {
                                rawName = null;
                            }
                            if (rawName == null) {
                                rawName = id;
                            }
                        } else {
                            rawName = id;
                        }
                    } else {
                        rawName = id;
                    }
                    // The label passes through AddressFormatter.truncate with limit 14 before
                    // display.
                    String protocolName = AddressFormatter.truncate(14, rawName);
                    d0.r_2 selectedIds = (d0.r_2) state;
                    boolean isAdded = selectedIds.contains(id);
                    composer.W(1915280460);
                    boolean idChanged = composer.g(id);
                    Object toggleLambdaVal = composer.L();
                    // The toggle, ListToggleAction tag 1, is keyed on the id alone. It closes over
                    // the set from `state` and the chip's id.
                    if (idChanged || toggleLambdaVal == T.k_2.a) {
                        toggleLambdaVal = new ListToggleAction(selectedIds, id, 1);
                        composer.g0(toggleLambdaVal);
                    }
                    kotlin.jvm.functions.Function0 onToggle = (kotlin.jvm.functions.Function0) toggleLambdaVal;
                    composer.p(false);
                    ComposeComponentsKt.IconLabelButton(protocolName, isAdded, onToggle, null, false, null, false, false,
                            composer, 0, 248);
                }
            }
        }
        return w3.z_2.a;
    }

    /**
     * Option picker sheet: a header with a close action, then one OptionRow per option of the
     * PrefItem in `payload`. Each row's select callback also receives the sheet holder from
     * `state`.
     */
    private final Object renderTabSelector(Object receiver, Object composerArg, Object changedArg) {
        B.B_2 scope = (B.B_2) receiver;
        T.o_2 composer = (T.o_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        K3.k_2.e(scope, "$this$PimuSheet");
        if ((changed & 0x11) == 16 && composer.B()) {
            composer.R();
        } else {
            PrefItem pref = (PrefItem) this.payload;
            String prefTitle = pref.title;
            composer.W(2041504236);
            Object panelLambdaVal = composer.L();
            Object companion = T.k_2.a;
            T.Y_2 sheetState = (T.Y_2) state;
            // The close callback (StateResetAction tag 26 over the sheet holder) is built once and
            // reused.
            if (panelLambdaVal == companion) {
                panelLambdaVal = new StateResetAction(sheetState, 26);
                composer.g0(panelLambdaVal);
            }
            kotlin.jvm.functions.Function0 onClose = (kotlin.jvm.functions.Function0) panelLambdaVal;
            composer.p(false);
            ComposeComponentsKt.SectionHeader(prefTitle, onClose, false, 0L, null, null, composer, 48, 60);
            B.d_2.d(composer, androidx.compose.foundation.layout.c_2.d(f0.o_2.a, AppDimens.mediumGap));
            Iterator optionIterator = pref.options.iterator();
            int prefIndex = 0;
            while (optionIterator.hasNext()) {
                Object option = optionIterator.next();
                int nextIndex = prefIndex + 1;
                if (prefIndex < 0) {
                    x3.m_2.T();
                    throw null;
                }
                String prefName = (String) option;
                // Selection compares the zero-based position with pref.selected. With selected =
                // 2, only the third option is marked; a value outside the option range marks none.
                boolean selected = prefIndex == pref.selected;
                composer.W(-271492555);
                // The select callback is rebuilt when the PrefItem or the index differs, so each
                // row's callback carries its own position.
                boolean selectChanged = composer.i(pref) | composer.e(prefIndex);
                Object selectLambdaVal = composer.L();
                if (selectChanged || selectLambdaVal == companion) {
                    selectLambdaVal = new i4.t_2(pref, prefIndex, sheetState);
                    composer.g0(selectLambdaVal);
                }
                kotlin.jvm.functions.Function0 onSelect = (kotlin.jvm.functions.Function0) selectLambdaVal;
                composer.p(false);
                DappBrowserKt.OptionRow(prefName, selected, onSelect, composer, 0);
                prefIndex = nextIndex;
            }
        }
        return w3.z_2.a;
    }

    /**
     * Error card shown when the fee quote cannot be read. It contains a danger title, the upload
     * path and a retry button whose action receives the status string from `state` and the
     * UploadState from `payload`.
     */
    private final Object renderFeeError(Object receiver, Object composerArg, Object changedArg) {
        B.B_2 scope = (B.B_2) receiver;
        T.o_2 composer = (T.o_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        K3.k_2.e(scope, "$this$SurfaceCard");
        if ((changed & 0x11) == 16 && composer.B()) {
            composer.R();
        } else {
            String errorTitle = CommonUtils.localizeText("\u8bfb\u4e0d\u5230\u9884\u8ba1\u8d39\u7528");
            P0.N_2 subtitleStyle = AppTextStyles.subtitleStyle;
            p1_2.b(errorTitle, null, AppColors.current().danger, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    subtitleStyle, composer, 0, 0, 65530);
            f0.o_2 spacerMod = f0.o_2.a;
            B.d_2.d(composer, androidx.compose.foundation.layout.c_2.d(spacerMod, AppDimens.mediumGap));
            UploadState upload = (UploadState) this.payload;
            // The path is read from the upload state's holder on each pass and passed with 3 in
            // the slot kind 0 leaves at 0.
            String path = (String) upload.path.getValue();
            P0.N_2 valueStyle = AppTextStyles.valueStyle;
            p1_2.b(path, null, AppColors.current().textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 3, 0, null,
                    valueStyle, composer, 0, 3072, 57338);
            String retryText = outline.a_2.C(spacerMod, AppDimens.smallGap, composer,
                    "\u91cd\u65b0\u62a5\u4ef7");
            composer.W(-211328889);
            String feeStatus = (String) this.state;
            // Retry is rebuilt when either the status string or the upload state differs; the
            // ActionDispatcher uses tag 7.
            boolean retryChanged = composer.g(feeStatus) | composer.g(upload);
            Object retryLambdaVal = composer.L();
            if (retryChanged || retryLambdaVal == T.k_2.a) {
                retryLambdaVal = new ActionDispatcher(7, feeStatus, upload);
                composer.g0(retryLambdaVal);
            }
            kotlin.jvm.functions.Function0 onRetry = (kotlin.jvm.functions.Function0) retryLambdaVal;
            composer.p(false);
            ComposeComponentsKt.TextActionButton(retryText, onRetry, null, false, 0L, false, null, null, 0.0F, null, composer,
                    0, 1020);
        }
        return w3.z_2.a;
    }

    /**
     * Fee breakdown sheet: storage, service, network and optional buffer fees, followed by the total.
     */
    private final Object renderFeeBreakdown(Object receiver, Object composerArg, Object changedArg) {
        B.B_2 scope = (B.B_2) receiver;
        T.o_2 composer = (T.o_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        K3.k_2.e(scope, "$this$PimuSheet");
        if ((changed & 0x11) == 16 && composer.B()) {
            composer.R();
        } else {
            String breakdownTitle = CommonUtils.localizeText("\u8d39\u7528\u660e\u7ec6");
            composer.W(1621039890);
            UploadState upload = (UploadState) this.payload;
            boolean uploadChanged = composer.g(upload);
            Object closeLambdaVal = composer.L();
            if (uploadChanged || closeLambdaVal == T.k_2.a) {
                // The header's close callback (StateUpdateAction tag 25) is rebuilt when the
                // upload state differs.
                closeLambdaVal = new StateUpdateAction(upload, 25);
                composer.g0(closeLambdaVal);
            }
            kotlin.jvm.functions.Function0 onClose = (kotlin.jvm.functions.Function0) closeLambdaVal;
            composer.p(false);
            ComposeComponentsKt.SectionHeader(breakdownTitle, onClose, false, 0L, null, null, composer, 0, 60);
            f0.o_2 baseModifier = f0.o_2.a;
            float innerSpacing = AppDimens.smallGap;
            B.d_2.d(composer, androidx.compose.foundation.layout.c_2.d(baseModifier, innerSpacing));
            // The quote is the upload's selected item and may be null. A null quote still reaches
            // buildFeeBreakdown, and the rows below then show null amounts if payView is null.
            FeeQuote feeQuote = upload.getSelectedItem();
            UploadSubmissionPlan plan = (UploadSubmissionPlan) this.state;
            boolean isBundled = plan.bundled;
            int unitCount = plan.fileCount;
            // A bundled upload that is not billed per file counts as a single unit.
            if (unitCount <= 0) {
                unitCount = 0;
            } else if (!plan.perFile && isBundled) {
                unitCount = 1;
            }
            // Worked cases: 5 files, bundled, not per-file → 1 unit, plus extraItem → 2. Three
            // files billed per file → 3 units. Zero or negative fileCount → 0 units, plus
            // extraItem → 1.
            int effectiveItems = (plan.extraItem ? 1 : 0) + unitCount;
            UploadPayView payView = UploadScreenKt.buildFeeBreakdown(feeQuote,
                    UploadScreenKt.computeFeeQuote(feeQuote, effectiveItems < 1 ? 1 : effectiveItems));
            f0.r_2 feeRowModifier = androidx.compose.foundation.layout.a_2.k(baseModifier, AppDimens.rowPadding, 0.0F, 2);
            B.A_2 columnMeasurePolicy = B.z_2.a(B.k_2.c, f0.c_2.n, composer, 0);
            int columnKeyHash = composer.P;
            T.j0_2 columnLocals = composer.m();
            f0.r_2 reusableModifier = f0.a_2.d(composer, feeRowModifier);
            E0.k_2.i.getClass();
            E0.i_2 breakdownNodeFactory = E0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(breakdownNodeFactory);
            } else {
                composer.j0();
            }
            T.b_2.A(E0.j_2.f, composer, columnMeasurePolicy);
            T.b_2.A(E0.j_2.e, composer, columnLocals);
            E0.h_2 setCompositeKeyHash = E0.j_2.g;
            if (composer.O || !K3.k_2.a(composer.L(), columnKeyHash)) {
                s0.E_2.i(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash);
            }
            T.b_2.A(E0.j_2.d, composer, reusableModifier);
            composer.W(1957003353);
            // The size line appears only with a quote and more than one file. One file or a null
            // quote shows the amount rows directly.
            if (feeQuote != null) {
                T.g0_2 fileCount = upload.count;
                if (((Number) fileCount.getValue()).intValue() > 1) {
                    T.g0_2 totalBytes = upload.totalBytes;
                    // Bundled uploads use a template with the total size first and the file count
                    // second; otherwise the template takes the count first and the size second.
                    String perFileLabel = isBundled
                            ? CommonUtils.formatText("\u6309\u6574\u5305 {0}\uff08{1} \u4e2a\u6587\u4ef6\uff09\u8ba1",
                                    WalletScreensKt.formatSize(((Number) totalBytes.getValue()).longValue()),
                                    String.valueOf(((Number) fileCount.getValue()).intValue()))
                            : CommonUtils.formatText("\u6309 {0} \u4e2a\u6587\u4ef6\u5408\u8ba1 {1} \u8ba1",
                                    String.valueOf(((Number) fileCount.getValue()).intValue()),
                                    WalletScreensKt.formatSize(((Number) totalBytes.getValue()).longValue()));
                    P0.N_2 cardStyle2 = AppTextStyles.valueStyle;
                    p1_2.b(perFileLabel, null, AppColors.current().textTertiary, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, cardStyle2, composer, 0, 0, 65530);
                    B.d_2.d(composer, androidx.compose.foundation.layout.c_2.d(baseModifier, innerSpacing));
                }
            }
            composer.p(false);
            UploadScreenKt.InfoRow(CommonUtils.localizeText("\u94fe\u4e0a\u5b58\u50a8\u8d39"),
                    payView != null ? UploadScreenKt.formatPimuAmount(payView.depositWei) : null, false, composer, 0, 4);
            UploadScreenKt.InfoRow(outline.a_2.d(baseModifier, innerSpacing, composer,
                    "\u670d\u52a1\u8d39\uff08\u4e0d\u9000\uff09"),
                    payView != null ? UploadScreenKt.formatPimuAmount(payView.serviceWei) : null, false, composer, 0, 4);
            UploadScreenKt.InfoRow(outline.a_2.d(baseModifier, innerSpacing, composer,
                    "\u7f51\u7edc\u624b\u7eed\u8d39\uff08\u4f30\u7b97\uff09"),
                    payView != null ? UploadScreenKt.formatPimuAmount(payView.gasWei) : null, false, composer, 0, 4);
            composer.W(1957033505);
            if (payView != null) {
                BigInteger buffer = payView.bufferWei;
                // The buffer row is added only for a strictly positive bufferWei. Zero, negative
                // or a null payView hide it.
                if (buffer.signum() > 0) {
                    UploadScreenKt.InfoRow(outline.a_2.d(baseModifier, innerSpacing,
                            composer, "\u9884\u5b58\u7f13\u51b2\uff08\u672a\u7528\u9000\u56de\uff09"),
                            UploadScreenKt.formatPimuAmount(buffer), false, composer, 0, 4);
                }
            }
            composer.p(false);
            B.d_2.d(composer, androidx.compose.foundation.layout.c_2.d(baseModifier, innerSpacing));
            AgentKeyUi.divider(false, composer, 0, 1);
            UploadScreenKt.InfoRow(outline.a_2.d(baseModifier, innerSpacing, composer,
                    "\u5408\u8ba1\u652f\u51fa"),
                    payView != null ? UploadScreenKt.formatPimuAmount(payView.totalWei) : null, true, composer, 384, 0);
            composer.W(1957049366);
            // The explanatory footnote is shown only when a breakdown exists.
            if (payView != null) {
                String footnote = outline.a_2.d(baseModifier, AppDimens.mediumGap, composer,
                        "\u670d\u52a1\u8d39\u542b\u5efa\u5355\u3001\u56de\u6267\u4e0e\u7ed3\u7b97\uff1b\u8d39\u7528\u4e00\u6b21\u6263\u6e05\uff0c\u672a\u7528\u90e8\u5206\u9000\u56de\u3002");
                P0.N_2 footnoteStyle = AppTextStyles.valueStyle;
                p1_2.b(footnote, null, AppColors.current().textTertiary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, footnoteStyle, composer, 0, 0, 65530);
            }
            composer.p(false);
            composer.p(true);
            B.d_2.d(composer, androidx.compose.foundation.layout.c_2.d(baseModifier, AppDimens.sectionPadding));
        }
        return w3.z_2.a;
    }

    /**
     * List item holding a button that opens a link. The OpenLinkAction gets the base URL from
     * `payload`, the account id from `state`, the item scope and the current Android Context.
     */
    private final Object renderActionButton(Object receiver, Object composerArg, Object changedArg) {
        D.c_2 item = (D.c_2) receiver;
        T.o_2 composer = (T.o_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        K3.k_2.e(item, "$this$item");
        // When bits 6 are clear, bit 4 is added if composer.g(item) is true and bit 2 otherwise.
        // The test below then matches 0x13 against 18, the same scheme as case 3.
        if ((changed & 6) == 0) {
            changed |= composer.g(item) ? 4 : 2;
        }
        if ((changed & 0x13) == 18 && composer.B()) {
            composer.R();
        } else {
            // The Context is taken from the Android composition local at composition time and
            // captured in the callback.
            Context appContext = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            composer.W(372519159);
            String baseUrl = (String) this.payload;
            boolean urlChanged = composer.g(baseUrl);
            String accountId = (String) this.state;
            // The callback is rebuilt if the item-changed bit is set ((changed & 0xe) == 4), or if
            // the URL, the account id or the Context differs. Any one of these alone is enough.
            boolean clickGuard = (changed & 0xe) == 4 | (urlChanged | composer.g(accountId)) | composer.i(appContext);
            Object clickLambdaVal = composer.L();
            if (clickGuard || clickLambdaVal == T.k_2.a) {
                clickLambdaVal = new OpenLinkAction(baseUrl, accountId, item, appContext);
                composer.g0(clickLambdaVal);
            }
            kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) clickLambdaVal;
            composer.p(false);
            P.S0_2.e(onClick, null, false, null, null, null, null, null, null, ComposableLambdas2.detailLambda, composer,
                    805306368, 510);
        }
        return w3.z_2.a;
    }
}
