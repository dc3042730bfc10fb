// Stand-in for Compose UI/foundation/material3/animation (F0.x0_2): members the callers use; layout, drawing and animation do nothing.
package F0;

public interface x0_2 {
    // UI locals read with composer.k: graphics context, keyboard controller, focus manager (none here), inspection mode (off)
    Object g = new T.U0_2(() -> null);
    Object i = new T.U0_2(() -> null);
    Object p = new T.U0_2(() -> null);
    Object v = new T.U0_2(() -> Boolean.FALSE);
}
