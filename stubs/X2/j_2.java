// Stand-in for Haze's HazeEffectNode helpers (X2.j_2): the values a drawer asks a node for, with no blur.
package X2;

import java.util.Collections;
import java.util.List;

public final class j_2 {
    private j_2() {}

    /** Input scale of the blurred content. */
    public static float a(i_2 node) {
        return 1.0f;
    }

    /** The render effect for the node; none, since nothing is drawn. */
    public static androidcanvas.K_2 b(i_2 node, Object params) {
        return null;
    }

    /** Whether the node is attached; a node here is never on a real render tree. */
    public static boolean d(i_2 node) {
        return false;
    }

    /** Blur radius. */
    public static float e(i_2 node) {
        return 0.0f;
    }

    /** Noise factor. */
    public static float f(i_2 node) {
        return 0.0f;
    }

    /** Tints. */
    public static List g(i_2 node) {
        return Collections.emptyList();
    }

    /** Whether the content layer draws with alpha. */
    public static boolean h(i_2 node) {
        return false;
    }
}
