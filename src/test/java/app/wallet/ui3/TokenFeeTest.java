/*
 * Imports a wallet by phrase, gives it 12 FOO with the token: step and opens FOO's 转账 page, then
 * reads the printed screen for the PIMU fee line and the warning.
 */
package app.wallet.ui3;

import static org.junit.Assert.assertTrue;

import io.melredex.wallet.MainActivity;
import io.melredex.wallet.StartApp;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import uistub.Screen;

/** A token's 转账 page shows the wallet's PIMU for the fee, not the token balance. */
@RunWith(RobolectricTestRunner.class)
public class TokenFeeTest {
    @Test
    public void aWalletWithTokensButNoPimuIsWarnedOfTheFee() throws Exception {
        MainActivity a = StartApp.launch();
        StartApp.steps(a, "click:导入钱包", "type:助记词=zoo zoo zoo zoo zoo zoo zoo zoo zoo zoo zoo wrong",
                "click:导入钱包", "token:FOO=12", "nav:wallet", "wait", "click:FOO · FOO", "click:转账", "wait");
        String screen = Screen.print(a);
        // The label and its value must be adjacent Text nodes, with the value on the next line
        // indented two spaces in Screen.print's output.
        assertTrue(screen, screen.contains("Text \"账户 PIMU\"\n  Text \"0 PIMU\""));
        assertTrue(screen, screen.contains("PIMU 不够付这笔油费"));
    }
}
