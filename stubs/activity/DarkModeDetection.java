// Stand-in for SystemBarStyle's default dark-mode detector: the configuration's night mode.
package activity;

import android.content.res.Resources;
import kotlin.jvm.functions.Function1;

public final class DarkModeDetection {
    public static final Function1<Resources, Boolean> detectDarkMode =
            resources -> (resources.getConfiguration().uiMode & 48) == 32;

    private DarkModeDetection() {
    }
}
