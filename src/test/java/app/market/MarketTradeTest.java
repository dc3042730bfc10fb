package app.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.chain.ClientRegistry;
import app.crypto.EnvelopeCrypto;
import app.crypto.WalletKeys;
import app.upload2.GrantService;
import hosts.Chain;
import hosts.Escrow;
import io.melredex.wallet.MainActivity;
import io.melredex.wallet.StartApp;
import io.melredex.wallet.data.TestUploads;
import java.math.BigInteger;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import uistub.Screen;

/**
 * A trade from the start: wallet A lists its uploaded file from 我的挂单, wallet B finds it through the market's
 * search and buys it into escrow, and A confirms the delivery from the listing's page.
 */
@RunWith(RobolectricTestRunner.class)
public class MarketTradeTest {
    private MainActivity app;

    @Test
    public void aListedFileIsFoundByAnotherWalletBoughtIntoEscrowAndDelivered() throws Exception {
        TestUploads uploads = new TestUploads(51);
        app = uploads.activity;
        Chain chain = uploads.running.getChain();
        String intent = uploads.upload("heron-counts.csv", "heron,3\n".repeat(300).getBytes(), true);

        step("nav:market/mine", intent);
        step("click:" + intent, "确认挂单");
        step("type:标题（必填）=Heron counts", null);
        step("type:价格 (PIMU)=2", null);
        step("click:确认挂单", null);
        StartApp.waitUntil(app, 80, () -> chain.getListings().containsKey(intent) && chain.getListings().get(intent).getActive());

        WalletKeys buyer = TestUploads.keys(52);
        uploads.running.fund(buyer.address, new BigInteger("10000000000000000000"));
        // B has registered its receive key, as a wallet that has used the chain has (ShareScreenTest's recipient too).
        String receiveKey = EnvelopeCrypto.derivePublicKeyHex(EnvelopeCrypto.deriveMasterEncryptionKey(buyer.privateKey));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> GrantService.INSTANCE.ensureGrant(
                ClientRegistry.clientFor(uploads.running.getNodeUrl()), buyer.address, buyer.privateKey, receiveKey, h -> kotlin.Unit.INSTANCE, cont));
        step("nav:wallet/import", "私钥");
        step("click:私钥", null);
        step("type:私钥=" + buyer.privateKey, null);
        step("click:导入钱包", null);
        step("nav:market", "数据交易");
        step("type:搜索标题 / 地址 / 订单编号=heron", "Heron counts");
        step("click:Heron counts", "购买");
        step("click:购买", "确认交易");
        step("click:确认", null);
        StartApp.waitUntil(app, 80, () -> chain.getEscrows().containsKey(intent));
        assertEquals(buyer.address.toLowerCase(), chain.getEscrows().get(intent).getBuyer().toLowerCase());

        step("nav:wallet/switch", "w1");
        step("click:w1", null);
        step("nav:market/intent/" + intent, "确认交付");
        step("click:确认交付", null);
        // The dialog's 确认 waits for the escrow's terms read from the contract.
        StartApp.waitUntil(app, 80, () -> Screen.print(app).contains("Dialog \"确认交付\"") && !Screen.print(app).contains("正在读取链上条款"));
        step("click:确认", null);
        Escrow escrow = chain.getEscrows().get(intent);
        StartApp.waitUntil(app, 80, () -> !escrow.getActive());
        assertFalse(Screen.print(app), escrow.getActive());
        assertTrue(chain.getSales().stream().anyMatch(s -> s.getIntentId().equals(intent)));
    }

    /** Runs the step, then waits until the screen shows the text (when given). */
    private void step(String step, String shows) throws Exception {
        StartApp.step(app, step);
        if (shows == null) return;
        StartApp.waitUntil(app, 80, () -> Screen.print(app).contains(shows));
        assertTrue(Screen.print(app), Screen.print(app).contains(shows));
    }
}
