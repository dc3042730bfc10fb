package app.navigation;

import android.content.Context;

/** The navigation controller under the name the obfuscated callers use (see NavController). */
public class ReceiptEntry extends NavigationViewModel {
    public ReceiptEntry(Context context) {
        super(context);
    }
}
