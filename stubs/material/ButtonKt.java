// Stand-in for Compose UI/foundation/material3/animation (material.ButtonKt): members the callers use; layout, drawing and animation do nothing.
package material;

public interface ButtonKt {
    /** TextButton(onClick, modifier, enabled, ...) { content }: a button node with its click and content. */
    static void TextButton(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object contentPadding, Object interactionSource, Object content, androidx.compose.runtime.Composer composer,
            int changed, int defaults) {
        uistub.Ui.button(composer, "TextButton", onClick, modifier, enabled, content);
    }
}
