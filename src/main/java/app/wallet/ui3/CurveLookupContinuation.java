/*
 * Runs as a coroutine body that hands the stored string to Secp256k1Utils.toSafeChecksumAddress
 * and returns whatever that call gives back. invoke builds a fresh copy through create and runs it
 * at once with Unit, so the result is returned directly rather than through the continuation.
 */
package app.wallet.ui3;

import kotlin.coroutines.Continuation;
import app.crypto.Secp256k1Utils;
import coroutines.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import core.ResultKt;
import core.Unit;
import org.bouncycastle.jce.spec.ECNamedCurveParameterSpec;

public final class CurveLookupContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String curveName;

    public CurveLookupContinuation(String str, Continuation continuation) {
        super(2, continuation);
        this.curveName = str;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // create takes the continuation first and the scope second, the reverse of invoke's
        // arguments, so the casts swap them here.
        return ((CurveLookupContinuation) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new CurveLookupContinuation(this.curveName, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed resume value before the lookup runs.
        ResultKt.throwOnFailure(obj);
        // Reads the shared curve parameters before the lookup.
        ECNamedCurveParameterSpec curveSpec = Secp256k1Utils.curveSpec;
        return Secp256k1Utils.toSafeChecksumAddress(this.curveName);
    }
}
