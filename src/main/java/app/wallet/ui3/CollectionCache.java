/*
 * Keeps process-wide static maps, of which getCollection uses only collectionCache. It answers
 * from memory first; on a miss it reads the persisted JSON entry for the id, parses it and
 * memoizes the parsed list.
 */
package app.wallet.ui3;

import app.upload2.CollectionClient;
import app.upload2.JsonPrefsCache;
import app.upload2.TimedValue;

import java.util.HashMap;
import java.util.List;

public abstract class CollectionCache {
    public static final HashMap groupCache = new HashMap<>();
    public static final HashMap collectionCache = new HashMap<>();
    public static final HashMap segmentCache = new HashMap<>();

    public static List getCollection(String colId) {
        HashMap cache = collectionCache;
        List list = (List) cache.get(colId);
        if (list != null) {
            return list;
        }
        // An id missing from the store yields null and nothing is cached, so a later call for the
        // same id reads the store again.
        TimedValue timedValue = JsonPrefsCache.read("gateway:collections:".concat(colId));
        if (timedValue == null) {
            return null;
        }
        List collections = CollectionClient.pickCollections(timedValue.value);
        cache.put(colId, collections);
        return collections;
    }
}
