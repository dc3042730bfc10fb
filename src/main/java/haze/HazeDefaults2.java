/*
 * Holds one static T.A_2, built once at class load from an H1.a_2 and T_2.f.
 */
package haze;

import T.T_2;

public abstract class HazeDefaults2 {
    public static final T.A_2 LOCAL;

    static {
        H1.a_2 factory = new H1.a_2(7);
        T_2 policy = T_2.f;
        LOCAL = new T.A_2(factory, policy);
    }
}
