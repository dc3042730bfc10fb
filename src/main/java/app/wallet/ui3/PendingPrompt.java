/*
 * Pairs a pending dapp request with the callback that will receive the user's decision. Instances
 * are plain values: equality requires both the request and the callback to be equal.
 */
package app.wallet.ui3;

import app.bridge.DappRequest;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PendingPrompt {

    public final DappRequest prompt;

    /**
     * Decision callback for the prompt; it takes one argument, and what it receives is decided by
     * its caller.
     */
    public final Function1 decide;

    public PendingPrompt(DappRequest prompt, Function1 decide) {
        Intrinsics.checkNotNullParameter(prompt, "prompt");
        Intrinsics.checkNotNullParameter(decide, "decide");
        this.prompt = prompt;
        this.decide = decide;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PendingPrompt)) {
            return false;
        }
        PendingPrompt pendingPrompt = (PendingPrompt) other;
        if (!Intrinsics.areEqual(this.prompt, pendingPrompt.prompt)) {
            return false;
        }
        // Equality also depends on the callback's own equals, so two prompts for the same request
        // but with different callback objects may compare unequal.
        return Intrinsics.areEqual(this.decide, pendingPrompt.decide);
    }

    public final int hashCode() {
        // Standard 31-based combination: for a prompt hash of 2 and a callback hash of 5, the
        // result is 2 * 31 + 5 = 67.
        return this.decide.hashCode() + (this.prompt.hashCode() * 31);
    }

    public final String toString() {
        return "PendingPrompt(prompt=" + this.prompt + ", decide=" + this.decide + ')';
    }
}
