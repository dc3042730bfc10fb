// Stand-in for Compose UI/foundation/material3/animation (W0.c_2): members the callers use; layout, drawing and animation do nothing.
package W0;

public interface c_2 {
    q2.m_2 a = null;
}
