/*
 * Holds one token's spending rule: a per-action limit, a daily limit, the amount used today and
 * when the daily window resets. The amounts are kept as strings, so equality compares their text
 * rather than their numeric value, and "1.0" and "1" count as different. equals, hashCode and
 * toString cover all five fields.
 */
package app.upload2;

import B4.ComposableHelpers;
import K3.Intrinsics;
import f.EntryFormatter;

public final class AgentTokenPolicy {
    public final String token;
    public final String perActionLimit;
    public final String dailyLimit;
    public final String dailyUsed;
    public final long dayResetAt;

    /**
     * The constructor takes the reset time first, although the field is declared last.
     */
    public AgentTokenPolicy(long dayResetAt, String token, String perActionLimit, String dailyLimit, String dailyUsed) {
        this.token = token;
        this.perActionLimit = perActionLimit;
        this.dailyLimit = dailyLimit;
        this.dailyUsed = dailyUsed;
        this.dayResetAt = dayResetAt;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AgentTokenPolicy)) {
            return false;
        }
        AgentTokenPolicy agentTokenPolicy = (AgentTokenPolicy) obj;
        if (!Intrinsics.areEqual(this.token, agentTokenPolicy.token) || !Intrinsics.areEqual(this.perActionLimit, agentTokenPolicy.perActionLimit) || !Intrinsics.areEqual(this.dailyLimit, agentTokenPolicy.dailyLimit) || !Intrinsics.areEqual(this.dailyUsed, agentTokenPolicy.dailyUsed) || this.dayResetAt != agentTokenPolicy.dayResetAt) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds token, perActionLimit, dailyLimit and dailyUsed, in that order, with multiplier 31
        // through ComposableHelpers.combineHash, then adds the hash of dayResetAt.
        return Long.hashCode(this.dayResetAt) + ComposableHelpers.combineHash(ComposableHelpers.combineHash(ComposableHelpers.combineHash(this.token.hashCode() * 31, 31, this.perActionLimit), 31, this.dailyLimit), 31, this.dailyUsed);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("AgentTokenPolicy(token=");
        sb.append(this.token);
        sb.append(", perActionLimit=");
        sb.append(this.perActionLimit);
        sb.append(", dailyLimit=");
        sb.append(this.dailyLimit);
        sb.append(", dailyUsed=");
        sb.append(this.dailyUsed);
        sb.append(", dayResetAt=");
        // Ends the text with the reset time followed by the closing parenthesis.
        return EntryFormatter.appendLong(this.dayResetAt, ")", sb);
    }
}
