// Stand-in bodies of Compose UI composables the app calls: each emits one node of the plain screen tree.
package uistub;

import androidx.compose.runtime.Composer;

public final class Ui {
    private Ui() {}

    /** Node creation and the four setters (modifier, locals, measure policy, key hash) the app's own layouts call. */
    public static final class NodeFn implements E0.i_2, E0.h_2, kotlin.jvm.internal.FunctionBase {
        final int which;

        public NodeFn(int which) {
            this.which = which;
        }

        /** Kotlin's cast to a function type checks this arity: the factory takes none, a setter two. */
        @Override
        public int getArity() {
            return which == 0 ? 0 : 2;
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

    /** A composable slot with no receiver, e.g. a menu item's text. */
    public static void slot(Composer c, Object content, int key) {
        c.startReplaceGroup(key);
        Fn.content(content, null, c);
        c.endReplaceGroup();
    }

    /** A button-like row (menu item, tab, navigation item): click handler, then its text slot without a receiver. */
    public static void item(Object composer, String kind, Object onClick, Object modifier, boolean enabled, Boolean selected, Object... contents) {
        Composer c = c(composer);
        Emit.start(c, kind, null, null, modifier);
        Emit.handlers(c, onClick, null, null, null, selected, enabled);
        for (int i = 0; i < contents.length; i++) slot(c, contents[i], 0x5311 + i);
        Emit.end(c);
    }

    /** A node shown around the app's content (surface, card, dialog, sheet); scope null for a slot without a receiver. */
    public static void box(Object composer, String kind, Object modifier, Object scope, Object... contents) {
        Emit.box(c(composer), kind, null, modifier, scope, contents);
    }

    /** A leaf with nothing but a kind (progress indicator) or a description (icon, image). */
    public static void leaf(Object composer, String kind, Object description, Object modifier) {
        Emit.leaf(c(composer), kind, null, null, description == null ? modifier : Mods.with(modifier, "contentDescription", description.toString()));
    }

    /** A text field: label, value and the value-change handler (Screen.type calls it); the decoration shows the rest. */
    public static void textField(Object composer, Object value, Object onValueChange, Object modifier, boolean enabled, String label, Object decoration) {
        Composer c = c(composer);
        Emit.start(c, "Edit", label, value == null ? "" : value.toString(), modifier);
        Emit.handlers(c, null, null, enabled ? onValueChange : null, null, null, enabled);
        c.startReplaceGroup(0x5321);
        // decorationBox(innerTextField): the inner field is this node, so it composes nothing
        if (decoration != null) Fn.content(decoration, INNER, c);
        c.endReplaceGroup();
        Emit.end(c);
    }

    static final kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit> INNER = (composer, changed) -> kotlin.Unit.INSTANCE;

    /** Checkbox, switch, radio button: a click sends the flipped value to onCheckedChange (or calls onClick). */
    public static void toggle(Object composer, String kind, boolean checked, Object onChange, Object modifier, boolean enabled) {
        Composer c = c(composer);
        Emit.start(c, kind, null, null, modifier);
        Emit.handlers(c, onChange == null ? null : new Toggle(onChange, checked), null, null, checked, null, enabled);
        Emit.end(c);
    }

    /** toggleable/selectable modifiers: the node holding it shows the value and is clicked to flip it. */
    public static f0.r_2 toggleable(Object modifier, boolean value, Object onValueChange) {
        return Mods.with(modifier, "checked", value, "onClick", onValueChange == null ? null : new Toggle(onValueChange, value));
    }

    /** The click of a toggle: onChange(!value) for a function of one argument, onChange() for one of none. */
    public static final class Toggle implements kotlin.jvm.functions.Function0<Object> {
        final Object onChange;
        final boolean value;

        Toggle(Object onChange, boolean value) {
            this.onChange = onChange;
            this.value = value;
        }

        @Override
        public Object invoke() {
            if (onChange instanceof kotlin.jvm.functions.Function0) return Fn.call(onChange);
            return Fn.call(onChange, !value);
        }
    }

    /** The receiver of a semantics block: keeps what a person (or a test) reads from it. */
    public static final class Sem implements M0.j_2, semantics.SemanticsScope, androidx.compose.ui.semantics.SemanticsPropertyReceiver {
        String description;
        String tag;
        String state;
        Boolean selected;

        @Override
        public void g(Object key, Object value) {
            if ("stateDescription".equals(key)) state = value == null ? null : value.toString();
            else if ("selected".equals(key) && value instanceof Boolean) selected = (Boolean) value;
        }
    }

    /** Modifier.semantics { ... }: runs the block now and keeps its description and test tag on the modifier. */
    public static f0.r_2 semantics(Object modifier, Object block) {
        Sem s = new Sem();
        if (block != null) Fn.call(block, s);
        return Mods.with(modifier, "contentDescription", s.description, "testTag", s.tag, "state", s.state, "selected", s.selected);
    }

    public static Object describe(Object receiver, String description) {
        if (receiver instanceof Sem) ((Sem) receiver).description = description;
        return kotlin.Unit.INSTANCE;
    }

    /** selected = value in a semantics block (tabs, navigation items, chosen rows): the node shows [selected]. */
    public static Object select(Object receiver, boolean selected) {
        if (receiver instanceof Sem) ((Sem) receiver).selected = selected;
        return kotlin.Unit.INSTANCE;
    }

    public static f0.r_2 testTag(Object modifier, String tag) {
        return Mods.with(modifier, "testTag", tag);
    }
}
