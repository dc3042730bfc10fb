// Stand-in for Compose UI/foundation/material3/animation (P0.i_2): members the callers use; layout, drawing and animation do nothing.
package P0;

public interface i_2 {
    /** AnnotatedString.intersect: whether the ranges [p0, p1) and [p2, p3) overlap. */
    static boolean b(int p0, int p1, int p2, int p3) { return Math.max(p0, p2) < Math.min(p1, p3) || (p0 == p1 || p2 == p3) && Math.max(p0, p2) <= Math.min(p1, p3); }
}
