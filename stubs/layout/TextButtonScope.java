// Stand-in for Compose UI/foundation/material3/animation (layout.TextButtonScope): members the callers use; layout, drawing and animation do nothing.
package layout;

public interface TextButtonScope {
    static Object a(float p0) { return null; }
    static modifier.Modifier weight(float p0) { return uistub.Stub.pass(modifier.Modifier.class, p0); }
}
