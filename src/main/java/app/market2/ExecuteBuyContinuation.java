/*
 * Resumes TradeExecutor.executeTrade. o stores the delivered value in result, flags label and
 * calls executeTrade again, passing null or 0L for every argument and itself last. None of the
 * other public fields are read or written in this class.
 */
package app.market2;

import java.io.IOException;

import C3.c_2;

public final class ExecuteBuyContinuation extends c_2 {
  public Object intent;
  public Object listing;
  public Object buyer;
  public Object seller;
  public long gasEstimate;
  public long gasLimit;
  public long startedAt;
  public long expiresAt;
  public Object lockedPrice;
  public Object escrow;
  public Object step;
  public kotlin.jvm.functions.Function1 callback;
  public long deadline;
  public Object result;
  public final TradeExecutor owner;
  public int label;

  public ExecuteBuyContinuation(TradeExecutor executor,
      c_2 completion) {
    super(completion);
    this.owner = executor;
  }

  @Override
  public final Object o(Object value) throws IOException, MarketException {
    this.result = value;
    // Setting the sign bit leaves the low 31 bits of label as they were; for example, label 1
    // becomes -2147483647.
    this.label |= Integer.MIN_VALUE;
    return this.owner.executeTrade(null, null, null, null, null, 0L, 0L, 0L, null, null, this);
  }
}
