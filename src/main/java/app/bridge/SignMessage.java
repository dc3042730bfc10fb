/*
 * Describes a dapp's request to sign a message with a wallet address. It holds the raw message
 * bytes and a display string, plus flags saying whether the message is hex and whether it was
 * truncated. Equality, hashing and text form cover all six fields in order. Only origin and
 * address are null-checked.
 */
package app.bridge;

import common.Tier;
import format.EntryFormatter;
import kotlin.jvm.internal.Intrinsics;
import java.util.Arrays;
import support.DataClassSupport;

public final class SignMessage implements DappRequest {
    public final String origin;
    public final String address;
    public final byte[] message;
    public final String display;
    public final boolean hex;
    public final boolean truncated;

    public SignMessage(String origin, String address, byte[] message, String display, boolean hex, boolean truncated) {
        Intrinsics.checkNotNullParameter(origin, "origin");
        Intrinsics.checkNotNullParameter(address, "address");
        this.origin = origin;
        this.address = address;
        this.message = message;
        this.display = display;
        this.hex = hex;
        this.truncated = truncated;
    }

    @Override // app.bridge.DappRequest
    public final String origin() {
        return this.origin;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SignMessage)) {
            return false;
        }
        SignMessage signMessage = (SignMessage) obj;
        return Intrinsics.areEqual(this.origin, signMessage.origin) && Intrinsics.areEqual(this.address, signMessage.address) && Intrinsics.areEqual(this.message, signMessage.message) && Intrinsics.areEqual(this.display, signMessage.display) && this.hex == signMessage.hex && this.truncated == signMessage.truncated;
    }

    public final int hashCode() {
        // Origin and address are combined first and the message content hash is added. display,
        // hex and finally truncated follow, each step using factor 31 except the last addition.
        return Boolean.hashCode(this.truncated) + DataClassSupport.hashCombineBoolean(Tier.hashCombine((Arrays.hashCode(this.message) + Tier.hashCombine(this.origin.hashCode() * 31, 31, this.address)) * 31, 31, this.display), 31, this.hex);
    }

    public final String toString() {
        // The message bytes render as a decimal list, while display is printed as stored.
        String messageText = Arrays.toString(this.message);
        StringBuilder sb = new StringBuilder("SignMessage(origin=");
        sb.append(this.origin);
        sb.append(", address=");
        Tier.appendFields(sb, this.address, ", message=", messageText, ", display=");
        sb.append(this.display);
        sb.append(", hex=");
        sb.append(this.hex);
        sb.append(", truncated=");
        return EntryFormatter.appendBool(sb, this.truncated, ")");
    }
}
