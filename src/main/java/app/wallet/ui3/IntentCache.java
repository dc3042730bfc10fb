package app.wallet.ui3;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The intents last loaded for each address, as the bridge's intent handler stores them. */
public final class IntentCache {
    public static final Map<String, java.util.List> entries = new ConcurrentHashMap<>();

    private IntentCache() {
    }
}
