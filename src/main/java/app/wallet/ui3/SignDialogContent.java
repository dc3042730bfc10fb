/*
 * Renders the body of a request confirmation dialog. kind picks one of five layouts, and each
 * layout casts info to its own request type: 0 UploadFile, 1 ConfirmDelivery, 2 Connect, 3
 * SignMessage, and any other value SendTransaction. Every layout starts with the site row and the
 * formatted account address, then adds rows from ComposeComponentsKt and notices from
 * DialogWidgets. The three untyped invoke arguments are cast to the scope, the composer and a
 * change bitmask. Only the transaction layout keeps state of its own: a remembered expanded flag
 * that shows or hides the gas and call-data rows.
 */
package app.wallet.ui3;

import app.bridge.ConfirmDelivery;
import app.bridge.Connect;
import app.bridge.DappRequest;
import app.bridge.SendTransaction;
import app.bridge.SignMessage;
import app.bridge.UploadFile;
import app.melredex.ComposeComponentsKt;
import app.util2.CommonUtils;
import java.math.BigInteger;
import theme.AppColors;
import theme.AppDimens;
import theme.AppTextStyles;
import theme.IconSizes;
import theme.ShapeTokens;
import widgets.DialogWidgets;

public final class SignDialogContent implements kotlin.jvm.functions.Function3 {
    /**
     * Selects the layout in invoke. If kind does not match the concrete class of info, the cast in
     * that branch throws ClassCastException.
     */
    public final int kind;
    /**
     * Shown unchanged as the first row of every layout.
     */
    public final String site;
    /**
     * Held as the common DappRequest type and cast to the specific request class inside each
     * branch of invoke.
     */
    public final DappRequest info;

