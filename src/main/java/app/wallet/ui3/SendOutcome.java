/*
 * Immutable record of one send result, holding the ok flag, title, message, an optional hash and a
 * pending flag. Both constructors end in the five-argument one. equals, hashCode and toString each
 * cover all five fields.
 */
package app.wallet.ui3;

import kotlin.jvm.internal.Intrinsics;

/** Result of one send, as shown to the user. */
public final class SendOutcome {
    public final boolean ok;
    public final String title;
    public final String message;
    public final String hash;
    public final boolean pending;

    // Bit 8 of the mask leaves the hash out; pending is always false here.
    public SendOutcome(boolean ok, String title, String message, String hash, int defaultsMask) {
        // A defaultsMask of 8, 9 or 12 drops the hash to null, while 0 or 7 keeps the given hash.
        // No other bit of the mask is read.
        this(ok, title, message, (defaultsMask & 8) != 0 ? null : hash, false);
    }

    public SendOutcome(boolean ok, String title, String message, String hash, boolean pending) {
        this.ok = ok;
        this.title = title;
        this.message = message;
        this.hash = hash;
        this.pending = pending;
    }

    /**
     * Checks identity first, then type, then ok, title, message, hash and pending in that order,
     * returning false at the first difference. Intrinsics.areEqual lets a null string match only
     * another null.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SendOutcome)) {
            return false;
        }
        SendOutcome other = (SendOutcome) o;
        boolean otherOk = other.ok;
        if (this.ok != otherOk) {
            return false;
        }
        if (!Intrinsics.areEqual(title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(message, other.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(hash, other.hash)) {
            return false;
        }
        return pending == other.pending;
    }

    @Override
    public final int hashCode() {
        // Folds ok, title and message through B4.a_2.c with factor 31. A null hash adds 0 before
        // the final multiply by 31, and then pending's hash is added.
        int result = B4.a_2.c(B4.a_2.c(Boolean.hashCode(ok) * 31, 31, title), 31, this.message);
        String hash = this.hash;
        int withHash = (result + (hash == null ? 0 : hash.hashCode())) * 31;
        return Boolean.hashCode(pending) + withHash;
    }

    @Override
    public final String toString() {
        // Builds the text up to "pending=", then hands it together with pending and the closing
        // ")" to f.e_2.r.
        return f.e_2.r(new StringBuilder("SendOutcome(ok=").append(ok).append(", title=").append(title)
                .append(", message=").append(message).append(", hash=").append(hash).append(", pending="),
                pending, ")");
    }
}
