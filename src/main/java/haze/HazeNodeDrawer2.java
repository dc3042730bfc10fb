/*
 * Draws a node's content through a layer and keeps the render effect last built for it, which
 * HazeActionHandler branch 0 reads and replaces. a builds the layer with D4.b_2.x, and when a
 * layer comes back it draws it through that callback and hands it to the value looked up with
 * x0_2.g.
 */
package haze;

import E0.L_2;
import F0.x0_2;
import K3.k_2;
import X2.a_2;
import X2.i_2;
import X2.j_2;

public final class HazeNodeDrawer2 implements a_2 {
    /**
     * Written only by HazeActionHandler branch 0; null makes the next draw build a new effect.
     */
    public androidcanvas.K_2 cachedEffect;
    public final i_2 node;

    public HazeNodeDrawer2(i_2 node) {
        k_2.e(node, "node");
        this.node = node;
    }

    @Override
    public final void a(L_2 drawScope) {
        HazeActionHandler hazeActionHandler = new HazeActionHandler(0, this);
        i_2 hazeState = node;
        float scale = j_2.a(hazeState);
        boolean alpha = j_2.h(hazeState);
        m0.x_2 provided = (m0.x_2) E0.f_2.i(hazeState, x0_2.g);
        // D4.b_2.x may return null, and then nothing is drawn and the provided value gets no
        // layer.
        p0.b_2 layer = D4.b_2.x(drawScope, hazeState, scale, hazeState.C, hazeState.D);
        if (layer != null) {
            layer.h(alpha);
            // Flipping both sign bits negates the two packed float components of the offset.
            D4.b_2.B(drawScope, 0x8000000080000000L ^ hazeState.D, l0.e_2.f(scale, drawScope.a.d()), alpha, new N1.i_2(5, hazeActionHandler, layer));
            provided.a(layer);
        }
    }

    @Override
    public final void b() {
    }
}
