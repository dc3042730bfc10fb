// Stand-in for Compose UI/foundation/material3/animation (B.E0_2): the window-insets holder; no device, so every inset is zero.
package B;

import java.util.WeakHashMap;

public class E0_2 {
    public static final WeakHashMap v = new WeakHashMap();
    static final E0_2 NONE = new E0_2();
    // navigation bars (e) and status bars (f)
    public final Insets e = new Insets();
    public final Insets f = new Insets();

    public static class Insets {}

    // Padding of an insets value: a() bottom, b() top.
    public static class Padding {
        public float a() { return 0f; }
        public float b() { return 0f; }
    }
}
