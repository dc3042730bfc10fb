/*
 * Wraps a LinkedHashMap, which iterates entries in insertion order.
 */
package app.crypto;

import java.util.LinkedHashMap;

public final class OrderedEntries {
    public final LinkedHashMap entries = new LinkedHashMap();
}
