/*
 * Immutable value describing a text input by a byte count and two flags, over-limit and blank.
 * Equality, hash and text form go field by field, so equal statuses compare equal.
 */
package app.wallet.ui3;

public final class TextInputStatus {
    public final int bytes;
    public final boolean overLimit;
    public final boolean blank;

    public TextInputStatus(int bytes, boolean overLimit, boolean blank) {
        this.bytes = bytes;
        this.overLimit = overLimit;
        this.blank = blank;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextInputStatus)) {
            return false;
        }
        if (this.bytes != ((TextInputStatus) other).bytes) {
            return false;
        }
        if (this.overLimit != ((TextInputStatus) other).overLimit) {
            return false;
        }
        if (this.blank != ((TextInputStatus) other).blank) {
            return false;
        }
        return true;
    }

    /**
     * Combines the field hashes with multiplier 31. For example, bytes=5, overLimit=true,
     * blank=false gives (5*31+1231)*31+1237 = 44203, because Boolean.hashCode returns 1231 for
     * true and 1237 for false.
     */
    public final int hashCode() {
        int bytesHash = Integer.hashCode(this.bytes);
        int overLimitHash = Boolean.hashCode(this.overLimit);
        int blankHash = Boolean.hashCode(this.blank);
        return (bytesHash * 31 + overLimitHash) * 31 + blankHash;
    }

    public final String toString() {
        // Produces, for example, TextInputStatus(bytes=5, overLimit=true, blank=false).
        StringBuilder builder = new StringBuilder("TextInputStatus(bytes=");
        builder.append(this.bytes);
        builder.append(", overLimit=");
        builder.append(this.overLimit);
        builder.append(", blank=");
        builder.append(this.blank);
        builder.append(')');
        return builder.toString();
    }
}
