/*
 * Each test launches the app, drives it with StartApp steps and checks the printed screen. One
 * sends 2.5 HIS between two wallets and reads each wallet's HIS page. The other checks how a held
 * token's balance is cut on the home list.
 */
package app.wallet.ui3;

import static org.junit.Assert.assertTrue;

import io.melredex.wallet.MainActivity;
import io.melredex.wallet.StartApp;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import uistub.Screen;

/** A token sent from a token page's 转账 shows in that token page's history, for the sender and the recipient. */
@RunWith(RobolectricTestRunner.class)
public class TokenHistoryTest {
    @Test
    public void aTokenTransferShowsInBothWalletsTokenHistory() throws Exception {
        MainActivity a = StartApp.launch();
        // The key-imported wallet is the recipient, found later in the switch list as Imported
        // 0x7099; the created wallet, funded and given 12 HIS, does the sending.
        StartApp.steps(a, "click:导入钱包", "click:私钥",
                "type:私钥=0x59c6995e998f97a5a0044966f0945389dc9e86dae88c7a8412f4603b6b78690d", "click:导入钱包",
                "nav:wallet", "click:创建钱包", "click:生成助记词", "click:跳过验证", "fund:1", "token:HIS=12",
                "nav:wallet", "click:HIS · HIS", "click:转账", "type:接收方地址（0x… 或 name.pimu）=0x70997970C51812dc3A010C7d01b50e0d17dc79C8",
                "type:输入金额=2.5", "click:签名并发送", "click:确认转账", "back", "wait");
        String sender = Screen.print(a);
        assertTrue(sender, sender.contains("-2.5 HIS") && !sender.contains("暂无交易记录"));

        StartApp.steps(a, "nav:wallet", "click:Imported 0x7099", "nav:wallet", "wait", "click:HIS · HIS", "wait");
        String recipient = Screen.print(a);
        assertTrue(recipient, recipient.contains("+2.5 HIS") && recipient.contains("收到"));
    }

    @Test
    public void aHeldTokensRowShowsItsBalanceWithAtMostFourFractionDigits() throws Exception {
        MainActivity a = StartApp.launch();
        StartApp.steps(a, "click:创建钱包", "click:生成助记词", "click:跳过验证", "token:HIS=12.345678", "nav:wallet");
        String home = Screen.print(a);
        // 12.345678 shows as 12.3456, so digits past the fourth are dropped rather than rounded up
        // to 12.3457.
        assertTrue(home, home.contains("\"12.3456 HIS\""));
    }
}
