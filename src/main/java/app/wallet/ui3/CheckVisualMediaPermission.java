/*
 * Coroutine body that records in permissionState whether the requested permission is denied while
 * user-selected visual media access is granted. invoke builds a new copy through l and runs o once
 * with Unit, and o performs the permission checks and writes the Boolean.
 */
package app.wallet.ui3;

import android.content.Context;
import android.os.Build;

import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CheckVisualMediaPermission extends C3.j_2 implements Function2<Object, Object, Object> {
    public final Context context;
    public final String permission;
    public final MutableState permissionState;

    public CheckVisualMediaPermission(kotlin.coroutines.Continuation continuation, MutableState permissionState, Context context, String permission) {
        super(2, continuation);
        this.context = context;
        this.permission = permission;
        this.permissionState = permissionState;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) p1;
        // Each invocation runs on a new instance, so the captured context, permission and state
        // are carried into a new object instead of the receiver being reused.
        CheckVisualMediaPermission task = (CheckVisualMediaPermission) l((kotlin.coroutines.Continuation) p2, scope);
        Unit unit = Unit.INSTANCE;
        task.o(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation l(kotlin.coroutines.Continuation continuation, Object value) {
        // The value argument is ignored; only the three captured fields carry over.
        return new CheckVisualMediaPermission(continuation, this.permissionState, this.context, this.permission);
    }

    @Override
    public final Object o(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before any permission is read.
        ResultKt.throwOnFailure(result);
        // checkSelfPermission returns 0 for PackageManager.PERMISSION_GRANTED, so != 0 means not
        // granted. The SDK check comes before the second lookup, which runs only on API 34 and
        // later.
        String permission = this.permission;
        Context context = this.context;
        // True when the requested permission is denied but the user granted access to selected media only (API 34+)
        this.permissionState.setValue(Boolean.valueOf(context.checkSelfPermission(permission) != 0 && Build.VERSION.SDK_INT >= 34 && context.checkSelfPermission("android.permission.READ_MEDIA_VISUAL_USER_SELECTED") == 0));
        return Unit.INSTANCE;
    }
}
