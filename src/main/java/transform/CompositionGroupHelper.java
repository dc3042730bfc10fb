// The program's own R8 outline helpers (steps the compiler pulled out of many call sites).
package transform;

public final class CompositionGroupHelper {
    private CompositionGroupHelper() {
    }

    /** withTransform's last step: restores the canvas and the size saved before the transform. */
    public static void restore(drawcontext.DrawContext drawContext, long savedSize) {
        drawContext.getCanvas().restore();
        drawContext.setSize(savedSize);
    }
}
