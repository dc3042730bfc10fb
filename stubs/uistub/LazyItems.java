// Stand-in for the Compose lazy list content (LazyListScope/LazyListIntervalContent): keeps the items the app adds and composes them all.
package uistub;

import androidx.compose.runtime.Composer;
import java.util.ArrayList;
import java.util.List;

public final class LazyItems implements D.i_2, app.lazy.LazyListScope, lazylist.LazyListScope {
    /** One item(...) or items(...) call: count, keys and the item content (item: scope; items: scope, index). */
    static final class Interval {
        final int count;
        final Object key;
        final Object content;
        final boolean indexed;

        Interval(int count, Object key, Object content, boolean indexed) {
            this.count = count;
            this.key = key;
            this.content = content;
            this.indexed = indexed;
        }
    }

    final List<Interval> intervals = new ArrayList<>();

    /** Runs the app's list content (a function of the list scope) to collect its items. */
    public static LazyItems of(Object content) {
        LazyItems items = new LazyItems();
        if (content != null) Fn.call(content, items);
        return items;
    }

    public void item(Object key, Object content) {
        intervals.add(new Interval(1, key, content, false));
    }

    @Override
    public void p(int count, Object key, Object contentType, Object itemContent) {
        intervals.add(new Interval(count, key, itemContent, true));
    }

    @Override
    public void items(int count, Object key, Object contentType, Object itemContent) {
        p(count, key, contentType, itemContent);
    }

    /** A grid's run of cells (E.f_2): the cell content takes (scope, index) like items(...). */
    public void a(int count, Object interval) {
        E.f_2 in = (E.f_2) interval;
        intervals.add(new Interval(count, in.key, in.item, true));
    }

    public void addInterval(int count, Object interval) {
        a(count, interval);
    }

    /** item(scope, key, content) from the static forms: scopes that are not this stand-in have nothing to keep. */
    public static void item(Object scope, Object key, Object content) {
        if (scope instanceof LazyItems) ((LazyItems) scope).item(key, content);
    }

    /** Composes every item into a "List" node: nothing scrolls, so all items are on the screen. */
    public void compose(Composer c, Object modifier) {
        Emit.start(c, "List", null, null, modifier);
        Object scope = new D.c_2();
        for (Interval in : intervals) {
            for (int i = 0; i < in.count; i++) {
                c.startReplaceGroup(in.indexed ? 0x5401 : 0x5402);
                if (in.indexed) Fn.call(in.content, scope, i, Fn.wrap(c), 0);
                else Fn.call(in.content, scope, Fn.wrap(c), 0);
                c.endReplaceGroup();
            }
        }
        Emit.end(c);
    }

    /** LazyLayout(itemProvider, modifier, ...): the provider hands back the collected items. */
    public static void layout(Object composer, Object itemProvider, Object modifier) {
        Composer c = Ui.c(composer);
        Object items = Fn.call(itemProvider);
        c.startReplaceGroup(0x5403);
        if (items instanceof LazyItems) ((LazyItems) items).compose(c, modifier);
        c.endReplaceGroup();
    }
}
