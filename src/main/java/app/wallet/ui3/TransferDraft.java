/*
 * Holds an immutable transfer draft with a recipient, an optional name, an amount in units, a gas
 * fee and a contract flag, and defines value equality over all five fields. to, units and gasFee
 * pass through K3.k_2.e in the constructor, and name does not.
 */
package app.wallet.ui3;

import java.math.BigInteger;

import format.EntryFormatter;
import helpers.ComposableHelpers;

public final class TransferDraft {
    public final String to;
    public final String name;
    public final BigInteger units;
    public final BigInteger gasFee;
    public final boolean isContract;

    public TransferDraft(String to, String name, BigInteger units, BigInteger gasFee, boolean isContract) {
        K3.k_2.e(to, "to");
        K3.k_2.e(units, "units");
        K3.k_2.e(gasFee, "gasFee");
        this.to = to;
        this.name = name;
        this.units = units;
        this.gasFee = gasFee;
        this.isContract = isContract;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransferDraft)) {
            return false;
        }
        TransferDraft transferDraft = (TransferDraft) obj;
        // Fields are compared in declaration order with K3.k_2.a, and the first difference returns
        // false; the boolean is compared last.
        if (!K3.k_2.a(this.to, transferDraft.to)) {
            return false;
        }
        if (!K3.k_2.a(this.name, transferDraft.name)) {
            return false;
        }
        if (!K3.k_2.a(this.units, transferDraft.units)) {
            return false;
        }
        if (!K3.k_2.a(this.gasFee, transferDraft.gasFee)) {
            return false;
        }
        return this.isContract == transferDraft.isContract;
    }

    @Override
    public final int hashCode() {
        // Folds to.hashCode() times 31 with name, then units and gasFee, each step with multiplier
        // 31, and adds Boolean.hashCode(isContract), which is 1231 for true and 1237 for false.
        return Boolean.hashCode(this.isContract) + ComposableHelpers.hashAppend(this.gasFee, ComposableHelpers.hashAppend(this.units, ComposableHelpers.hashCombine(this.to.hashCode() * 31, 31, this.name), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TransferDraft(to=");
        sb.append(this.to);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", units=");
        sb.append(this.units);
        sb.append(", gasFee=");
        sb.append(this.gasFee);
        sb.append(", isContract=");
        // appendBoolean receives the builder, the flag and the closing ")", giving the form
        // TransferDraft(to=…, name=…, units=…, gasFee=…, isContract=…).
        return EntryFormatter.appendBoolean(sb, this.isContract, ")");
    }
}
