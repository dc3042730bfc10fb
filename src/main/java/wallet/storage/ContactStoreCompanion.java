package wallet.storage;

/** Companion of ContactStore; callers hold it as ContactStore.Companion and call nothing on it yet. */
public final class ContactStoreCompanion {
}
