/*
 * Sets the shared show flag to true, using the captured allowed flag and mode to decide whether
 * this click should do so.
 */
package app.wallet.ui3;

public final class FlagSetAction implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final boolean $allowed;
    public final T.Y_2 $show;

    public FlagSetAction(boolean $allowed, T.Y_2 $show, int mode) {
        this.mode = mode;
        this.$allowed = $allowed;
        this.$show = $show;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        T.Y_2 show = this.$show;
        boolean allowed = this.$allowed;
        switch (this.mode) {
            // Mode 0 acts only when allowed is true, and every other mode acts only when it is
            // false; neither branch ever writes false.
            case 0:
                if (allowed) {
                    kotlin.text.Regex pattern = TokenLimitScreens.addressRegex;
                    show.setValue(Boolean.TRUE);
                }
                return unit;
            default:
                if (!allowed) {
                    kotlin.text.Regex pattern = TokenLimitScreens.addressRegex;
                    show.setValue(Boolean.TRUE);
                }
                return unit;
        }
    }
}
