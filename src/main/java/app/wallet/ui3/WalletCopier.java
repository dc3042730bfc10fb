package app.wallet.ui3;

/**
 * The composition local the copy actions read; nothing provides one by default, so its value is
 * null (DefaultValueProvider kind 18).
 */
public final class WalletCopier {
    public static final T.A_2 localCopier = new T.A_2(() -> null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());

    private WalletCopier() {
    }
}
