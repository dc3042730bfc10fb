/*
 * Turns a delivery record into entries of an OrderedEntries map when it is applied as a
 * one-argument function. The constructor only stores its fifteen values, and invoke reads them
 * back. The signer and the two addresses are converted through TxCodec, and the intent and
 * data-key sources become 32-byte identifiers through Secp256k1Utils. Every byte value is
 * Base64-encoded, numbers and plain text go in unchanged, and three keys are optional.
 */
package app.upload2;

import java.util.Base64;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.crypto.OrderedEntries;
import app.crypto.Secp256k1Utils;
import app.crypto.TxCodec;

public final class DeliveryPayload implements Function1 {
    public final long code;
    public final long keyEpoch;
    public final long expiresAt;
    public final byte[] encryptedDataKey, nonce, ephemeralPublicKey, salt, signature;
    public final String signer, intentSource, recipient, algorithm, dataKeySource, listingId, deliverer;

    /**
     * Stores the arguments by reference without copying the arrays, so a caller that changes an
     * array afterwards changes what invoke writes; constructor order differs from field order.
     */
    public DeliveryPayload(
            long code,
            long keyEpoch,
            long expiresAt,
            String signer,
            String intentSource,
            String recipient,
            String algorithm,
            String dataKeySource,
            String listingId,
            String deliverer,
            byte[] encryptedDataKey,
            byte[] nonce,
            byte[] signature,
            byte[] ephemeralPublicKey,
            byte[] salt
    ) {
        this.signer = signer;
        this.intentSource = intentSource;
        this.recipient = recipient;
        this.code = code;
        this.algorithm = algorithm;
        this.encryptedDataKey = encryptedDataKey;
        this.dataKeySource = dataKeySource;
        this.nonce = nonce;
        this.listingId = listingId;
        this.keyEpoch = keyEpoch;
        this.expiresAt = expiresAt;
        this.signature = signature;
        this.ephemeralPublicKey = ephemeralPublicKey;
        this.salt = salt;
        this.deliverer = deliverer;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be an OrderedEntries: any other type fails on the cast before the null
        // check runs.
        OrderedEntries orderedEntries = (OrderedEntries) obj;
        Intrinsics.checkNotNullParameter(orderedEntries, "$this$obj");
        orderedEntries.entries.put("signer", TxCodec.toCosmosAddress(this.signer));
        // intent_id and data_key_hash below both pass their source string through hexToStorageId
        // with length 32 before Base64, whereas recipient and deliverer are decoded with
        // TxCodec.decodeAddress.
        orderedEntries.entries.put("intent_id", Base64.getEncoder().encodeToString(Secp256k1Utils.hexToStorageId(32, this.intentSource)));
        orderedEntries.entries.put("recipient", Base64.getEncoder().encodeToString(TxCodec.decodeAddress(this.recipient)));
        // recipient_type carries the numeric code field unchanged.
        orderedEntries.entries.put("recipient_type", this.code);
        orderedEntries.entries.put("algorithm", this.algorithm);
        orderedEntries.entries.put("encrypted_data_key", Base64.getEncoder().encodeToString(this.encryptedDataKey));
        orderedEntries.entries.put("data_key_hash", Base64.getEncoder().encodeToString(Secp256k1Utils.hexToStorageId(32, this.dataKeySource)));
        orderedEntries.entries.put("nonce", Base64.getEncoder().encodeToString(this.nonce));
        orderedEntries.entries.put("listing_id", this.listingId);
        orderedEntries.entries.put("key_epoch", this.keyEpoch);
        orderedEntries.entries.put("expires_at", this.expiresAt);
        orderedEntries.entries.put("signature", Base64.getEncoder().encodeToString(this.signature));
        // ephemeralPublicKey and salt must be non-null; an empty array leaves the key out entirely
        // rather than writing an empty Base64 string.
        byte[] ephemeralKey = this.ephemeralPublicKey;
        if (ephemeralKey.length != 0) {
            orderedEntries.entries.put("ephemeral_public_key", Base64.getEncoder().encodeToString(ephemeralKey));
        }
        byte[] saltBytes = this.salt;
        if (saltBytes.length != 0) {
            orderedEntries.entries.put("salt", Base64.getEncoder().encodeToString(saltBytes));
        }
        String delivererAddress = this.deliverer;
        // deliverer must be non-null; an empty string skips decoding altogether, otherwise the
        // decoded bytes are scanned below.
        if (delivererAddress.length() > 0) {
            byte[] delivererBytes = TxCodec.decodeAddress(delivererAddress);
            int length = delivererBytes.length;
            // The deliverer is only included when its address is not all zero bytes.
            boolean hasNonZeroByte = false;
            int i = 0;
            // Stops at the first non-zero byte, e.g. bytes {0, 0, 5} set the flag at index 2,
            // while a zero-length decode leaves it false so no deliverer key is written.
            while (true) {
                if (i >= length) {
                    break;
                }
                if (delivererBytes[i] != 0) {
                    hasNonZeroByte = true;
                    break;
                }
                i++;
            }
            if (hasNonZeroByte) {
                orderedEntries.entries.put("deliverer", Base64.getEncoder().encodeToString(delivererBytes));
            }
        }
        // The only effect is the mutation of entries; Unit is returned to satisfy the function
        // type.
        return Unit.INSTANCE;
    }
}
