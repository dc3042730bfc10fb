/*
 * Immutable value that holds a token, its symbol and its decimal count, with equality compared
 * field by field.
 */
package app.wallet.ui3;

import app.format.ObjectHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class TokenRead {
   public final String token;
   public final String symbol;
   public final int decimals;

   /**
    * Arguments come in token, decimals, symbol order; token must be non-null, while symbol may be
    * null.
    */
   public TokenRead(String token, int decimals, String symbol) {
      Intrinsics.checkNotNullParameter(token, "token");
      this.token = token;
      this.symbol = symbol;
      this.decimals = decimals;
   }

   @Override
   public final String toString() {
      return ObjectHelpers.closeWith((new StringBuilder("TokenRead(token=")).append(this.token).append(", symbol=").append(this.symbol).append(", decimals="), this.decimals, ")");
   }

   @Override
   public final int hashCode() {
      // The token hash times 31 is combined with the symbol by hashStep and then decimals is
      // added, so objects that are equal hash alike.
      int result = ObjectHelpers.hashStep(this.token.hashCode() * 31, 31, this.symbol);
      return Integer.hashCode(this.decimals) + result;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof TokenRead)) {
         return false;
      } else {
         TokenRead that = (TokenRead)other;
         if(!Intrinsics.areEqual(this.token, that.token)) {
            return false;
         } else if(!Intrinsics.areEqual(this.symbol, that.symbol)) {
            return false;
         } else {
            return this.decimals == that.decimals;
         }
      }
   }
}
