package app.melredex;

import app.share.ShareScreens;

/**
 * The screen SealComposables' shared lambdas draw: it shows the loading skeleton.
 */
public final class SealScreens {
    private SealScreens() {
    }

    public static void SegmentedScreen(int changed, T.o_2 composer) {
        ShareScreens.loadingScreen(changed, composer, 0);
    }
}
