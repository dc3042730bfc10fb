package hosts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.chain.ChainClient;
import app.chain.DefaultHttpConfig;
import app.crypto.Secp256k1Utils;
import app.crypto.SignedStdTx;
import app.crypto.TxCodec;
import app.crypto.TypedMessage;
import java.math.BigInteger;
import java.util.Collections;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import okhttp3.Request;
import okhttp3.Response;
import org.junit.Test;

/** The app's chain client, signing the way the wallet signs, moves funds on the node stand-in. */
public class HostsTest {
    private static String field(JsonObject o, String key) {
        // getContent returns a primitive's text without JSON quotes, so numbers arrive as plain
        // digit strings ready for parsing.
        return JsonElementKt.getJsonPrimitive(o.get(key)).getContent();
    }

    @Test
    public void signedTransferChangesBalancesAndReplayIsRefused() throws Exception {
        Hosts hosts = Hosts.Companion.startAll();
        byte[] key = Secp256k1Utils.hexToBytes("4c0883a69102937d6231471b5dbb6204fe5129617082792ae468d01a3f362318");
        String from = Secp256k1Utils.privateKeyToAddress(key);
        String to = "0x00000000000000000000000000000000000000b0";
        hosts.fund(from, new BigInteger("1000000000000000000"));

        ChainClient client = new ChainClient(hosts.getNodeUrl());
        String chainId = field(client.getJson("/status"), "chain_id");
        JsonObject account = client.getJson("/accounts/" + from);
        // The coin is encoded as protobuf fields: the denomination at field 1 and the amount at
        // field 2, as a decimal string.
        byte[] coin = TxCodec.concat(TxCodec.encodeStringField(1, "wei"), TxCodec.encodeStringField(2, "12345"));
        // Sender and recipient are converted to the chain's own address form. The coin goes in as
        // a repeated field 3, holding a single element.
        byte[] send = TxCodec.concat(TxCodec.encodeStringField(1, TxCodec.toCosmosAddress(from)),
                TxCodec.encodeStringField(2, TxCodec.toCosmosAddress(to)),
                TxCodec.encodeRepeatedField(Collections.singletonList(coin), 3));
        BigInteger fee = new BigInteger("300000000000000");
        // The account number and the current nonce are signed into the transaction, which is what
        // lets the node refuse the same bytes once the nonce has moved on.
        SignedStdTx tx = TxCodec.buildSignedTx(Collections.singletonList(new TypedMessage("/cosmos.bank.v1beta1.MsgSend", send)),
                Secp256k1Utils.toHex(key), chainId, Long.parseLong(field(account, "account_number")),
                Long.parseLong(field(account, "nonce")), fee, 300000L, "test");
        String body = "{\"tx_bytes\":\"" + tx.txBytesBase64 + "\",\"signature\":\"" + tx.signatureBase64
                + "\",\"public_key\":\"" + tx.publicKeyBase64 + "\"}";
        client.postJson("/tx/broadcast", body);

        assertEquals("12345", field(client.getJson("/accounts/" + to), "balance"));
        JsonObject after = client.getJson("/accounts/" + from);
        // 1000000000000000000 minus the fee of 300000000000000 minus 12345 leaves
        // 999699999999987655 for the sender.
        assertEquals(new BigInteger("1000000000000000000").subtract(fee).subtract(BigInteger.valueOf(12345)).toString(), field(after, "balance"));
        assertEquals("1", field(after, "nonce"));
        // The same signed bytes again carry a spent sequence and are refused; nothing moves.
        try {
            client.postJson("/tx/broadcast", body);
            fail("replayed tx was accepted");
        } catch (Exception expected) {
            // The refusal is expected to name the sequence, tying it to the spent nonce rather
            // than to some other error.
            assertTrue(String.valueOf(expected.getMessage()).contains("sequence"));
        }
        // The recipient still holding 12345 shows the refused replay moved nothing.
        assertEquals("12345", field(client.getJson("/accounts/" + to), "balance"));

        // The market's literal https address reaches the market stand-in through the host routing.
        try (Response r = DefaultHttpConfig.INSTANCE.client().newCall(new Request.Builder().url("https://tradehubs.example/api/market").build()).execute()) {
            assertEquals(200, r.code());
            assertTrue(r.body().string().contains(hosts.getChain().getMarketContract()));
        }
    }
}
