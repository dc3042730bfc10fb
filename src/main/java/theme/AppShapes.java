package theme;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.text.font.FontFamily;

/** Shapes of cards, rows, fields and the navigation items; sheet is the font family sheet headers are set in. */
public final class AppShapes {
    public static final RoundedCornerShape card = ShapeTokens.card;
    public static final RoundedCornerShape banner = ShapeTokens.card;
    public static final RoundedCornerShape medium = ShapeTokens.rounded;
    public static final RoundedCornerShape rowShape = ShapeTokens.rounded;
    public static final RoundedCornerShape field = ShapeTokens.rounded;
    public static final RoundedCornerShape navItem = ShapeTokens.rounded;
    public static final RoundedCornerShape icon = ShapeTokens.chip;
    public static final RoundedCornerShape pill = ShapeTokens.pill;
    public static final FontFamily sheet = FontFamily.Companion.getDefault();

    private AppShapes() {
    }
}