    public SignDialogContent(String site, DappRequest info, int kind) {
        this.kind = kind;
        this.site = site;
        this.info = info;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Each kind renders the details of one request type
        switch (kind) {
            case 0: {
                // Each branch repeats these casts because invoke receives untyped arguments; a
                // caller passing the wrong types fails here with ClassCastException.
                B.B_2 scope = (B.B_2) p1;
                T.o_2 composer = (T.o_2) p2;
                int changed = ((Number) p3).intValue();
                K3.k_2.e(scope, "$this$PimuDialog");
                // Skip when the inputs are unchanged and the composer allows it
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.R();
                } else {
                    ComposeComponentsKt.infoRow(CommonUtils.translate("\u7ad9\u70b9"), this.site, false, composer, 0, 4);
                    String accountLabel = CommonUtils.translate("\u8d26\u6237");
                    UploadFile upload = (UploadFile) this.info;
                    // The account is passed through AddressFormatter.formatAddress rather than
                    // shown raw, as in every layout.
                    ComposeComponentsKt.infoRow(accountLabel, AddressFormatter.formatAddress(upload.address), false, composer, 0, 4);
                    // The type row shows one of two translated labels, chosen by the result of
                    // K3.k_2.a on upload.kind and "blurb".
                    ComposeComponentsKt.infoRow(CommonUtils.translate("\u7c7b\u578b"),
                            CommonUtils.translate(K3.k_2.a(upload.kind, "blurb") ? "\u6587\u5b57\u8bf4\u660e"
                            : "\u5c01\u9762\u56fe\u7247"), false, composer, 0, 4);
                    ComposeComponentsKt.infoRow(CommonUtils.translate("\u6587\u4ef6"), upload.fileName, false, composer, 0, 4);
                    ComposeComponentsKt.infoRow(CommonUtils.translate("\u5927\u5c0f"), WalletScreensKt.formatSize(upload.sizeBytes), false, composer, 0, 4);
                    BigInteger storageFee = upload.feeWei;
                    // A null feeWei takes the notice path instead of an amount row. Each path is
                    // wrapped in its own W call with a distinct key and closed by p(false), so
                    // both alternatives stay balanced.
                    if (storageFee != null) {
                        composer.W(413617714);
                        // The fee is formatted with TokenAmountFormat.formatWeiGrouped and shown
                        // with the unit "PIMU".
                        ComposeComponentsKt.amountRowOptional(CommonUtils.translate("\u5b58\u50a8\u8d39"), TokenAmountFormat.formatWeiGrouped(storageFee), "PIMU", false, composer, 384, 8);
                        composer.p(false);
                    } else {
                        composer.W(413715953);
                        DialogWidgets.notice(CommonUtils.translate("\u8d39\u7528\u4ee5\u5b9e\u9645\u6587\u4ef6\u5927\u5c0f\u7ed3\u7b97\u3002"),
                                false, composer, 0, 2);
                        composer.p(false);
                    }
                    // This notice sits after the if/else, so it appears whether or not feeWei is
                    // known.
                    DialogWidgets.notice(CommonUtils.translate("\u6587\u4ef6\u516c\u5f00\u5b58\u50a8\u5728\u672c\u7f51\u7edc\uff1b\u94b1\u5305\u4f1a\u81ea\u52a8\u5b8c\u6210\u7b7e\u540d\u4e0e\u4e0a\u94fe\uff0c\u4e0d\u518d\u9010\u7b14\u786e\u8ba4\u3002"),
                            false, composer, 0, 2);
                }
                return w3.z_2.a;
            }
            case 1: {
                B.B_2 scope = (B.B_2) p1;
                T.o_2 composer = (T.o_2) p2;
                int changed = ((Number) p3).intValue();
                K3.k_2.e(scope, "$this$PimuDialog");
                // This is the same skip test as in the upload layout: bit 0x10 must be set and bit
                // 0x01 clear. For example, changed = 16 or 48 gives 16 and reaches composer.B(),
                // while 17 gives 17 and always redraws.
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.R();
                } else {
                    ComposeComponentsKt.infoRow(CommonUtils.translate("\u7ad9\u70b9"), this.site, false, composer, 0, 4);
                    String accountLabel = CommonUtils.translate("\u8d26\u6237");
                    ConfirmDelivery order = (ConfirmDelivery) this.info;
                    // The account, market and buyer all go through formatAddress, while
                    // displayName is shown as stored.
                    ComposeComponentsKt.infoRow(accountLabel, AddressFormatter.formatAddress(order.address), false, composer, 0, 4);
                    ComposeComponentsKt.infoRow(CommonUtils.translate("\u5e02\u573a\u5408\u7ea6"), AddressFormatter.formatAddress(order.market), false, composer, 0, 4);
                    ComposeComponentsKt.infoRow(CommonUtils.translate("\u8ba2\u5355\u540d\u79f0"), order.displayName, false, composer, 0, 4);
                    ComposeComponentsKt.infoRow(CommonUtils.translate("\u4e70\u5bb6"), AddressFormatter.formatAddress(order.buyer), false, composer, 0, 4);
                    // amountWei uses the grouped wei format with the unit "PIMU", the same as the
                    // upload fee.
                    ComposeComponentsKt.amountRowOptional(CommonUtils.translate("\u6258\u7ba1\u91d1\u989d"), TokenAmountFormat.formatWeiGrouped(order.amountWei), "PIMU", false, composer, 384, 8);
                    // refundAfter is rendered by TokenAmountFormat.formatDateMinute.
                    ComposeComponentsKt.infoRow(CommonUtils.translate("\u9000\u6b3e\u622a\u6b62"), TokenAmountFormat.formatDateMinute(order.refundAfter), false, composer, 0, 4);
                    DialogWidgets.notice(CommonUtils.translate("\u786e\u8ba4\u540e\u8ba2\u5355\u8f6c\u7ed9\u4e70\u5bb6\u5e76\u6536\u6b3e\uff0c\u4e0d\u53ef\u64a4\u9500\uff1b\u8d85\u8fc7\u9000\u6b3e\u65f6\u95f4\u4e70\u5bb6\u53ef\u81ea\u884c\u9000\u6b3e\u3002"),
                            true, composer, 48, 0);
                }
                return w3.z_2.a;
            }
            case 2: {
                B.B_2 scope = (B.B_2) p1;
                T.o_2 composer = (T.o_2) p2;
                int changed = ((Number) p3).intValue();
                K3.k_2.e(scope, "$this$PimuDialog");
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.R();
                } else {
                    ComposeComponentsKt.infoRow(CommonUtils.translate("\u7ad9\u70b9"), this.site, false, composer, 0, 4);
                    // A Connect request shows only the site, the account and one notice. It has no
                    // amount or fee rows.
                    ComposeComponentsKt.infoRow(CommonUtils.translate("\u8d26\u6237"), AddressFormatter.formatAddress(((Connect) this.info).address), false, composer, 0, 4);
                    DialogWidgets.notice(CommonUtils.translate("\u53ea\u5171\u4eab\u5730\u5740\uff0c\u4e0d\u6388\u4e88\u7b7e\u540d\u6743\u9650\u3002"),
                            false, composer, 0, 2);
                }
                return w3.z_2.a;
            }
            case 3: {
                B.B_2 scope = (B.B_2) p1;
                T.o_2 composer = (T.o_2) p2;
                int changed = ((Number) p3).intValue();
                K3.k_2.e(scope, "$this$PimuDialog");
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.R();
                } else {
                    ComposeComponentsKt.infoRow(CommonUtils.translate("\u7ad9\u70b9"), this.site, false, composer, 0, 4);
                    String accountLabel = CommonUtils.translate("\u8d26\u6237");
                    SignMessage signRequest = (SignMessage) this.info;
                    ComposeComponentsKt.infoRow(accountLabel, AddressFormatter.formatAddress(signRequest.address), false, composer, 0, 4);
                    String messageLabel = CommonUtils.translate("\u6d88\u606f\u5185\u5bb9");
                    P0.N_2 labelStyle = AppTextStyles.label;
                    long labelColor = AppColors.current().textSecondary;
                    // The message label is drawn on its own with P.p1_2.b in the label style and
                    // textSecondary colour, and is not part of an infoRow pair. The preview below
                    // supplies the value.
                    P.p1_2.b(messageLabel, null, labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer,
                            0, 0, 65530);
                    // The preview receives signRequest.display and the encoding name "hex" when
                    // signRequest.hex is true, otherwise "utf8".
                    DialogWidgets.SignRequestPreview(0, composer, signRequest.display, signRequest.hex ? "hex" : "utf8");
                    // The W/p(false) pair wraps the truncation check, so the group is opened and
                    // closed even when no notice is shown.
                    composer.W(1260094485);
                    if (signRequest.truncated) {
                        DialogWidgets.notice(CommonUtils.translate("\u4ec5\u663e\u793a\u5f00\u5934\uff0c\u7b7e\u540d\u8986\u76d6\u5168\u6587\u3002"),
                                true, composer, 48, 0);
                    }
                    composer.p(false);
                    // This notice follows the truncation group and is always shown for a sign
                    // request.
                    DialogWidgets.notice(CommonUtils.translate("\u53ea\u7b7e\u540d\uff0c\u4e0d\u53d1\u8d77\u4ea4\u6613\u3002"), false, composer,
                            0, 2);
                }
                return w3.z_2.a;
            }
            default: {
                B.B_2 scope = (B.B_2) p1;
                T.o_2 composer = (T.o_2) p2;
                int changed = ((Number) p3).intValue();
                K3.k_2.e(scope, "$this$PimuDialog");
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.R();
                } else {
                    composer.W(1260171188);
                    // The value read back from composer.L() is replaced only when it equals the
                    // sentinel T.k_2.a. In that case a new state starting at FALSE is created and
                    // handed to g0. A pass that reads back a stored holder skips the creation and
                    // keeps the earlier expanded value.
                    Object expandedValue = composer.L();
                    Object empty = T.k_2.a;
                    if (expandedValue == empty) {
                        expandedValue = T.b_2.v(Boolean.FALSE);
                        composer.g0(expandedValue);
                    }
                    T.Y_2 expanded = (T.Y_2) expandedValue;
                    composer.p(false);
                    ComposeComponentsKt.infoRow(CommonUtils.translate("\u7ad9\u70b9"), this.site, false, composer, 0, 4);
                    String accountLabel = CommonUtils.translate("\u8d26\u6237");
                    // From here on, every row reads fields of the SendTransaction cast from info.
                    SendTransaction transaction = (SendTransaction) this.info;
                    ComposeComponentsKt.infoRow(accountLabel, AddressFormatter.formatAddress(transaction.address), false, composer, 0, 4);
                    String recipientLabel = CommonUtils.translate("\u6536\u6b3e\u5730\u5740");
                    P0.N_2 labelStyle = AppTextStyles.label;
                    P.p1_2.b(recipientLabel, null, AppColors.current().textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            labelStyle, composer, 0, 0, 65530);
                    f0.o_2 modifier = f0.o_2.a;
                    // The recipient box is built from the full-width fraction 1.0F,
                    // ShapeTokens.large and the surface colour, then padded by spacingMedium.
                    f0.r_2 boxModifier = androidx.compose.foundation.a_2.b(app.ui.C_2.n(androidx.compose.foundation.layout.c_2.c(modifier,
                            1.0F), ShapeTokens.large), AppColors.current().surface, androidcanvas.J_2.a_3);
                    float spacing = AppDimens.spacingMedium;
                    f0.r_2 paddedBox = androidx.compose.foundation.layout.a_2.i(boxModifier, spacing);
                    // A layout node is emitted in a fixed sequence: take the measure policy, the
                    // hash composer.P, the locals and the materialized modifier, call Z, then
                    // either create or reuse the node, then apply each setter. The row below
                    // repeats this sequence with the same nodeFactory and setters.
                    C0.H_2 boxPolicy = B.r_2.d(f0.c_2.a, false);
                    int boxHash = composer.P;
                    T.j0_2 boxLocals = composer.m();
                    f0.r_2 boxMaterialized = f0.a_2.d(composer, paddedBox);
                    E0.k_2.i.getClass();
                    E0.i_2 nodeFactory = E0.j_2.b;
                    composer.Z();
                    // When composer.O is true, nodeFactory is passed to l; otherwise j0 is called.
                    // The setters that follow run in both cases.
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    E0.h_2 setMeasurePolicy = E0.j_2.f;
                    T.b_2.A(setMeasurePolicy, composer, boxPolicy);
                    E0.h_2 setLocals = E0.j_2.e;
                    T.b_2.A(setLocals, composer, boxLocals);
                    E0.h_2 setHash = E0.j_2.g;
                    // The hash setter runs only when composer.O is true or the stored value
                    // differs from boxHash. The other setters go through T.b_2.A every time.
                    if (composer.O || !K3.k_2.a(composer.L(), boxHash)) {
                        s0.E_2.i(boxHash, composer, boxHash, setHash);
                    }
                    E0.h_2 setModifier = E0.j_2.d;
                    T.b_2.A(setModifier, composer, boxMaterialized);
                    String recipient = transaction.to;
                    P0.N_2 monoStyle = AppTextStyles.mono;
                    // The recipient address is shown raw in the mono style inside the padded box,
                    // unlike the account row, which is formatted.
                    P.p1_2.b(recipient, null, AppColors.current().textPrimary, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null,
                            monoStyle, composer, 0, 3120, 55290);
                    // p(true) closes the box node opened by the Z call above, so the amount rows
                    // that follow sit outside the box.
                    composer.p(true);
                    // The value goes through amountRow, while the fee below goes through
                    // amountRowOptional, which takes one more trailing argument.
                    ComposeComponentsKt.amountRow(CommonUtils.translate("\u91d1\u989d"), TokenAmountFormat.formatWeiGrouped(transaction.value), "PIMU", false, composer, 384);
                    ComposeComponentsKt.amountRowOptional(CommonUtils.translate("\u7f51\u7edc\u8d39"), TokenAmountFormat.formatWeiGrouped(transaction.fee), "PIMU", false, composer, 384, 8);
                    f0.r_2 toggleModifier = app.ui.C_2.n(androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), ShapeTokens.medium);
                    composer.W(1260206346);
                    // The toggle callback is created once, from StateSetter3(expanded, 8), using
                    // the same sentinel check as the expanded state. It becomes the click handler
                    // for the whole header row.
                    Object toggleValue = composer.L();
                    if (toggleValue == empty) {
                        toggleValue = new StateSetter3(expanded, 8);
                        composer.g0(toggleValue);
                    }
                    kotlin.jvm.functions.Function0 onToggle = (kotlin.jvm.functions.Function0) toggleValue;
                    composer.p(false);
                    // The clickable row gets vertical padding of spacing. Its children are the
                    // header label and the arrow icon.
                    f0.r_2 rowModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.e(toggleModifier,
                            false, null, null, onToggle, 7), 0.0F, spacing, 1);
                    f0.i_2 centerVertically = f0.c_2.l;
                    // The row node follows the same emission sequence as the box, reusing
                    // nodeFactory and the setters fetched earlier.
                    B.t0_2 rowPolicy = B.r0_2.a(B.k_2.e, centerVertically, composer, 54);
                    int rowHash = composer.P;
                    T.j0_2 rowLocals = composer.m();
                    f0.r_2 rowMaterialized = f0.a_2.d(composer, rowModifier);
                    composer.Z();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    T.b_2.A(setMeasurePolicy, composer, rowPolicy);
                    T.b_2.A(setLocals, composer, rowLocals);
                    if (composer.O || !K3.k_2.a(composer.L(), rowHash)) {
                        s0.E_2.i(rowHash, composer, rowHash, setHash);
                    }
                    T.b_2.A(setModifier, composer, rowMaterialized);
                    P.p1_2.b(CommonUtils.translate("\u9ad8\u7ea7\u4fe1\u606f"), null, AppColors.current().textSecondary, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 65530);
                    long iconTint = AppColors.current().iconMuted;
                    float iconSize = IconSizes.small;
                    // The arrow points up while the advanced section is open
                    ComposeComponentsKt.icon(2131230833, null,
                            i2.t_2.h0(modifier, ((Boolean) expanded.getValue()).booleanValue() ? 180.0F : 0.0F), iconTint, iconSize, composer, 48,
                            0);
                    // showAdvanced is the result of f.e_2.f, called with the expanded state and
                    // the group key 1260226882. The gas and call-data rows are drawn only when it
                    // is true.
                    boolean showAdvanced = (Boolean) f.e_2.f(composer, true, 1260226882, expanded);
                    // callData is read outside the if because the contract-call notice below
                    // checks its length even when the advanced rows are hidden.
                    byte[] callData = transaction.data;
                    if (showAdvanced) {
                        ComposeComponentsKt.infoRow(CommonUtils.translate("Gas \u4e0a\u9650"), String.valueOf(transaction.gasLimit), false, composer, 0, 4);
                        // Empty call data shows a fixed translated word. Otherwise the length
                        // fills {0} of the format string; for example, 36 bytes gives "36"
                        // followed by the translated unit.
                        if (callData.length == 0) {
                            composer.W(412453571);
                            ComposeComponentsKt.infoRow(CommonUtils.translate("\u8c03\u7528\u6570\u636e"), CommonUtils.translate("\u65e0"), false, composer, 0, 4);
                            composer.p(false);
                        } else {
                            composer.W(412536620);
                            ComposeComponentsKt.infoRow(CommonUtils.translate("\u8c03\u7528\u6570\u636e"), CommonUtils.translateFormat("{0} \u5b57\u8282", callData.length),
                                    false, composer, 0, 4);
                            composer.p(false);
                        }
                    }
                    // This p(false) sits outside the if, so it runs whether or not the advanced
                    // rows were drawn.
                    composer.p(false);
                    composer.W(1260237949);
                    // The contract-call notice depends only on non-empty call data, so it shows
                    // even while the advanced section is collapsed.
                    if (callData.length != 0) {
                        DialogWidgets.notice(CommonUtils.translate("\u5408\u7ea6\u8c03\u7528\uff0c\u8bf7\u786e\u8ba4\u5408\u7ea6\u53ef\u4fe1\u3002"),
                                true, composer, 48, 0);
                    }
                    composer.p(false);
                    // The final notice always closes the transaction layout, after any
                    // contract-call notice.
                    DialogWidgets.notice(CommonUtils.translate("\u4e0a\u94fe\u540e\u4e0d\u53ef\u64a4\u9500\u3002"), true, composer, 48, 0);
                }
                return w3.z_2.a;
            }
        }
    }
}
