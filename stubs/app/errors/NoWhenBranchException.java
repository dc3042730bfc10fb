// Stands in for kotlin.NoWhenBranchMatchedException as the shrunk code throws it (with an unused int tag).
package app.errors;

public final class NoWhenBranchException extends kotlin.NoWhenBranchMatchedException {
    public NoWhenBranchException(int unused) {
        super();
    }
}
