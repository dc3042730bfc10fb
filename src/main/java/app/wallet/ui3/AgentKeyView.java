/*
 * Holds the display fields of one agent key in final fields: identity, state flags, the stored key
 * record, permissions, scope, limits, allowance and expiry. equals compares the fields in
 * declaration order, hashCode folds them in that same order, and toString prints them in that
 * order too.
 */
package app.wallet.ui3;

import io.melredex.wallet.wallet.StoredAgentKey;

import app.upload2.AgentAllowance;
import app.upload2.QuotaPeriod;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Display data for one agent key.
 */
public final class AgentKeyView{
    /**
     * hashCode calls key.hashCode() directly, so key must be non-null whenever a view is hashed,
     * even though equals accepts null here.
     */
    @SuppressWarnings("serial")
    public final Map key;
    public final String agentAddress;
    public final int ordinal;
    public final String nameText;
    public final boolean nameIsBrand;
    public final boolean revoked;
    public final boolean expired;
    @SuppressWarnings("serial")
    public final boolean dead;
    @SuppressWarnings("serial")
    public final boolean needsBackup;
    @SuppressWarnings("serial")
    public final StoredAgentKey storedKey;
    public final boolean hasLocalRecord;
    public final ArrayList perms;
    public final String permText;
    public final boolean hasDataGrant;
    /**
     * Declared as Object though the constructor takes a List; equals and hashCode call methods on
     * it directly, so it must be non-null.
     */
    @SuppressWarnings("serial")
    public final Object scopeIds;
    @SuppressWarnings("serial")
    public final String scopeText;
    public final BigInteger totalLimitU;
    public final BigInteger dailyLimitU;
    public final BigInteger usedTotal;
    @SuppressWarnings("serial")
    public final AgentAllowance allowance;
    /**
     * Nullable; equals compares it by reference, not with equals, and hashCode uses 0 for null.
     */
    @SuppressWarnings("serial")
    public final QuotaPeriod exhausted;
    public final long expiresAt;

    /**
     * Every argument is stored as given and nothing is copied, so later changes to the perms list
     * or the scopeIds list show through this view.
     */
    public AgentKeyView(Map key, String agentAddress, int ordinal, String nameText, boolean nameIsBrand,
                          boolean revoked, boolean expired, boolean dead, boolean needsBackup,
                          StoredAgentKey storedKey, boolean hasLocalRecord,
                          ArrayList perms, String permText, boolean hasDataGrant,
                          List scopeIds, String scopeText,
                          BigInteger totalLimitU, BigInteger dailyLimitU, BigInteger usedTotal,
                          AgentAllowance allowance, QuotaPeriod exhausted, long expiresAt) {
        this.key = key;
        this.agentAddress = agentAddress;
        this.ordinal = ordinal;
        this.nameText = nameText;
        this.nameIsBrand = nameIsBrand;
        this.revoked = revoked;
        this.expired = expired;
        this.dead = dead;
        this.needsBackup = needsBackup;
        this.storedKey = storedKey;
        this.hasLocalRecord = hasLocalRecord;
        this.perms = perms;
        this.permText = permText;
        this.hasDataGrant = hasDataGrant;
        this.scopeIds = scopeIds;
        this.scopeText = scopeText;
        this.totalLimitU = totalLimitU;
        this.dailyLimitU = dailyLimitU;
        this.usedTotal = usedTotal;
        this.allowance = allowance;
        this.exhausted = exhausted;
        this.expiresAt = expiresAt;
    }

    public String getAgentAddress() {
        return agentAddress;
    }

