// Stand-in for Compose UI SemanticsModifierKt (M0.k_2): Modifier.semantics keeps the block's description.
package M0;

public interface k_2 {
    static f0.r_2 a(Object p0, boolean p1, Object p2) { return uistub.Ui.semantics(p0, p2); }
}
