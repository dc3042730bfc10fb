/*
 * Renders the body of a transaction-detail card as a three-argument function that takes a scope,
 * the composer and a change mask, and reads every value it shows from fields fixed at
 * construction. Rows are emitted top to bottom in a fixed order: hash, sender, receiver, token
 * contract, explorer link, type, time, storage order, block, nonce, the money lines, and the raw
 * protocol type. Each optional row is gated on its own input, mostly a non-empty string. The money
 * lines are first collected into a list from the JSON and the two map-holding states, then
 * rendered in one loop.
 */
package app.wallet.ui3;

import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;

import components.Avatars;
import app.melredex.SealToastState;
import components.IconViews;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Map;

import theme.AppColors;
import theme.Dimens;
import theme.IconSizes;
import theme.Shapes;
import theme.Spacing;
import theme.TextStyles;

public final class TransactionDetailCard implements kotlin.jvm.functions.Function3 {
    /**
     * Also gates the explorer link; an empty hash hides the hash row, its divider and the link.
     */
    public final String txHash;
    public final Context context;
    public final SealToastState notifier;
    /**
     * Dereferenced with length() during rendering, so it must not be null; an empty value hides
     * the sender row and the sender/receiver divider.
     */
    public final String sender;
    /**
     * Must not be null; an empty value hides the receiver row, the divider before it and the
     * divider before the token-contract row.
     */
    public final String receiver;
    public final boolean isToken;
    /**
     * Shown only when isToken is true, and it is not checked for emptiness before display.
     */
    public final String tokenContract;
    /**
     * Only tested against null to decide whether the link row appears; the click itself runs
     * onOpenExplorer, not this URL.
     */
    public final String explorerUrl;
    /**
     * Passed to composer.g on each run; when that returns true, a new DelegatingAction is built
     * around it instead of reusing the stored one.
     */
    public final kotlin.jvm.functions.Function0 onOpenExplorer;
    public final String protocolType;
    public final long timestamp;
    /**
     * Must not be null; an empty value hides the storage-order row.
     */
    public final String storageOrder;
    /**
     * Source of block_height, event_id, direction and the refund and cancellation fee keys, and is
     * also passed to the amount, fee and session-summary helpers.
     */
    public final kotlinx.serialization.json.JsonObject json;
    /**
     * Suppresses only the main amount line; storage fee, fee, refund and cancellation lines still
     * appear.
     */
    public final boolean hideAmount;
    /**
     * Its value is cast to Map and passed with the JSON to SessionSummaries.summaryFor to get the
     * upload-deposit summary.
     */
    public final T.Y_2 uploadDepositsState;
    /**
     * Its value is cast to Map and passed with the JSON to SessionSummaries.refundAtFinalize for
     * the fallback returned amount.
     */
    public final T.Y_2 returnedAmountsState;

