package app.wallet.ui3;

import app.melredex.ComposeComponentsKt;
import app.util2.CommonUtils;
import app.wallet.ui2.CacheUiKt;

/**
 * Body of the recipient card on the send and transfer forms (kind 1 and 0 draw the same card):
 * the address field and the actions beside it: paste (onLeading), scan a code (onTrailing), and
 * the contact and own-address pickers, which the screens show while their flag is true. The field
 * and the actions are off while the form is busy.
 */
public final class AddressInputCard implements kotlin.jvm.functions.Function3 {
    public final int kind;
    public final T.Y_2 recipient;
    public final kotlin.jvm.functions.Function0 onLeading;
    public final T.Y_2 busy;
    public final kotlin.jvm.functions.Function0 onTrailing;
    public final T.Y_2 showContacts;
    public final T.Y_2 showOwnAddresses;

    public AddressInputCard(T.Y_2 recipient, kotlin.jvm.functions.Function0 onLeading, T.Y_2 busy,
            kotlin.jvm.functions.Function0 onTrailing, T.Y_2 showContacts, T.Y_2 showOwnAddresses, int kind) {
        this.kind = kind;
        this.recipient = recipient;
        this.onLeading = onLeading;
        this.busy = busy;
        this.onTrailing = onTrailing;
        this.showContacts = showContacts;
        this.showOwnAddresses = showOwnAddresses;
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
        CacheUiKt.action(composer, CommonUtils.localizeText("\u7c98\u8d34"), enabled ? onLeading : null);
        CacheUiKt.action(composer, CommonUtils.localizeText("\u626b\u7801"), enabled ? onTrailing : null);
        CacheUiKt.action(composer, CommonUtils.localizeText("\u8054\u7cfb\u4eba"), enabled ? (kotlin.jvm.functions.Function0) () -> {
            showContacts.setValue(true);
            return w3.z_2.a;
        } : null);
        CacheUiKt.action(composer, CommonUtils.localizeText("\u672c\u673a\u5730\u5740"), enabled ? (kotlin.jvm.functions.Function0) () -> {
            showOwnAddresses.setValue(true);
            return w3.z_2.a;
        } : null);
        return w3.z_2.a;
    }
}
