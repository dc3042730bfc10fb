/*
 * Coroutine step that hands the fixed manifest URL to a ManifestFetchTask and returns what its o
 * call gives. Each invoke first builds a fresh instance through create, then runs invokeSuspend on
 * it.
 */
package app.upload2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** The update check's IO step (UpdateInstaller.runOnIoContext): fetches and parses the release manifest. */
public final class VersionCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    /** Where the release manifest is published. */
    public static final String MANIFEST_URL = "https://update.example/update/manifest.json";

    public VersionCheck(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Ignores obj and binds a new instance to the given continuation, so each call runs with
        // its own state.
        return ((VersionCheck) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new VersionCheck(2, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result passed in is rethrown here, before any fetch starts.
        ResultKt.throwOnFailure(obj);
        return new ManifestFetchTask(MANIFEST_URL, null).o(Unit.INSTANCE);
    }
}
