/*
 * Resumes SafeTxClient.getOwner. o stores the value in result, sets label's sign bit and calls
 * getOwner(null, this).
 */
package app.market2;

import C3.c_2;

public final class FetchReceiptContinuation extends c_2 {
  public Object result;
  public final SafeTxClient owner;
  public int label;

  public FetchReceiptContinuation(SafeTxClient client,
      c_2 completion) {
    super(completion);
    this.owner = client;
  }

  @Override
  public final Object o(Object value) {
    this.result = value;
    this.label |= Integer.MIN_VALUE;
    return this.owner.getOwner(null, this);
  }
}
