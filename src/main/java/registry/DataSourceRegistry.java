package registry;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Data a market config node may bind to: one source for each market page the app loads (the routes
 * the validator allows). The config validator rejects the config when the lookup throws.
 */
public final class DataSourceRegistry {
    private static final Set<String> sources = new HashSet<>(Arrays.asList(
            "market", "intent", "nft", "trade", "mine", "orders", "profile", "settings", "seller", "stats"));

    private DataSourceRegistry() {
    }

    public static String lookup(String source) {
        if (!sources.contains(source)) {
            throw new IllegalArgumentException("unknown data source " + source);
        }
        return source;
    }
}
