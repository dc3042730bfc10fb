// Stands in for androidx.collection's sparse-array constants under their short name: c marks a removed value.
package r;

public final class t_2 {
    public static final Object c = new Object();

    private t_2() {
    }
}
