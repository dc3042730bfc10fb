/*
 * Holds a numeric code and a message describing why a dapp signature was refused; equality,
 * hashing and text form use both fields.
 */
package app.bridge;

import support.DataClassSupport;

public final class DappSignatureRefusal {
    public final int code;
    public final String message;

    public DappSignatureRefusal(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DappSignatureRefusal)) {
            return false;
        }
        DappSignatureRefusal dappSignatureRefusal = (DappSignatureRefusal) obj;
        // message must be non-null here and in hashCode, because the constructor does not check it
        // and both dereference it directly.
        return this.code == dappSignatureRefusal.code && this.message.equals(dappSignatureRefusal.message);
    }

    public final int hashCode() {
        return this.message.hashCode() + (Integer.hashCode(this.code) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("DappSignatureRefusal(code=");
        sb.append(this.code);
        sb.append(", message=");
        return DataClassSupport.appendAndClose(sb, this.message, ")");
    }
}
