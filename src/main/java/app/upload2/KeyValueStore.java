/*
 * String key-value storage contract offering get, put, remove2, and getAll2 for bulk reads.
 */
package app.upload2;

import java.util.Map;

public interface KeyValueStore {
    Map getAll2();

    void put(String str, String str2);

    void remove2(String str);

    String get(String str);
}
