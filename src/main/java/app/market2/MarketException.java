/*
 * Checked exception that carries a MarketErrorCode and uses the code's name() as its message.
 */
package app.market2;

import K3.k_2;

public final class MarketException extends Exception {
  public final MarketErrorCode code;

  public MarketException(MarketErrorCode code) {
    super(code.name());
    k_2.e(code, "code");
    String message = code.name();
    k_2.e(message, "message");
    this.code = code;
  }
}
