/*
 * Packs many small zero-argument callbacks into one Function0 whose behaviour is picked by kind,
 * with first and second holding the two values that case needs. Most cases take a field or value
 * from one of them and hand it to the other: a Function1, copyText, a state's setValue or
 * TokenStorage.saveTokens. Those cases return Unit. Case 8 instead builds and returns a list of
 * HistoryEntry objects from JSON history rows, grouping upload events that belong to the same
 * intent. The fallback case applies a palette and a theme mode.
 */
package app.wallet.ui3;

import android.content.Context;

import app.melredex.ComposeComponentsKt;
import io.melredex.wallet.data.LocalNotification;
import io.melredex.wallet.ui.TokenStorage;
import io.melredex.wallet.wallet.Contact;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonObject;
import app.upload2.ShareLink;
import wallet.storage.ShareRecord;
import app.chain.RpcJson;
import settings.ThemeMode;
import settings.AppSettings;
import theme.AppColors;
import theme.Palette;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ActionDispatcher implements Function0 {
    /**
     * Selects the branch in invoke: 0 to 8 are handled explicitly, and any other value runs the
     * palette and theme branch.
     */
    public final int kind;
    /**
     * Its type depends on kind; every branch casts it, so a value of the wrong type for that kind
     * throws ClassCastException.
     */
    public final Object first;
    public final Object second;

    public ActionDispatcher(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // The locals cross over: obj2 holds first and obj holds second in every branch below.
        Object obj = this.second;
        Object obj2 = this.first;
        switch (this.kind) {
            case 0:
                // The notification's route goes to the callback held in first, for example to
                // navigate there.
                String destinationRoute = ((LocalNotification) obj).route;
                ((Function1) obj2).invoke(destinationRoute);
                return unit;
            case 1:
                String address = ((Contact) obj).address;
                ((Function1) obj2).invoke(address);
                return unit;
            case 2:
                String url = ((ShareLink) obj).url;
                ComposeComponentsKt.copyText((Context) obj2, url);
                return unit;
            case 3:
                String text = ((ShareRecord) obj).url;
                ComposeComponentsKt.copyText((Context) obj2, text);
                return unit;
            case 4:
                // Formats the BigInteger in first with formatWeiPlain and writes that text into
                // the state held in second.
                String strFormatWeiPlain = TokenAmountFormat.formatWeiPlain((BigInteger) obj2);
                ((T.Y_2) obj).setValue(strFormatWeiPlain);
                return unit;
            case 5:
                Context context = (Context) obj2;
                Intrinsics.checkNotNullParameter(context, "context");
                List tokens = (List) obj;
                Intrinsics.checkNotNullParameter(tokens, "list");
                // The null checks run before saving, so a null context or list fails at once and
                // saveTokens is never reached.
                TokenStorage.saveTokens(context, tokens);
                return unit;
            case 6:
                UploadState collectionViewModel = (UploadState) obj2;
                // loading is set to false before second's o0 receives null.
                collectionViewModel.loading.setValue(Boolean.FALSE);
                ((d.k_2) obj).o0(null);
                return unit;
            case 7:
                int length = ((String) obj2).length();
                UploadState collectionViewModel2 = (UploadState) obj;
                // Non-empty text with no selected item raises count by one. Empty text, or text
                // entered while an item is selected, raises pageIndex by one instead, so page 2
                // becomes 3.
                if (length > 0 && collectionViewModel2.getSelectedItem() == null) {
                    Integer count = collectionViewModel2.getCount() + 1;
                    collectionViewModel2.count.setValue(count);
                } else {
                    T.g0_2 pageState = collectionViewModel2.pageIndex;
                    pageState.setValue(((Number) pageState.getValue()).intValue() + 1);
                }
                return unit;
            case 8:
                // Takes a snapshot of both states at call time; this branch returns the new list
                // rather than Unit.
                List list = (List) ((T.T0_2) obj2).getValue();
                Map mapMap = (Map) ((T.Y_2) obj).getValue();
                Intrinsics.checkNotNullParameter(list, "rows");
                Intrinsics.checkNotNullParameter(mapMap, "intentsByRoot");
                // linkedHashMap maps each group key to the row list shared with that group's
                // HistoryUploadEntry, so later rows of the group are appended to it in place.
                // arrayList keeps the entries in the order each one was first seen.
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                ArrayList arrayList = new ArrayList(list.size());
                Iterator it2 = list.iterator();
                while (it2.hasNext()) {
                    JsonObject row = (JsonObject) it2.next();
                    String eventType = RpcJson.readString("event_type", row);
                    if (eventType == null) {
                        eventType = "";
                    }
                    // A row whose event type is not in KNOWN_EVENT_TYPES becomes its own
                    // HistoryTxEntry and is never grouped.
                    if (!SessionSummaries.KNOWN_EVENT_TYPES.contains(eventType)) {
                        arrayList.add(new HistoryTxEntry(row));
                    } else {
                        String intentId = RpcJson.readString("intent_id", row);
                        if (intentId == null) {
                            intentId = "";
                        }
                        String fileRoot = RpcJson.readString("file_root", row);
                        if (fileRoot == null) {
                            fileRoot = "";
                        }
                        String createdAt = RpcJson.readString("created_at_unix", row);
                        Long parsed;
                        long createdAtUnix;
                        // When created_at_unix is absent or S3.v_2.o0 returns null for it, the
                        // time is 0, and nearest-time matching below is skipped.
                        if (createdAt != null && (parsed = S3.v_2.o0(createdAt)) != null) {
                            createdAtUnix = parsed;
                        } else {
                            createdAtUnix = 0L;
                        }
                        // Group by intent id; without one, use the intent under the same file root
                        // that is closest in time, or the root itself
                        String groupKey = "";
                        if (!S3.o_2.z0(intentId)) {
                            groupKey = intentId;
                        } else if (!S3.o_2.z0(fileRoot)) {
                            List list2 = (List) mapMap.get(fileRoot);
                            // This root has no known intents, so groupKey falls back to the
                            // root-based key below.
                            if (list2 == null || list2.isEmpty()) {
                                groupKey = null;
                            } else if (createdAtUnix <= 0L) {
                                // With no usable time, the intent from x3.l_2.e0 of the root's
                                // list is used.
                                groupKey = ((UploadIntentRef) x3.l_2.e0(list2)).intentId;
                            } else {
                                // Linear scan for the intent whose createdAtUnix is closest to the
                                // row's time. Only a strictly smaller distance replaces the
                                // current pick, so ties keep the earlier intent. For example, a
                                // row at 100 against intents at 90 and 105 gives distances 10 and
                                // 5, and the intent at 105 wins.
                                Iterator it3 = list2.iterator();
                                Object next = null;
                                if (it3.hasNext()) {
                                    next = it3.next();
                                    if (it3.hasNext()) {
                                        long jAbs = Math.abs(((UploadIntentRef) next).createdAtUnix - createdAtUnix);
                                        do {
                                            Object next2 = it3.next();
                                            long jAbs2 = Math.abs(((UploadIntentRef) next2).createdAtUnix - createdAtUnix);
                                            if (jAbs > jAbs2) {
                                                jAbs = jAbs2;
                                                next = next2;
                                            }
                                        } while (it3.hasNext());
                                    }
                                }
                                UploadIntentRef nearest = (UploadIntentRef) next;
                                groupKey = nearest != null ? nearest.intentId : null;
                            }
                            if (groupKey == null) {
                                // For example, file root abc gives the key root:abc.
                                groupKey = "root:".concat(fileRoot);
                            }
                        }
                        // A key that S3.o_2.z0 reports true for is not grouped, and the row
                        // becomes a standalone HistoryTxEntry.
                        if (S3.o_2.z0(groupKey)) {
                            arrayList.add(new HistoryTxEntry(row));
                        } else {
                            List list3 = (List) linkedHashMap.get(groupKey);
                            if (list3 != null) {
                                list3.add(row);
                            } else {
                                // The first row of a group creates the shared list and a
                                // placeholder entry at that row's position. encrypted starts false
                                // and is decided in the second pass.
                                ArrayList rows = x3.m_2.R(new JsonObject[]{row});
                                linkedHashMap.put(groupKey, rows);
                                arrayList.add(new HistoryUploadEntry(groupKey, rows, false, intentId));
                            }
                        }
                    }
                }
                // Second pass: every group now holds all its rows, so each upload entry is rebuilt
                // with its final flags.
                ArrayList arrayList2 = new ArrayList(x3.n_2.U(arrayList, 10));
                for (HistoryEntry historyEntry : (ArrayList<HistoryEntry>) arrayList) {
                    if (historyEntry instanceof HistoryUploadEntry) {
                        HistoryUploadEntry historyUploadEntry = (HistoryUploadEntry) historyEntry;
                        ArrayList rows = historyUploadEntry.rows;
                        // A group that ended up with exactly one row is shown as a plain
                        // HistoryTxEntry.
                        if (historyUploadEntry.rows.size() != 1) {
                            boolean encrypted = false;
                            Iterator it4 = rows.iterator();
                            while (it4.hasNext()) {
                                // The group counts as encrypted if any row's encrypted field reads
                                // exactly "true".
                                if (Intrinsics.areEqual(RpcJson.readString("encrypted", (JsonObject) it4.next()), "true")) {
                                    encrypted = true;
                                    break;
                                }
                            }
                            Iterator it5 = rows.iterator();
                            String intentId = null;
                            while (it5.hasNext()) {
                                // Uses the first non-null intent_id that S3.o_2.z0 reports false
                                // for, going through the rows in order.
                                String candidate = RpcJson.readString("intent_id", (JsonObject) it5.next());
                                if (candidate != null && !S3.o_2.z0(candidate)) {
                                    intentId = candidate;
                                    break;
                                }
                            }
                            String key = historyUploadEntry.key;
                            if (intentId == null) {
                                // Keys made from a file root are not intent ids
                                intentId = !S3.v_2.m0(key, "root:", false) ? key : null;
                                if (intentId == null) {
                                    intentId = "";
                                }
                            }
                            historyEntry = new HistoryUploadEntry(key, rows, encrypted, intentId);
                        } else {
                            historyEntry = new HistoryTxEntry((JsonObject) x3.l_2.e0(rows));
                        }
                    }
                    arrayList2.add(historyEntry);
                }
                return arrayList2;
            default:
                // paletteState is written only when the palette differs from AppColors.current(),
                // but the theme mode is always set.
                Palette palette = (Palette) obj2;
                Intrinsics.checkNotNullParameter(palette, "palette");
                if (AppColors.current() != palette) {
                    AppColors.paletteState.setValue(palette);
                }
                AppSettings.setThemeMode((ThemeMode) obj);
                return unit;
        }
    }
}
