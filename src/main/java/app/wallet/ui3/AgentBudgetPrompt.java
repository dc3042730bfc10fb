/*
 * Immutable value carrying a SpendLimitType reason, a required amount in wei, an AgentAllowance
 * and a balance in wei. Equality, hash and text form cover all four fields in declaration order,
 * so two prompts built from equal values compare equal.
 */
package app.wallet.ui3;

import app.upload2.AgentAllowance;
import java.math.BigInteger;
import kotlin.jvm.internal.Intrinsics;

public final class AgentBudgetPrompt {
    public final SpendLimitType reason;
    public final BigInteger requiredWei;
    public final AgentAllowance allowance;
    public final BigInteger balanceWei;

    /**
     * Arguments map to fields in order. reason and requiredWei must be non-null because hashCode
     * dereferences them, while allowance and balanceWei may be null.
     */
    public AgentBudgetPrompt(SpendLimitType messageData, BigInteger bigInteger, AgentAllowance agentAllowance, BigInteger bigInteger2) {
        this.reason = messageData;
        this.requiredWei = bigInteger;
        this.allowance = agentAllowance;
        this.balanceWei = bigInteger2;
    }

    public final AgentAllowance getAllowance() {
        return this.allowance;
    }

    public final BigInteger getBalanceWei() {
        return this.balanceWei;
    }

    public final BigInteger getRequiredWei() {
        return this.requiredWei;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AgentBudgetPrompt)) {
            return false;
        }
        // reason is compared by reference rather than equals, so two prompts match only when they
        // hold the same SpendLimitType instance.
        if (this.reason != ((AgentBudgetPrompt) other).reason) {
            return false;
        }
        // areEqual treats two nulls as equal and otherwise calls equals, so BigInteger amounts
        // match by numeric value.
        if (!Intrinsics.areEqual(this.requiredWei, ((AgentBudgetPrompt) other).requiredWei)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.allowance, ((AgentBudgetPrompt) other).allowance)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.balanceWei, ((AgentBudgetPrompt) other).balanceWei)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combines the fields as ((reason*31 + required)*31 + allowance)*31 + balance, with a null
        // allowance or balance contributing 0. For example, both null gives (reason*31 +
        // required)*31*31. The int arithmetic wraps silently on overflow.
        int result = ((this.reason.hashCode() * 31)) + (this.requiredWei.hashCode());
        AgentAllowance allowance = this.allowance;
        int withAllowance = (result * 31) + ((allowance == null ? 0 : allowance.hashCode()));
        BigInteger balanceWei = this.balanceWei;
        return (withAllowance * 31) + ((balanceWei == null ? 0 : balanceWei.hashCode()));
    }

    public final String toString() {
        // Produces, for example, AgentBudgetPrompt(reason=X, requiredWei=100, allowance=null,
        // balanceWei=null), and null fields print as null.
        StringBuilder builder = new StringBuilder("AgentBudgetPrompt(reason=");
        builder.append(this.reason);
        builder.append(", requiredWei=");
        builder.append(this.requiredWei);
        builder.append(", allowance=");
        builder.append(this.allowance);
        builder.append(", balanceWei=");
        builder.append(this.balanceWei);
        builder.append(')');
        return builder.toString();
    }
}
