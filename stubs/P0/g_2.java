// Stand-in for Compose UI/foundation/material3/animation (P0.g_2): members the callers use; layout, drawing and animation do nothing.
package P0;

public class g_2 {
    /** The span styles (ranges over the text); null when there are none. */
    public java.util.List a;
    /** The text. */
    public String b = "";
}
