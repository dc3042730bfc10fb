/*
 * Resumes TradeExecutor2.lookupListing. o stores the value in result, sets label's sign bit and
 * calls lookupListing with five nulls, 0L and itself. The other fields are not used in this class.
 */
package app.market2;

import java.io.IOException;

import C3.c_2;

public final class ReleaseEscrowContinuation extends c_2 {
  public Object intent;
  public Object escrow;
  public Object buyer;
  public Object seller;
  public long deadline;
  public Object result;
  public final TradeExecutor2 owner;
  public int label;

  public ReleaseEscrowContinuation(TradeExecutor2 executor,
      c_2 completion) {
    super(completion);
    this.owner = executor;
  }

  @Override
  public final Object o(Object value) throws IOException, MarketException {
    this.result = value;
    this.label |= Integer.MIN_VALUE;
    return this.owner.lookupListing(null, null, null, null, null, 0L, this);
  }
}
