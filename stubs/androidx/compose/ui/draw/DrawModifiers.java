// Stand-in for Compose UI/foundation/material3/animation (androidx.compose.ui.draw.DrawModifiers): members the callers use; layout, drawing and animation do nothing.
package androidx.compose.ui.draw;

public interface DrawModifiers {
    /** Modifier.drawBehind(onDraw): nothing is drawn, so the chain goes on unchanged. */
    static f0.r_2 drawBehind(Object modifier, Object onDraw) {
        return uistub.Stub.pass(f0.r_2.class, modifier, onDraw);
    }
}
