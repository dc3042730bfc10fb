// Stand-in for Compose UI's VelocityTracker1D (velocity.TrackerSeries): the ring of recent samples of one axis; nothing computes a velocity from it here.
package velocity;

public class TrackerSeries {
    /** Each slot holds {value bits, time} of one sample, or null once cleared. */
    public Object[] samples = new Object[20];
    public int index;

    public void add(float value, long time) {
        index = (index + 1) % samples.length;
        samples[index] = new long[] {Float.floatToIntBits(value), time};
    }
}
