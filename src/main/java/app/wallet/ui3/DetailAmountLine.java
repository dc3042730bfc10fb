/*
 * Value type for a labelled amount: label may be null, but value is checked non-null at
 * construction. equals, hashCode and toString use both strings.
 */
package app.wallet.ui3;

import kotlin.jvm.internal.Intrinsics;

public final class DetailAmountLine {
   public final java.lang.String label;
   public final java.lang.String value;

   public DetailAmountLine(java.lang.String label, java.lang.String value) {
      Intrinsics.checkNotNullParameter(value, "value");
      this.label = label;
      this.value = value;
   }

   @Override
   public boolean equals(java.lang.Object other) {
      if (this != other) {
         if (!(other instanceof DetailAmountLine)) {
            return false;
         }

         DetailAmountLine line = (DetailAmountLine)other;
         // areEqual treats two null labels as equal, so lines without a label match on value
         // alone.
         if (!Intrinsics.areEqual(this.label, line.label)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.value, line.value)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      // label may be null, in which case it contributes 0 to the hash.
      return this.value.hashCode() + (this.label == null ? 0 : this.label.hashCode()) * 31;
   }

   @Override
   public java.lang.String toString() {
      return "DetailAmountLine(label=" + this.label + ", value=" + this.value + ")";
   }
}
