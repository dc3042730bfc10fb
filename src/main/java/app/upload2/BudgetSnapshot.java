/*
 * Immutable value that pairs an agent allowance with a balance in wei, with equality, hashing and
 * a text form over both fields.
 */
package app.upload2;

import java.math.BigInteger;

import kotlin.jvm.internal.Intrinsics;

public final class BudgetSnapshot {
    public final AgentAllowance allowance;
    public final BigInteger balanceWei;

    public BudgetSnapshot(AgentAllowance allowance, BigInteger balanceWei) {
        this.allowance = allowance;
        this.balanceWei = balanceWei;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BudgetSnapshot)) {
            return false;
        }
        BudgetSnapshot budgetSnapshot = (BudgetSnapshot) other;
        return Intrinsics.areEqual(this.allowance, budgetSnapshot.allowance) && Intrinsics.areEqual(this.balanceWei, budgetSnapshot.balanceWei);
    }

    public int hashCode() {
        AgentAllowance agentAllowance = this.allowance;
        // Either field may be null: a null adds 0 to the hash, and Intrinsics.areEqual counts two
        // nulls as equal in equals.
        int iHashCode = (agentAllowance == null ? 0 : agentAllowance.hashCode()) * 31;
        BigInteger bigInteger = this.balanceWei;
        return iHashCode + (bigInteger != null ? bigInteger.hashCode() : 0);
    }

    public String toString() {
        // The printed name is UploadBudgetSnapshot, not the class name, so logs show that label.
        return "UploadBudgetSnapshot(allowance=" + this.allowance + ", balanceWei=" + this.balanceWei + ")";
    }
}
