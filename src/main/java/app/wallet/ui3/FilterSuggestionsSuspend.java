/*
 * Keeps a selected value consistent with the suggestions for the current query. o lowercases the
 * query with Locale.ROOT and looks up its list in the map held by the suggestions' selection
 * state. It clears selected when that list is non-empty and no longer contains the current choice.
 * g runs o on a fresh copy made by l.
 */
package app.wallet.ui3;

import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class FilterSuggestionsSuspend extends C3.j_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final T.Y_2 query;

    public final WalletState suggestions;

    public final T.Y_2 selected;

    public FilterSuggestionsSuspend(T.Y_2 query, WalletState suggestions, T.Y_2 selected, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.query = query;
        this.suggestions = suggestions;
        this.selected = selected;
    }

    @Override
    public final Object g(Object p1, Object p2) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) p1;
        FilterSuggestionsSuspend suspend = (FilterSuggestionsSuspend) l((kotlin.coroutines.Continuation) p2, scope);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        suspend.o(unit);
        return unit;
    }

    @Override
    public kotlin.coroutines.Continuation l(kotlin.coroutines.Continuation continuation, Object receiver) {
        WalletState statePrefs = suggestions;
        T.Y_2 pref = selected;
        return new FilterSuggestionsSuspend(query, statePrefs, pref, continuation);
    }

    @Override
    public Object o(Object value) {
        w3.a_2.e(value);
        float f = UploadScreenKt.ThinButtonWidth;
        T.Y_2 stateVal = query;
        String version = (String) stateVal.getValue();
        List list = null;
        // A null query skips the lookup and leaves list null.
        if (version != null) {
            // Locale.ROOT makes the key independent of the device locale; for example, "ABC"
            // becomes "abc" under any default locale.
            String version2 = version.toLowerCase(Locale.ROOT);
            K3.k_2.d(version2, "toLowerCase(...)");
            Map values = (Map) suggestions.selection.getValue();
            list = (List) values.get(version2);
        }
        Collection items = list;
        if (items == null) items = x3.t_2.a;
        // An empty suggestion list leaves the selection unchanged, so a query with no suggestions
        // does not clear it.
        if (!items.isEmpty()) {
            T.Y_2 flutterRef = selected;
            String curValue = (String) flutterRef.getValue();
            // Drop the current selection when it is no longer among the suggestions.
            if (curValue != null && !x3.l_2.c0(items, curValue)) {
                flutterRef.setValue(null);
            }
        }
        return w3.z_2.a;
    }
}
