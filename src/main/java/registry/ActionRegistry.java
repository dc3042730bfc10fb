package registry;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Action types a market config node may carry: the ones the validator keeps a parameter schema for.
 * The config validator rejects the config when the lookup throws.
 */
public final class ActionRegistry {
    private static final Set<String> actions = new HashSet<>(Arrays.asList(
            "navigate", "openExternal", "copy", "refresh", "setFilter", "setSort", "setSearch", "buy", "list",
            "relist", "cancelListing", "refund", "settleDelivery", "nftList", "nftBuy", "nftCancel", "startUpload",
            "saveMeta", "saveProfile", "connectWallet", "switchWallet"));

    private ActionRegistry() {
    }

    public static String lookup(String type) {
        if (!actions.contains(type)) {
            throw new IllegalArgumentException("unknown action " + type);
        }
        return type;
    }
}
