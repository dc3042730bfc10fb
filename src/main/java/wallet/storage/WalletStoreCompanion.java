package wallet.storage;

/** WalletStore's companion; the store keeps no static state of its own. */
public final class WalletStoreCompanion {
}
