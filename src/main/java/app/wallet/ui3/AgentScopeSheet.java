/*
 * Loads a key's data scope into a collection selector and saves the edited scope. The constructor
 * copies the key's chain entry into a map of plain values, puts the current scope ids under
 * data_scope, and stores the map in agent. It then builds the save task and hands loadScopeList to
 * V3.B_2.x. The save task and loadScopeList receive the same field objects the sheet reads, so
 * their writes reach the selector on the next show. Each show passes a copy of the selection to
 * the selector, along with callbacks that flip allData or toggle one id.
 */
package app.wallet.ui3;

import androidx.compose.runtime.Composer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The key sheet's "data scope" row: the key's collections (loadScopeList) in CollectionSelectorSheet, whose save sends
 * the new scope as MsgUpdateAgentKey (WalletActionTask state 0, DataRangeUpdater).
 */
final class AgentScopeSheet {
    /**
     * Source of the chain entry copied into agent; it is also passed to the save task as its only
     * target and to the selector.
     */
    final AgentKeyView key;
    /**
     * Used as the sheet's dismiss handler, as the selector's close and as the save task's final
     * callback.
     */
    final kotlin.jvm.functions.Function0<Object> close;
    // The sheet's states, as loadScopeList and WalletActionTask name them.
    final T.Y_2<Object> agent = new T.Y_2<>(null);
    final T.Y_2<Object> loading = new T.Y_2<>(false);
    final T.Y_2<Object> error = new T.Y_2<>("");
    /**
     * toggle replaces this set with a new one instead of editing it, so every change is a new
     * value.
     */
    final T.Y_2<Object> selected = new T.Y_2<>(new LinkedHashSet<>());
    final T.Y_2<Object> allData = new T.Y_2<>(true);
    final T.Y_2<Object> collections = new T.Y_2<>(new ArrayList<>());
    final T.Y_2<Object> busy = new T.Y_2<>(false);
    final T.Y_2<Object> status = new T.Y_2<>("");
    final T.Y_2<Object> cleared = new T.Y_2<>("");
    final WalletActionTask save;

    @SuppressWarnings({"unchecked", "rawtypes"})
    AgentScopeSheet(AgentKeyView key, WalletRepository repository, wallet.storage.AgentKeyStore store, app.melredex.SealToastState toast,
                    kotlinx.coroutines.CoroutineScope scope, kotlin.jvm.functions.Function0<Object> close) {
        this.key = key;
        this.close = close;
        // The chain entry with plain values (the task reads them with toString).
        Map<String, Object> params = new LinkedHashMap<>();
        // key.key must be a Map or this cast throws; each entry key is turned into a string, so a
        // null key becomes "null".
        for (Map.Entry<?, ?> e : ((Map<?, ?>) key.key).entrySet()) {
            Object v = e.getValue();
            // A JsonPrimitive is unwrapped to its content, so a JSON string "abc" is stored as abc
            // without quotes. Any other value is kept as it is.
            params.put(String.valueOf(e.getKey()), v instanceof kotlinx.serialization.json.JsonPrimitive ? ((kotlinx.serialization.json.JsonPrimitive) v).getContent() : v);
        }
        // Written after the copy, so key.scopeIds replaces any data_scope the chain entry already
        // carried.
        params.put("data_scope", key.scopeIds);
        agent.setValue(params);
        // The one-element list limits the update to this key.
        save = new WalletActionTask(repository, store, scope, (runtime.MutableStateHolder) agent, Collections.singletonList(key),
                (runtime.MutableStateHolder) allData, (runtime.MutableStateHolder) selected, (runtime.MutableStateHolder) busy,
                (runtime.MutableStateHolder) error, (runtime.MutableStateHolder) status, (runtime.MutableStateHolder) cleared,
                new InputHolder(null), toast, close);
        V3.B_2.x(scope, null, null, (kotlin.jvm.functions.Function2) (s, c) -> ScopeListLoaderKt.loadScopeList(repository, agent, loading, error, selected,
                allData, collections, (kotlin.coroutines.Continuation) c), 3);
    }

    @SuppressWarnings("unchecked")
    void show(Composer composer) {
        // Snapshot for this composition. toggle reads selected afresh instead of ids, so several
        // taps between compositions build on each other.
        Set<Object> ids = new LinkedHashSet<>((java.util.Collection<Object>) selected.getValue());
        kotlin.jvm.functions.Function1<Object, Object> toggle = id -> {
            Set<Object> next = new LinkedHashSet<>((java.util.Collection<Object>) selected.getValue());
            // remove returns false when the id is absent, and then the id is added. For example,
            // {a,b} toggled on b gives {a}, and toggled on c gives {a,b,c}.
            if (!next.remove(id)) next.add(id);
            selected.setValue(next);
            return kotlin.Unit.INSTANCE;
        };
        // A null error is shown as "", and collections is passed as a raw List.
        app.melredex.M_2.v(close, null, false, null, b0.j_2.d(0x7d1c,
                new CollectionSelectorSheet(AgentKeyUi.readBoolean(busy), close, AgentKeyUi.readBoolean(allData), ids, AgentKeyUi.readBoolean(loading),
                        java.util.Objects.toString(error.getValue(), ""), (List) collections.getValue(), key, save,
                        () -> { allData.setValue(true); return kotlin.Unit.INSTANCE; },
                        () -> { allData.setValue(false); return kotlin.Unit.INSTANCE; }, toggle),
                composer), composer, 24576, 14);
    }
}
