/*
 * Describes one upload task button as a value: a label, a short label, a ButtonVariant tone and an
 * onClick callback. Equality, hashing and toString all cover all four fields.
 */
package app.wallet.ui3;

public final class UploadTaskAction {
    public final String label;
    public final String shortLabel;
    public final ButtonVariant tone;
    public final kotlin.jvm.functions.Function0 onClick;

    public UploadTaskAction(String label, ButtonVariant tone, String shortLabel, kotlin.jvm.functions.Function0 onClick) {
        // tone, shortLabel and onClick are each passed with their names to K3.k_2.e before being
        // stored; label is stored without that call.
        K3.k_2.e(tone, "tone");
        K3.k_2.e(shortLabel, "shortLabel");
        K3.k_2.e(onClick, "onClick");
        this.label = label;
        this.tone = tone;
        this.shortLabel = shortLabel;
        this.onClick = onClick;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UploadTaskAction)) {
            return false;
        }
        UploadTaskAction uploadTaskAction = (UploadTaskAction) obj;
        // tone is compared by reference with ==, while label, shortLabel and onClick go through
        // K3.k_2.a.
        return K3.k_2.a(this.label, uploadTaskAction.label) && this.tone == uploadTaskAction.tone && K3.k_2.a(this.shortLabel, uploadTaskAction.shortLabel) && K3.k_2.a(this.onClick, uploadTaskAction.onClick);
    }

    public final int hashCode() {
        // Follows a 31-multiplier chain: label, then tone, then shortLabel through B4.a_2.c, and
        // onClick is added last. A null label makes this throw NullPointerException, because
        // label.hashCode() is called directly.
        return this.onClick.hashCode() + ((B4.a_2.c((this.tone.hashCode() + (this.label.hashCode() * 31)) * 31, 31, this.shortLabel)));
    }

    public final String toString() {
        return "UploadTaskAction(label=" + this.label + ", tone=" + this.tone + ", shortLabel=" + this.shortLabel + ", onClick=" + this.onClick + ")";
    }
}
