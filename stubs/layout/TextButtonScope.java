// Stand-in for Compose UI/foundation/material3/animation (layout.TextButtonScope): members the callers use; layout, drawing and animation do nothing.
package layout;

public interface TextButtonScope {
    static f0.r_2 a(float p0) { return uistub.Stub.pass(f0.r_2.class, p0); }
    static f0.r_2 weight(float p0) { return uistub.Stub.pass(f0.r_2.class, p0); }
}
