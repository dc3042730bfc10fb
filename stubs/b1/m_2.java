// Stand-in for Compose UI/foundation/material3/animation (b1.m_2): members the callers use; layout, drawing and animation do nothing.
package b1;

public interface m_2 {
    default int ordinal() { return 0; }
}
