// Stand-in for Compose UI/foundation/material3/animation (androidcanvas.PathFactory): members the callers use; layout, drawing and animation do nothing.
package androidcanvas;

public interface PathFactory {
    static androidcanvas.PathBuilder create() { return uistub.Stub.pass(androidcanvas.PathBuilder.class); }
}
