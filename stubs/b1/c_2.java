// Stand-in for Compose unit Density (b1.c_2) as BoxWithConstraints' scope hands it out: v0 is toDp(Int).
package b1;

public interface c_2 {
    /** Pixels to dp; nothing is drawn here, so one pixel is one dp. */
    default float v0(int px) {
        return px;
    }
}
