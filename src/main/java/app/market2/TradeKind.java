/*
 * Kinds of trade a MarketTradePreview holds in its kind field.
 */
package app.market2;

public enum TradeKind {
  BUY,
  CANCEL_LISTING,
  REFUND
}
