// Stand-in for Compose UI/foundation/material3/animation (v.m_2): members the callers use; layout, drawing and animation do nothing.
package v;

public interface m_2 {
}
