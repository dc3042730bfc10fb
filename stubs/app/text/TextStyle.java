// Stand-in for Compose UI text (app.text.TextStyle, the TextStyle type and its copy with default arguments): hands on to P0.N_2.
package app.text;

public interface TextStyle {
    static P0.N_2 copy(Object style, long color, long fontSize, Object fontWeight, Object fontStyle, Object fontSynthesis, long letterSpacing, long lineHeight, Object fontFamily, Object textAlign, int mask) {
        return P0.N_2.a(style, color, fontSize, fontWeight, fontStyle, fontSynthesis, letterSpacing, lineHeight, fontFamily, textAlign, mask);
    }
}
