package agent;

import java.util.List;

/**
 * What the agent handoff text is built from: the exported agent key, the text language, the
 * network name, the custom node URL (null for a built-in one), the granted permissions and the
 * expiry in unix seconds (0 or less: never).
 */
public final class AgentHandoff {
    public final String key;
    public final boolean english;
    public final String network;
    public final String gateway;
    public final List permissions;
    public final long expiresAt;

    public AgentHandoff(String key, boolean english, String network, String gateway, List permissions, long expiresAt) {
        this.key = key;
        this.english = english;
        this.network = network;
        this.gateway = gateway;
        this.permissions = permissions;
        this.expiresAt = expiresAt;
    }
}
