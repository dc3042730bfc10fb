// Stand-in for Compose UI/foundation/material3/animation (E0.j_2): members the callers use; layout, drawing and animation do nothing.
package E0;

public interface j_2 {
    E0.i_2 b = new uistub.Ui.NodeFn(0);
    E0.h_2 d = new uistub.Ui.NodeFn(1);
    E0.h_2 e = new uistub.Ui.NodeFn(2);
    E0.h_2 f = new uistub.Ui.NodeFn(3);
    E0.h_2 g = new uistub.Ui.NodeFn(4);
    // The getter forms of the node constructor and setters (factory, hash, policy, modifier, locals).
    static E0.i_2 a() { return b; }
    static E0.h_2 b() { return g; }
    static Object c() { return f; }
    static Object d() { return d; }
    static Object e() { return e; }
}
