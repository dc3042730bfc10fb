/*
 * Marks the stored local notifications as read and saves them only when marking produced a
 * different list. invoke builds a fresh copy through create and runs invokeSuspend at once with
 * the unit value; the body has no suspension point, so it finishes before invoke returns. The
 * whole read-modify-write runs under NotificationStore.lock, and a saved change also increments
 * NotificationStore.version.
 */
package app.wallet.ui3;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineScope;
import base.Results;
import base.UnitValue;
import builtins.Serializers;
import kotlin.jvm.functions.Function2;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.KSerializer;
import suspending.SuspendBlock;

import io.melredex.wallet.data.LocalNotification;
import io.melredex.wallet.data.NotificationStore;

import java.util.List;

public final class NotificationCleanupJob extends SuspendBlock implements Function2<Object, Object, Object> {
    public final Context $context;

    public NotificationCleanupJob(Context context, Continuation continuation) {
        super(2, continuation);
        this.$context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        // create copies only the context and the new continuation, and the scope is not kept.
        NotificationCleanupJob job = (NotificationCleanupJob) create((Continuation) obj2, scope);
        kotlin.Unit unit = UnitValue.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new NotificationCleanupJob(this.$context, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Results.checkResult(obj);
        Json json = NotificationStore.json;
        final Context $context = this.$context;
        // Holding the store lock keeps the read, the mark and the write together, so no other
        // holder of the lock can act between them.
        synchronized (NotificationStore.lock) {
            SharedPreferences prefs = $context.getApplicationContext().getSharedPreferences("pimu_notifications", 0);
            // A missing items key passes null to parseItems.
            List notificationsList = NotificationStore.parseItems(prefs.getString("items", null));
            // The check below compares references, so only a list instance different from the one
            // passed in counts as a change.
            List updated = NotificationStore.markRead(notificationsList);
            // Only persist and bump the version when something changed
            if (updated != notificationsList) {
                SharedPreferences.Editor editor = prefs.edit();
                KSerializer serializer = Serializers.listOf(LocalNotification.Companion.serializer());
                // apply() updates the in-memory preferences right away and writes to disk in the
                // background.
                editor.putString("items", NotificationStore.json.encodeToString(serializer, updated)).apply();
                MutableStateFlow version = NotificationStore.version;
                // The flow value is read as a Number and widened to long, so a version of 4
                // becomes 5.
                version.setValue(((Number) version.getValue()).longValue() + 1L);
            }
            return UnitValue.INSTANCE;
        }
    }
}
