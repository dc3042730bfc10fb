// Stand-in for Compose UI/foundation/material3/animation (resources.Painters): members the callers use; layout, drawing and animation do nothing.
package resources;

public interface Painters {
    static painting.ImagePainter load(int p0, Object p1, int p2) { return uistub.Stub.pass(painting.ImagePainter.class, p0, p1, p2); }
}
