// Stand-in for a Haze composition-local default value (X2.M_2), keeping only the int it is built with.
package X2;

public final class M_2 {
    public final int kind;

    public M_2(int kind) {
        this.kind = kind;
    }
}
