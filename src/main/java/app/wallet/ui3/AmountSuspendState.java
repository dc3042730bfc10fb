/*
 * Holds state for a resumable call into TransferActions.submitTransfer; only result and label are
 * written in this class, and the other public fields are not set here.
 */
package app.wallet.ui3;

import app.chain.RpcException;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import screens.TransferActions;

import app.upload2.Quote;
import app.upload2.TransferUnknownException;

import java.math.BigInteger;

public final class AmountSuspendState extends C3.c_2 {
    public Object target;
    public Quote quote;
    public String address;
    public Function1 onUpdate;
    public BigInteger amount;
    public Object result;
    public int label;

    @Override
    public final Object o(Object result) throws RpcException, TransferUnknownException {
        this.result = result;
        // Sets the sign bit of label before submitTransfer is re-entered with null arguments and
        // this object as the last one.
        label |= 0x80000000;
        return TransferActions.submitTransfer(null, null, null, null, null, null, null, this);
    }

    public AmountSuspendState(Continuation continuation) {
        super(continuation);
    }
}
