/*
 * Pairs a mode string with a list of policies. Equality and hashing use both fields and compare
 * the lists element by element through ArrayList.equals, so two views holding the same policies in
 * a different order are unequal.
 */
package app.upload2;

import java.util.ArrayList;

public final class AgentTokenView {
    public final String mode;
    public final ArrayList policies;

    public AgentTokenView(String str, ArrayList arrayList) {
        this.mode = str;
        this.policies = arrayList;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AgentTokenView)) {
            return false;
        }
        AgentTokenView agentTokenView = (AgentTokenView) obj;
        if (!this.mode.equals(agentTokenView.mode) || !this.policies.equals(agentTokenView.policies)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Same 31-based scheme as the other value types: the mode hash times 31, plus the list
        // hash.
        return this.policies.hashCode() + (this.mode.hashCode() * 31);
    }

    public final String toString() {
        return "AgentTokenView(mode=" + this.mode + ", policies=" + this.policies + ")";
    }
}
