// Stand-in for Haze's hazeEffect modifier (dev.chrisbanes.haze.a_2.a): blur only draws, so the modifier is returned unchanged.
package dev.chrisbanes.haze;

public final class a_2 {
    private a_2() {}

    public static f0.r_2 a(Object modifier, X2.o_2 state, Object style, Object block) {
        return (f0.r_2) modifier;
    }
}
