// Stand-in for Compose material3 DropdownMenuItem (P.e_2): a MenuItem node with its click and text.
package P;

public interface e_2 {
    /** DropdownMenuItem(text, onClick, modifier, leadingIcon, trailingIcon, enabled, colors, contentPadding, interactionSource) */
    static void b(Object p0, Object p1, Object p2, Object p3, Object p4, boolean p5, Object p6, Object p7, Object p8, Object p9, int p10, int p11) {
        uistub.Ui.item(p9, "MenuItem", p1, p2, (p11 & 32) != 0 || p5, null, p3, p0, p4);
    }
}
