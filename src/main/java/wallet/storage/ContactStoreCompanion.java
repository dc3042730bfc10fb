package wallet.storage;

/** Companion of ContactStore: the address book as the screens observe it, one state for the whole app. */
public final class ContactStoreCompanion {
    /** The stored contacts, published again on each save, so a page that reads it (the send page's picker) sees the settings' edits. */
    public final T.g0_2 contacts = T.b_2.v(java.util.Collections.emptyList());
}
