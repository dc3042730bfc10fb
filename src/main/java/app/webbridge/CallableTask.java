/*
 * Callable whose work is chosen by kind: kind 0 wraps the payload in a MessageReply for a JS reply
 * proxy, and any other kind derives an alarm id from the value kept under next_alarm_manager_id in
 * a WorkDatabase.
 */
package app.webbridge;

import androidx.work.impl.WorkDatabase;

import java.util.concurrent.Callable;

import app.util.AlarmIdEntry;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

import work.WorkDatabaseHolder;

public final class CallableTask implements Callable {
    /**
     * The payload type must match the kind, or the cast in call() throws ClassCastException.
     */
    public final int kind;
    public final Object payload;

    public CallableTask(int kind, Object obj) {
        this.payload = obj;
        this.kind = kind;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0:
                return new MessageReply((JsReplyProxyBoundaryInterface) this.payload);
            default:
                // Returns the stored alarm id and stores the next one, wrapping to 0 after Integer.MAX_VALUE
                WorkDatabase workDatabase = ((WorkDatabaseHolder) this.payload).workDatabase;
                Long storedId = workDatabase.l().e("next_alarm_manager_id");
                // When no value comes back, the id starts at 0; e.g. a stored 41 returns 41 and
                // hands 42 to the new AlarmIdEntry.
                int longValue = storedId != null ? (int) storedId.longValue() : 0;
                workDatabase.l().h(new AlarmIdEntry("next_alarm_manager_id", (long) (longValue != Integer.MAX_VALUE ? longValue + 1 : 0)));
                return Integer.valueOf(longValue);
        }
    }
}
