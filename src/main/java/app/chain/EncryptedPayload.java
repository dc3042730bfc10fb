/*
 * Immutable value holding a byte array, an encryption flag and a content type. equals and hashCode
 * both cover all three fields, so two instances built from different arrays holding the same bytes
 * compare equal and hash alike.
 */
package app.chain;

import java.util.Arrays;
import java.util.Objects;

public final class EncryptedPayload {
    public final byte[] bytes;
    public final boolean encrypted;
    public final String contentType;

    public EncryptedPayload(String contentType, boolean encrypted, byte[] bytes) {
        this.bytes = bytes;
        this.encrypted = encrypted;
        this.contentType = contentType;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EncryptedPayload)) {
            return false;
        }
        EncryptedPayload other = (EncryptedPayload) o;
        // Arrays.equals compares element by element, whereas == on arrays would make every
        // separately built payload unequal.
        if (!Arrays.equals(this.bytes, other.bytes)) {
            return false;
        }
        if (encrypted != other.encrypted) {
            return false;
        }
        if (!Objects.equals(contentType, other.contentType)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Arrays.hashCode(bytes) * 31;
        result = (result + Boolean.hashCode(encrypted)) * 31;
        return contentType.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "IntentText(bytes=" + Arrays.toString(bytes) + ", encrypted=" + encrypted
                + ", contentType=" + contentType + ")";
    }
}
