/*
 * Draws one SelectableChip inside a FlowRow for each held token. The label joins the token's
 * symbol and balance, and the chip is marked selected when its token matches the selected
 * TokenInfo. Each chip's click handler is an OrderActionCommand that captures the token, account,
 * scope and all shared state holders. It is kept in the composer's stored slot and rebuilt only
 * under the conditions below. Chips are enabled only while the input text is empty and busyState
 * is not true.
 */
package app.wallet.ui3;

import app.wallet.ui.OrderActionCommand;
import app.melredex.ComposeComponentsKt;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.upload2.HeldToken;

public final class FileListContent2 implements Function3 {
    public final T.Y_2 tokensState;
    public final String account;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final T.Y_2 selectedState;
    public final T.Y_2 amountState;
    public final T.Y_2 busyState;
    public final T.Y_2 quoteState;
    public final T.Y_2 errorState;
    public final T.Y_2 routeState;
    public final T.Y_2 feeState;
    public final T.Y_2 balanceState;
    public final T.Y_2 dialogState;
    public final T.Y_2 resultState;
    public final T.Y_2 inputState;

    public FileListContent2(T.Y_2 tokensState, String account, kotlinx.coroutines.CoroutineScope scope, T.Y_2 selectedState, T.Y_2 amountState, T.Y_2 busyState, T.Y_2 quoteState, T.Y_2 errorState, T.Y_2 routeState, T.Y_2 feeState, T.Y_2 balanceState, T.Y_2 dialogState, T.Y_2 resultState, T.Y_2 inputState) {
        this.tokensState = tokensState;
        this.account = account;
        this.scope = scope;
        this.selectedState = selectedState;
        this.amountState = amountState;
        this.busyState = busyState;
        this.quoteState = quoteState;
        this.errorState = errorState;
        this.routeState = routeState;
        this.feeState = feeState;
        this.balanceState = balanceState;
        this.dialogState = dialogState;
        this.resultState = resultState;
        this.inputState = inputState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        String str;
        boolean z;
        B.X_2 rowScope = (B.X_2) obj;
        T.o_2 composer = (T.o_2) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(rowScope, "$this$FlowRow");
        // When this test fails, only composer.R() runs and no chips are drawn.
        if ((intValue & 17) != 16 || !composer.B()) {
            Iterator it = ((List) this.tokensState.getValue()).iterator();
            while (it.hasNext()) {
                HeldToken heldToken = (HeldToken) it.next();
                String str2 = heldToken.symbol;
                boolean blank = S3.o_2.z0(str2);
                String str3 = heldToken.token;
                // If S3.o_2.z0 reports true for the symbol, the chip shows the token address run
                // through AddressFormatter instead.
                if (blank) {
                    str2 = AddressFormatter.formatAddress(str3);
                }
                Iterable parts = x3.m_2.P(new String[]{str2, heldToken.balance});
                ArrayList arrayList = new ArrayList();
                // Parts that S3.o_2.z0 reports true for are left out before joining with a single
                // space. For example, symbol USDC and balance 12.5 give "USDC 12.5", and a dropped
                // balance leaves only the symbol.
                for (Object part : parts) {
                    if (!S3.o_2.z0((String) part)) {
                        arrayList.add(part);
                    }
                }
                String label = x3.l_2.k0(arrayList, " ", null, null, null, 62);
                T.Y_2 selected = this.selectedState;
                TokenInfo tokenInfo = (TokenInfo) selected.getValue();
                if (tokenInfo != null) {
                    str = tokenInfo.tokenAddress;
                } else {
                    str = null;
                }
                // With nothing selected, str is null, so no chip whose token is non-null is
                // marked.
                boolean isSelected = Intrinsics.areEqual(str, str3);
                composer.W(-1828258977);
                boolean changed = composer.g(heldToken) | composer.g(this.account);
                boolean changed2 = changed | composer.i(this.scope);
                Object rememberedValue = composer.L();
                T.Y_2 busy = this.busyState;
                // A new OrderActionCommand is built and stored through composer.g0 when the
                // combined composer.g and composer.i results for token, account and scope are
                // true, or when composer.L returns T.k_2.a. Otherwise the stored handler is
                // reused.
                if (changed2 || rememberedValue == T.k_2.a) {
                    rememberedValue = new OrderActionCommand(heldToken, this.amountState, this.account, this.scope, busy, this.quoteState, this.errorState, selected, this.routeState, this.feeState, this.balanceState, this.dialogState, this.resultState, 2);
                    composer.g0(rememberedValue);
                }
                Function0 onClick = (Function0) rememberedValue;
                composer.p(false);
                // All chips are disabled while inputState holds any text or
                // ShareScreens.stateIsTrue reports busy.
                if (((String) this.inputState.getValue()).length() == 0 && !app.share.ShareScreens.stateIsTrue(busy)) {
                    z = true;
                } else {
                    z = false;
                }
                ComposeComponentsKt.SelectableChip(label, isSelected, onClick, null, z, null, false, false, composer, 0, 232);
            }
        } else {
            composer.R();
        }
        return Unit.INSTANCE;
    }
}
