// Stand-in for one of Haze's effect drawers (X2.G_2); draws nothing.
package X2;

public final class G_2 implements a_2 {
    /** Whether this drawer may be built; cleared after a failed build. */
    public static boolean h = true;

    public final i_2 node;

    public G_2(i_2 node) {
        this.node = node;
    }

    @Override
    public void a(E0.L_2 drawScope) {
    }

    @Override
    public void b() {
    }
}
