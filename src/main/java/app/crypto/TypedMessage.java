/*
 * Pairs a type URL with its raw message body bytes. Hashing covers the body's contents and the
 * type URL.
 */
package app.crypto;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class TypedMessage {
    public final byte[] body;
    public final String typeUrl;

    public TypedMessage(String str, byte[] bArr) {
        this.typeUrl = str;
        this.body = bArr;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TypedMessage)) {
            return false;
        }
        TypedMessage typedMessage = (TypedMessage) obj;
        if (!Intrinsics.areEqual(this.typeUrl, typedMessage.typeUrl)) {
            return false;
        }
        // Intrinsics.areEqual falls back to Object.equals for arrays, so bodies match only when
        // they are the same array instance.
        return Intrinsics.areEqual(this.body, typedMessage.body);
    }

    public final int hashCode() {
        return Arrays.hashCode(this.body) + (this.typeUrl.hashCode() * 31);
    }

    public final String toString() {
        // The body prints as a list of signed decimal bytes, such as [1, -1].
        String string = Arrays.toString(this.body);
        return "Msg(typeUrl=" + this.typeUrl + ", body=" + string + ")";
    }
}
