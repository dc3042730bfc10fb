// Stand-in for androidx.compose.ui.platform.ComposeView: hosts a composition into the plain screen tree (uistub.UiHost).
package platform;

import android.content.Context;
import android.widget.FrameLayout;

public class ComposeView extends FrameLayout {
    private uistub.UiHost host;

    public ComposeView(Context context) {
        super(context);
    }

    /** The parent context only ties nested compositions together; this stand-in composes on its own recomposer. */
    public void setParentCompositionContext(Object parent) {}

    public void setContent(Object content) {
        if (host == null) host = new uistub.UiHost(this);
        host.setContent(content);
    }

    /** The screen as a plain tree. */
    public uistub.UiNode getRoot() {
        return host == null ? null : host.getRoot();
    }
}
