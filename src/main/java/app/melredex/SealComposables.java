/*
 * Holds two b0.d_2 wrappers, with fixed keys, around SealIndexedLambda.first and
 * SealIndexedLambda.second.
 */
package app.melredex;

public abstract class SealComposables {
    public static final b0.d_2 primaryLambda = new b0.d_2(1608771495, SealIndexedLambda.first, false);
    public static final b0.d_2 secondaryLambda = new b0.d_2(-1614340829, SealIndexedLambda.second, false);
}
