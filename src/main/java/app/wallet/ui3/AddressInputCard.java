package app.wallet.ui3;

import app.melredex.ComposeComponentsKt;
import app.util2.CommonUtils;
import app.wallet.ui2.CacheUiKt;

/**
 * Body of the recipient card on the send and transfer forms (kind 1 and 0 draw the same card):
 * the address field, the two actions beside it (pick a contact, scan a code) and the state of
 * the name lookup under it. The field and the actions are off while the form is busy.
 */
public final class AddressInputCard implements kotlin.jvm.functions.Function3 {
    public final int kind;
    public final T.Y_2 recipient;
    public final kotlin.jvm.functions.Function0 onLeading;
    public final T.Y_2 busy;
    public final kotlin.jvm.functions.Function0 onTrailing;
    public final T.Y_2 lookup;
    public final T.Y_2 lookupResult;

    public AddressInputCard(T.Y_2 recipient, kotlin.jvm.functions.Function0 onLeading, T.Y_2 busy,
            kotlin.jvm.functions.Function0 onTrailing, T.Y_2 lookup, T.Y_2 lookupResult, int kind) {
        this.kind = kind;
        this.recipient = recipient;
        this.onLeading = onLeading;
        this.busy = busy;
        this.onTrailing = onTrailing;
        this.lookup = lookup;
        this.lookupResult = lookupResult;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        T.o_2 composer = (T.o_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 0x11) == 16 && composer.B()) {
            composer.R();
            return w3.z_2.a;
        }
        boolean enabled = !Boolean.TRUE.equals(busy.getValue());
        Object value = recipient.getValue();
        ComposeComponentsKt.LabeledTextField(value == null ? "" : value, new ValueUpdater(recipient, 0),
                CommonUtils.localizeText("\u63a5\u6536\u65b9\u5730\u5740\uff080x\u2026 \u6216 name.pimu\uff09"), null,
                true, false, 0, enabled, 0, 0, null, null, null, null, null, null, null, false, 0.0F,
                null, composer, 0, 0, 0);
        CacheUiKt.action(composer, CommonUtils.localizeText("\u8054\u7cfb\u4eba"), enabled ? onLeading : null);
        CacheUiKt.action(composer, CommonUtils.localizeText("\u626b\u7801"), enabled ? onTrailing : null);
        // The lookup holds either the in-flight flag or a message; the result the resolved address.
        Object pending = lookup.getValue();
        if (Boolean.TRUE.equals(pending)) {
            CacheUiKt.line(composer, CommonUtils.localizeText("\u89e3\u6790\u4e2d\u2026"));
        } else if (pending instanceof String && ((String) pending).length() > 0) {
            CacheUiKt.line(composer, pending);
        }
        Object resolved = lookupResult.getValue();
        if (resolved instanceof String && ((String) resolved).length() > 0) {
            CacheUiKt.line(composer, resolved);
        }
        return w3.z_2.a;
    }
}
