/*
 * Value pair of recipient text and a flag for whether it is a name, with equality, hashing and
 * toString over both fields.
 */
package app.wallet.ui3;

import format.StringBuilders;

public final class RecipientCandidate {
    public final String text;
    public final boolean isName;

    public RecipientCandidate(String text, boolean isName) {
        this.text = text;
        this.isName = isName;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RecipientCandidate)) {
            return false;
        }
        RecipientCandidate other = (RecipientCandidate) o;
        String otherText = other.text;
        // text must be non-null: equals and hashCode both call methods on it and would throw a
        // NullPointerException otherwise.
        if (!text.equals(otherText)) {
            return false;
        }
        return isName == other.isName;
    }

    @Override
    public final int hashCode() {
        int i = text.hashCode() * 31;
        // For text "a" this gives 97 * 31 = 3007, plus 1231 for true or 1237 for false.
        return Boolean.hashCode(isName) + i;
    }

    @Override
    public final String toString() {
        return StringBuilders.finish(new StringBuilder("RecipientCandidate(text=").append(text).append(", isName="), isName, ")");
    }
}
