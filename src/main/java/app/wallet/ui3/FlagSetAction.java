package app.wallet.ui3;

/**
 * Only ever sets $show to true, never false. Mode 0 acts only when $allowed is true, and every
 * other mode only when it is false.
 */
public final class FlagSetAction implements J3.a_2 {
    public final int mode;
    public final boolean $allowed;
    public final T.Y_2 $show;

    public FlagSetAction(boolean $allowed, T.Y_2 $show, int mode) {
        this.mode = mode;
        this.$allowed = $allowed;
        this.$show = $show;
    }

    @Override
    public final Object a() {
        w3.z_2 unit = w3.z_2.a;
        T.Y_2 show = this.$show;
        boolean allowed = this.$allowed;
        switch (this.mode) {
            case 0:
                if (allowed) {
                    S3.l_2 pattern = TextPatterns.pattern;
                    show.setValue(Boolean.TRUE);
                }
                return unit;
            default:
                if (!allowed) {
                    S3.l_2 pattern = TextPatterns.pattern;
                    show.setValue(Boolean.TRUE);
                }
                return unit;
        }
    }
}
