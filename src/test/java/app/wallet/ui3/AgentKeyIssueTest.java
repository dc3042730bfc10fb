package app.wallet.ui3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import hosts.AgentKey;
import hosts.Chain;
import io.melredex.wallet.MainActivity;
import io.melredex.wallet.StartApp;
import java.math.BigInteger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import settings.SettingsStart;
import uistub.Screen;

/** Issuing an agent key registers it on the chain with the form's limits, and the tab lists it with its allowance. */
@RunWith(RobolectricTestRunner.class)
public class AgentKeyIssueTest {

    @Test
    public void issuedKeyIsRegisteredAndListedWithItsAllowance() throws Exception {
        MainActivity activity = SettingsStart.launchWithWallet();
        Chain chain = hosts.Hosts.Companion.startAll().getChain();
        int before = chain.getAgents().size();
        StartApp.steps(activity, "click:AgentKey", "click:签发 Agent Key", "type:名称（可选）=bot", "type:总额度 (PIMU)=300",
                "type:日限额 (PIMU)=20", "click:生成并注册");
        assertTrue(Screen.print(activity), Screen.print(activity).contains("签发成功"));
        assertEquals(before + 1, chain.getAgents().size());
        AgentKey key = null;
        for (AgentKey k : chain.getAgents().values()) key = k;
        BigInteger pimu = BigInteger.TEN.pow(18);
        assertEquals(SettingsStart.address().toLowerCase(), key.getOwner());
        assertEquals(pimu.multiply(BigInteger.valueOf(300)).toString(), key.getTotalLimit());
        assertEquals(pimu.multiply(BigInteger.valueOf(20)).toString(), key.getDailyLimit());

        StartApp.step(activity, "click:关闭");
        StartApp.step(activity, "back");
        // The list reads the chain's keys: the sealed name is shown decrypted, with its status and the allowance left.
        StartApp.step(activity, "wait");
        String list = Screen.print(activity);
        assertTrue(list, list.contains("\"bot\""));
        assertTrue(list, list.contains("Text \"生效中\"\n  Text \"剩余额度\"\n  Text \"300 PIMU\"\n  Text \"今日剩余\"\n  Text \"20 PIMU\""));
    }

    @Test
    public void issuingKeepsStoredKeysThatNoLongerDecode() throws Exception {
        // A list written in an older form, without the fields this version requires.
        String stored = "[{\"master\":\"" + SettingsStart.address() + "\",\"address\":\"0x01\"}]";
        android.content.SharedPreferences prefs = org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("pimu_agent_keys", 0);
        prefs.edit().putString("keys", stored).commit();
        MainActivity activity = SettingsStart.launchWithWallet();
        StartApp.steps(activity, "click:AgentKey", "click:签发 Agent Key", "type:总额度 (PIMU)=300", "click:生成并注册");
        assertTrue(Screen.print(activity), Screen.print(activity).contains("签发成功"));
        assertTrue(prefs.getAll().toString(), prefs.getAll().containsValue(stored));
    }
}
