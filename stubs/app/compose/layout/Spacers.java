// Stand-in for Compose UI/foundation/material3/animation (app.compose.layout.Spacers): members the callers use; layout, drawing and animation do nothing.
package app.compose.layout;

public interface Spacers {
    static void spacer(Object p0, Object p1) {}
}
