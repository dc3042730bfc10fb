/*
 * Pairs an optional label with a required amount string; equals and hashCode use both fields, and
 * toString appends a fixed unit suffix.
 */
package app.wallet.ui3;

public final class TransferAmountLine {
    public final String label;
    public final String amount;

    public TransferAmountLine(String label, String amount) {
        K3.k_2.e(amount, "amount");
        this.label = label;
        this.amount = amount;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TransferAmountLine)) {
            return false;
        }
        // label may be null, so it is compared null-safely here.
        return K3.k_2.a(this.label, ((TransferAmountLine) o).label) && K3.k_2.a(this.amount, ((TransferAmountLine) o).amount);
    }

    public final int hashCode() {
        // A null label counts as 0, so with an amount hash of 7 the result is (7 + 0) * 31 = 217
        // plus the added constant.
        return (this.amount.hashCode() + ((this.label == null ? 0 : this.label.hashCode()) * 31)) * 31 + 2455905;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("TransferAmountLine(label=");
        sb.append(this.label);
        sb.append(", amount=");
        sb.append(this.amount);
        sb.append(", unit=PIMU)");
        return sb.toString();
    }
}
