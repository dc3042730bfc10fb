/*
 * Value type holding two int counts, completed and terminated, with equals, hashCode and toString
 * over both.
 */
package app.wallet.ui3;

public final class UploadFinishedCounts {
   public final int completed;
   public final int terminated;

   public UploadFinishedCounts(int completed, int terminated) {
      this.completed = completed;
      this.terminated = terminated;
   }

   @Override
   public boolean equals(java.lang.Object other) {
      if (this != other) {
         if (!(other instanceof UploadFinishedCounts)) {
            return false;
         }

         UploadFinishedCounts counts = (UploadFinishedCounts)other;
         // Compares completed first and then terminated; there are no other fields.
         if (this.completed != counts.completed) {
            return false;
         }

         if (this.terminated != counts.terminated) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      // For example, completed 2 and terminated 3 give 3 + 2 × 31 = 65, while completed 3 and
      // terminated 2 give 95, so swapped counts hash differently.
      return Integer.hashCode(this.terminated) + Integer.hashCode(this.completed) * 31;
   }

   @Override
   public java.lang.String toString() {
      return "UploadFinishedCounts(completed=" + this.completed + ", terminated=" + this.terminated + ")";
   }
}
