/*
 * Signs legacy EVM transactions with chain replay protection. signTransaction encodes nonce, gas
 * price, gas limit, recipient, value and data through EthereumCodec, and hashes them with
 * keccak256 together with the chain id and two zeros. It signs that hash with secp256k1, then
 * re-encodes the same six fields with v, r and s as a 0x-prefixed hex string. parseAddress
 * validates the recipient, and padWord left-pads values to a 32-byte word.
 */
package app.crypto;

import app.format.EntryFormatter;
import app.share.ByteArrays;
import app.share.CollectionUtils;
import app.share.CollectionUtils2;
import kotlin.text.StringsKt;

import java.math.BigInteger;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.bouncycastle.jce.spec.ECNamedCurveParameterSpec;

public final class EvmTransactionSigner {

    public static final EvmTransactionSigner INSTANCE = new EvmTransactionSigner();
    // ERC-20 function selectors: transfer(address,uint256) and balanceOf(address)
    public static final byte[] transferSelector = new byte[]{-87, 5, -100, -69};
    public static final byte[] balanceOfSelector = new byte[]{112, -96, -126, 49};

    public static byte[] parseAddress(String address) {
        Intrinsics.checkNotNullParameter(address, "address");
        ECNamedCurveParameterSpec curveSpec = Secp256k1Utils.curveSpec;
        // Surrounding whitespace is removed before decoding, and anything that does not decode to
        // exactly 20 bytes is rejected.
        byte[] hexToBytes = Secp256k1Utils.hexToBytes(StringsKt.trim(address).toString());
        if (hexToBytes.length == 20) {
            return hexToBytes;
        }
        throw new IllegalArgumentException(("not an EVM address: ".concat(address)).toString());
    }

    public static String signTransaction(long nonce, BigInteger gasPrice, long gasLimit, String to, BigInteger value, byte[] data, long chainId, String privateKey) {
        Intrinsics.checkNotNullParameter(gasPrice, "gasPrice");
        Intrinsics.checkNotNullParameter(to, "to");
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(privateKey, "privateKey");
        byte[] toAddress = parseAddress(to);
        // This one list feeds both the signing payload and the final transaction, so the six
        // fields stay identical in content and order.
        List unsignedFields = CollectionUtils2.listOf(new byte[][]{
                EthereumCodec.encodeInteger(BigInteger.valueOf(nonce)),
                EthereumCodec.encodeInteger(gasPrice),
                EthereumCodec.encodeInteger(BigInteger.valueOf(gasLimit)),
                EthereumCodec.encodeBytes(toAddress),
                EthereumCodec.encodeInteger(value),
                EthereumCodec.encodeBytes(data)
        });
        ECNamedCurveParameterSpec curveSpec = Secp256k1Utils.curveSpec;
        // During hashing, the chain id and two zero integers take the v, r and s positions, which
        // ties the signature to one chain.
        byte[] signingHash = Secp256k1Utils.keccak256(EthereumCodec.encodeList(CollectionUtils.plus(unsignedFields, CollectionUtils2.listOf(new byte[][]{
                EthereumCodec.encodeInteger(BigInteger.valueOf(chainId)),
                EthereumCodec.encodeInteger(BigInteger.ZERO),
                EthereumCodec.encodeInteger(BigInteger.ZERO)
        }))));
        byte[] signature = Secp256k1Utils.signRecoverable(signingHash, Secp256k1Utils.hexToBytes(privateKey));
        // The signature is read as r from bytes 0 to 31, s from bytes 32 to 63 and the recovery id
        // from byte 64, each as an unsigned value.
        BigInteger r = new BigInteger(1, ByteArrays.copyOfRange(signature, 0, 32));
        BigInteger s = new BigInteger(1, ByteArrays.copyOfRange(signature, 32, 64));
        // EIP-155: v = chainId * 2 + 35 + recovery id
        BigInteger v = BigInteger.valueOf((chainId * 2) + 35).add(BigInteger.valueOf(signature[64] & 255));
        // For chain id 1 and recovery id 1, v = 1 * 2 + 35 + 1 = 38; recovery id 0 gives 37.
        Intrinsics.checkNotNull(v);
        return "0x" + Secp256k1Utils.toHex(EthereumCodec.encodeList(CollectionUtils.plus(unsignedFields, CollectionUtils2.listOf(new byte[][]{
                EthereumCodec.encodeInteger(v),
                EthereumCodec.encodeInteger(r),
                EthereumCodec.encodeInteger(s)
        }))));
    }

    public static byte[] padWord(byte[] bytes) {
        if (bytes.length <= 32) {
            // Inputs of 32 bytes or fewer get zero bytes prepended, so a 20-byte address gets 12.
            return ByteArrays.concat(new byte[32 - bytes.length], bytes);
        }
        throw new IllegalArgumentException(EntryFormatter.appendNumber(bytes.length, "word overflows 32 bytes: ").toString());
    }
}
