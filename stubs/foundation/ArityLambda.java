// Stand-in for Compose UI/foundation/material3/animation (foundation.ArityLambda): members the callers use; layout, drawing and animation do nothing.
package foundation;

public interface ArityLambda {
}
