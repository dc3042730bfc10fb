/*
 * Shared concurrent set of intent ids in use; release drops one, and an id that isn't in the set
 * leaves it unchanged.
 */
package app.upload2;

import java.util.concurrent.ConcurrentHashMap;

public abstract class ActiveIntents {
    public static final ConcurrentHashMap.KeySetView activeIntents = ConcurrentHashMap.newKeySet();

    public static void release(String str) {
        K3.k_2.e(str, "intentId");
        activeIntents.remove(str);
    }
}
