/*
 * Immutable pair of an escrowed agent encryption key string and its escrow nonce, compared and
 * hashed by both values.
 */
package app.crypto;

import app.compose.CompositionGroupHelper;

public final class EscrowFields {
    public final String escrowedAgentEncKey;
    public final String escrowNonce;

    public EscrowFields(String escrowedAgentEncKey, String escrowNonce) {
        this.escrowedAgentEncKey = escrowedAgentEncKey;
        this.escrowNonce = escrowNonce;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EscrowFields)) {
            return false;
        }
        EscrowFields escrowFields = (EscrowFields) obj;
        // Both fields are compared with equals, so two instances match only when the key and nonce
        // strings are identical.
        return this.escrowedAgentEncKey.equals(escrowFields.escrowedAgentEncKey) && this.escrowNonce.equals(escrowFields.escrowNonce);
    }

    @Override
    public final int hashCode() {
        // The constant term is shared by all instances; only the key and nonce hashes make results
        // differ.
        return (this.escrowNonce.hashCode() + (this.escrowedAgentEncKey.hashCode() * 31)) * 31 + 964152197;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("EscrowFields(escrowedAgentEncKey=");
        sb.append(this.escrowedAgentEncKey);
        sb.append(", escrowNonce=");
        // The escrow algorithm label is appended as fixed text, not read from a field.
        return CompositionGroupHelper.finish(sb, this.escrowNonce, ", escrowAlgorithm=AES-256-GCM/agent-escrow-v1)");
    }
}
