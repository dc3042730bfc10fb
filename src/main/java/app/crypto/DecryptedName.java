/*
 * Holds the plain name that a stored "enc:v1:" agent-key name decrypted to, as one FeeEstimate
 * outcome. Equality and hash depend on the name alone.
 */
package app.crypto;

import java.util.Objects;

/** A stored "enc:v1:" name that decrypted under the owner's key. */
public final class DecryptedName implements FeeEstimate {
    public final String name;

    public DecryptedName(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        // Objects.equals makes two instances that both have a null name equal.
        return this == other || (other instanceof DecryptedName && Objects.equals(this.name, ((DecryptedName) other).name));
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.name);
    }

    @Override
    public String toString() {
        return "DecryptedName(name=" + this.name + ")";
    }
}
