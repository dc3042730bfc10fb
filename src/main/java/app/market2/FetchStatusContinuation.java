/*
 * Resumes SafeTxClient.getStatus. o stores the value in result, sets label's sign bit and calls
 * getStatus(null, this).
 */
package app.market2;

import C3.c_2;

public final class FetchStatusContinuation extends c_2 {
  public Object result;
  public final SafeTxClient owner;
  public int label;

  public FetchStatusContinuation(SafeTxClient client,
      c_2 completion) {
    super(completion);
    this.owner = client;
  }

  @Override
  public final Object o(Object value) {
    this.result = value;
    this.label |= Integer.MIN_VALUE;
    return this.owner.getStatus(null, this);
  }
}
