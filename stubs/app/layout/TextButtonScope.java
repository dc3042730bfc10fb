// Stand-in for Compose UI/foundation/material3/animation (app.layout.TextButtonScope): members the callers use; layout, drawing and animation do nothing.
package app.layout;

public interface TextButtonScope {
    static app.modifier.Modifier weight(float p0) { return uistub.Stub.pass(app.modifier.Modifier.class, p0); }
}
