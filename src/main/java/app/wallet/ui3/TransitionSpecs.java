/*
 * Holds three shared b0.d_2 constants named for fade, slide and scale, each built from a
 * TransitionContents entry, a fixed integer and false.
 */
package app.wallet.ui3;

public abstract class TransitionSpecs {
    public static final b0.d_2 fadeSpec;
    public static final b0.d_2 slideSpec;
    public static final b0.d_2 scaleSpec;

    static {
        TransitionContents fadeContent = TransitionContents.fadeContent;
        fadeSpec = new b0.d_2(-316285983, fadeContent, false);
        TransitionContents slideContent = TransitionContents.slideContent;
        slideSpec = new b0.d_2(1832621556, slideContent, false);
        TransitionContents scaleContent = TransitionContents.scaleContent;
        scaleSpec = new b0.d_2(1074680738, scaleContent, false);
    }
}
