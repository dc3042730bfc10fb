// Stand-in for Compose unit Dp (b1.f_2) as the Java side boxes it: a dp value, compared and printed by value.
package b1;

public final class f_2 implements Comparable<f_2> {
    public final float a;

    public f_2(float value) {
        a = value;
    }

    public f_2(int value) {
        a = value;
    }

    /** Dp equality of two unboxed values. */
    public static boolean a(float x, float y) {
        return Float.compare(x, y) == 0;
    }

    public static String b(float value) {
        return Float.isNaN(value) ? "Dp.Unspecified" : value + ".dp";
    }

    @Override
    public int compareTo(f_2 other) {
        return Float.compare(a, other.a);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof f_2 && Float.compare(a, ((f_2) o).a) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(a);
    }

    @Override
    public String toString() {
        return b(a);
    }
}
