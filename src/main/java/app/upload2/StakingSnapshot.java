/*
 * Value holder for one staking view: balance, unbonding balance, delegations, reward rows with
 * their total, unbonding entries, records and a StakingPartErrors for per-part failures. It only
 * stores these values. equals, hashCode and toString cover all eight fields in declaration order,
 * so two snapshots are equal only when every field matches.
 */
package app.upload2;

import java.math.BigInteger;
import java.util.List;
import java.util.Objects;

public final class StakingSnapshot {
    public final BigInteger balance;
    public final BigInteger unbondingBalance;
    public final List delegations;
    public final List rewardRows;
    public final BigInteger rewardTotal;
    public final List unbonding;
    public final List records;
    public final StakingPartErrors errors;

    /**
     * The constructor stores the lists as given and runs a helper check on delegations,
     * rewardRows, unbonding and errors, but not on the two balances, rewardTotal or records.
     */
    public StakingSnapshot(BigInteger balance, BigInteger unbondingBalance, List delegations, List rewardRows, BigInteger rewardTotal, List unbonding, List records, StakingPartErrors errors) {
        K3.k_2.e(delegations, "delegations");
        K3.k_2.e(rewardRows, "rewardRows");
        K3.k_2.e(unbonding, "unbonding");
        K3.k_2.e(errors, "errors");
        this.balance = balance;
        this.unbondingBalance = unbondingBalance;
        this.delegations = delegations;
        this.rewardRows = rewardRows;
        this.rewardTotal = rewardTotal;
        this.unbonding = unbonding;
        this.records = records;
        this.errors = errors;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StakingSnapshot)) {
            return false;
        }
        StakingSnapshot otherSnapshot = (StakingSnapshot) other;
        // Fields are compared with a two-argument helper in declaration order, and the first
        // mismatch returns false.
        if (!K3.k_2.a(this.balance, otherSnapshot.balance)) {
            return false;
        }
        if (!K3.k_2.a(this.unbondingBalance, otherSnapshot.unbondingBalance)) {
            return false;
        }
        if (!K3.k_2.a(this.delegations, otherSnapshot.delegations)) {
            return false;
        }
        if (!K3.k_2.a(this.rewardRows, otherSnapshot.rewardRows)) {
            return false;
        }
        if (!K3.k_2.a(this.rewardTotal, otherSnapshot.rewardTotal)) {
            return false;
        }
        if (!K3.k_2.a(this.unbonding, otherSnapshot.unbonding)) {
            return false;
        }
        if (!K3.k_2.a(this.records, otherSnapshot.records)) {
            return false;
        }
        if (K3.k_2.a(this.errors, otherSnapshot.errors)) {
            return true;
        }
        return false;
    }

    /**
     * The hash starts from Objects.hashCode(balance), which gives 0 for null, multiplies it by 31
     * and folds in the remaining fields with helpers, adding the hash of errors last.
     */
    @Override
    public final int hashCode() {
        // errors is dereferenced directly, so hashCode throws NullPointerException
        // when it is null.
        return this.errors.hashCode() + s0.E_2.e(this.records, s0.E_2.e(this.unbonding, B4.a_2.d(this.rewardTotal, s0.E_2.e(this.rewardRows, s0.E_2.e(this.delegations, B4.a_2.d(this.unbondingBalance, Objects.hashCode(this.balance) * 31, 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Every field is printed by name, and a null field shows as null, e.g.
        // StakingSnapshot(balance=null, unbondingBalance=null, ...).
        StringBuilder sb = new StringBuilder("StakingSnapshot(balance=");
        sb.append(this.balance);
        sb.append(", unbondingBalance=");
        sb.append(this.unbondingBalance);
        sb.append(", delegations=");
        sb.append(this.delegations);
        sb.append(", rewardRows=");
        sb.append(this.rewardRows);
        sb.append(", rewardTotal=");
        sb.append(this.rewardTotal);
        sb.append(", unbonding=");
        sb.append(this.unbonding);
        sb.append(", records=");
        sb.append(this.records);
        sb.append(", errors=");
        sb.append(this.errors);
        sb.append(')');
        return sb.toString();
    }
}
