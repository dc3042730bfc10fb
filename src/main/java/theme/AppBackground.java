package theme;

/** The app's backdrop behind every screen: drawn by the renderer only, so it adds nothing to the screen tree. */
public final class AppBackground {
    private AppBackground() {}

    public static void draw(Object modifier, androidx.compose.runtime.Composer composer, int changed) {
        composer.startReplaceGroup(0x7b01);
        composer.endReplaceGroup();
    }
}
