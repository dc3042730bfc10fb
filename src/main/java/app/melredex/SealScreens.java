package app.melredex;

import app.share.ShareScreens;

/**
 * The screen SealComposables' shared lambdas draw. Only its callers came with the first commit; it
 * shows the loading skeleton.
 */
public final class SealScreens {
    private SealScreens() {
    }

    public static void SegmentedScreen(int changed, T.o_2 composer) {
        ShareScreens.loadingScreen(changed, composer, 0);
    }
}
