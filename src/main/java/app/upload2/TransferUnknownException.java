package app.upload2;

import kotlin.jvm.internal.Intrinsics;

/**
 * The message is fixed. txHash keeps the hash of the transfer whose result could not be
 * determined.
 */
public final class TransferUnknownException extends Exception {
   public final String txHash;

   public TransferUnknownException(String hash) {
      super("token transfer outcome is unknown");
      Intrinsics.checkNotNullParameter(hash, "hash");
      this.txHash = hash;
   }
}
