// Stand-in for the Compose UI test surface: print the screen tree, find a node by text, click it, type into a field.
package uistub;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.runtime.snapshots.Snapshot;
import java.util.List;

public final class Screen {
    private Screen() {}

    /** The tree of the first ComposeView in the activity's window. */
    public static UiNode root(Activity activity) {
        return find(activity.getWindow().getDecorView());
    }

    private static UiNode find(View v) {
        if (v instanceof platform.ComposeView) return ((platform.ComposeView) v).getRoot();
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                UiNode n = find(g.getChildAt(i));
                if (n != null) return n;
            }
        }
        return null;
    }

    public static String print(Activity activity) {
        UiNode r = root(activity);
        return r == null ? "(no compose content)\n" : r.dump();
    }

    /** The first node whose text, value, description or tag is s (exactly, else containing it). */
    public static UiNode node(Activity activity, String s) {
        UiNode r = root(activity);
        if (r == null) throw new IllegalStateException("no compose content");
        List<UiNode> hits = r.findAll(s, true);
        if (hits.isEmpty()) hits = r.findAll(s, false);
        if (hits.isEmpty()) throw new IllegalArgumentException("no node with text: " + s + "\n" + r.dump());
        return hits.get(0);
    }

    /** Clicks the node with text s, or the nearest clickable node holding it; then sends the state writes on. */
    public static void click(Activity activity, String s) {
        UiNode r = root(activity);
        UiNode n = node(activity, s);
        Object h = r.handlerFor(n, UiNode::click);
        // A title may carry the same text as the button: take the first hit that is clickable.
        for (UiNode other : r.findAll(s, true)) if (h == null) h = r.handlerFor(other, UiNode::click);
        if (h == null) throw new IllegalArgumentException("not clickable: " + n);
        Fn.call(h);
        Snapshot.Companion.sendApplyNotifications();
    }

    public static void longClick(Activity activity, String s) {
        UiNode r = root(activity);
        Object h = r.handlerFor(node(activity, s), UiNode::longClick);
        if (h == null) throw new IllegalArgumentException("not long-clickable: " + s);
        Fn.call(h);
        Snapshot.Companion.sendApplyNotifications();
    }

    /** Types value into the field whose label, value or tag is s: calls its value-change handler. */
    public static void type(Activity activity, String s, String value) {
        UiNode r = root(activity);
        UiNode n = node(activity, s);
        Object h = r.handlerFor(n, UiNode::valueChange);
        // A heading may carry the same text as the field's label: take the first hit that is a field.
        for (UiNode other : r.findAll(s, true)) if (h == null) h = r.handlerFor(other, UiNode::valueChange);
        if (h == null) throw new IllegalArgumentException("not a text field: " + n);
        Fn.call(h, value);
        Snapshot.Companion.sendApplyNotifications();
    }
}
