package t3;

import androidx.compose.foundation.shape.RoundedCornerShape;
import theme.ShapeTokens;

/** Shape tokens under the short names some screens read them by. */
public final class h_2 {
    public static final RoundedCornerShape c = ShapeTokens.rounded;
    public static final RoundedCornerShape d = ShapeTokens.card;
    public static final RoundedCornerShape g = ShapeTokens.chip;

    private h_2() {
    }
}
