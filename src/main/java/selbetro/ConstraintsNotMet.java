/*
 * Carries an integer reason code as a subtype of m2.c_2, with equality and hashing based only on
 * that code, so two instances with reason 3 are equal and hash alike.
 */
package selbetro;

import helpers.ComposableHelpers;

public final class ConstraintsNotMet extends m2.c_2 {
    public final int reason;

    public ConstraintsNotMet(int i) {
        this.reason = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConstraintsNotMet)) {
            return false;
        }
        return this.reason == ((ConstraintsNotMet) obj).reason;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.reason);
    }

    @Override
    public final String toString() {
        return ComposableHelpers.appendAndToString(new StringBuilder("ConstraintsNotMet(reason="), this.reason, ')');
    }
}
