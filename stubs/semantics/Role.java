// Stand-in for Compose UI/foundation/material3/animation (semantics.Role): members the callers use; layout, drawing and animation do nothing.
package semantics;

public class Role {
    public Role(int p0) {}
}
