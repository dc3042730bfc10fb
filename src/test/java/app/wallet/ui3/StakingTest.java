package app.wallet.ui3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import hosts.Account;
import hosts.Chain;
import io.melredex.wallet.MainActivity;
import io.melredex.wallet.StartApp;
import java.math.BigInteger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import settings.SettingsStart;
import uistub.Screen;

/** The staking page: a delegation and an undelegation signed by the wallet reach the chain stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StakingTest {
    private static final BigInteger PIMU = BigInteger.TEN.pow(18);

    @Test
    public void delegateThenUndelegateMoveTheStake() throws Exception {
        MainActivity activity = SettingsStart.launchWithWallet();
        Chain chain = hosts.Hosts.Companion.startAll().getChain();
        Account account = chain.find(SettingsStart.address());
        BigInteger stakedBefore = account.getStaked();
        BigInteger unbondingBefore = account.getUnbonding();

        StartApp.step(activity, "click:我的");
        StartApp.step(activity, "click:节点质押");
        // The page's first "质押" is its tab; the validator card's button comes last.
        SettingsStart.clickLast(activity, "质押");
        StartApp.step(activity, "type:金额 (PIMU)=1500");
        StartApp.step(activity, "click:签名并质押");
        assertEquals(stakedBefore.add(PIMU.multiply(BigInteger.valueOf(1500))), account.getStaked());

        String page = Screen.print(activity);
        assertTrue(page, page.contains("\"质押成功\"") && page.contains("\"1500 TKN\""));

        // The validator card now offers 赎回; the dialog's confirm button reads the same.
        SettingsStart.clickLast(activity, "赎回");
        StartApp.step(activity, "type:金额 (PIMU)=500");
        StartApp.step(activity, "click:赎回");
        assertEquals(stakedBefore.add(PIMU.multiply(BigInteger.valueOf(1000))), account.getStaked());
        assertEquals(unbondingBefore.add(PIMU.multiply(BigInteger.valueOf(500))), account.getUnbonding());
        page = Screen.print(activity);
        assertTrue(page, page.contains("已进入赎回队列"));
    }
}
