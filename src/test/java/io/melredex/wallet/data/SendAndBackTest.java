/*
 * Two tests drive uploads through the start. The first saves a PIN, launches the app as an
 * ACTION_SEND of shared.txt, issues an Agent Key, uploads the shared file from the upload page and
 * waits until an intent of the owner is finalized on the chain. The second uploads a file through
 * TestUploads, opens its share page, shows the details sheet as one overlay and checks that back
 * leaves the share page without it.
 */
package io.melredex.wallet.data;

import static io.melredex.wallet.StartApp.steps;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import io.melredex.wallet.MainActivity;
import io.melredex.wallet.StartApp;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import uistub.Screen;

/** A file another app sends in (the start's send: step) uploads from the upload page; back closes a shown sheet. */
@RunWith(RobolectricTestRunner.class)
public class SendAndBackTest {
    @Test
    public void sentFileIsPickedAndUploads() throws Exception {
        TestUploads uploads = new TestUploads(41);
        new app.biometric.PinStore(uploads.app).savePin("123456");
        // The share arrives as a new launch of the app, with ACTION_SEND and the file's content URI.
        MainActivity activity = StartApp.launch("send:shared.txt=shared bytes");
        steps(activity, "nav:data", "click:AgentKey", "click:签发 Agent Key", "type:总额度 (PIMU)=300", "click:生成并注册", "back", "nav:data/upload");
        assertTrue(Screen.print(activity), Screen.print(activity).contains("shared.txt"));
        steps(activity, "click:上传", "click:确认支付", "type:PIN 码=123456", "click:验证");
        // waitUntil gives up after 40 tries without failing, so the file name on the data page is
        // the check that follows.
        StartApp.waitUntil(activity, 40, () -> uploads.running.getChain().getIntents().values().stream()
                .anyMatch(i -> i.getOwner().equalsIgnoreCase(uploads.owner.address) && i.getStatus().equals("finalized")));
        steps(activity, "nav:data");
        assertTrue(Screen.print(activity), Screen.print(activity).contains("shared.txt"));
    }

    @Test
    public void backClosesTheShareDetailsSheet() throws Exception {
        TestUploads uploads = new TestUploads(42);
        String intentId = uploads.upload("sheet.bin", new byte[100], true);
        MainActivity activity = uploads.activity;
        steps(activity, "nav:data/share/" + intentId + "?name=sheet.bin", "click:生成解密密码");
        StartApp.waitUntil(activity, 40, () -> Screen.print(activity).contains("分享详情"));
        steps(activity, "click:分享详情");
        assertEquals(1, Screen.root(activity).overlays().size());
        steps(activity, "back");
        String screen = Screen.print(activity);
        // A shown sheet prints as a Dialog node; its absence means back closed it.
        assertFalse(screen, screen.contains("Dialog"));
        assertTrue(screen, screen.contains("分享文件") && screen.contains("复制解密密码"));
    }
}
