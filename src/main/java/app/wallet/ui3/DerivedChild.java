/*
 * Value type pairing a WalletKeys instance with an int index, a mnemonic string and a backedUp
 * flag, with equals, hashCode and toString over all four. The constructor checks nothing for null.
 * hashCode reads keys.hashCode() directly, so keys must be non-null before hashing.
 */
package app.wallet.ui3;

import app.crypto.WalletKeys;
import kotlin.jvm.internal.Intrinsics;

public final class DerivedChild {
   public final boolean backedUp;
   public final int index;
   public final java.lang.String mnemonic;
   public final WalletKeys keys;

   public DerivedChild(WalletKeys keys, int index, java.lang.String mnemonic, boolean backedUp) {
      this.keys = keys;
      this.index = index;
      this.mnemonic = mnemonic;
      this.backedUp = backedUp;
   }

   @Override
   public boolean equals(java.lang.Object other) {
      // Compares keys, index, mnemonic and backedUp in that order. areEqual treats two null
      // mnemonics as equal.
      if (this != other) {
         if (!(other instanceof DerivedChild)) {
            return false;
         }

         DerivedChild child = (DerivedChild)other;
         if (!Intrinsics.areEqual(this.keys, child.keys)) {
            return false;
         }

         if (this.index != child.index) {
            return false;
         }

         if (!Intrinsics.areEqual(this.mnemonic, child.mnemonic)) {
            return false;
         }

         if (this.backedUp != child.backedUp) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      int result = this.keys.hashCode() * 31;
      int combined = B4.a_2.c(s0.E_2.b(this.index, result, 31), 31, this.mnemonic);
      return Boolean.hashCode(this.backedUp) + combined;
   }

   @Override
   public java.lang.String toString() {
      // The mnemonic text appears verbatim in the returned string.
      return "DerivedChild(keys=" + this.keys + ", index=" + this.index + ", mnemonic=" + this.mnemonic + ", backedUp=" + this.backedUp + ")";
   }
}
