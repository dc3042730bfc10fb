/*
 * Resumes EthGasClient.estimateGas. o stores the value in result, sets label's sign bit and calls
 * estimateGas again with four nulls and itself.
 */
package app.market2;

import C3.c_2;

public final class FetchPreviewContinuation extends c_2 {
  public Object result;
  public final EthGasClient owner;
  public int label;

  public FetchPreviewContinuation(EthGasClient client,
      c_2 completion) {
    super(completion);
    this.owner = client;
  }

  @Override
  public final Object o(Object value) throws MarketException {
    this.result = value;
    this.label |= Integer.MIN_VALUE;
    return this.owner.estimateGas(null, null, null, null, this);
  }
}
