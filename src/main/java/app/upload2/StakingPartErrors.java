/*
 * Immutable holder of five error strings, one for each staking part: balance, delegations,
 * rewards, unbonding and records. The no-argument form sets every field to an empty string. A
 * mask-based copy changes selected parts while keeping the rest, and equality, hashing and
 * printing use all five fields.
 */
package app.upload2;

import app.hashing.HashSteps;
import kotlin.jvm.internal.Intrinsics;

public final class StakingPartErrors {
    public final String balance;
    public final String delegations;
    public final String rewards;
    public final String unbonding;
    public final String records;

    /**
     * Passes an empty string for every part, so a default instance equals any other instance built
     * with five empty strings.
     */
    public StakingPartErrors() {
        this("", "", "", "", "");
    }

    /**
     * Every argument must be non-null; a null throws from the null check.
     */
    public StakingPartErrors(String balance, String delegations, String rewards, String unbonding, String records) {
        Intrinsics.checkNotNullParameter(balance, "balance");
        Intrinsics.checkNotNullParameter((Object)delegations, "delegations");
        Intrinsics.checkNotNullParameter((Object)rewards, "rewards");
        Intrinsics.checkNotNullParameter((Object)unbonding, "unbonding");
        Intrinsics.checkNotNullParameter((Object)records, "records");
        this.balance = balance;
        this.delegations = delegations;
        this.rewards = rewards;
        this.unbonding = unbonding;
        this.records = records;
    }

    /**
     * Mask bits 1, 2, 4, 8 and 0x10 map to balance, delegations, rewards, unbonding and records. A
     * set bit keeps the current value; a clear bit takes the argument. For example, mask 0x1E
     * replaces only balance and keeps the other four. A clear bit paired with a null argument
     * fails the null check.
     */
    public static StakingPartErrors copy(StakingPartErrors errors, String balance, String delegations, String rewards, String unbonding, String records, int mask) {
        String newBalance = (mask & 1) != 0 ? errors.balance : balance;
        String newDelegations = (mask & 2) != 0 ? errors.delegations : delegations;
        String newRewards = (mask & 4) != 0 ? errors.rewards : rewards;
        String newUnbonding = (mask & 8) != 0 ? errors.unbonding : unbonding;
        String newRecords = (mask & 0x10) != 0 ? errors.records : records;
        errors.getClass();
        Intrinsics.checkNotNullParameter(newBalance, "balance");
        Intrinsics.checkNotNullParameter(newDelegations, "delegations");
        Intrinsics.checkNotNullParameter(newRewards, "rewards");
        Intrinsics.checkNotNullParameter(newUnbonding, "unbonding");
        Intrinsics.checkNotNullParameter((Object)newRecords, "records");
        return new StakingPartErrors(newBalance, newDelegations, newRewards, newUnbonding, newRecords);
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof StakingPartErrors)) {
            return false;
        }
        // The parts are compared in declaration order, and the first mismatch returns false.
        object = (StakingPartErrors)object;
        if (!Intrinsics.areEqual(this.balance, ((StakingPartErrors)object).balance)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.delegations, ((StakingPartErrors)object).delegations)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rewards, ((StakingPartErrors)object).rewards)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.unbonding, ((StakingPartErrors)object).unbonding)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.records, ((StakingPartErrors)object).records)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Starts from balance's hash times 31, folds in delegations, rewards and unbonding with
        // factor 31, then adds records' hash. It uses the same five fields as equals.
        return this.records.hashCode() + HashSteps.addString(HashSteps.addString(HashSteps.addString(this.balance.hashCode() * 31, 31, this.delegations), 31, this.rewards), 31, this.unbonding);
    }

    /**
     * Prints each part in declaration order inside "StakingPartErrors(...)".
     */
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("StakingPartErrors(balance=");
        stringBuilder.append(this.balance).append(", delegations=").append(this.delegations).append(", rewards=").append(this.rewards);
        stringBuilder.append(", unbonding=").append(this.unbonding).append(", records=");
        stringBuilder.append(this.records).append(")");
        return stringBuilder.toString();
    }
}
