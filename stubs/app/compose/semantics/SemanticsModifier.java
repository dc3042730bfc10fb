// Stand-in for Compose UI SemanticsModifierKt (app.compose.semantics name): Modifier.semantics keeps the block's description.
package app.compose.semantics;

public interface SemanticsModifier {
    static Object semantics(Object p0, boolean p1, Object p2) { return uistub.Ui.semantics(p0, p2); }
}
