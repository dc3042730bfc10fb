/*
 * Builds one action button inside a composable slot. Kind 0 draws a refresh button whose label and
 * enablement follow a Boolean state. Kind 1 and any other kind draw a paste button whose click
 * action is wrapped in a DelegatingAction that is kept between calls. Each body returns Unit.
 */
package app.wallet.ui3;

import app.melredex.ComposeComponentsKt;
import app.util2.CommonUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PasteButtonContent implements Function2 {
    // Selects which of the merged lambda bodies runs.
    public final int kind;
    public final Function0 action;
    public final T.Y_2 state;

    public PasteButtonContent(Function0 function0, T.Y_2 state, int i) {
        this.kind = i;
        this.action = function0;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                T.o_2 composer = (T.o_2) obj;
                // The button is built unless the low two bits of the second argument equal 2 and
                // B() returns true, in which case only R() runs. For example, an argument of 2 (2
                // & 3 = 2) can take that branch, while 0, 1 or 3 always build the button.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.B()) {
                    T.Y_2 loading = this.state;
                    // While the state holds true, the loading text is shown and the button is
                    // disabled. When it holds false, the refresh label is shown and the button is
                    // enabled.
                    String label = CommonUtils.localizeText(((Boolean) loading.getValue()).booleanValue() ? "读取中…" : "刷新");
                    boolean enabled = !(Boolean) loading.getValue();
                    ComposeComponentsKt.ActionButton(label, this.action, null, enabled, 0L, 0L, true, null, false, false, composer, 1572864, 948);
                } else {
                    composer.R();
                }
                break;
            }
            case 1: {
                T.o_2 composer2 = (T.o_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.B()) {
                    String strLocalizeText = CommonUtils.localizeText("粘贴");
                    composer2.W(440413912);
                    Function0 function0 = this.action;
                    boolean zG = composer2.g(function0);
                    Object objL = composer2.L();
                    // A new DelegatingAction is built and passed to g0 only when g reports a
                    // change for the action or L() returns T.k_2.a. Otherwise the object that L()
                    // returned is reused as the click handler.
                    if (zG || objL == T.k_2.a) {
                        objL = new DelegatingAction(function0, 0);
                        composer2.g0(objL);
                    }
                    Function0 onClick = (Function0) objL;
                    composer2.p(false);
                    // Here enablement comes from C_2.i (the shared state read); the default branch uses
                    // WalletScreens2.isLoading instead.
                    ComposeComponentsKt.ActionButton(strLocalizeText, onClick, null, !app.wallet.ui2.C_2.i(this.state), 0L, 0L, false, null, false, false, composer2, 0, 1012);
                } else {
                    composer2.R();
                }
                break;
            }
            default: {
                T.o_2 composer3 = (T.o_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.B()) {
                    String strLocalizeText2 = CommonUtils.localizeText("粘贴");
                    composer3.W(1915978451);
                    Function0 function02 = this.action;
                    boolean zG2 = composer3.g(function02);
                    Object objL2 = composer3.L();
                    if (zG2 || objL2 == T.k_2.a) {
                        // Unlike the kind-1 body, which uses DelegatingAction kind 0 under another
                        // W key, this variant wraps the action with DelegatingAction kind 2.
                        objL2 = new DelegatingAction(function02, 2);
                        composer3.g0(objL2);
                    }
                    Function0 onClick2 = (Function0) objL2;
                    composer3.p(false);
                    ComposeComponentsKt.ActionButton(strLocalizeText2, onClick2, null, !WalletScreens2.isLoading(this.state), 0L, 0L, false, null, false, false, composer3, 0, 1012);
                } else {
                    composer3.R();
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
