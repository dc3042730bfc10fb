/*
 * Renders the history row at one list index and picks the row kind from the runtime class of the
 * entry: upload entries go to TransactionUi.UploadHistoryRow and transaction entries go to
 * TransactionUi.TxHistoryRow. The constructor captures the list, the editableLabel lookup, a
 * callback, a string and three state holders. Each call to invoke reads the holders' current
 * values and passes them to the chosen row. Click objects are stored through composer.g0 and
 * reused from composer.L() between calls.
 */
package app.wallet.ui3;

import app.wallet.handler.HandlerLambda;
import app.chain.RpcJson;
import app.wallet.ui.MarketActionRunnable;
import java.math.BigInteger;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AttachmentList extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function4 {
    public final List list;
    public final d0.u_2 editableLabel;
    public final kotlin.jvm.functions.Function1 activity;
    public final String string;
    public final T.Y_2 historyActivity;
    public final T.Y_2 privacyState;
    public final T.Y_2 settingsViewModel;

    public AttachmentList(List list, d0.u_2 editableLabel, kotlin.jvm.functions.Function1 activity, String string, T.Y_2 historyActivity, T.Y_2 privacyState, T.Y_2 settingsViewModel) {
        // super(4) sets the lambda's arity to four, matching invoke's item scope, index, composer
        // and change-flag arguments.
        super(4);
        this.list = list;
        this.editableLabel = editableLabel;
        this.activity = activity;
        this.string = string;
        this.historyActivity = historyActivity;
        this.privacyState = privacyState;
        this.settingsViewModel = settingsViewModel;
    }

    @Override
    public final Object invoke(Object itemScopeArg, Object indexArg, Object composerArg, Object changedArg) {
        D.c_2 itemScope = (D.c_2) itemScopeArg;
        int index = ((Number) indexArg).intValue();
        T.o_2 composer = (T.o_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        int dirty;
        // Only the bits of changed that are still clear get rechecked. If bits 6 are clear,
        // composer.g(itemScope) adds 4 or 2; if bits 48 are clear, composer.e(index) adds 32 or
        // 16.
        if ((changed & 6) == 0) {
            dirty = (composer.g(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        if ((changed & 48) == 0) {
            dirty |= composer.e(index) ? 32 : 16;
        }

        // Example: with changed 0 and both checks false, dirty is 2 | 16 = 18, and 18 & 147 is 18,
        // not 146, so the second argument is true. It is false only when dirty & 147 is exactly
        // 146. If composer.O returns false, no row is built and composer.R() runs instead.
        if (composer.O(dirty & 1, (dirty & 147) != 146)) {
            // index must be a valid position in list, or get throws IndexOutOfBoundsException.
            HistoryEntry entry = (HistoryEntry) this.list.get(index);
            // On the upload and transaction paths, each composer.W here is matched by a later
            // composer.p(false), and this outer one is matched by the final p(false) near the end
            // of the method.
            composer.W(-1338902688);
            boolean isUpload = entry instanceof HistoryUploadEntry;
            Object empty = T.k_2.a;
            T.T0_2 privacyState = this.privacyState;
            T.T0_2 historyActivity = this.historyActivity;
            kotlin.jvm.functions.Function1 activity = this.activity;
            if (isUpload) {
                composer.W(372452875);
                HistoryUploadEntry item = (HistoryUploadEntry) entry;
                String id = item.key;
                d0.u_2 editableLabel = this.editableLabel;
                boolean time = K3.k_2.a(editableLabel.get(id), Boolean.TRUE);
                Set statuses = TransactionUi.statusSet;
                Map intentIds = (Map) historyActivity.getValue();
                Map txStatuses = (Map) privacyState.getValue();
                composer.W(372461595);
                boolean entryChanged = composer.i(entry);
                Object toggle = composer.L();
                // The MarketActionRunnable bound to editableLabel and this entry is rebuilt and
                // stored through composer.g0 only when composer.i(entry) is true or composer.L()
                // returned T.k_2.a. Otherwise the stored object is reused.
                if (entryChanged || toggle == empty) {
                    toggle = new MarketActionRunnable(5, editableLabel, (HistoryUploadEntry) entry);
                    composer.g0(toggle);
                }

                kotlin.jvm.functions.Function0 current = (kotlin.jvm.functions.Function0) toggle;
                composer.p(false);
                composer.W(372464988);
                boolean activityChanged = composer.g(activity);
                Object handler = composer.L();
                // The reuse rule is the same as for the toggle, but it depends only on activity,
                // so a change of entry alone keeps the same HandlerLambda.
                if (activityChanged || handler == empty) {
                    handler = new HandlerLambda(5, activity);
                    composer.g0(handler);
                }

                kotlin.jvm.functions.Function1 keySet = (kotlin.jvm.functions.Function1) handler;
                composer.p(false);
                // The position argument is capped at 8: index 3 passes 3, and index 12 passes 8.
                TransactionUi.UploadHistoryRow(item, time, intentIds, txStatuses, current, keySet, index > 8 ? 8 : index, composer, 8);
                composer.p(false);
            } else {
                // An entry that is neither an upload nor a transaction entry opens and closes its
                // own group and then throws E1.w_2, so the list may hold only those two kinds.
                if (!(entry instanceof HistoryTxEntry)) {
                    composer.W(372451587);
                    composer.p(false);
                    throw new E1.w_2(0);
                }

                composer.W(-1338171926);
                HistoryTxEntry txEntry = (HistoryTxEntry) entry;
                kotlinx.serialization.json.JsonObject json = txEntry.evt;
                Set statuses = TransactionUi.statusSet;
                // The "intent_id" string read from the event JSON is the key into the
                // historyActivity map. For a map without that key, get returns null, and the null
                // goes on to TxHistoryRow.
                BigInteger intentId = (BigInteger) ((Map) historyActivity.getValue()).get(RpcJson.readString("intent_id", txEntry.evt));
                Map addressLabels = (Map) this.settingsViewModel.getValue();
                Map txStatuses = (Map) privacyState.getValue();
                int rowIndex = index > 8 ? 8 : index;
                composer.W(372485927);
                // The non-short-circuit | makes both checks run on every call, and the one cached
                // action depends on both the entry and activity.
                boolean entryChanged = composer.i(entry) | composer.g(activity);
                Object action = composer.L();
                if (entryChanged || action == empty) {
                    action = new MarketActionRunnable(6, (HistoryTxEntry) entry, activity, false);
                    composer.g0(action);
                }

                kotlin.jvm.functions.Function0 current = (kotlin.jvm.functions.Function0) action;
                composer.p(false);
                TransactionUi.TxHistoryRow(json, this.string, current, rowIndex, intentId, addressLabels, txStatuses, composer, 0, 0);
                composer.p(false);
            }

            composer.p(false);
        } else {
            composer.R();
        }

        return w3.z_2.a;
    }
}
