/*
 * Wraps one composable call and its arguments as a two-argument callback: invoke takes the
 * composer object and an Integer, rebuilds the flags from the stored titleRes, and calls one of
 * three UI functions chosen by the value field. The seven-argument constructor takes that selector
 * as its last parameter. The six-argument constructor always selects the upload action button.
 * payload and action are declared Object, and each branch casts them to the types its target
 * expects.
 */
package app.wallet.ui3;

import app.wallet.ui2.CacheUiKt;

public final class ActionLambda implements kotlin.jvm.functions.Function2 {
    public final boolean enabledState;
    public final Object payload;
    public final Object action;
    public final boolean realCount;
    public final int resId;
    public final int titleRes;
    public final int value;

    public ActionLambda(
            String value,
            String label,
            boolean icon,
            boolean title,
            int changed,
            int defaults,
            int classId) {
        this.payload = value;
        this.action = label;
        this.enabledState = icon;
        this.realCount = title;
        this.titleRes = changed;
        this.resId = defaults;
        this.value = classId;
    }

    @Override
    public final Object invoke(Object obj, Object value) {
        // 0 goes to CacheUiKt.LabeledText, 1 goes to TransactionUi.LabeledText, and every other
        // value, including 2, goes to UploadScreens.ActionButton; a payload of the wrong type for
        // the chosen branch fails with ClassCastException at the cast.
        switch (this.value) {
            case 0:
                T.o_2 composer = (T.o_2) obj;
                ((Integer) value).intValue();
                // Bit 0 of titleRes is forced on before T.b_2.D, so a stored 6 is passed as 7 and
                // a stored 7 stays 7.
                int flags = T.b_2.D(this.titleRes | 1);
                CacheUiKt.LabeledText(
                        (String) this.payload,
                        (String) this.action,
                        this.enabledState,
                        this.realCount,
                        composer,
                        flags,
                        this.resId);
                return w3.z_2.a;
            case 1:
                T.o_2 composer2 = (T.o_2) obj;
                ((Integer) value).intValue();
                int flags2 = T.b_2.D(this.titleRes | 1);
                TransactionUi.LabeledText(
                        (String) this.payload,
                        (String) this.action,
                        this.enabledState,
                        this.realCount,
                        composer2,
                        flags2,
                        this.resId);
                return w3.z_2.a;
            default:
                T.o_2 composer3 = (T.o_2) obj;
                ((Integer) value).intValue();
                int flags3 = T.b_2.D(this.titleRes | 1);
                Object modifier = this.action;
                UploadScreens.ActionButton(
                        (UploadTaskAction) this.payload,
                        this.enabledState,
                        (f0.r_2) modifier,
                        this.realCount,
                        composer3,
                        flags3,
                        this.resId);
                return w3.z_2.a;
        }
    }

    public ActionLambda(
            UploadTaskAction action,
            boolean enabled,
            f0.r_2 modifier,
            boolean visible,
            int titleRes,
            int resId) {
        // Fixed at 2 so invoke takes the default branch, which casts action to f0.r_2 and payload
        // to UploadTaskAction.
        this.value = 2;
        this.payload = action;
        this.enabledState = enabled;
        this.action = modifier;
        this.realCount = visible;
        this.titleRes = titleRes;
        this.resId = resId;
    }
}
