/*
 * Sets up the chain from the started hosts directly, adding a token at CONTRACT with a balance for
 * ADDRESS. It then imports the wallet for ADDRESS by its phrase and opens the transfer page by
 * route, passing the token's name, symbol, balance and decimals in the query. The tests check the
 * confirmation step, the chain's balances and last transaction afterwards, the scanner and
 * address-book fills of the recipient field, and the amount shown once the transfer is sent.
 */
package app.wallet.ui3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import io.melredex.wallet.MainActivity;
import io.melredex.wallet.StartApp;
import java.math.BigInteger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import uistub.Screen;

/** The token transfer page (wallet/send/token): a transfer is entered, confirmed, and moves the token on the chain. */
@RunWith(RobolectricTestRunner.class)
public class TokenTransferTest {
    private static final String PHRASE = "test test test test test test test test test test test junk";
    private static final String ADDRESS = "0xf39fd6e51aad88f6f4ce6ab8827279cfffb92266";
    private static final String DEAD = "0x000000000000000000000000000000000000dead";
    private static final String CONTRACT = "0x00000000000000000000000000000000000c0de1";
    /**
     * One whole token in base units for an 18-decimal token, matching Token("TKN", 18) and the
     * dec=18 in the route.
     */
    private static final BigInteger UNIT = BigInteger.TEN.pow(18);

    /** The wallet at ADDRESS funded with 1 PIMU and holding 100 TKN of the token at CONTRACT. */
    private static hosts.Token fundedToken(hosts.Hosts h) {
        // 1 PIMU gives the wallet something to pay the transfer's fee from.
        h.fund(ADDRESS, UNIT);
        hosts.Token token = new hosts.Token("TKN", 18);
        token.getBalances().put(ADDRESS, UNIT.multiply(BigInteger.valueOf(100)));
        // The chain finds the token by its contract address, the same one the transfer page's
        // route names.
        h.getChain().getTokens().put(CONTRACT, token);
        return token;
    }

    @Test
    public void aTokenTransferIsConfirmedSentAndMovesTheTokenBalance() throws Exception {
        hosts.Hosts h = hosts.Hosts.Companion.startAll();
        hosts.Token token = fundedToken(h);
        MainActivity a = StartApp.launch();
        StartApp.step(a, "click:导入钱包");
        StartApp.step(a, "type:助记词=" + PHRASE);
        StartApp.step(a, "click:导入钱包");
        StartApp.step(a, "nav:wallet/send/token/" + CONTRACT + "?name=Test&symbol=TKN&bal=100&dec=18");
        StartApp.step(a, "type:接收方地址（0x… 或 name.pimu）=" + DEAD);
        StartApp.step(a, "type:输入金额=2.5");
        StartApp.step(a, "click:签名并发送");
        assertTrue(Screen.print(a).contains("在此确认后立即签名并广播"));
        // Nothing has moved yet: the transfer is only signed and sent after 确认转账.
        assertEquals(BigInteger.ZERO, token.getBalances().getOrDefault(DEAD, BigInteger.ZERO));
        StartApp.step(a, "click:确认转账");

        assertTrue(Screen.print(a).contains("代币转账已提交，入账需等待出块"));
        // 2.5 tokens is 25 × 10^18 / 10 = 2.5 × 10^18 base units, so the sender keeps 100 × 10^18
        // minus that, which is 97.5 × 10^18.
        BigInteger sent = UNIT.multiply(BigInteger.valueOf(25)).divide(BigInteger.TEN);
        assertEquals(sent, token.getBalances().get(DEAD));
        assertEquals(UNIT.multiply(BigInteger.valueOf(100)).subtract(sent), token.getBalances().get(ADDRESS));
        hosts.TxRecord tx = h.getChain().getTxs().get(h.getChain().getTxs().size() - 1);
        // The transaction is addressed to the token contract, not to DEAD, and carries code 0.
        assertEquals(CONTRACT, tx.getTo());
        assertEquals(0, tx.getCode());
    }

    @Test
    public void aScannedCodeAndAPickedContactFillTheRecipient() throws Exception {
        String alice = "0x00000000000000000000000000000000000a11ce";
        MainActivity a = StartApp.launch();
        StartApp.step(a, "click:导入钱包");
        StartApp.step(a, "type:助记词=" + PHRASE);
        StartApp.step(a, "click:导入钱包");
        StartApp.step(a, "nav:settings/contacts");
        StartApp.step(a, "type:名称=Alice");
        StartApp.step(a, "type:0x…=" + alice);
        StartApp.step(a, "click:添加联系人");
        StartApp.step(a, "nav:wallet/send/token/" + CONTRACT + "?name=Test&symbol=TKN&bal=100&dec=18");

        // The scanner started by 扫码 answers with a payment link; its address lands in the field.
        StartApp.step(a, "click:扫码");
        // Only the address after the ethereum: prefix lands in the field.
        StartApp.step(a, "scan:ethereum:" + DEAD);
        assertTrue(Screen.print(a).contains("Edit value=\"" + DEAD + "\""));

        // 联系人 opens the address book; picking Alice puts her address in the field and closes it.
        StartApp.step(a, "click:联系人");
        assertTrue(Screen.print(a).contains("地址簿"));
        StartApp.step(a, "click:Alice");
        assertTrue(Screen.print(a).contains("Edit value=\"" + alice + "\""));
        assertTrue(!Screen.print(a).contains("地址簿"));
    }

    @Test
    public void theSentOutcomeShowsTheAmountWithAtMostFourFractionDigits() throws Exception {
        // This test reads only the outcome text; the funding is there so that the send goes
        // through.
        fundedToken(hosts.Hosts.Companion.startAll());
        MainActivity a = StartApp.launch();
        StartApp.steps(a, "click:导入钱包", "type:助记词=" + PHRASE, "click:导入钱包",
                "nav:wallet/send/token/" + CONTRACT + "?name=Test&symbol=TKN&bal=100&dec=18",
                "type:接收方地址（0x… 或 name.pimu）=" + DEAD, "type:输入金额=2.123456", "click:签名并发送", "click:确认转账");
        String outcome = Screen.print(a);
        // 2.123456 shows as 2.1234: digits past the fourth are cut, not rounded to 2.1235.
        assertTrue(outcome, outcome.contains("2.1234 TKN → "));
    }
}
