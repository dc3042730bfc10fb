/*
 * Builds four dp corner radii (8, 12, 16 and 20) plus one 50 percent pill. Every other name is an
 * alias holding the same instance, so rounded, round and rowShape are one object.
 */
package theme;

import androidx.compose.foundation.shape.RoundedCornerShape;

/** Corner shapes the screens clip cards, rows, chips and buttons to (a pill or circle is 50 percent). */
public final class ShapeTokens {
    /**
     * A float argument is a corner size in dp, unlike the int argument of pill, which is a
     * percent.
     */
    public static final RoundedCornerShape rounded = new RoundedCornerShape(12F);
    public static final RoundedCornerShape round = rounded;
    public static final RoundedCornerShape medium = rounded;
    public static final RoundedCornerShape rowShape = rounded;
    public static final RoundedCornerShape tileShape = rounded;
    public static final RoundedCornerShape iconButtonShape = rounded;
    public static final RoundedCornerShape card = new RoundedCornerShape(16F);
    public static final RoundedCornerShape CARD = card;
    public static final RoundedCornerShape cardShape = card;
    public static final RoundedCornerShape headerShape = card;
    /**
     * large is the only 20 dp shape and has no alias.
     */
    public static final RoundedCornerShape large = new RoundedCornerShape(20F);
    public static final RoundedCornerShape chip = new RoundedCornerShape(8F);
    public static final RoundedCornerShape CHIP = chip;
    public static final RoundedCornerShape pill = new RoundedCornerShape(50);
    public static final RoundedCornerShape pillShape = pill;
    public static final RoundedCornerShape circle = pill;

    private ShapeTokens() {
    }
}
