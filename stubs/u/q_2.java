// Stand-in for Compose UI/foundation/material3/animation (u.q_2): members the callers use; layout, drawing and animation do nothing.
package u;

/** AnimationVector: a(i) component i, b() size, c() a new vector, e(v, i) sets component i. Nothing animates here: no components. */
public interface q_2 {
    default float a(int index) { return 0f; }
    default int b() { return 0; }
    default q_2 c() { return this; }
    default void e(float value, int index) {}
}
