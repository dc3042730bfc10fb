/*
 * Continuation for GrantService.fetchAccountState that keeps the service and two untyped values
 * across suspension and re-enters the call when resumed.
 */
package app.upload2;

public final class SweepContinuation extends C3.c_2 {
    public GrantService savedService;
    public Object firstSaved;
    public Object secondSaved;
    public Object result;
    public int label;
    public final GrantService service;

    public SweepContinuation(GrantService accountStateService, C3.c_2 completion) {
        super(completion);
        this.service = accountStateService;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Passes null arguments and this object; the service was stored from the constructor
        // parameter named accountStateService.
        return this.service.fetchAccountState(null, null, this);
    }
}
