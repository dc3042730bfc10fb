// Stands in for WorkManager's network-request controller constants under their short name: b how long to wait for a first callback.
package m2;

public final class l_2 {
    public static final long b = 1000L;

    private l_2() {
    }
}
