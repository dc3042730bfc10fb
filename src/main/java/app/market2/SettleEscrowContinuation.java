/*
 * Resumes TradeExecutor2.submitTransaction. o stores the value in result, sets label's sign bit
 * and calls submitTransaction with null or 0L for every argument and itself last.
 */
package app.market2;

import java.io.IOException;
import java.io.Serializable;

import C3.c_2;

public final class SettleEscrowContinuation extends c_2 {
  public Object intent;
  public Object listing;
  public Object escrow;
  public Object price;
  public Object nonce;
  public Object gas;
  /**
   * Unlike the other state fields, txHash is typed Serializable rather than Object.
   */
  public Serializable txHash;
  public Object buyer;
  public Object payload;
  public long gasLimit;
  public Object seller;
  public long expiresAt;
  public long startedAt;
  public long blockNumber;
  public Object result;
  public final TradeExecutor2 owner;
  public int label;

  public SettleEscrowContinuation(TradeExecutor2 executor,
      c_2 completion) {
    super(completion);
    this.owner = executor;
  }

  @Override
  public final Object o(Object value) throws IOException, MarketException {
    this.result = value;
    this.label |= Integer.MIN_VALUE;
    return this.owner.submitTransaction(null, null, null, null, null, null, 0L, 0L, null, 0L, 0L,
        null, null, this);
  }
}
