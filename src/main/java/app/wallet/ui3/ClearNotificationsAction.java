/*
 * Removes all stored notification items from the app's shared preferences inside a coroutine body,
 * then advances a shared revision counter so anything watching it can react. invoke builds a fresh
 * instance through create, which carries over the captured context, and runs invokeSuspend on it.
 * invokeSuspend holds the store's lock while it reads, parses and checks the stored items, removes
 * the key, and bumps the revision.
 */
package app.wallet.ui3;

import android.content.Context;
import android.content.SharedPreferences;
import kotlinx.serialization.json.Json;
import io.melredex.wallet.data.NotificationStore;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import suspending.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ClearNotificationsAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $context;

    public ClearNotificationsAction(Context context, Continuation continuation) {
        super(2, continuation);
        this.$context = context;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        ClearNotificationsAction action = (ClearNotificationsAction) create((Continuation) continuation, coroutineScope);
        Unit unit = Unit.INSTANCE;
        // The body runs synchronously here and Unit is returned whatever invokeSuspend yields.
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new ClearNotificationsAction(this.$context, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Json cache = NotificationStore.json;
        Context context = this.$context;
        Intrinsics.checkNotNullParameter(context, "context");
        // Holding the lock across read, check, remove and increment keeps another writer on the
        // same lock from slipping in between.
        synchronized (NotificationStore.lock) {
            SharedPreferences sharedPreferences = context.getApplicationContext()
                    .getSharedPreferences("pimu_notifications", 0);
            // Only clear and bump the revision when stored items exist.
            if (!NotificationStore.parseItems(sharedPreferences.getString("items", null)).isEmpty()) {
                sharedPreferences.edit().remove("items").apply();
                kotlinx.coroutines.flow.MutableStateFlow revision = NotificationStore.version;
                // The increment happens under the lock, so a value of 3 becomes exactly 4 per
                // clear even with concurrent callers.
                revision.setValue(((Number) revision.getValue()).longValue() + 1L);
            }
        }
        return Unit.INSTANCE;
    }
}
