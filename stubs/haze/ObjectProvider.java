// Stand-in for Haze's HazeArea as an area filter sees it: only its z-index.
package haze;

public final class ObjectProvider {
    /** The area's z-index. */
    public final ZIndex source = new ZIndex();

    public static final class ZIndex {
        private float value;

        public float get() {
            return value;
        }

        public void set(float value) {
            this.value = value;
        }
    }
}
