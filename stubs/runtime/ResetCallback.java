// Stands in for a one-method reset callback under the made-up name runtime.ResetCallback (called members only).
package runtime;

public interface ResetCallback {
    void reset();
}
