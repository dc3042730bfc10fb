/*
 * Checks both kinds of share end to end against the started hosts' node, calling Kotlin suspend
 * functions through run. An address share needs the recipient's receive key registered by
 * GrantService first, and opens with unwrapEcdhShare and the recipient's key. A code share has no
 * recipient and opens with fetchShare and the link's access code. Both openers yield a pair of the
 * intent id and the Base64 data key.
 */
package app.upload2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.chain.ChainClient;
import app.chain.ClientRegistry;
import app.crypto.EnvelopeCrypto;
import app.crypto.Secp256k1Utils;
import app.crypto.WalletKeys;
import hosts.Hosts;
import java.math.BigInteger;
import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The share job: ShareCreator signs a MsgPutKeyEnvelope with the owner's key and reads the share back from the
 * node's /shares; the recipient opens it by share id with its own wallet key (the inbox's unwrap), another wallet
 * cannot, and a code share opens with its access code.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareJobTest {
    /**
     * A 32-byte id written as 0x and 64 hex digits; the openers must return it unchanged.
     */
    private static final String INTENT = "0x" + "ab".repeat(32);

    /**
     * Deterministic keys: byte i is i + seed, so seed 21 starts at 0x15 and ends at 0x34, and each
     * seed gives its own wallet.
     */
    private static WalletKeys keys(int seed) {
        byte[] secret = new byte[32];
        for (int i = 0; i < 32; i++) secret[i] = (byte) (i + seed);
        return Secp256k1Utils.toKeyPair(secret);
    }

    /**
     * The lambda gets the continuation and passes it as the suspend call's last argument;
     * runBlocking holds the test thread until the result, which callers cast.
     */
    private static Object run(kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super Object>, Object> block) throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    @Test
    public void sharedToAnAddressOpensOnlyInTheRecipientsWallet() throws Exception {
        Hosts running = Hosts.Companion.startAll();
        ChainClient client = ClientRegistry.clientFor(running.getNodeUrl());
        WalletKeys owner = keys(21), recipient = keys(22), stranger = keys(23);
        running.fund(owner.address, new BigInteger("1000000000000000000000"));
        running.fund(recipient.address, new BigInteger("1000000000000000000000"));
        // The recipient registers its receive key (the data page's "登记收件公钥").
        String receiveKey = EnvelopeCrypto.derivePublicKeyHex(EnvelopeCrypto.deriveMasterEncryptionKey(recipient.privateKey));
        // Registered before the share is made, so the receive key is on the node when ShareCreator
        // runs.
        run((scope, cont) -> GrantService.INSTANCE.ensureGrant(client, recipient.address, recipient.privateKey, receiveKey, h -> kotlin.Unit.INSTANCE, cont));

        byte[] dataKey = Secp256k1Utils.randomBytes(32);
        // A non-null recipient with the final flag false makes an address share, so its link
        // carries no key fragment and its access code is empty.
        ShareLink link = (ShareLink) run((scope, cont) -> new ShareCreator(s -> kotlin.Unit.INSTANCE, client, owner.address,
                recipient.address.toLowerCase(), dataKey, INTENT, owner.privateKey, 0L, false).create(cont));
        assertTrue(link.url, link.url.equals("pimu://open/share/" + link.shareId));
        assertEquals("", link.accessCode);

        @SuppressWarnings("unchecked")
        Pair<String, String> opened = (Pair<String, String>) run((scope, cont) ->
                EcdhShareUnwrapperKt.unwrapEcdhShare(client, link.shareId, recipient.privateKey, "", cont));
        assertEquals(INTENT, opened.getFirst());
        assertArrayEquals(dataKey, java.util.Base64.getDecoder().decode(opened.getSecond()));
        // A wallet other than the recipient must get an RpcException naming the recipient's
        // lowercase address; a returned pair fails the test.
        try {
            run((scope, cont) -> EcdhShareUnwrapperKt.unwrapEcdhShare(client, link.shareId, stranger.privateKey, "", cont));
            fail("a wallet that is not the recipient opened the share");
        } catch (app.chain.RpcException expected) {
            assertTrue(expected.getMessage(), expected.getMessage().contains(recipient.address.toLowerCase()));
        }
    }

    @Test
    public void codeShareOpensWithItsAccessCode() throws Exception {
        Hosts running = Hosts.Companion.startAll();
        ChainClient client = ClientRegistry.clientFor(running.getNodeUrl());
        WalletKeys owner = keys(24);
        running.fund(owner.address, new BigInteger("1000000000000000000000"));
        byte[] dataKey = Secp256k1Utils.randomBytes(32);
        // A null recipient with the flag true makes a code share whose link ends in #key= and the
        // access code.
        ShareLink link = (ShareLink) run((scope, cont) -> new ShareCreator(s -> kotlin.Unit.INSTANCE, client, owner.address,
                null, dataKey, INTENT, owner.privateKey, 0L, true).create(cont));
        assertTrue(link.url, link.url.endsWith("#key=" + link.accessCode));

        @SuppressWarnings("unchecked")
        Pair<String, String> opened = (Pair<String, String>) run((scope, cont) ->
                ShareFetcherKt.fetchShare(client, link.shareId, link.accessCode, cont));
        assertEquals(INTENT, opened.getFirst());
        assertArrayEquals(dataKey, java.util.Base64.getDecoder().decode(opened.getSecond()));
    }
}
