/*
 * Keeps local notifications as one JSON array string under the "items" key of a private shared
 * preferences file, and counts stored changes in a state flow. post parses the stored list, adds
 * the new entry through addUnique and writes back only when that returns a different list; load
 * parses the stored list and sorts it for reading. Both take the shared lock, so a
 * read-modify-write in post cannot interleave with another post or load in this class. parseItems
 * turns missing, blank or unreadable text into an empty list.
 */
package io.melredex.wallet.data;

import android.content.Context;
import android.content.SharedPreferences;

import app.upload2.ItemComparator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

import app.crypto.ResultMapper;

public final class NotificationStore {
    /**
     * One configured instance both encodes and decodes the stored list, so the two directions use
     * the same settings.
     */
    public static final Json json = JsonKt.Json(Json.Default, (kotlin.jvm.functions.Function1) new ResultMapper(20));
    public static final Object lock = new Object();
    // Incremented after every stored change so observers can reload.
    public static final MutableStateFlow<Long> version = StateFlowKt.MutableStateFlow(0L);
    /**
     * Read-only view of version for observers.
     */
    public static final StateFlow changes = FlowKt.asStateFlow(NotificationStore.version);

    /**
     * Returns the very same list when it is empty or every entry is already read; otherwise it
     * builds a new list in the same order where each unread entry is replaced by a copy with read
     * set to true. Example: [read A, unread B] gives a new list [A, copy of B with read true].
     */
    public static List markRead(List list) {
        if (!list.isEmpty()) {
            Iterator iterator = list.iterator();
            // The list is returned unchanged when every notification is already read.
            do {
                if (!iterator.hasNext()) {
                    return list;
                }
            } while (((LocalNotification) iterator.next()).read);
            ArrayList updated = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (LocalNotification notification : (List<LocalNotification>) list) {
                if (!notification.read) {
                    notification = new LocalNotification(notification.id, notification.category, notification.kind,
                            notification.title, notification.body, notification.timestamp, notification.route, true);
                }
                updated.add(notification);
            }
            list = updated;
        }
        return list;
    }

    public static List parseItems(String json) {
        List items = CollectionsKt.emptyList();
        if (json != null && !StringsKt.isBlank(json)) {
            try {
                items = (List) NotificationStore.json.decodeFromString(
                        BuiltinSerializersKt.ListSerializer(LocalNotification.Companion.serializer()), json);
            } catch (Throwable e) {
                // Unreadable stored data falls back to an empty list.
            }
        }
        return items;
    }

    /**
     * Reads under the lock, so it waits for any post in progress; the result is a freshly parsed
     * and sorted list.
     */
    public static List load(Context context) {
        List list;
        synchronized (lock) {
            list = CollectionsKt.sortedWith(parseItems(context.getApplicationContext()
                    .getSharedPreferences("pimu_notifications", 0).getString("items", null)), new ItemComparator(4));
        }
        return list;
    }

    /**
     * A matching id returns existing itself, which post relies on to skip the write. Otherwise the
     * item is put first, the whole list is sorted and cut to 200 entries; with 200 already stored,
     * whichever entry sorts last is dropped, and that may be the new one.
     */
    public static List addUnique(List existing, LocalNotification item) {
        if (!existing.isEmpty()) {
            Iterator iterator = existing.iterator();
            while (iterator.hasNext()) {
                if (Intrinsics.areEqual(((LocalNotification) iterator.next()).id, item.id)) {
                    return existing;
                }
            }
        }
        return CollectionsKt.take(CollectionsKt.sortedWith(CollectionsKt.plus(CollectionsKt.listOf(item), existing), new ItemComparator(5)), 200);
    }

    public static void post(Context context, String id, String category, String kind, String title, String body, String route) {
        // Seconds since the epoch, not milliseconds.
        long ts = System.currentTimeMillis() / 1000L;
        // A blank id stores nothing and leaves version alone.
        if (!StringsKt.isBlank(id)) {
            synchronized (lock) {
                SharedPreferences preferences = context.getApplicationContext().getSharedPreferences("pimu_notifications", 0);
                List items = parseItems(preferences.getString("items", null));
                List updated = addUnique(items, new LocalNotification(id, category, kind, title, body, ts, route, false));
                // Reference comparison, not equals: it is true only when addUnique built a new
                // list.
                if (updated != items) {
                    SharedPreferences.Editor editor = preferences.edit();
                    KSerializer serializer = BuiltinSerializersKt.ListSerializer(LocalNotification.Companion.serializer());
                    editor.putString("items", json.encodeToString(serializer, updated)).apply();
                    // Incremented inside the lock so two posts cannot both read the same value and
                    // lose a step.
                    version.setValue(version.getValue() + 1L);
                }
            }
        }
    }
}
