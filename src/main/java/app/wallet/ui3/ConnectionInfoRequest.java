/*
 * Value type holding two sets (transports and endpoints), two flags, a creation time in
 * milliseconds and a byte count for traffic. equals, hashCode and toString are built over all six
 * fields. Both sets are null-checked at construction, so hashCode can call their hashCode
 * directly. The constructor stores the sets it receives.
 */
package app.wallet.ui3;

import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

public final class ConnectionInfoRequest {
   public final Set<String> endpoints;
   public final boolean privateUpload;
   public final long createdAtMillis;
   public final long trafficBytes;
   public final boolean download;
   public final Set transports;

   /**
    * Parameter order puts transports first, unlike the field declaration order; toString and
    * equals follow this constructor order.
    */
   public ConnectionInfoRequest(Set transports, Set endpoints, boolean privateUpload, long createdAtMillis, long trafficBytes, boolean download) {
      Intrinsics.checkNotNullParameter(transports, "transports");
      Intrinsics.checkNotNullParameter(endpoints, "endpoints");
      this.transports = transports;
      this.endpoints = endpoints;
      this.privateUpload = privateUpload;
      this.createdAtMillis = createdAtMillis;
      this.trafficBytes = trafficBytes;
      this.download = download;
   }

   @Override
   public boolean equals(java.lang.Object other) {
      // Returns true at once for the same instance. Otherwise it compares fields in constructor
      // order and returns false at the first mismatch. Set equality follows the Set contract, so
      // element order does not matter.
      if (this != other) {
         if (!(other instanceof ConnectionInfoRequest)) {
            return false;
         }

         ConnectionInfoRequest request = (ConnectionInfoRequest)other;
         if (!Intrinsics.areEqual(this.transports, request.transports)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.endpoints, request.endpoints)) {
            return false;
         }

         if (this.privateUpload != request.privateUpload) {
            return false;
         }

         if (this.createdAtMillis != request.createdAtMillis) {
            return false;
         }

         if (this.trafficBytes != request.trafficBytes) {
            return false;
         }

         if (this.download != request.download) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      // Starts from transports times 31 and adds endpoints. Each nested helper call then receives
      // the running value, 31 and the next field: privateUpload, createdAtMillis, trafficBytes.
      // Finally download's hash is added, so hashing covers the same six fields that equals
      // compares.
      int result = this.transports.hashCode() * 31;
      int combined = s0.E_2.c(
         s0.E_2.c(s0.E_2.d((this.endpoints.hashCode() + result) * 31, 31, this.privateUpload), 31, this.createdAtMillis),
         31,
         this.trafficBytes
      );
      return Boolean.hashCode(this.download) + combined;
   }

   @Override
   public java.lang.String toString() {
      // Fields appear in the text in constructor order, ending with download and a closing
      // parenthesis.
      StringBuilder builder = new StringBuilder("ConnectionInfoRequest(transports=");
      builder.append(this.transports);
      builder.append(", endpoints=");
      builder.append(this.endpoints);
      builder.append(", privateUpload=");
      builder.append(this.privateUpload);
      builder.append(", createdAtMillis=");
      builder.append(this.createdAtMillis);
      builder.append(", trafficBytes=");
      builder.append(this.trafficBytes);
      builder.append(", download=");
      return f.e_2.r(builder, this.download, ")");
   }
}
