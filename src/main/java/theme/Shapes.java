package theme;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.text.font.FontFamily;

/** Shapes under the names some screens read them by; standard is the font family of sheet headers. */
public final class Shapes {
    public static final RoundedCornerShape card = ShapeTokens.card;
    public static final RoundedCornerShape medium = ShapeTokens.rounded;
    public static final RoundedCornerShape linkRow = ShapeTokens.rounded;
    public static final RoundedCornerShape railItem = ShapeTokens.rounded;
    public static final RoundedCornerShape iconShape = ShapeTokens.chip;
    public static final RoundedCornerShape chip = ShapeTokens.chip;
    public static final FontFamily standard = FontFamily.Companion.getDefault();

    private Shapes() {
    }
}
