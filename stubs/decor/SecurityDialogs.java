// Stand-in for Compose UI/foundation/material3/animation (decor.SecurityDialogs): members the callers use; layout, drawing and animation do nothing.
package decor;

public interface SecurityDialogs {
}
