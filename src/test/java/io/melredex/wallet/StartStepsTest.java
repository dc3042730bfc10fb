/*
 * Three tests each launch the app with a wallet through SettingsStart and drive it with the
 * start's steps: one registers a name on the host chain and sends 2 PIMU to it, one publishes a
 * newer release and checks what the update check shows, and one types a site into the browser's
 * address field.
 */
package io.melredex.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.math.BigInteger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import settings.SettingsStart;
import uistub.Screen;

/** Jobs that the start's host steps reach: a transfer to a registered name, the update check, the browser's address key. */
@RunWith(RobolectricTestRunner.class)
public class StartStepsTest {
    @Test
    public void aTransferToARegisteredNameReachesItsAddress() throws Exception {
        String bob = "0x00000000000000000000000000000000000b0b22";
        MainActivity a = SettingsStart.launchWithWallet();
        StartApp.steps(a, "name:bob22.pimu=" + bob, "nav:wallet/send", "type:接收方地址（0x… 或 name.pimu）=bob22.pimu",
                "type:输入金额=2", "click:签名并发送", "click:确认转账");
        // TEN.pow(18).shiftLeft(1) is 2 × 10^18 wei, the typed amount of 2 at 18 decimals, read at
        // the address the name was registered for.
        assertEquals(BigInteger.TEN.pow(18).shiftLeft(1), StartApp.hosts().getChain().find(bob).getBalance());
    }

    @Test
    public void theUpdateCheckFindsANewerRelease() throws Exception {
        MainActivity a = SettingsStart.launchWithWallet();
        try {
            // Code 2 named 1.1.0 is newer than the installed build 1 that the next assertion
            // expects.
            StartApp.step(a, "release:2=1.1.0");
            StartApp.step(a, "click:我的");
            assertTrue(Screen.print(a), Screen.print(a).contains("版本 v1.0.0（build 1）"));
            StartApp.step(a, "click:检查更新");
            StartApp.waitUntil(a, 20, () -> Screen.print(a).contains("v1.1.0"));
            assertTrue(Screen.print(a), Screen.print(a).contains("v1.1.0"));
        } finally {
            StartApp.step(a, "release:1=1.0.0"); // the installed one: later launches find no update
        }
    }

    @Test
    public void theAddressKeyOpensTheTypedSite() throws Exception {
        MainActivity a = SettingsStart.launchWithWallet();
        StartApp.step(a, "click:发现");
        StartApp.step(a, "type:输入网址=notes.example");
        StartApp.step(a, "enter:输入网址");
        String url = Screen.root(a).remembered(android.webkit.WebView.class).getUrl();
        // String.valueOf turns a null URL into "null", so the assertion fails with a message
        // instead of throwing.
        assertTrue(url, String.valueOf(url).startsWith("https://notes.example"));
    }
}