    /**
     * Stores all arguments with no checks; only explorerUrl may be null, since the other strings
     * are dereferenced while rendering.
     */
    public TransactionDetailCard(String txHash, Context context, SealToastState notifier, String sender, String receiver, boolean isToken, String tokenContract, String explorerUrl, kotlin.jvm.functions.Function0 onOpenExplorer, String protocolType, long timestamp, String storageOrder, kotlinx.serialization.json.JsonObject json, boolean hideAmount, T.Y_2 uploadDepositsState, T.Y_2 returnedAmountsState) {
        this.txHash = txHash;
        this.context = context;
        this.notifier = notifier;
        this.sender = sender;
        this.receiver = receiver;
        this.isToken = isToken;
        this.tokenContract = tokenContract;
        this.explorerUrl = explorerUrl;
        this.onOpenExplorer = onOpenExplorer;
        this.protocolType = protocolType;
        this.timestamp = timestamp;
        this.storageOrder = storageOrder;
        this.json = json;
        this.hideAmount = hideAmount;
        this.uploadDepositsState = uploadDepositsState;
        this.returnedAmountsState = returnedAmountsState;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        B.B_2 scope = (B.B_2) scopeArg;
        T.o_2 composer = (T.o_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        K3.k_2.e(scope, "$this$SurfaceCard");
        // Skip when nothing changed and the composer allows skipping
        if ((changed & 17) == 16 && composer.B()) {
            composer.R();
        } else {
            f0.o_2 modifier = f0.o_2.a;
            // The node factory and the four setters fetched in this block are reused by every row
            // below, so each row repeats the same create-or-reuse and setter sequence.
            B.A_2 columnPolicy = B.z_2.a(B.k_2.c, f0.c_2.n, composer, 0);
            int columnKey = composer.P;
            T.j0_2 columnLocals = composer.m();
            f0.r_2 columnModifier = f0.a_2.d(composer, modifier);
            E0.k_2.i.getClass();
            E0.i_2 nodeFactory = E0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            E0.h_2 setMeasurePolicy = E0.j_2.f;
            T.b_2.A(setMeasurePolicy, composer, columnPolicy);
            E0.h_2 setLocals = E0.j_2.e;
            T.b_2.A(setLocals, composer, columnLocals);
            E0.h_2 setCompositeKey = E0.j_2.g;
            // The composite key is written when composer.O is true or when the value from
            // composer.L() differs from columnKey; the rows repeat the same test.
            if (composer.O || !K3.k_2.a(composer.L(), columnKey)) {
                s0.E_2.i(columnKey, composer, columnKey, setCompositeKey);
            }
            E0.h_2 setModifier = E0.j_2.d;
            T.b_2.A(setModifier, composer, columnModifier);
            // Each W call here is matched by a p(false) after its if-block, and that p(false) runs
            // whether or not the block did; keep these pairs balanced when adding rows.
            composer.W(380933760);
            String hash = this.txHash;
            int hashLength = hash.length();
            Context context = this.context;
            SealToastState notifier = this.notifier;
            // An empty hash skips both the copyable row and the divider under it.
            if (hashLength > 0) {
                TransactionUi.copyableRow(w0.c_2.X("\u4ea4\u6613\u54c8\u5e0c"), hash, context, notifier, null, false, composer, 4096, 48);
                P.S0_2.b(null, Dimens.dividerThickness, AppColors.current().divider, composer, 0, 1);
            }
            composer.p(false);
            composer.W(380946980);
            String sender = this.sender;
            int senderLength = sender.length();
            f0.i_2 centerVertically = f0.c_2.l;
            // Lays out avatar, fixed gap, then the copyable row with weight 1 and fill true, so
            // the label and address take the rest of the row width.
            if (senderLength > 0) {
                B.t0_2 rowPolicy = B.r0_2.a(B.k_2.a, centerVertically, composer, 48);
                int rowKey = composer.P;
                T.j0_2 rowLocals = composer.m();
                f0.r_2 rowModifier = f0.a_2.d(composer, modifier);
                composer.Z();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.j0();
                }
                T.b_2.A(setMeasurePolicy, composer, rowPolicy);
                T.b_2.A(setLocals, composer, rowLocals);
                if (composer.O || !K3.k_2.a(composer.L(), rowKey)) {
                    s0.E_2.i(rowKey, composer, rowKey, setCompositeKey);
                }
                T.b_2.A(setModifier, composer, rowModifier);
                Avatars.addressAvatar(sender, Avatars.avatarSize, null, composer, 0);
                B.d_2.d(composer, androidx.compose.foundation.layout.c_2.n(modifier, Spacing.itemGap));
                String senderLabel = w0.c_2.X("\u53d1\u9001\u65b9");
                if (!(1.0F > 0.0)) {
                    C.a_2.a("invalid weight; must be greater than zero");
                }
                TransactionUi.copyableRow(senderLabel, sender, context, notifier, new LayoutWeightElement(i2.t_2.B(1.0F, Float.MAX_VALUE), true), false, composer, 4096, 32);
                // p(true) closes the row opened by Z() above, unlike the p(false) that closes each
                // conditional group.
                composer.p(true);
            }
            composer.p(false);
            composer.W(380962174);
            int senderLengthForDivider = sender.length();
            String receiver = this.receiver;
            // A divider is drawn only when both parties are present; with an empty sender, the
            // receiver row follows the hash divider directly.
            if (senderLengthForDivider > 0 && receiver.length() > 0) {
                P.S0_2.b(null, Dimens.dividerThickness, AppColors.current().divider, composer, 0, 1);
            }
            composer.p(false);
            composer.W(380973342);
            if (receiver.length() > 0) {
                B.t0_2 rowPolicy = B.r0_2.a(B.k_2.a, centerVertically, composer, 48);
                int rowKey = composer.P;
                T.j0_2 rowLocals = composer.m();
                f0.r_2 rowModifier = f0.a_2.d(composer, modifier);
                composer.Z();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.j0();
                }
                T.b_2.A(setMeasurePolicy, composer, rowPolicy);
                T.b_2.A(setLocals, composer, rowLocals);
                if (composer.O || !K3.k_2.a(composer.L(), rowKey)) {
                    s0.E_2.i(rowKey, composer, rowKey, setCompositeKey);
                }
                T.b_2.A(setModifier, composer, rowModifier);
                Avatars.addressAvatar(receiver, Avatars.avatarSize, null, composer, 0);
                B.d_2.d(composer, androidx.compose.foundation.layout.c_2.n(modifier, Spacing.itemGap));
                String receiverLabel = w0.c_2.X("\u63a5\u6536\u65b9");
                if (!(1.0F > 0.0)) {
                    C.a_2.a("invalid weight; must be greater than zero");
                }
                TransactionUi.copyableRow(receiverLabel, receiver, context, notifier, new LayoutWeightElement(i2.t_2.B(1.0F, Float.MAX_VALUE), true), false, composer, 4096, 32);
                composer.p(true);
            }
            composer.p(false);
            composer.W(380988519);
            // With an empty receiver, no divider separates the token-contract row from the row
            // above it.
            if (this.isToken) {
                composer.W(380989981);
                if (receiver.length() > 0) {
                    P.S0_2.b(null, Dimens.dividerThickness, AppColors.current().divider, composer, 0, 1);
                }
                composer.p(false);
                TransactionUi.copyableRow(w0.c_2.X("\u4ee3\u5e01\u5408\u7ea6"), this.tokenContract, context, notifier, null, false, composer, 4096, 48);
            }
            composer.p(false);
            composer.W(381006527);
            // Clickable row that opens the transaction in the block explorer
            if (hash.length() > 0 && this.explorerUrl != null) {
                P.S0_2.b(null, Dimens.dividerThickness, AppColors.current().divider, composer, 0, 1);
                f0.r_2 linkModifier = app.ui.C_2.n(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), Spacing.horizontalPadding, 0.0f, 2), Shapes.linkRow);
                composer.W(381024888);
                kotlin.jvm.functions.Function0 onOpenExplorer = this.onOpenExplorer;
                // The stored action is rebuilt when composer.g reports a changed callback or the
                // stored slot still holds T.k_2.a; otherwise the previous DelegatingAction
                // instance is reused across runs.
                boolean actionChanged = composer.g(onOpenExplorer);
                Object cachedAction = composer.L();
                Object empty = T.k_2.a;
                if (actionChanged || cachedAction == empty) {
                    cachedAction = new DelegatingAction(onOpenExplorer, 14);
                    composer.g0(cachedAction);
                }
                kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) cachedAction;
                composer.p(false);
                // Clickability wraps the padded, shaped link modifier, and the semantics block
                // built next is applied on top of that.
                f0.r_2 clickableModifier = androidx.compose.foundation.a_2.e(linkModifier, false, null, null, onClick, 7);
                composer.W(381027382);
                Object cachedSemantics = composer.L();
                // This is created once and never rebuilt, because UiLambda here takes only a
                // constant and captures nothing from this card.
                if (cachedSemantics == empty) {
                    cachedSemantics = new UiLambda(29);
                    composer.g0(cachedSemantics);
                }
                kotlin.jvm.functions.Function1 semanticsBlock = (kotlin.jvm.functions.Function1) cachedSemantics;
                composer.p(false);
                f0.r_2 semanticsModifier = M0.k_2.a(clickableModifier, false, semanticsBlock);
                B.t0_2 rowPolicy = B.r0_2.a(B.k_2.a, centerVertically, composer, 48);
                int rowKey = composer.P;
                T.j0_2 rowLocals = composer.m();
                f0.r_2 rowModifier = f0.a_2.d(composer, semanticsModifier);
                composer.Z();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.j0();
                }
                T.b_2.A(setMeasurePolicy, composer, rowPolicy);
                T.b_2.A(setLocals, composer, rowLocals);
                if (composer.O || !K3.k_2.a(composer.L(), rowKey)) {
                    s0.E_2.i(rowKey, composer, rowKey, setCompositeKey);
                }
                T.b_2.A(setModifier, composer, rowModifier);
                long accent = AppColors.current().accent;
                float iconSize = IconSizes.standard;
                // Leading icon, gap, weighted label, trailing muted icon; the label's weight
                // pushes the trailing icon to the row end.
                IconViews.icon(2131230844, null, null, accent, iconSize, composer, 48, 4);
                B.d_2.d(composer, androidx.compose.foundation.layout.c_2.n(modifier, Spacing.iconGap));
                String linkLabel = w0.c_2.X("\u5728\u533a\u5757\u6d4f\u89c8\u5668\u4e2d\u67e5\u770b");
                P0.N_2 linkStyle = TextStyles.link;
                long linkColor = AppColors.current().accent;
                if (!(1.0F > 0.0)) {
                    C.a_2.a("invalid weight; must be greater than zero");
                }
                P.p1_2.b(linkLabel, new LayoutWeightElement(i2.t_2.B(1.0f, Float.MAX_VALUE), true), linkColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, linkStyle, composer, 0, 0, 65528);
                IconViews.icon(2131230834, null, null, AppColors.current().muted, iconSize, composer, 48, 4);
                composer.p(true);
            }
            composer.p(false);
            // Drawn every time, so the type row is separated from whatever row happens to come
            // before it, even when every optional row above was skipped.
            P.S0_2.b(null, Dimens.dividerThickness, AppColors.current().divider, composer, 0, 1);
            String typeLabel = w0.c_2.X("\u7c7b\u578b");
            String protocolType = this.protocolType;
            // Shows the protocol type mapped through TransactionUi.typeLabel; the unmapped value
            // is shown again in the last row.
            TransactionUi.detailRow(typeLabel, TransactionUi.typeLabel(protocolType), false, false, composer, 0, 12);
            TransactionUi.detailRow(w0.c_2.X("\u4ea4\u6613\u65f6\u95f4"), EventTypes.formatDate(this.timestamp), true, false, composer, 384, 8);
            composer.W(381089525);
            String storageOrder = this.storageOrder;
            if (storageOrder.length() > 0) {
                TransactionUi.detailRow(w0.c_2.X("\u5b58\u50a8\u8ba2\u5355"), storageOrder, false, true, composer, 3072, 4);
            }
            composer.p(false);
            String blockLabel = w0.c_2.X("\u533a\u5757");
            kotlinx.serialization.json.JsonObject json = this.json;
            // A missing block_height shows "—", and the nonce row below does the same with
            // event_id.
            String blockHeight = app.chain.RpcJson.readString("block_height", json);
            TransactionUi.detailRow(blockLabel, blockHeight == null ? "—" : blockHeight, true, false, composer, 384, 8);
            String eventId = app.chain.RpcJson.readString("event_id", json);
            TransactionUi.detailRow("Nonce", eventId == null ? "—" : eventId, true, false, composer, 390, 8);
            composer.W(381109776);
            // summaryFor may return null; the withheld and returned lines below treat a null
            // summary as zero.
            SessionSummary deposit = SessionSummaries.summaryFor(json, (Map) this.uploadDepositsState.getValue());
            BigInteger returnedAmount = SessionSummaries.refundAtFinalize(json, (Map) this.returnedAmountsState.getValue());
            // Lines are added in display order: amount, storage fee, upload withholding, fee,
            // refunded fee, returned deposit, cancellation fee.
            ArrayList<DetailAmountLine> lines = new ArrayList<>();
            // Only a direction of exactly "out" gives a "-" sign; any other value or a missing key
            // gives "+".
            boolean outgoing = K3.k_2.a(app.chain.RpcJson.readString("direction", json), "out");
            BigInteger amount = TransactionUi.amountOf(json);
            // A zero or negative amount is skipped like a hidden one; e.g. outgoing with a
            // positive amount yields "-" plus the formatted amount plus " PIMU".
            if (!this.hideAmount && amount.signum() > 0) {
                lines.add(new DetailAmountLine(w0.c_2.X("\u91d1\u989d"), f.e_2.n(outgoing ? "-" : "+", TokenAmountFormat.formatAmount(amount), " PIMU")));
            }
            BigInteger storageFee = TransactionUi.storageFeeOf(json);
            if (storageFee.signum() > 0) {
                lines.add(new DetailAmountLine(w0.c_2.X("\u5b58\u50a8\u8d39"), B4.a_2.j("-", TokenAmountFormat.formatWeiPlain(storageFee), " PIMU")));
            }
            BigInteger withheld = deposit != null ? deposit.debited : BigInteger.ZERO;
            if (withheld.signum() > 0) {
                lines.add(new DetailAmountLine(w0.c_2.X("\u4e0a\u4f20\u9884\u6263"), B4.a_2.j("-", TokenAmountFormat.formatWeiPlain(withheld), " PIMU")));
            }
            BigInteger fee = TransactionUi.feeOf(json);
            // The fee line is added on every run; a fee of zero or below shows a fixed label
            // string instead of an amount.
            lines.add(new DetailAmountLine(w0.c_2.X("\u8d39\u7528"), fee.signum() > 0 ? f.e_2.m(TokenAmountFormat.formatWeiPlain(fee), " PIMU") : w0.c_2.X("\u514d\u624b\u7eed\u8d39")));
            // The "_wei" key is preferred and the plain key is read only when it is absent.
            String refundedFeeText = app.chain.RpcJson.readString("refunded_fee_wei", json);
            if (refundedFeeText == null) {
                refundedFeeText = app.chain.RpcJson.readString("refunded_fee", json);
            }
            // The line appears only if the parsed value is non-null and positive; this value and
            // the cancellation fee use formatAmount, while the withheld and returned lines use
            // formatWeiPlain.
            BigInteger refundedFee = refundedFeeText != null ? S3.u_2.b0(refundedFeeText) : null;
            if (refundedFee != null && refundedFee.signum() > 0) {
                lines.add(new DetailAmountLine(w0.c_2.X("\u9000\u6b3e"), B4.a_2.j("+", TokenAmountFormat.formatAmount(refundedFee), " PIMU")));
            }
            BigInteger depositReturned = deposit != null ? deposit.refunded : BigInteger.ZERO;
            // The summary's refunded value wins; refundAtFinalize's result is shown only when that
            // is not positive, so at most one returned line appears. E.g. refunded 0 and
            // returnedAmount 3 shows "+" with 3 formatted.
            if (depositReturned.signum() > 0) {
                lines.add(new DetailAmountLine(w0.c_2.X("\u5df2\u9000\u56de"), B4.a_2.j("+", TokenAmountFormat.formatWeiPlain(depositReturned), " PIMU")));
            } else if (returnedAmount.signum() > 0) {
                lines.add(new DetailAmountLine(w0.c_2.X("\u5df2\u9000\u56de"), B4.a_2.j("+", TokenAmountFormat.formatWeiPlain(returnedAmount), " PIMU")));
            }
            // Same key fallback as the refunded fee: the "_wei" key first, then the plain key.
            String cancellationFeeText = app.chain.RpcJson.readString("cancellation_fee_wei", json);
            if (cancellationFeeText == null) {
                cancellationFeeText = app.chain.RpcJson.readString("cancellation_fee", json);
            }
            BigInteger cancellationFee = cancellationFeeText != null ? S3.u_2.b0(cancellationFeeText) : null;
            if (cancellationFee != null && cancellationFee.signum() > 0) {
                lines.add(new DetailAmountLine(w0.c_2.X("\u6263\u9664\u7f5a\u91d1"), B4.a_2.j("-", TokenAmountFormat.formatAmount(cancellationFee), " PIMU")));
            }
            // Every collected line uses the same detailRow flags, so order in the list is the only
            // difference between lines.
            for (DetailAmountLine line : lines) {
                TransactionUi.detailRow(line.label, line.value, true, false, composer, 384, 8);
            }
            // Closes the group opened before the session summary lookup.
            composer.p(false);
            // Shows protocolType unmapped, after the money lines.
            TransactionUi.detailRow(w0.c_2.X("\u534f\u8bae\u7c7b\u578b"), protocolType, false, true, composer, 3072, 4);
            // Closes the column node opened at the start of the else branch.
            composer.p(true);
        }
        return w3.z_2.a;
    }
}
