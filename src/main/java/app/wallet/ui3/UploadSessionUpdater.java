/*
 * Coroutine body that writes a positive long from a map, keyed by intent id, into matching upload
 * sessions stored in shared preferences. For each session it re-reads and parses the stored list
 * while holding UploadSessionStore.lock. It finds the stored session with the same intent id and a
 * master matched by S3.v_2.f0, then writes back a copy built with the new value. g builds a fresh
 * instance through l and runs o on it.
 */
package app.wallet.ui3;

import android.content.Context;

import io.melredex.wallet.data.UploadSession;
import io.melredex.wallet.data.UploadSessionStore;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class UploadSessionUpdater extends C3.j_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Context $context;
    public final List $sessions;
    public final Map $valuesByIntent;

    public UploadSessionUpdater(List list, Map map, Context context, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$sessions = list;
        this.$valuesByIntent = map;
        this.$context = context;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
        // g ignores whatever o returns and always hands back kotlin.Unit.INSTANCE.
        UploadSessionUpdater uploadSessionUpdater = (UploadSessionUpdater) l((kotlin.coroutines.Continuation) obj2, scope);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        uploadSessionUpdater.o(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation l(kotlin.coroutines.Continuation continuation, Object obj) {
        // The three captured values move to the new instance bound to the given continuation; the
        // second argument is ignored.
        return new UploadSessionUpdater(this.$sessions, this.$valuesByIntent, this.$context, continuation);
    }

    @Override
    public final Object o(Object obj) {
        w3.a_2.e(obj);
        List<UploadSession> list = this.$sessions;
        Map map = this.$valuesByIntent;
        Context context = this.$context;
        for (UploadSession uploadSession : list) {
            Long value = (Long) map.get(uploadSession.intentId);
            // Sessions with no map entry, or with a value of 0 or below, are skipped; for example
            // 1500 proceeds and 0 does not.
            if (value != null) {
                long newValue = value.longValue();
                String master = uploadSession.master;
                String intentId = uploadSession.intentId;
                if (newValue <= 0L) {
                    continue;
                }
                // The read, the search and the write for one session all happen while holding this
                // lock.
                synchronized (UploadSessionStore.lock) {
                    // The list is parsed again for every session, so a write made for an earlier
                    // session in this loop is seen by the next one.
                    List stored = UploadSessionStore.parseSessions(context.getSharedPreferences("pimu_upload_sessions", 0)
                            .getString("sessions", null));
                    // Index of the stored session with the same intent id and master, or -1
                    int index = 0;
                    Iterator iterator = stored.iterator();
                    while (true) {
                        if (!iterator.hasNext()) {
                            // Running off the end sets -1, which the check below treats as not
                            // found.
                            index = -1;
                            break;
                        }
                        UploadSession storedSession = (UploadSession) iterator.next();
                        if (K3.k_2.a(storedSession.intentId, intentId)
                                && S3.v_2.f0(storedSession.master, master, true)) {
                            break;
                        }
                        index++;
                    }
                    // Only a session that has no value yet is updated
                    if (index >= 0 && ((UploadSession) stored.get(index)).createdAtMillis <= 0L) {
                        // The list returned by x3.l_2.A0(stored) gets the replacement at the same
                        // index and is what gets written; stored itself is only read.
                        ArrayList updated = x3.l_2.A0(stored);
                        updated.set(index,
                                UploadSession.copy$default((UploadSession) stored.get(index), null, 0L, null, 0L, 0L, 0, false, null,
                                0L, null, null, null, 0L, newValue, null, false, null, 0L, null, 0, null, 0L,
                                false, null, null, -32769, 31));
                        // Nothing is written when no stored session matches or when the match
                        // already has a positive createdAtMillis.
                        UploadSessionStore.writeSessions(context, updated);
                    }
                }
            }
        }
        return w3.z_2.a;
    }
}
