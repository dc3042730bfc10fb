/*
 * Immutable record tying an intent id to a shard hash and size, a miner, a nonce and an expiry,
 * with equality, hashing and a text form over all six fields.
 */
package app.crypto;

import app.compose.CompositionGroupHelper;
import app.format.EntryFormatter;
import app.ui.ComposableHelpers;

import kotlin.jvm.internal.Intrinsics;

public final class Message {
    public final String intentId;
    public final String shardHash;
    public final long shardSize;
    public final String miner;
    public final long nonce;
    public final long expiry;

    public Message(String intentId, String shardHash, long shardSize, String miner, long nonce, long expiry) {
        // Only intentId is null-checked; shardHash and miner are stored as given.
        Intrinsics.checkNotNullParameter(intentId, "intentId");
        this.intentId = intentId;
        this.shardHash = shardHash;
        this.shardSize = shardSize;
        this.miner = miner;
        this.nonce = nonce;
        this.expiry = expiry;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Message)) {
            return false;
        }
        Message message = (Message) obj;
        // String fields use null-tolerant comparison and numeric fields compare by value; all six
        // must match.
        return Intrinsics.areEqual(this.intentId, message.intentId) && Intrinsics.areEqual(this.shardHash, message.shardHash) && this.shardSize == message.shardSize && Intrinsics.areEqual(this.miner, message.miner) && this.nonce == message.nonce && this.expiry == message.expiry;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order, starting from intentId times 31 and passing each
        // next field through a hashWith helper with multiplier 31. The hash of expiry is added
        // last.
        return Long.hashCode(this.expiry) + CompositionGroupHelper.hashWith(ComposableHelpers.hashWith(CompositionGroupHelper.hashWith(ComposableHelpers.hashWith(this.intentId.hashCode() * 31, 31, this.shardHash), 31, this.shardSize), 31, this.miner), 31, this.nonce);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Message(intentId=");
        sb.append(this.intentId);
        sb.append(", shardHash=");
        sb.append(this.shardHash);
        sb.append(", shardSize=");
        sb.append(this.shardSize);
        sb.append(", miner=");
        sb.append(this.miner);
        sb.append(", nonce=");
        sb.append(this.nonce);
        sb.append(", expiry=");
        // Appends expiry and the closing parenthesis to complete the text form.
        return EntryFormatter.finish(this.expiry, ")", sb);
    }
}
