// Stand-in for Compose UI/foundation/material3/animation (app.layout.Alignment): members the callers use; layout, drawing and animation do nothing.
package app.layout;

public interface Alignment {
    Object start = null;
    Object top = null;
    static Object spacedBy(float p0) { return null; }
}
