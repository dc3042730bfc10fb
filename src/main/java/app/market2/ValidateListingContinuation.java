/*
 * Resumes TradeExecutor.createEscrow, passing four nulls, 0L and itself. Unlike the other
 * continuations, this one stores the delivered value in a field named value.
 */
package app.market2;

import java.io.IOException;

import C3.c_2;

public final class ValidateListingContinuation extends c_2 {
  public SafeTxClient listing;
  public MarketListRequest request;
  public String intentId;
  public Object value;
  public final TradeExecutor owner;
  public int label;

  public ValidateListingContinuation(TradeExecutor executor,
      c_2 completion) {
    super(completion);
    this.owner = executor;
  }

  @Override
  public final Object o(Object result) throws IOException, MarketException {
    this.value = result;
    this.label |= Integer.MIN_VALUE;
    return this.owner.createEscrow(null, null, null, null, 0L, this);
  }
}
