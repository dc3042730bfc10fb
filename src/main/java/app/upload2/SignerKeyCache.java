/*
 * Holds a KeyValueStore and builds normalised lookup keys from an owner and an intent id, so
 * owners that differ only in letter case reach the same entry. keyFor is the read path: it
 * normalises the pair through cacheKey and returns what the store gives for that key. A
 * process-wide instance backed by a StringMapStore is kept in the volatile field shared.
 */
package app.upload2;

import f.EntryFormatter;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Looks up upload signer keys in a key-value store, keyed by owner and intent id.
 */
public final class SignerKeyCache {

    public static final SignerKeyCacheCompanion Companion = new SignerKeyCacheCompanion();

    /** Process-wide instance. */
    public static volatile SignerKeyCache shared = new SignerKeyCache(new StringMapStore(0));

    public final Function0<Long> clock;

    public final long ttlMillis = 30_000L;

    public final int maxEntries = 2000;

    public final ConcurrentHashMap cache = new ConcurrentHashMap();
    public final KeyValueStore store;

    /**
     * The clock always starts as the system current-time reference. Only the store is chosen by
     * the caller.
     */
    public SignerKeyCache(KeyValueStore store) {
        CurrentTimeMillisRef defaultClock;
        defaultClock = CurrentTimeMillisRef.CURRENT_TIME_MILLIS;
        this.store = store;
        this.clock = defaultClock;
    }

    /**
     * Both arguments must be non-null. The result comes straight from store.get with the
     * normalised key.
     */
    public final String keyFor(String owner, String intentId) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(intentId, "intentId");
        return store.get(cacheKey(owner, intentId));
    }

    /** Lookup key: the trimmed, lower-cased owner and the trimmed intent id, joined by "|". */
    public static String cacheKey(String owner, String intentId) {
        // Lowering uses Locale.ROOT so the key does not depend on the device locale; owner 0xAB
        // and intent 42 give 0xab|42.
        String ownerLower = S3.o_2.T0(owner).toString().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(ownerLower, "toLowerCase(...)");
        return EntryFormatter.concat(ownerLower, "|", S3.o_2.T0(intentId).toString());
    }

}
