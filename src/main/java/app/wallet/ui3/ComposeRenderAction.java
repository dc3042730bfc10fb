/*
 * Captures the arguments for DappBrowserKt.DappBrowserScreen and calls that screen with them when
 * invoked with a T.o_2 composer. The second invoke argument is ignored. The changed value passed
 * on is the stored changedBits with its lowest bit set, run through T.b_2.D, and defaultBits is
 * passed unchanged.
 */
package app.wallet.ui3;

/**
 * Calls {@link DappBrowserKt#DappWebScreen} with the captured arguments and the given composer.
 */
@SuppressWarnings("serial")
public final class ComposeRenderAction implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final String tag;
    @SuppressWarnings("serial")
    public final WalletUploadState renderer;
    @SuppressWarnings("serial")
    public final kotlin.jvm.functions.Function0 content;
    @SuppressWarnings("serial")
    public final boolean enabled;
    @SuppressWarnings("serial")
    public final float weight;
    @SuppressWarnings("serial")
    public final int changedBits;
    @SuppressWarnings("serial")
    public final int defaultBits;

    /**
     * Parameter order differs from field order: kind comes last here, so callers pass it after
     * defaultBits.
     */
    public ComposeRenderAction(String tag,
                         WalletUploadState renderer,
                         kotlin.jvm.functions.Function0 content,
                         boolean enabled,
                         float weight,
                         int changedBits,
                         int defaultBits,
                         int kind) {
        this.kind = kind;
        this.tag = tag;
        this.renderer = renderer;
        this.content = content;
        this.enabled = enabled;
        this.weight = weight;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @SuppressWarnings("serial")
    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        // every kind runs the same call
        switch (kind) {
            // Kind 0 and every other value run identical code.
            case 0:
                {
                    // The composer argument is cast without a check, so a value that is not a
                    // T.o_2 fails here with ClassCastException.
                    T.o_2 composer = (T.o_2) composerArg;
                    DappBrowserKt.DappBrowserScreen(tag, renderer, content, enabled, weight, composer,
                            T.b_2.D(changedBits | 1), defaultBits);
                    return w3.z_2.a;
                }
            default:
                {
                    T.o_2 composer = (T.o_2) composerArg;
                    DappBrowserKt.DappBrowserScreen(tag, renderer, content, enabled, weight, composer,
                            T.b_2.D(changedBits | 1), defaultBits);
                    return w3.z_2.a;
                }
        }
    }
}
