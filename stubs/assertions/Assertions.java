// Stand-in for Compose UI/foundation/material3/animation (assertions.Assertions): members the callers use; layout, drawing and animation do nothing.
package assertions;

public interface Assertions {
    static void fail(String p0) {}
}
