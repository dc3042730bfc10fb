// Stand-in for Compose UI/foundation/material3/animation (drawcontext.DrawContext): members the callers use; layout, drawing and animation do nothing.
package drawcontext;

public interface DrawContext {
    Object transform = null;
    default void getCanvas() {}
    default long getSize() { return 0L; }
}
