package app.wallet.ui3;

/** The display names the upload form gives agent keys: a default name by position, or the decrypted one. */
public final class AgentKeyNames {
    private AgentKeyNames() {
    }

    public static String defaultName(int position) {
        return AgentKeyUi.defaultAgentName(position);
    }

    /** A blank name, or one that only repeats the default pattern, carries nothing worth showing. */
    public static boolean isPlaceholder(String name) {
        return name == null || name.trim().isEmpty() || name.trim().matches("Agent #\\d+");
    }

    /** Keeps the default name as it is (it already holds the position) and tags a chosen name with it. */
    public static String withIndex(int position, String name) {
        return name.equals(defaultName(position)) ? name : name + " (#" + position + ")";
    }
}
