/*
 * Holds a shared lock and a WeakHashMap whose entries vanish once their keys lose all strong
 * references.
 */
package app.market.config;

import java.util.WeakHashMap;

public abstract class MarketUiCache {
    public static final Object lock = new Object();
    public static final WeakHashMap cache = new WeakHashMap();
}
