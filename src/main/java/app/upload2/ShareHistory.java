/*
 * Keeps the list in a process-wide state flow: init decodes the stored JSON list once from private
 * shared preferences, keeping the starting value x3.t_2.a when nothing is stored or decoding
 * fails, and historyStore exposes a read-only view.
 */
package app.upload2;

import android.content.Context;
import android.content.SharedPreferences;
import io.melredex.wallet.data.OpenedShareFile;
import java.util.List;

/** List of opened share files, loaded from shared preferences. */
public abstract class ShareHistory {
    public static final kotlinx.serialization.json.Json historyJson = D4.b_2.i(new ResultMapper(2));
    public static Context appContext;

    public static void init(Context context) {
        K3.k_2.e(context, "context");
        // Later calls return here, but if getApplicationContext returned null the field stays null
        // and the next call tries again.
        if (appContext != null) return;
        Context applicationContext = context.getApplicationContext();
        appContext = applicationContext;
        SharedPreferences sharedPreferences = applicationContext != null ? applicationContext.getSharedPreferences("pimu_share_history", 0) : null;
        String stored = sharedPreferences != null ? sharedPreferences.getString("items", null) : null;
        Object items = x3.t_2.a;
        if (stored != null && !S3.o_2.z0(stored)) {
            Object decoded;
            try {
                decoded = (List) historyJson.decodeFromString(new i4.c_2(OpenedShareFile.Companion.serializer(), 0), stored);
            } catch (Throwable th) {
                decoded = w3.a_2.b(th);
            }
            // If the value from the catch branch is a kotlin.Result.Failure, decoded reverts to
            // the starting items value so init does not fail.
            if ((decoded instanceof kotlin.Result.Failure)) {
                decoded = items;
            }
            items = (List) decoded;
        }
        historyFlow.setValue(items);
    }

    public static final kotlinx.coroutines.flow.MutableStateFlow historyFlow = Y3.J_2.b(x3.t_2.a);
    /**
     * Declared after historyFlow because static fields initialize in textual order; otherwise
     * asStateFlow would receive null.
     */
    public static final kotlinx.coroutines.flow.StateFlow historyStore = kotlinx.coroutines.flow.FlowKt.asStateFlow(historyFlow);
}
