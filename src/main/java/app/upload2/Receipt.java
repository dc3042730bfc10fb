/*
 * Records the result of a submitted chain transaction: its hash, block height, result code, the
 * session it belongs to and the intent ids it covered. equals compares all five fields, and
 * hashCode mixes them in declaration order. intentIds is typed Object although the constructor
 * takes a List, so callers reading it must cast.
 */
package app.upload2;

import B4.ComposableHelpers;
import s0.CompositionGroupHelper;

import java.util.List;

public final class Receipt {
    public final String txhash;
    public final long height;
    public final long code;
    public final String sessionId;
    public final Object intentIds;

    public Receipt(String txhash, long j, long j2, String sessionId, List intentIds) {
        this.txhash = txhash;
        this.height = j;
        this.code = j2;
        this.sessionId = sessionId;
        this.intentIds = intentIds;
    }

    public final String getTxhash() {
        return this.txhash;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Receipt)) {
            return false;
        }
        Receipt receipt = (Receipt) obj;
        if (!this.txhash.equals(receipt.txhash) || this.height != receipt.height || this.code != receipt.code || !this.sessionId.equals(receipt.sessionId) || !this.intentIds.equals(receipt.intentIds)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // txhash, height and code are folded with CompositionGroupHelper.combineHash, sessionId
        // with ComposableHelpers.combineHash, and the intentIds hash is added last.
        return this.intentIds.hashCode() + ComposableHelpers.combineHash(CompositionGroupHelper.combineHash(CompositionGroupHelper.combineHash(this.txhash.hashCode() * 31, 31, this.height), 31, this.code), 31, this.sessionId);
    }

    public final String toString() {
        return "Receipt(txhash=" + this.txhash + ", height=" + this.height + ", code=" + this.code + ", sessionId=" + this.sessionId + ", intentIds=" + this.intentIds + ")";
    }
}
