/*
 * Checks key derivation, transaction signing and typed-data hashing against web3j, which does the
 * work its own way. Address results are compared lowercased, so checksum casing never affects
 * them.
 */
package app.crypto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.math.BigInteger;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.web3j.crypto.RawTransaction;
import org.web3j.crypto.SignedRawTransaction;
import org.web3j.crypto.TransactionDecoder;
import org.web3j.utils.Numeric;

/** A wallet derived from a phrase has the standard address, and its signed transactions recover to it. */
public class WalletSigningTest {
    // The BIP39 test phrase; m/44'/60'/0'/0/0 gives this well-known address.
    private static final List<String> PHRASE = Arrays.asList(
            "abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon about".split(" "));
    private static final String ADDRESS = "0x9858EfFD232B4033E47d90003D41EC34EcaEda94";

    @Test
    public void phraseGivesExpectedAddress() {
        WalletKeys keys = Secp256k1Utils.deriveFromMnemonic(0, PHRASE);
        assertEquals(ADDRESS.toLowerCase(), keys.address.toLowerCase());
        // The second check recomputes the address from the private key alone, so it ties the key
        // to the same account.
        assertEquals(ADDRESS.toLowerCase(),
                Secp256k1Utils.privateKeyToAddress(Secp256k1Utils.hexToBytes(keys.privateKey)).toLowerCase());
    }

    @Test
    public void signedTransactionRecoversToWalletAddress() throws Exception {
        WalletKeys keys = Secp256k1Utils.deriveFromMnemonic(0, PHRASE);
        String to = "0x000000000000000000000000000000000000dEaD";
        // Nonce 7, gas price 20,000,000,000 wei, gas limit 21,000, value 10^15 wei (0.001 ether),
        // empty data, and chain id 62026.
        String signed = EvmTransactionSigner.signTransaction(7L, BigInteger.valueOf(20_000_000_000L), 21_000L, to,
                BigInteger.valueOf(1_000_000_000_000_000L), new byte[0], 62026L, keys.privateKey);
        assertTrue(signed.startsWith("0x"));

        // web3j decodes the signed bytes; getFrom recovers the signer from the signature, so a
        // wrong key or hash gives a different address.
        RawTransaction decoded = TransactionDecoder.decode(signed);
        assertTrue(decoded instanceof SignedRawTransaction);
        SignedRawTransaction tx = (SignedRawTransaction) decoded;
        assertEquals(ADDRESS.toLowerCase(), tx.getFrom().toLowerCase());
        // The chain id, nonce and recipient are read back from the signed transaction, so each
        // must have been encoded.
        assertEquals(Long.valueOf(62026L), tx.getChainId());
        assertEquals(BigInteger.valueOf(7L), tx.getNonce());
        assertEquals(to.toLowerCase(), tx.getTo().toLowerCase());
    }

    @Test
    public void typedDataDigestMatchesTheStandard() throws Exception {
        // Two nested types listed out of name order and a short fixed-size bytes field.
        String json = "{\"types\":{"
                + "\"EIP712Domain\":[{\"name\":\"name\",\"type\":\"string\"},{\"name\":\"chainId\",\"type\":\"uint256\"},"
                + "{\"name\":\"verifyingContract\",\"type\":\"address\"}],"
                + "\"Order\":[{\"name\":\"maker\",\"type\":\"Wallet\"},{\"name\":\"item\",\"type\":\"Asset\"},"
                + "{\"name\":\"tag\",\"type\":\"bytes4\"}],"
                + "\"Wallet\":[{\"name\":\"owner\",\"type\":\"address\"}],"
                + "\"Asset\":[{\"name\":\"name\",\"type\":\"string\"},{\"name\":\"amount\",\"type\":\"uint256\"}]},"
                + "\"primaryType\":\"Order\","
                + "\"domain\":{\"name\":\"Shop\",\"chainId\":62026,\"verifyingContract\":\"0x000000000000000000000000000000000000dEaD\"},"
                + "\"message\":{\"maker\":{\"owner\":\"" + ADDRESS + "\"},\"item\":{\"name\":\"pen\",\"amount\":\"5\"},"
                + "\"tag\":\"0x12345678\"}}";
        // The standard sorts referenced types by name, so Order's type string lists Asset before
        // Wallet; the bytes4 tag is padded to 32 bytes. web3j's digest is the expected value, and
        // the app's hash must equal it byte for byte.
        byte[] expected = new org.web3j.crypto.StructuredDataEncoder(json).hashStructuredData();
        assertEquals(Numeric.toHexString(expected), Numeric.toHexString(app.bridge.TypedDataSigner.INSTANCE.hashTypedData(62026L, json)));
    }
}
