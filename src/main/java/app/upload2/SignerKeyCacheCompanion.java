package app.upload2;

/** SignerKeyCache's companion; callers reach the process-wide cache through SignerKeyCache.shared. */
public final class SignerKeyCacheCompanion {
}
