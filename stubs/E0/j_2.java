// Stand-in for Compose UI/foundation/material3/animation (E0.j_2): members the callers use; layout, drawing and animation do nothing.
package E0;

public interface j_2 {
    E0.i_2 b = new uistub.Ui.NodeFn(0);
    E0.h_2 d = new uistub.Ui.NodeFn(1);
    E0.h_2 e = new uistub.Ui.NodeFn(2);
    E0.h_2 f = new uistub.Ui.NodeFn(3);
    E0.h_2 g = new uistub.Ui.NodeFn(4);
    static E0.i_2 a() { return uistub.Stub.pass(E0.i_2.class); }
    static E0.h_2 b() { return uistub.Stub.pass(E0.h_2.class); }
    static Object c() { return null; }
    static Object d() { return null; }
    static Object e() { return null; }
}
