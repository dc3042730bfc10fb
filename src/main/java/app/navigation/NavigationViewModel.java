package app.navigation;

import android.content.Context;

/** The navigation controller under the name the navigation screen's content uses (see NavController). */
public class NavigationViewModel extends NavController {
    public NavigationViewModel(Context context) {
        super(context);
    }
}
