// Stand-in for Compose UI/foundation/material3/animation (u.y0_2): members the callers use; layout, drawing and animation do nothing.
package u;

/** TwoWayConverter: a to vector, b from vector (both identity here). */
public interface y0_2 {
    default kotlin.jvm.functions.Function1<Object, Object> getA() { return value -> value; }
    default kotlin.jvm.functions.Function1<Object, Object> getB() { return value -> value; }
}
