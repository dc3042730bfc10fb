/*
 * Pairs an upload chain step with an optional task state. equals compares both fields with ==, and
 * toString prints both. hashCode adds the state's hash, or 0 when it is null, to 31 times the
 * step's hash.
 */
package app.wallet.ui3;

public final class UploadChainStepView {
    public final UploadChainStep step;
    public final TaskState state;

    public UploadChainStepView(UploadChainStep step, TaskState state) {
        K3.k_2.e(step, "step");
        this.step = step;
        this.state = state;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UploadChainStepView)) {
            return false;
        }
        UploadChainStepView other = (UploadChainStepView) obj;
        return this.step == other.step && this.state == other.state;
    }

    public final int hashCode() {
        // With a null state the hash is just 31 times step.hashCode(), so a null state and a state
        // whose hash is 0 hash the same.
        return (this.state == null ? 0 : this.state.hashCode()) + (this.step.hashCode() * 31);
    }

    public final String toString() {
        return "UploadChainStepView(step=" + this.step + ", state=" + this.state + ")";
    }
}
