package app.upload2;

import android.net.Uri;
import app.compose.ComposableHelpers;
import app.compose.CompositionGroupHelper;
import kotlin.jvm.internal.Intrinsics;

/**
 * Value type for one media entry. equals and hashCode cover all seven fields.
 */
public final class AlbumItem {
   public final long id;
   public final Uri uri;
   public final String name;
   public final long size;
   public final long dateAddedSec;
   public final long durationMs;
   public final boolean isVideo;

   public AlbumItem(long id, Uri uri, String name, long size, long dateAddedSec, long durationMs, boolean isVideo) {
      this.id = id;
      this.uri = uri;
      this.name = name;
      this.size = size;
      this.dateAddedSec = dateAddedSec;
      this.durationMs = durationMs;
      this.isVideo = isVideo;
   }

   @Override
   public final String toString() {
      return "AlbumItem(id=" + this.id + ", uri=" + this.uri + ", name=" + this.name + ", size=" + this.size + ", dateAddedSec=" + this.dateAddedSec + ", durationMs=" + this.durationMs + ", isVideo=" + this.isVideo + ")";
   }

   @Override
   public final int hashCode() {
      // Hashing starts from the id, and each later field folds in with multiplier 31. For example,
      // id 5 gives 5 * 31 = 155 before the uri is added.
      int idHash = Long.hashCode(this.id) * 31;
      // uri.hashCode() is called directly, so a null uri throws here even though equals accepts
      // it.
      int combined = CompositionGroupHelper.combineHash(CompositionGroupHelper.combineHash(CompositionGroupHelper.combineHash(ComposableHelpers.combineHash((this.uri.hashCode() + idHash) * 31, 31, this.name), 31, this.size), 31, this.dateAddedSec), 31, this.durationMs);
      return Boolean.hashCode(this.isVideo) + combined;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AlbumItem)) {
         return false;
      } else {
         AlbumItem item = (AlbumItem)other;
         // Primitive fields compare with == and the reference fields with areEqual. This matches
         // the fields hashed, so equal items hash alike.
         if (this.id != item.id) {
            return false;
         } else if (!Intrinsics.areEqual(this.uri, item.uri)) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, item.name)) {
            return false;
         } else if (this.size != item.size) {
            return false;
         } else if (this.dateAddedSec != item.dateAddedSec) {
            return false;
         } else if (this.durationMs != item.durationMs) {
            return false;
         } else {
            return this.isVideo == item.isVideo;
         }
      }
   }
}
