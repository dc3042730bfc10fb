// Stand-in for a merged Kotlin/AndroidX RuntimeException: new w_2(0) is NoWhenBranchMatchedException, new w_2(cause) androidx.startup's StartupException.
package E1;

public final class w_2 extends RuntimeException {
    public w_2() {
    }

    public w_2(int kind) {
    }

    public w_2(Throwable cause) {
        super(cause);
    }

    public w_2(String message) {
        super(message);
    }
}
