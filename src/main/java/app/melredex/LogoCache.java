/*
 * Holds one static, shared HashMap; java.util.HashMap does no synchronization of its own.
 */
package app.melredex;

import java.util.HashMap;

public abstract class LogoCache {
    public static final HashMap logoCache = new HashMap<>();
}
