// Stand-in bodies of Compose UI composables the app calls: each emits one node of the plain screen tree.
package uistub;

import androidx.compose.runtime.Composer;

public final class Ui {
    private Ui() {}

    /** Node creation and the four setters (modifier, locals, measure policy, key hash) the app's own layouts call. */
    public static final class NodeFn implements E0.i_2, E0.h_2 {
        final int which;

        public NodeFn(int which) {
            this.which = which;
        }

        @Override
        public Object invoke() {
            return new UiNode("Node");
        }

        @Override
        public Object invoke(Object node, Object value) {
            UiNode n = (UiNode) node;
            if (which == 1) n.setModifier(value);
            else if (which == 3) n.setPolicy(value);
            return kotlin.Unit.INSTANCE;
        }
    }

    /** Scope receivers (row, column, box, lazy item...) have nothing to lay out: one value stands for all. */
    public static Object scope() {
        return Stub.of(Scopes.class);
    }

    public static Composer c(Object composer) {
        return (Composer) composer;
    }

    public static void text(Object composer, Object text, Object modifier) {
        Emit.leaf(c(composer), "Text", text == null ? null : text.toString(), null, modifier);
    }

    public static void button(Object composer, String kind, Object onClick, Object modifier, boolean enabled, Object content) {
        Composer c = c(composer);
        Emit.start(c, kind, null, null, modifier);
        Emit.handlers(c, onClick, null, null, null, null, enabled);
        c.startReplaceGroup(0x5301);
        Fn.content(content, scope(), c);
        c.endReplaceGroup();
        Emit.end(c);
    }

    public static f0.r_2 clickable(Object modifier, boolean enabled, Object onLongClick, Object onClick) {
        return Mods.with(modifier, "onClick", onClick, "onLongClick", onLongClick, "disabled", enabled ? null : Boolean.TRUE);
    }
}
