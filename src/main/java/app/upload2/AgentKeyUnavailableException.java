/*
 * An IllegalArgumentException whose message is always the fixed text agent_key_unavailable.
 */
package app.upload2;

public final class AgentKeyUnavailableException extends IllegalArgumentException {
    public AgentKeyUnavailableException() {
        super("agent_key_unavailable");
    }
}
