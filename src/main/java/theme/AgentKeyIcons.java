package theme;

import icons.AgentKeyIcon;

/** The agent-key screens' top-bar font; nothing is drawn, so it only marks those routes. */
public final class AgentKeyIcons {
    public static final AgentKeyIcon agentKey = new AgentKeyIcon() {
        @Override
        public String toString() {
            return "AgentKey";
        }
    };

    private AgentKeyIcons() {
    }
}
