/*
 * Two settings flows run through the launched app: a posted notification is shown, stays after the
 * first 清空 click and is gone once 全部删除 confirms, and a release published on the update host
 * appears on the about page after 检查更新. Both tests start from SettingsStart.launchWithWallet.
 */
package settings;

import static org.junit.Assert.assertTrue;

import io.melredex.wallet.MainActivity;
import io.melredex.wallet.StartApp;
import io.melredex.wallet.data.NotificationStore;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import uistub.Screen;

/** The notification screen's top bar clears the stored notifications; the about page finds a newer release. */
@RunWith(RobolectricTestRunner.class)
public class AboutAndNotificationsTest {

    @Test
    public void clearAsksThenEmptiesTheNotifications() throws Exception {
        MainActivity activity = SettingsStart.launchWithWallet();
        // Posted straight into the store before navigating, so the notifications page has one
        // entry to show.
        NotificationStore.post(activity, "n1", "trade", "transfer_out", "已转出 1 PIMU", "收款方 0xdead", "");
        StartApp.step(activity, "nav:settings/notifications");
        assertTrue(Screen.print(activity), Screen.print(activity).contains("已转出 1 PIMU"));
        StartApp.step(activity, "click:清空");
        // Nothing goes before the confirmation.
        assertTrue(!NotificationStore.load(activity).isEmpty());
        StartApp.step(activity, "click:全部删除");
        // The store is polled instead of read once, because the deletion may finish after the
        // click's step has returned.
        StartApp.waitUntil(activity, 20, () -> NotificationStore.load(activity).isEmpty());
        assertTrue(NotificationStore.load(activity).isEmpty());
        assertTrue(Screen.print(activity), !Screen.print(activity).contains("已转出 1 PIMU"));
    }

    @Test
    public void updateCheckFindsThePublishedRelease() throws Exception {
        MainActivity activity = SettingsStart.launchWithWallet();
        // Published after launch but before the check is clicked. The check then finds it, and the
        // test waits until the page prints "v1.7.0".
        hosts.Hosts.Companion.startAll().getUpdate().publish(7, "1.7.0", new byte[] {1, 2, 3}, "fixes");
        StartApp.step(activity, "nav:settings/about");
        StartApp.step(activity, "click:检查更新");
        StartApp.waitUntil(activity, 20, () -> Screen.print(activity).contains("v1.7.0"));
        // The newer release is shown with its notes; installing it first asks for the install permission.
        String about = Screen.print(activity);
        assertTrue(about, about.contains("新版") && about.contains("v1.7.0") && about.contains("fixes") && about.contains("需要安装权限"));
    }
}
