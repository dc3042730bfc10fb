package app.wallet.ui3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import hosts.Account;
import hosts.TxRecord;
import io.melredex.wallet.MainActivity;
import io.melredex.wallet.StartApp;
import java.math.BigInteger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import settings.SettingsStart;
import uistub.Screen;

/** The staking card's 领取收益: the claim dialog's 领取 withdraws the stake's rewards into the available balance. */
@RunWith(RobolectricTestRunner.class)
public class StakingClaimTest {
    @Test
    public void claimPaysTheRewardsIntoTheBalance() throws Exception {
        // A new wallet of its own, so no stake of another test's wallet is on the page.
        MainActivity activity = StartApp.launch();
        StartApp.steps(activity, "click:创建钱包", "click:生成助记词", "click:跳过验证", "fund:2000", "nav:settings/staking");
        hosts.Chain chain = hosts.Hosts.Companion.startAll().getChain();
        Account account = chain.find(((io.melredex.wallet.wallet.StoredWallet) WalletScreensKt.sharedWalletViewModel(activity).currentWallet.getValue()).address);
        SettingsStart.clickLast(activity, "质押");
        StartApp.step(activity, "type:金额 (PIMU)=1000");
        StartApp.step(activity, "click:签名并质押");
        BigInteger before = account.getBalance();

        StartApp.step(activity, "click:领取收益");
        StartApp.step(activity, "click:领取");
        String page = Screen.print(activity);
        assertTrue(page, page.contains("已领取，收益已回到可用余额"));
        TxRecord claim = chain.getTxs().get(chain.getTxs().size() - 1);
        assertEquals("withdraw_rewards", claim.getType());
        // One block of 1000 PIMU staked, as the page read it: 0.095 PIMU, less the claim's fee.
        assertEquals(new BigInteger("95000000000000000"), claim.getAmount());
        assertEquals(before.add(claim.getAmount()).subtract(claim.getFee()), account.getBalance());
    }
}
