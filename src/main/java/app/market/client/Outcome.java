/*
 * Immutable pair of an integer status and a nullable body, with value-based equality, hashing and
 * string form.
 */
package app.market.client;

import K3.k_2;

public final class Outcome {
    public final String body;
    public final int status;

    public Outcome(int status, String body) {
        this.status = status;
        this.body = body;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Outcome)) {
            return false;
        }
        Outcome outcome = (Outcome) obj;
        if (this.status != outcome.status) {
            return false;
        }
        return k_2.a(this.body, outcome.body);
    }

    public final int hashCode() {
        // Status times 31 plus the body hash, with 0 for a null body, so equal outcomes hash
        // alike; e.g. status 200 with a null body gives 6200.
        int hashCode = Integer.hashCode(this.status) * 31;
        String str = this.body;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        return "Outcome(status=" + this.status + ", body=" + this.body + ")";
    }
}
