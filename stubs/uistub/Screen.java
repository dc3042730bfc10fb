// Stand-in for the Compose UI test surface: print the screen tree, find a node by text, click it, type into a field, press back.
package uistub;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.runtime.snapshots.Snapshot;
import java.util.ArrayList;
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

    /** The first node whose text, value, description or tag is s (exactly, else containing it), in a shown dialog or sheet first. */
    public static UiNode node(Activity activity, String s) {
        UiNode r = root(activity);
        if (r == null) throw new IllegalStateException("no compose content");
        List<UiNode> hits = hits(r, s);
        if (hits.isEmpty()) throw new IllegalArgumentException("no node with text: " + s + "\n" + r.dump());
        return hits.get(0);
    }

    /** The nodes with text s: in each layer (the topmost dialog or sheet first, the page last) the exact hits, then those containing it. */
    static List<UiNode> hits(UiNode r, String s) {
        List<UiNode> layers = new ArrayList<>(r.overlays());
        layers.add(r);
        List<UiNode> out = new ArrayList<>();
        for (UiNode layer : layers) {
            out.addAll(layer.findAll(s, true));
            out.addAll(layer.findAll(s, false));
        }
        return out;
    }

    /** The first hit for s that a handler chosen by pick can be reached from (a title may carry the same text as the button). */
    static UiNode target(Activity activity, String s, kotlin.jvm.functions.Function1<UiNode, Object> pick, String what) {
        UiNode r = root(activity);
        if (s.matches("[#@]\\d+")) {
            // the Nth clickable node (#N) or text field (@N) of the printed tree
            List<UiNode> all = s.startsWith("#") ? r.clickables() : r.fields();
            int i = Integer.parseInt(s.substring(1)) - 1;
            if (i >= 0 && i < all.size()) return all.get(i);
        }
        UiNode n = node(activity, s);
        for (UiNode hit : hits(r, s)) {
            UiNode h = r.handlerNode(hit, pick);
            if (h != null) return h;
        }
        throw new IllegalArgumentException(what + n);
    }

    /** Clicks the node with text s (or #N, the Nth clickable node printed), or the nearest clickable node holding it; then sends the state writes on. A disabled node does nothing. */
    public static void click(Activity activity, String s) {
        UiNode n = target(activity, s, UiNode::click, "not clickable: ");
        if (!n.isEnabled()) return;
        Fn.call(n.click());
        Snapshot.Companion.sendApplyNotifications();
    }

    public static void longClick(Activity activity, String s) {
        UiNode n = target(activity, s, UiNode::longClick, "not long-clickable: ");
        if (!n.isEnabled()) return;
        Fn.call(n.longClick());
        Snapshot.Companion.sendApplyNotifications();
    }

    /**
     * Back, as the windows take it: a shown dialog or sheet is a window over the page and takes the press, running its
     * dismiss request (onDismissRequest, as the library's dialog window does; none when it is not dismissed on back);
     * with none shown, the activity gets it.
     */
    public static void back(Activity activity) {
        UiNode r = root(activity);
        for (UiNode shown : r == null ? new ArrayList<UiNode>() : r.overlays()) {
            if (shown.getKind().equals("Popup")) continue;
            Fn.call(Mods.find(shown.getModifier(), "onDismissRequest"));
            Snapshot.Companion.sendApplyNotifications();
            return;
        }
        activity.onBackPressed();
    }

    /** Types value into the field whose label, value or tag is s: calls its value-change handler. */
    public static void type(Activity activity, String s, String value) {
        Fn.call(target(activity, s, UiNode::valueChange, "not a text field: ").valueChange(), value);
        Snapshot.Companion.sendApplyNotifications();
    }

    /** Presses the keyboard's action key (Go, Done, Search) in the field whose label, value or tag is s. */
    public static void enter(Activity activity, String s) {
        Fn.call(target(activity, s, UiNode::imeAction, "no keyboard action: ").imeAction());
        Snapshot.Companion.sendApplyNotifications();
    }
}
