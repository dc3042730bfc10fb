package io.melredex.wallet;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import uistub.Screen;

/**
 * The start: launches MainActivity under Robolectric with the host stand-ins running and prints the
 * screen tree, then runs the steps given in -Dsteps, separated by '|', printing the screen after each:
 * click:TEXT, longclick:TEXT, type:LABEL=VALUE, back, wait, scan:TEXT; extra:KEY=VALUE steps are
 * put on the launch intent.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        String[] steps = System.getProperty("steps", "").isEmpty() ? new String[0] : System.getProperty("steps").split("\\|");
        Intent intent = new Intent(Intent.ACTION_MAIN);
        for (String step : steps) {
            if (step.startsWith("extra:")) {
                String[] kv = step.substring(6).split("=", 2);
                intent.putExtra(kv[0], kv[1]);
            }
        }
        // The host stand-ins answer for the node, miners, market and update servers; the node setting points at them.
        hosts.Hosts running = hosts.Hosts.Companion.startAll();
        RuntimeEnvironment.getApplication().getSharedPreferences("pimu_node", 0).edit().putString("url", running.getNodeUrl()).commit();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        MainActivity activity = controller.get();
        settle();
        System.out.println("== start\n" + Screen.print(activity));
        for (String step : steps) {
            String arg = step.contains(":") ? step.substring(step.indexOf(':') + 1) : "";
            if (step.startsWith("click:")) {
                Screen.click(activity, arg);
            } else if (step.startsWith("longclick:")) {
                Screen.longClick(activity, arg);
            } else if (step.startsWith("type:")) {
                String[] kv = arg.split("=", 2);
                Screen.type(activity, kv[0], kv[1]);
            } else if (step.equals("back")) {
                activity.onBackPressed();
            } else if (step.equals("wait")) {
                androidx.work.impl.WorkManagerImpl.getInstance(activity).runDelayedNow();
                androidx.work.impl.WorkManagerImpl.getInstance(activity).awaitIdle(30, java.util.concurrent.TimeUnit.SECONDS);
            } else if (step.startsWith("scan:")) {
                com.journeyapps.barcodescanner.CaptureActivity.handText(arg);
            } else if (step.startsWith("extra:")) {
                continue;
            } else {
                throw new IllegalArgumentException("unknown step: " + step);
            }
            settle();
            System.out.println("== " + step + "\n" + Screen.print(activity));
        }
    }

    private static void settle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
