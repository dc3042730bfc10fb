/*
 * Immutable holder of three strings with value-based equality, hashing and a readable toString;
 * agentAddress may be null, while export and label are passed to K3.k_2.e in the constructor and
 * are later dereferenced directly by hashCode.
 */
package app.wallet.ui3;

public final class AgentQrTarget {
    public final String agentAddress;
    public final String export;
    public final String label;

    public AgentQrTarget(String agentAddress, String export, String label) {
        K3.k_2.e(export, "export");
        K3.k_2.e(label, "label");
        this.agentAddress = agentAddress;
        this.export = export;
        this.label = label;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AgentQrTarget)) {
            return false;
        }
        AgentQrTarget other = (AgentQrTarget) o;
        String agentAddress = other.agentAddress;
        if (!K3.k_2.a(this.agentAddress, agentAddress)) {
            return false;
        }
        if (!K3.k_2.a(export, other.export)) {
            return false;
        }
        if (!K3.k_2.a(label, other.label)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // agentAddress contributes 0 when null, but a null export or label makes hashCode throw
        // NullPointerException. Example: null address, export "a" (97) and label "b" (98) give
        // (0*31+97)*31+98 = 3105.
        int result = ((agentAddress == null ? 0 : agentAddress.hashCode()) * 31 + export.hashCode()) * 31;
        return label.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("AgentQrTarget(agentAddress=").append(agentAddress).append(", export=").append(export)
                .append(", label=");
        return builder.append(label).append(")").toString();
    }
}
