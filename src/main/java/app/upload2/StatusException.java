package app.upload2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Pairs a non-null reason message with a numeric status code.
 */
public final class StatusException extends Exception {
   public final int code;

   public StatusException(String reason, int code) {
      super(reason);
      Intrinsics.checkNotNullParameter(reason, "reason");

      this.code = code;
   }
}
