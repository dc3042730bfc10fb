/*
 * Coroutine body that reads the address typed into the input state. When that address is valid and
 * differs from the one already shown, it navigates there, then clears the pending-address flow.
 * invoke builds a fresh copy through create, which shares the same captured flow, states and
 * controller, and runs that copy's invokeSuspend once.
 */
package app.nav;

import kotlin.coroutines.Continuation;
import core.Results;
import core.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function2;
import app.navigation.NavBackStackEntry;
import app.navigation.NavFunctions;
import app.navigation.NavController;
import runtime.MutableState;
import suspend.SuspendLambda;
import app.routes.UploadRoutes;

public final class AddressCheckJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableStateFlow $pendingAddress;
    public final String $address;
    public final NavController $sender;
    public final MutableState $addressInputState;
    public final MutableState $currentEntry$delegate;

    public AddressCheckJob(MutableStateFlow pendingAddress, String address, NavController sender, MutableState addressInputState, MutableState currentEntry, Continuation continuation) {
        super(2, continuation);
        this.$pendingAddress = pendingAddress;
        this.$address = address;
        this.$sender = sender;
        this.$addressInputState = addressInputState;
        this.$currentEntry$delegate = currentEntry;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        AddressCheckJob job = (AddressCheckJob) create((Continuation) continuation, coroutineScope);
        job.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new AddressCheckJob(this.$pendingAddress, this.$address, this.$sender, this.$addressInputState, this.$currentEntry$delegate, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Results.throwOnFailure(result);
        float barHeight = NavigationComponents.defaultBarSize;
        String address = (String) this.$addressInputState.getValue();
        // A null input returns early and leaves the pending address untouched.
        if (address == null) {
            return Unit.INSTANCE;
        }
        // An invalid address is dropped by clearing the pending value, with no navigation.
        if (!UploadRoutes.isValid(address)) {
            this.$pendingAddress.setValue(null);
            return Unit.INSTANCE;
        }
        // With no current back stack entry nothing is done, and the pending address stays set,
        // unlike in the invalid case.
        if ((NavBackStackEntry) this.$currentEntry$delegate.getValue() == null) {
            return Unit.INSTANCE;
        }
        // Only navigate when the entered address differs from the current one
        if (!this.$address.equals(address)) {
            // Example: shown address "a", typed "b" that passes isValid, entry present: navigates
            // to "b", then the pending value becomes null. Typed "a" skips navigation but still
            // clears it.
            this.$sender.navigate(address, new NavFunctions(16));
        }
        this.$pendingAddress.setValue(null);
        return Unit.INSTANCE;
    }
}
