// Stand-in for Compose UI/foundation/material3/animation (E0.i_2): members the callers use; layout, drawing and animation do nothing.
package E0;

public interface i_2 extends kotlin.jvm.functions.Function0 {
}
