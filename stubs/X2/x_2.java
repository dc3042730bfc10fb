// Stand-in for one of Haze's effect drawers (X2.x_2); draws nothing.
package X2;

public final class x_2 implements a_2 {
    public final i_2 node;

    public x_2(i_2 node) {
        this.node = node;
    }

    @Override
    public void a(E0.L_2 drawScope) {
    }

    @Override
    public void b() {
    }
}
