/*
 * Resumable state for ShareScreens.loadPrivateKey: o stores the resumed value, sets the sign bit
 * of label and re-enters loadPrivateKey with a null first argument and itself.
 */
package app.wallet.ui3;

import kotlin.coroutines.Continuation;

import app.share.ShareScreens;

public final class SuspendResumeState extends C3.c_2 {
    public Object result;
    public int label;

    @Override
    public final Object o(Object result) {
        this.result = result;
        label |= 0x80000000;
        return ShareScreens.loadPrivateKey(null, this);
    }

    public SuspendResumeState(Continuation continuation) {
        super(continuation);
    }
}
