/*
 * Builds and signs an EIP-712 typed-data digest for an upload message. The static block computes
 * the Keccak-256 hashes of the domain type string, domain name, version and Upload type string
 * once. The to*Word helpers turn each field into a 32-byte word: raw 32-byte values, 20-byte
 * addresses padded with leading zeros, and non-negative longs in big-endian order. signUpload
 * validates the key and every field, builds the domain separator and struct hash from those words,
 * signs the prefixed digest recoverably, and returns the hex signature with the nonce and expiry
 * it covered.
 */
package app.crypto;

import java.util.Locale;

public abstract class UploadSigner {
    public static final byte[] DOMAIN_TYPE_HASH;
    public static final byte[] NAME_HASH;
    public static final byte[] UPLOAD_TYPE_HASH;
    public static final byte[] VERSION_HASH;
    static {
        DOMAIN_TYPE_HASH = Secp256k1Utils.keccak256(S3.v_2.d0(
                                                                 "EIP712Domain(string name,string version,uint256 chainId,address verifyingContract)"));
        NAME_HASH = Secp256k1Utils.keccak256(S3.v_2.d0("Acme Upload"));
        VERSION_HASH = Secp256k1Utils.keccak256(S3.v_2.d0("1"));
        UPLOAD_TYPE_HASH = Secp256k1Utils.keccak256(S3.v_2.d0(
                                                                 "Upload(bytes32 intentId,bytes32 shardHash,uint64 shardSize,address miner,uint64 nonce,uint64 expiry)"));
    }

    /**
     * Decodes the hex and demands exactly 32 bytes; the name only labels the error message, so a
     * 31- or 33-byte input fails here.
     */
    public static byte[] toBytes32(String hex, String name) {
        byte[] bytes = Secp256k1Utils.hexToBytes(hex);
        if(bytes.length != 32) {
            throw new IllegalArgumentException(name + " is " + bytes.length + " bytes, want 32");
        }
        return bytes;
    }

    /**
     * Accepts only 40 characters of hex, case-insensitive, which is 20 bytes; the resulting word's
     * first 12 bytes stay zero.
     */
    public static byte[] toEvmAddressWord(String address) {
        String hex = S3.o_2.G0(S3.o_2.G0(S3.o_2.T0(address).toString(), "0x"), "0X");
        if(hex.length() != 40) {
            throw new IllegalArgumentException("invalid EVM address: " + address);
        }
        for(int i = 0; i < hex.length(); ++i) {
            char c = hex.charAt(i);
            if(!Character.isDigit(c)) {
                char lower = Character.toLowerCase(c);
                // Letters pass only in the range a to f after lowercasing, so 'g' or any other
                // letter rejects the address.
                if('a' <= lower && lower < 'g') {
                    continue;
                }
                throw new IllegalArgumentException("invalid EVM address: " + address);
            }
        }
        byte[] word = new byte[32];
        // the 20 address bytes go into the last 20 bytes of the word
        x3.k_2.R(Secp256k1Utils.hexToBytes(hex), word, 12, 0, 0, 12);
        return word;
    }

    /**
     * Negative values are rejected, so the accepted range is 0 to Long.MAX_VALUE.
     */
    public static byte[] toUint64Word(long value, String name) {
        if(value < 0L) {
            throw new IllegalArgumentException(name + " is negative: " + value);
        }
        byte[] output = new byte[32];
        // Writes the lowest byte into index 31 and moves toward index 0, giving big-endian order;
        // for example, 258 yields output[30]=1, output[31]=2 and zeros elsewhere.
        for(int i = 31; i >= 0; --i) {
            output[i] = ((byte)(((int)(0xFFL & value))));
            value >>>= 8;
        }
        if(value != 0L) {
            throw new IllegalArgumentException(name + " does not fit in uint64");
        }
        return output;
    }

