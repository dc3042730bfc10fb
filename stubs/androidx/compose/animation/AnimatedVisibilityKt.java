// Stand-in for Compose UI/foundation/material3/animation (androidx.compose.animation.AnimatedVisibilityKt): members the callers use; layout, drawing and animation do nothing.
package androidx.compose.animation;

public interface AnimatedVisibilityKt {
    /** AnimatedVisibility(visible, modifier, enter, exit, label) { content }: the content is there while visible; no animation runs. */
    static void AnimatedVisibility(boolean visible, Object modifier, Object enter, Object exit, Object label, Object content,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.runtime.Composer c = uistub.Ui.c(composer);
        c.startReplaceGroup(visible ? 0x5501 : 0x5502);
        if (visible) uistub.Fn.content(content, uistub.Ui.scope(), c);
        c.endReplaceGroup();
    }
}
