/*
 * Keeps the suspended state of PermissionChecker.fetchPermissions; on resumption it saves the
 * result, flags label with its sign bit and re-enters that method with itself.
 */
package app.upload2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DispatchContinuation extends ContinuationImpl {
    public String L$0;
    public final PermissionChecker this$0;
    public Object result;
    public int label;

    public DispatchContinuation(PermissionChecker permissionChecker, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = permissionChecker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchPermissions(null, null, null, this);
    }
}
