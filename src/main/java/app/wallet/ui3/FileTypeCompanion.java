package app.wallet.ui3;

/**
 * Companion of FileType. It has no members of its own: the extension sets are static fields on
 * FileType, and FileTypeIcon in app.util.WalletScreens picks the type from them.
 */
public final class FileTypeCompanion {
}
