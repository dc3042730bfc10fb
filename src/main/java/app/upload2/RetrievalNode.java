package app.upload2;

import app.compose.ComposableHelpers;
import app.format.EntryFormatter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Value type for one retrieval endpoint. id and url must be non-null, while status is not checked
 * and may be null.
 */
public final class RetrievalNode {
   public final String id;
   public final String url;
   public final String status;
   public final long rttMs;

   public RetrievalNode(long rttMs, String id, String url, String status) {
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(url, "url");

      this.id = id;
      this.url = url;
      this.status = status;
      this.rttMs = rttMs;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("RetrievalNode(id=").append(this.id).append(", url=").append(this.url)
              .append(", status=").append(this.status).append(", rttMs=");
      return EntryFormatter.appendTail(this.rttMs, ")", builder);
   }

   @Override
   public final int hashCode() {
      // Mixes id, url and status with multiplier 31, then adds the rttMs hash. These are the same
      // fields equals compares, so equal nodes hash alike.
      int combined = ComposableHelpers.combineHash(ComposableHelpers.combineHash(this.id.hashCode() * 31, 31, this.url), 31, this.status);
      return Long.hashCode(this.rttMs) + combined;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RetrievalNode)) {
         return false;
      } else {
         RetrievalNode node = (RetrievalNode)other;
         // areEqual tolerates a null status on either side.
         if (!Intrinsics.areEqual(this.id, node.id)) {
            return false;
         } else if (!Intrinsics.areEqual(this.url, node.url)) {
            return false;
         } else if (!Intrinsics.areEqual(this.status, node.status)) {
            return false;
         } else {
            return this.rttMs == node.rttMs;
         }
      }
   }
}
