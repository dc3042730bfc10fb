// Stand-in for Compose UI/foundation/material3/animation (transitions.ExitTransition): members the callers use; layout, drawing and animation do nothing.
package transitions;

public class ExitTransition {
    public ExitTransition(Object p0) {}
    public Object plus(Object p0) { return null; }
}
