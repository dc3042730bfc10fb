// Stand-in for Compose foundation BasicTextFieldKt (J.l_2): an Edit node with the value and its change handler.
package J;

public interface l_2 {
    /** BasicTextField(value, onValueChange, modifier, enabled, readOnly, textStyle, keyboardOptions, keyboardActions,
     *  singleLine, maxLines, minLines, visualTransformation, onTextLayout, interactionSource, cursorBrush, decorationBox) */
    static void a(Object p0, Object p1, Object p2, boolean p3, boolean p4, Object p5, Object p6, Object p7, boolean p8, int p9, int p10,
            Object p11, Object p12, Object p13, Object p14, Object p15, Object p16, int p17, int p18, int p19) {
        boolean enabled = (p19 & 8) != 0 || p3;
        boolean readOnly = (p19 & 16) == 0 && p4;
        uistub.Ui.textField(p16, p0, readOnly ? null : p1, p7 instanceof e0_2 ? uistub.Mods.with(p2, "imeAction", p7) : p2, enabled, null, p15);
    }
}
