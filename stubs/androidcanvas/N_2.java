// Stand-in for Compose UI/foundation/material3/animation (androidcanvas.N_2): members the callers use; layout, drawing and animation do nothing.
package androidcanvas;

public interface N_2 {
    androidcanvas.N_2 d = uistub.Stub.of(androidcanvas.N_2.class);
}
