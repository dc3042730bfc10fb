// Stand-in for Compose UI/foundation/material3/animation (semantics.SemanticsScope): members the callers use; layout, drawing and animation do nothing.
package semantics;

public interface SemanticsScope {
}
