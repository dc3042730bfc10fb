// Stand-in for Compose foundation ToggleableKt (androidx.compose.foundation.selection.b_2): keeps the value and the flip on click.
package androidx.compose.foundation.selection;

public interface b_2 {
    /** Modifier.toggleable(value, role, onValueChange) */
    static f0.r_2 c(Object p0, boolean p1, Object p2, Object p3) { return uistub.Ui.toggleable(p0, p1, p3); }
}
