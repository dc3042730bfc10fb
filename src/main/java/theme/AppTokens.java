package theme;

import androidx.compose.foundation.shape.RoundedCornerShape;

/** Shape of the upload picker's buttons. */
public final class AppTokens {
    public static final RoundedCornerShape buttonShape = ShapeTokens.rounded;

    private AppTokens() {
    }
}
