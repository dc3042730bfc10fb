// Stand-in for Compose UI SemanticsModifierKt (semantics name): Modifier.semantics keeps the block's description.
package semantics;

public interface SemanticsModifiers {
    static ui.UiModifier semantics(Object p0, boolean p1, Object p2) { return uistub.Ui.semantics(p0, p2); }
}
