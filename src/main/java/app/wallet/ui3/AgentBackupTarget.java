/*
 * Value holder pairing an agent address and display label with an optional StoredAgentKey, with
 * equality, hashing and text form built from all three fields. Only label is checked for null on
 * construction.
 */
package app.wallet.ui3;

import app.helpers.ComposableHelpers;
import io.melredex.wallet.wallet.StoredAgentKey;
import kotlin.jvm.internal.Intrinsics;

public final class AgentBackupTarget {
    public final String agentAddress;
    public final String label;
    public final StoredAgentKey signable;

    public AgentBackupTarget(String agentAddress, String label, StoredAgentKey storedAgentKey) {
        // A null label throws here before any field is assigned; agentAddress and storedAgentKey
        // are stored as given.
        Intrinsics.checkNotNullParameter(label, "label");
        this.agentAddress = agentAddress;
        this.label = label;
        this.signable = storedAgentKey;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AgentBackupTarget)) {
            return false;
        }
        AgentBackupTarget agentBackupTarget = (AgentBackupTarget) obj;
        // Intrinsics.areEqual compares null-safely, so two targets that both have a null signable
        // can still be equal.
        if (!Intrinsics.areEqual(this.agentAddress, agentBackupTarget.agentAddress) || !Intrinsics.areEqual(this.label, agentBackupTarget.label) || !Intrinsics.areEqual(this.signable, agentBackupTarget.signable)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null signable adds 0, which matches equals treating two null signables as equal.
        int hash = ComposableHelpers.mixHash(this.agentAddress.hashCode() * 31, 31, this.label);
        StoredAgentKey storedAgentKey = this.signable;
        return hash + (storedAgentKey == null ? 0 : storedAgentKey.hashCode());
    }

    @Override
    public final String toString() {
        return "AgentBackupTarget(agentAddress=" + this.agentAddress + ", label=" + this.label + ", signable=" + this.signable + ")";
    }
}
