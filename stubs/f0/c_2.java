// Stand-in for Compose UI/foundation/material3/animation (f0.c_2): members the callers use; layout, drawing and animation do nothing.
package f0;

public interface c_2 {
    Object a = null;
    Object b = null;
    Object c = null;
    f0.j_2 d = uistub.Stub.of(f0.j_2.class);
    f0.j_2 e = uistub.Stub.of(f0.j_2.class);
    f0.j_2 f = uistub.Stub.of(f0.j_2.class);
    f0.i_2 k = uistub.Stub.of(f0.i_2.class);
    f0.i_2 l = uistub.Stub.of(f0.i_2.class);
    f0.i_2 m = uistub.Stub.of(f0.i_2.class);
    f0.h_2 n = uistub.Stub.of(f0.h_2.class);
    f0.h_2 p = uistub.Stub.of(f0.h_2.class);
    f0.h_2 q = uistub.Stub.of(f0.h_2.class);
}
