// Stand-in for androidx.compose.ui.platform.ComposeView under its short name: the same view, see platform.ComposeView.
package O;

import android.content.Context;

public class h_2 extends platform.ComposeView {
    public h_2(Context context) {
        super(context);
    }
}
