package app.scaffold;

/** Hosts a screen's scaffold content: the content itself, composed in place. */
public final class ScaffoldHost {
    private ScaffoldHost() {}

    public static void Render(Object content, androidx.compose.runtime.Composer composer, int changed) {
        composer.startReplaceGroup(0x7b02);
        uistub.Fn.content(content, null, composer);
        composer.endReplaceGroup();
    }
}