    /**
     * Every check runs before anything is signed, so an IllegalArgumentException means no
     * signature was produced.
     */
    public static Authorization signUpload(Message upload, long chainId, String privateKeyHex) {
        // Builds the EIP-712 Upload digest and signs it with the relay signing key.
        K3.k_2.e(privateKeyHex, "privateKeyHex");
        byte[] priv = Secp256k1Utils.hexToBytes(
                S3.o_2.G0(S3.o_2.G0(S3.o_2.T0(privateKeyHex).toString(),
                                                  "0x"), "0X"));
        // The key must decode to exactly 32 bytes, the size of a secp256k1 private key.
        if(priv.length != 32) {
            throw new IllegalArgumentException(
                    "relay signing key is " + priv.length + " bytes, want 32");
        }
        // Zero is rejected here; toUint64Word would reject only negative chain ids.
        if(chainId <= 0L) {
            throw new IllegalArgumentException("invalid EVM chain id: " + chainId);
        }
        // The domain separator is built from the domain type hash, name hash, version hash, chain
        // id word and a fixed verifying-contract address word, in the order of the domain type
        // string.
        byte[] domain = Secp256k1Utils.keccak256(
                x3.k_2.e0(x3.k_2.e0(x3.k_2.e0(x3.k_2.e0(DOMAIN_TYPE_HASH,
                                                                                    NAME_HASH),
                                                                     UploadSigner.VERSION_HASH),
                                                      UploadSigner.toUint64Word(chainId, "chainId")),
                                       UploadSigner.toEvmAddressWord("0x0000000000000000000000000000000000000A03")));
        String intentId = upload.intentId;
        String intentHex = S3.o_2.G0(S3.o_2.G0(S3.o_2.G0(S3.o_2.T0(intentId).toString(), "intent_"), "0x"), "0X");
        // After cleanup the intent id must be exactly 64 hex characters, that is 32 bytes.
        if(intentHex.length() != 64) {
            throw new IllegalArgumentException("intent id " + intentId + " is not 32 bytes of hex");
        }
        for(int i = 0; i < intentHex.length(); ++i) {
            char c = intentHex.charAt(i);
            if(!Character.isDigit(c)) {
                char lower = Character.toLowerCase(c);
                if('a' <= lower && lower < 'g') {
                    continue;
                }
                throw new IllegalArgumentException("intent id " + intentId + " is not 32 bytes of hex");
            }
        }
        // Locale.ROOT keeps lowercasing the same on every device locale.
        String intentLower = intentHex.toLowerCase(Locale.ROOT);
        K3.k_2.d(intentLower, "toLowerCase(...)");
        byte[] intentIdBytes = UploadSigner.toBytes32(intentLower, "intentId");
        String shardHash = upload.shardHash;
        String shardHex = S3.o_2.G0(S3.o_2.G0(S3.o_2.T0(shardHash).toString(), "0x"), "0X");
        if(shardHex.length() != 64) {
            throw new IllegalArgumentException("shard hash " + shardHash + " is not 32 bytes of hex");
        }
        for(int i = 0; i < shardHex.length(); ++i) {
            char c = shardHex.charAt(i);
            if(!Character.isDigit(c)) {
                char lower = Character.toLowerCase(c);
                if('a' <= lower && lower < 'g') {
                    continue;
                }
                throw new IllegalArgumentException("shard hash " + shardHash + " is not 32 bytes of hex");
            }
        }
        String shardLower = shardHex.toLowerCase(Locale.ROOT);
        K3.k_2.d(shardLower, "toLowerCase(...)");
        // The struct hash takes the Upload type hash and then intentId, shardHash, shardSize,
        // miner, nonce and expiry, matching the field order of the Upload type string; reordering
        // either one changes the digest. A negative shardSize, nonce or expiry throws.
        byte[] structHash = Secp256k1Utils.keccak256(
                x3.k_2.e0(x3.k_2.e0(x3.k_2.e0(x3.k_2.e0(x3.k_2.e0(x3.k_2.e0(UploadSigner.UPLOAD_TYPE_HASH, intentIdBytes),
                                                                                    UploadSigner.toBytes32(shardLower, "shardHash")),
                                                                     UploadSigner.toUint64Word(upload.shardSize, "shardSize")),
                                                      UploadSigner.toEvmAddressWord(upload.miner)),
                                       UploadSigner.toUint64Word(upload.nonce, "nonce")),
                        UploadSigner.toUint64Word(upload.expiry, "expiry")));
        // EIP-712 prefixes the digest input with bytes 0x19 0x01, followed by the domain separator
        // and the struct hash.
        byte[] signature = Secp256k1Utils.signRecoverable(Secp256k1Utils.keccak256(
                        x3.k_2.e0(x3.k_2.e0(new byte[]{25, 1}, domain), structHash)), priv);
        // A recoverable signature is r (32 bytes), s (32 bytes) and a one-byte recovery id.
        if(signature.length != 65) {
            throw new IllegalArgumentException("signature is " + signature.length + " bytes, want 65");
        }
        // recovery id becomes Ethereum's v value
        signature[64] += 27;
        // For example, recovery id 1 becomes v = 28 before the signature is hex-encoded with a 0x
        // prefix.
        String signatureHex = "0x" + Secp256k1Utils.toHex(signature);
        return new Authorization(signatureHex, upload.nonce, upload.expiry);
    }
}
