/*
 * Runs a private upload under Robolectric, makes a code share from its share page, then checks the
 * share's detail sheet for a creation time.
 */
package app.upload2;

import static org.junit.Assert.assertTrue;

import io.melredex.wallet.MainActivity;
import io.melredex.wallet.StartApp;
import io.melredex.wallet.data.TestUploads;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import uistub.Screen;

/** A share's 分享详情 sheet shows when the share was made (TokenAmountFormat.formatTimestamp). */
@RunWith(RobolectricTestRunner.class)
public class ShareDetailTimeTest {
    @Test
    public void shareDetailShowsItsCreationTime() throws Exception {
        TestUploads uploads = new TestUploads(71);
        MainActivity activity = uploads.activity;
        String intentId = uploads.upload("dated.bin", new byte[1500], true);
        StartApp.step(activity, "nav:data/share/" + intentId + "?name=dated.bin");
        StartApp.step(activity, "click:生成解密密码");
        // Polls the printed screen until the detail entry shows, and only then clicks it.
        StartApp.waitUntil(activity, 40, () -> Screen.print(activity).contains("分享详情"));
        StartApp.step(activity, "click:分享详情");
        String screen = Screen.print(activity);
        // The node right after the label must print yyyy-MM-dd HH:mm, with no seconds; (?s) lets
        // the wildcards span lines.
        assertTrue(screen, screen.matches("(?s).*Text \"生成时间\"\n *Text \"\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}\".*"));
    }
}
