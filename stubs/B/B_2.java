// Stand-in for Compose UI/foundation/material3/animation (B.B_2, ColumnScope; app.layout.ColumnScope is its readable name): members the callers use; layout, drawing and animation do nothing.
package B;

public interface B_2 extends app.layout.ColumnScope {
    B.B_2 a = uistub.Stub.of(B.B_2.class);
    default f0.r_2 a(Object p0, boolean p1) { return uistub.Stub.pass(f0.r_2.class, this, p0, p1); }
}
