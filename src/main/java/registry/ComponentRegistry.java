package registry;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Node types the native market renderer (AppSupport.renderBox) can draw. The config validator looks a
 * node's component up here and rejects the config when the lookup throws.
 */
public final class ComponentRegistry {
    private static final Set<String> components = new HashSet<>(Arrays.asList(
            "statBar", "marketStats", "column", "lazyGrid", "lazyColumn", "section", "emptyState", "notice", "spacer",
            "filterBar", "marketHeader", "marketSearch", "row", "text", "badge", "localizedText", "actionButton",
            "marketList", "errorState", "sortMenu", "divider", "skeleton"));

    private ComponentRegistry() {
    }

    public static String lookup(String name) {
        if (!components.contains(name)) {
            throw new IllegalArgumentException("unknown component " + name);
        }
        return name;
    }
}