    /**
     * The first field that differs returns false. agentAddress, perms, scopeIds and scopeText have
     * their own equals called directly, so they must be non-null; the other fields go through
     * Objects.equals or a primitive comparison.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AgentKeyView)) {
            return false;
        }
        AgentKeyView other = (AgentKeyView) o;
        // Objects.equals is used here, so two views whose keys are both null compare equal at this
        // step.
        if (!Objects.equals(key, other.key)) {
            return false;
        }
        if (!agentAddress.equals(other.agentAddress)) {
            return false;
        }
        if (ordinal != other.ordinal) {
            return false;
        }
        if (!Objects.equals(nameText, other.nameText)) {
            return false;
        }
        if (nameIsBrand != other.nameIsBrand) {
            return false;
        }
        if (revoked != other.revoked) {
            return false;
        }
        if (expired != other.expired) {
            return false;
        }
        if (dead != other.dead) {
            return false;
        }
        if (needsBackup != other.needsBackup) {
            return false;
        }
        if (!Objects.equals(storedKey, other.storedKey)) {
            return false;
        }
        if (hasLocalRecord != other.hasLocalRecord) {
            return false;
        }
        // ArrayList equality is element by element, so the same permissions in a different order
        // make the views unequal.
        if (!perms.equals(other.perms)) {
            return false;
        }
        if (!Objects.equals(permText, other.permText)) {
            return false;
        }
        if (hasDataGrant != other.hasDataGrant) {
            return false;
        }
        if (!scopeIds.equals(other.scopeIds)) {
            return false;
        }
        if (!scopeText.equals(other.scopeText)) {
            return false;
        }
        if (!Objects.equals(totalLimitU, other.totalLimitU)) {
            return false;
        }
        if (!Objects.equals(dailyLimitU, other.dailyLimitU)) {
            return false;
        }
        if (!Objects.equals(usedTotal, other.usedTotal)) {
            return false;
        }
        if (!Objects.equals(allowance, other.allowance)) {
            return false;
        }
        if (exhausted != other.exhausted) {
            return false;
        }
        return expiresAt == other.expiresAt;
    }

    @Override
    public int hashCode() {
        // Starts from key.hashCode() times 31 and folds in the rest of the fields in declaration
        // order, passing 31 as the multiplier argument at each step. The nested calls on the next
        // line fold in ordinal, nameText and the five boolean flags, starting with the innermost
        // call.
        int withAddress = B4.a_2.c(key.hashCode() * 31, 31, agentAddress);
        int withFlags = s0.E_2.d(s0.E_2.d(s0.E_2.d(s0.E_2.d(s0.E_2.d(B4.a_2.c(s0.E_2.b(ordinal, withAddress, 31), 31,
                nameText), 31, nameIsBrand), 31, revoked), 31, expired), 31, dead), 31, needsBackup);
        // storedKey, allowance and exhausted are nullable and add 0 when null, matching the
        // null-tolerant checks in equals.
        StoredAgentKey storedKey = this.storedKey;
        int withKey = s0.E_2.d((withFlags + (storedKey == null ? 0 : storedKey.hashCode())) * 31, 31, hasLocalRecord);
        int withPerms = s0.E_2.d(B4.a_2.c((perms.hashCode() + withKey) * 31, 31, permText), 31, hasDataGrant);
        // scopeIds.hashCode() runs the hashCode of whatever list was stored, just as the equals
        // check runs that list's equals.
        int withScopes = B4.a_2.c((scopeIds.hashCode() + withPerms) * 31, 31, scopeText);
        int withTotal = B4.a_2.d(totalLimitU, withScopes, 31);
        int withDaily = B4.a_2.d(dailyLimitU, withTotal, 31);
        int withUsed = B4.a_2.d(usedTotal, withDaily, 31);
        AgentAllowance allowance = this.allowance;
        int withAllowance = (withUsed + (allowance == null ? 0 : allowance.hashCode())) * 31;
        QuotaPeriod exhausted = this.exhausted;
        int withExhausted = (withAllowance + (exhausted != null ? exhausted.hashCode() : 0)) * 31;
        // expiresAt is added last with no further multiply, so the result is withExhausted plus
        // Long.hashCode(expiresAt).
        return Long.hashCode(expiresAt) + withExhausted;
    }

    @Override
    public String toString() {
        // Fields are listed in declaration order; storedKey is printed under the label signable,
        // so look for that label in logged output.
        StringBuilder builder = new StringBuilder("AgentKeyView(key=").append(key).append(", agentAddress=")
                .append(agentAddress).append(", ordinal=").append(ordinal).append(", nameText=").append(nameText)
                .append(", nameIsBrand=").append(nameIsBrand).append(", revoked=").append(revoked)
                .append(", expired=").append(expired).append(", dead=").append(dead).append(", needsBackup=")
                .append(needsBackup).append(", signable=").append(storedKey).append(", hasLocalRecord=")
                .append(hasLocalRecord).append(", perms=").append(perms).append(", permText=").append(permText)
                .append(", hasDataGrant=").append(hasDataGrant).append(", scopeIds=").append(scopeIds)
                .append(", scopeText=").append(scopeText).append(", totalLimitU=").append(totalLimitU)
                .append(", dailyLimitU=").append(dailyLimitU).append(", usedTotal=").append(usedTotal)
                .append(", allowance=").append(allowance).append(", exhausted=").append(exhausted)
                .append(", expiresAt=");
        // The expiresAt value and the closing parenthesis are handed to f.e_2.h together with the
        // builder, and its result is the returned text.
        return f.e_2.h(expiresAt, ")", builder);
    }
}
