/*
 * Removes a contact after the user confirms in the dialog. It writes the filtered list to the
 * store, puts the same list on screen, runs the feedback callback, closes the dialog and shows a
 * toast.
 */
package walletui;

import app.melredex.SealToastState;
import app.util2.CommonUtils;
import io.melredex.wallet.wallet.Contact;
import runtime.MutableStateHolder;
import snapshot.ObservableList;
import wallet.storage.ContactStore;

import java.util.ArrayList;
import java.util.List;

/**
 * Confirm of the delete-contact dialog: every stored entry with the address goes (compared
 * ignoring case), the shown list follows, and the dialog closes. kind only tells the call sites
 * apart.
 */
public final class DeleteContactAction implements kotlin.jvm.functions.Function0 {
    public final ContactStore store;
    public final String address;
    public final ObservableList contacts;
    public final kotlin.jvm.functions.Function0 feedback;
    public final SealToastState toastHost;
    public final MutableStateHolder pendingDelete;
    public final int kind;

    public DeleteContactAction(ContactStore store, String address, ObservableList contacts, kotlin.jvm.functions.Function0 feedback,
            SealToastState toastHost, MutableStateHolder pendingDelete, int kind) {
        this.store = store;
        this.address = address;
        this.contacts = contacts;
        this.feedback = feedback;
        this.toastHost = toastHost;
        this.pendingDelete = pendingDelete;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Every match goes, not only the first. If nothing matches, the unchanged list is still
        // saved and the toast still appears.
        List kept = new ArrayList();
        for (Object item : this.store.getContacts()) {
            if (!((Contact) item).address.equalsIgnoreCase(this.address)) {
                kept.add(item);
            }
        }
        this.store.saveContacts(kept);
        this.contacts.clear();
        // The screen is refilled from the list just saved, not read back from the store as add
        // does.
        this.contacts.addAll(kept);
        this.feedback.invoke();
        // The dialog is closed only after the store and the list are updated, so a save that
        // throws leaves it open.
        this.pendingDelete.setValue(null);
        SealToastState.show(this.toastHost, CommonUtils.localizeText("\u5df2\u5220\u9664"), false, true, null, null, 24);
        return kotlin.Unit.INSTANCE;
    }
}
