/*
 * Keeps a process-wide list of completed downloads in historyState, exposed read-only as
 * historyFlow, and mirrors it as JSON under the items key of a private SharedPreferences file.
 * load fills the state from storage once a context is held. record and remove call load first,
 * then rebuild the list, publish it and write it back with apply. Serialization failures never
 * throw: reading falls back to the initial list, and writing stores [].
 */
package app.upload2;

import android.content.Context;
import android.content.SharedPreferences;

import app.crypto.ResultMapper;
import app.wallet.ui3.WalletScreens2;
import io.melredex.wallet.data.CompletedDownload;

import java.util.ArrayList;
import java.util.List;

public abstract class DownloadHistory {
    public static final kotlinx.coroutines.flow.MutableStateFlow historyState = Y3.J_2.b(x3.t_2.a);
    public static final kotlinx.coroutines.flow.StateFlow historyFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(historyState);
    public static final kotlinx.serialization.json.Json DEFAULT_JSON = D4.b_2.i(new ResultMapper(18));
    /**
     * Set by the first load call. Once it holds a context, later load calls return without
     * rereading storage, and record and remove persist through it rather than through their own
     * context argument.
     */
    public static Context appContext;

    public static String serialize(List list) {
        Object b;
        try {
            kotlinx.serialization.json.Json json = DEFAULT_JSON;
            b = json.encodeToString(new i4.c_2(CompletedDownload.Companion.serializer(), 0), list);
        } catch (Throwable th) {
            b = w3.a_2.b(th);
        }
        // When encoding ends in a kotlin.Result.Failure, the literal [] is stored instead, so an
        // encoding problem empties the persisted history rather than throwing.
        return (String) (b instanceof kotlin.Result.Failure ? "[]" : b);
    }

    public static void load(Context context) {
        Object b;
        K3.k_2.e(context, "context");
        if (appContext != null) {
            return;
        }
        Context applicationContext = context.getApplicationContext();
        appContext = applicationContext;
        String str = null;
        // Mode 0 is Context.MODE_PRIVATE; a null application context skips reading and leaves the
        // initial list in place.
        SharedPreferences sharedPreferences = applicationContext != null ? applicationContext.getSharedPreferences("pimu_download_history", 0) : null;
        if (sharedPreferences != null) {
            str = sharedPreferences.getString("items", null);
        }
        Object list = x3.t_2.a;
        // Text that z0 rejects or that fails to decode is ignored, and the state is set to the
        // initial value x3.t_2.a.
        if (str != null && !S3.o_2.z0(str)) {
            try {
                kotlinx.serialization.json.Json json = DEFAULT_JSON;
                b = (List) json.decodeFromString(new i4.c_2(CompletedDownload.Companion.serializer(), 0), str);
            } catch (Throwable th) {
                b = w3.a_2.b(th);
            }
            if (!(b instanceof kotlin.Result.Failure)) {
                list = b;
            }
        }
        historyState.setValue(list);
    }

    public static void record(Context context, String str, String str2, long j, String str3) {
        K3.k_2.e(str, "intentId");
        K3.k_2.e(str2, "fileName");
        if (S3.o_2.z0(str)) {
            return;
        }
        // Loading first puts the stored history into the state before merging; without it, the
        // write below would replace the stored entries with just the new one.
        load(context);
        // The completion time is stored in whole seconds, from System.currentTimeMillis() divided
        // by 1000.
        List singletonList = WalletScreens2.toSingletonList(new CompletedDownload(j, System.currentTimeMillis() / 1000, str, str2, str3));
        kotlinx.coroutines.flow.MutableStateFlow state = historyState;
        Iterable iterable = (Iterable) state.getValue();
        // Entries with the same intentId are dropped, so recording a download again replaces its
        // old entry instead of adding a duplicate.
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterable) {
            if (!K3.k_2.a(((CompletedDownload) obj).intentId, str)) {
                arrayList.add(obj);
            }
        }
        // The new entry and the kept ones pass through p0, then u0 with ItemComparator(1), then v0
        // with 50, before being published.
        List v0 = x3.l_2.v0(x3.l_2.u0(x3.l_2.p0(singletonList, arrayList), new ItemComparator(1)), 50);
        state.setValue(v0);
        // If no application context was ever obtained, the state still changes but nothing is
        // written to preferences.
        Context context2 = appContext;
        SharedPreferences sharedPreferences = context2 != null ? context2.getSharedPreferences("pimu_download_history", 0) : null;
        if (sharedPreferences != null) {
            SharedPreferences.Editor edit = sharedPreferences.edit();
            if (edit != null) {
                SharedPreferences.Editor putString = edit.putString("items", serialize(v0));
                if (putString != null) {
                    putString.apply();
                }
            }
        }
    }

    public static void remove(Context context, String str) {
        K3.k_2.e(context, "context");
        K3.k_2.e(str, "intentId");
        load(context);
        kotlinx.coroutines.flow.MutableStateFlow state = historyState;
        Iterable iterable = (Iterable) state.getValue();
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterable) {
            if (!K3.k_2.a(((CompletedDownload) obj).intentId, str)) {
                arrayList.add(obj);
            }
        }
        // The filtered list is published and saved even when no entry matched, so removing an
        // unknown id just rewrites the same list.
        state.setValue(arrayList);
        Context context2 = appContext;
        SharedPreferences sharedPreferences = context2 != null ? context2.getSharedPreferences("pimu_download_history", 0) : null;
        if (sharedPreferences != null) {
            SharedPreferences.Editor edit = sharedPreferences.edit();
            if (edit != null) {
                SharedPreferences.Editor putString = edit.putString("items", serialize(arrayList));
                if (putString != null) {
                    putString.apply();
                }
            }
        }
    }
}
