/*
 * Resumes SafeTxClient.estimateGas. o stores the value in result, sets label's sign bit and calls
 * estimateGas again with three nulls and itself.
 */
package app.market2;

import C3.c_2;

public final class FetchListingContinuation extends c_2 {
  public Object result;
  public final SafeTxClient owner;
  public int label;

  public FetchListingContinuation(SafeTxClient client,
      c_2 completion) {
    super(completion);
    this.owner = client;
  }

  @Override
  public final Object o(Object value) throws MarketException {
    this.result = value;
    this.label |= Integer.MIN_VALUE;
    return this.owner.estimateGas(null, null, null, this);
  }
}
