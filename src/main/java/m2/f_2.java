package m2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.channels.ProducerScope;

import selbetro.NetworkCallbackRegistrationContinuationKt;
import selbetro.NetworkRequestConstraintController;

/**
 * The callbackFlow block of NetworkRequestConstraintController.a: registers the network callback
 * for these constraints in the producer scope it is run in.
 */
public final class f_2 implements Function2 {
    public final h2.d_2 constraints;
    public final NetworkRequestConstraintController controller;

    public f_2(h2.d_2 constraints, NetworkRequestConstraintController controller, Continuation continuation) {
        this.constraints = constraints;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return NetworkCallbackRegistrationContinuationKt.registerNetworkCallback((ProducerScope) scope, this.constraints, this.controller, (Continuation) continuation);
    }
}
