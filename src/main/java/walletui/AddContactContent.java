/*
 * The add-contact card validates the typed name and address, and the button runs add, which runs
 * only while holding the guard's mutex. add rebuilds the address book without the typed address,
 * appends the new contact, saves it and refills the shown list from the store. The adding flag is
 * set for the length of that work, which keeps the button off until it finishes. The two text
 * states live in the composition's remembered slots, so they keep their text across recompositions
 * until a successful add clears them.
 */
package walletui;

import androidx.compose.runtime.Composer;

import app.melredex.ComposeComponentsKt;
import app.melredex.SealToastState;
import app.util2.CommonUtils;
import io.melredex.wallet.wallet.Contact;
import kotlinx.coroutines.CoroutineScope;
import runtime.MutableStateHolder;
import snapshot.ObservableList;
import sync.Guard;
import wallet.storage.ContactStore;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * The add-contact card: name and 0x address fields and an add button. The address book keeps one
 * entry per address (compared ignoring case, the new name wins); the shown list is read back from
 * the store. The guard's lock and the adding flag keep a second tap from adding twice.
 */
public final class AddContactContent implements kotlin.jvm.functions.Function3 {
    /**
     * matches() needs the whole string: a lowercase "0x" and then exactly 40 hex digits in either
     * case, so "0X…" or 39 digits are refused.
     */
    private static final Pattern HEX_ADDRESS = Pattern.compile("^0x[0-9a-fA-F]{40}$");

    public final SealToastState toastHost;
    public final CoroutineScope scope;
    public final Guard guard;
    public final ContactStore store;
    public final kotlin.jvm.functions.Function0 feedback;
    /**
     * A Boolean state that is true only while add is saving; the button reads it on each
     * composition.
     */
    public final MutableStateHolder adding;
    /**
     * The list the screen draws; add empties it and fills it again after each save.
     */
    public final ObservableList contacts;

    public AddContactContent(SealToastState toastHost, CoroutineScope scope, Guard guard, ContactStore store,
            kotlin.jvm.functions.Function0 feedback, MutableStateHolder adding, ObservableList contacts) {
        this.toastHost = toastHost;
        this.scope = scope;
        this.guard = guard;
        this.store = store;
        this.feedback = feedback;
        this.adding = adding;
        this.contacts = contacts;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // remembered takes the next slot in call order, so the first call is always the name and
        // the second the address; swapping them or calling one conditionally would mix up the two
        // fields.
        composer.startReplaceGroup(-1625142597);
        T.Y_2 name = remembered(composer);
        T.Y_2 address = remembered(composer);
        composer.endReplaceGroup();
        ComposeComponentsKt.LabeledTextField(name.getValue(), (kotlin.jvm.functions.Function1) v -> set(name, v),
                CommonUtils.localizeText("\u540d\u79f0"), null, true, false, 0, true, 0, 0, null, null, null, null, null, null, null,
                false, 0.0F, null, composer, 0, 0, 0);
        ComposeComponentsKt.LabeledTextField(address.getValue(), (kotlin.jvm.functions.Function1) v -> set(address, v),
                "0x\u2026", null, true, false, 0, true, 0, 0, null, null, null, null, null, null, null,
                false, 0.0F, null, composer, 0, 0, 0);
        // The button gets !busy, so while a save is in progress a second tap can't start another
        // add.
        boolean busy = Boolean.TRUE.equals(this.adding.getValue());
        ComposeComponentsKt.PrimaryButton(CommonUtils.localizeText("\u6dfb\u52a0\u8054\u7cfb\u4eba"), (kotlin.jvm.functions.Function0) () -> {
            add(name, address);
            return kotlin.Unit.INSTANCE;
        }, null, !busy, false, null, busy, 0.0F, null, composer, 0, 0);
        return kotlin.Unit.INSTANCE;
    }

    private void add(T.Y_2 nameState, T.Y_2 addressState) {
        String label = ((String) nameState.getValue()).trim();
        String target = ((String) addressState.getValue()).trim();
        // The name is checked before the address, so a blank name with a bad address shows only
        // the name toast.
        if (label.isEmpty()) {
            SealToastState.show(this.toastHost, CommonUtils.localizeText("\u8bf7\u586b\u5199\u59d3\u540d"), true, false, null, null, 28);
            return;
        }
        // The check runs on the trimmed text, so " 0x…40 digits… " with spaces around it passes
        // and is stored without them.
        if (!HEX_ADDRESS.matcher(target).matches()) {
            SealToastState.show(this.toastHost, CommonUtils.localizeText("\u5730\u5740\u683c\u5f0f\u4e0d\u6b63\u786e"), true, false, null, null, 28);
            return;
        }
        // If another add holds the lock, this one returns with no toast and leaves the fields as
        // typed.
        if (!this.guard.mutex.tryLock(null)) {
            return;
        }
        this.adding.setValue(Boolean.TRUE);
        try {
            // Every stored entry with the same address, ignoring case, is dropped and the new one
            // is appended. Example: stored [A 0xAB…, B 0xcd…] plus C with 0xab… saves [B, C].
            List updated = new ArrayList();
            for (Object item : this.store.getContacts()) {
                if (!((Contact) item).address.equalsIgnoreCase(target)) {
                    updated.add(item);
                }
            }
            // The first constructor value is the current time in milliseconds.
            updated.add(new Contact(System.currentTimeMillis(), target, label));
            this.store.saveContacts(updated);
            this.contacts.clear();
            // The list is read back from the store, so it shows what was actually saved, not just
            // the local copy.
            this.contacts.addAll(this.store.getContacts());
            // The fields are cleared only here, after a save, so a refused add keeps the typed
            // text for correction.
            nameState.setValue("");
            addressState.setValue("");
            this.feedback.invoke();
            SealToastState.show(this.toastHost, CommonUtils.localizeText("\u5df2\u6dfb\u52a0\u8054\u7cfb\u4eba"), false, true, null, null, 24);
        } finally {
            // This runs even when saveContacts throws; without it the button would stay off and
            // every later add would return at tryLock.
            this.adding.setValue(Boolean.FALSE);
            this.guard.mutex.unlock(null);
        }
    }

    /**
     * On first composition the slot holds Empty, so a state holding "" is made and stored there;
     * later compositions get the same holder back.
     */
    private static T.Y_2 remembered(Composer composer) {
        Object value = composer.rememberedValue();
        if (value == Composer.Companion.getEmpty()) {
            value = T.b_2.v("");
            composer.updateRememberedValue(value);
        }
        return (T.Y_2) value;
    }

    /**
     * Turns a state write into the Unit-returning function that the text field's change callback
     * expects.
     */
    private static Object set(T.Y_2 state, Object value) {
        state.setValue(value);
        return kotlin.Unit.INSTANCE;
    }
}
