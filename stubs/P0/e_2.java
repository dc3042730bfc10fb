// Stand-in for Compose UI/foundation/material3/animation (P0.e_2): members the callers use; layout, drawing and animation do nothing.
package P0;

public class e_2 {
    /** An annotated range: its item (a), start (b) and end (c). */
    public Object a;
    public int b;
    public int c;
}
