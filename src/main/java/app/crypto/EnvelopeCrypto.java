/*
 * Derives, wraps and unwraps the 32-byte keys used for envelope encryption, and builds the EIP-712
 * digest that signs an envelope's creation. HKDF-SHA256 turns one key into the next: an encryption
 * private key gives a storage vault key, the vault key gives per-collection keys, and a data key
 * gives an intent-name key. AES-256-GCM with a fixed associated-data label then binds each wrapped
 * key or sealed name to its context. Hex, address and integer helpers build the 32-byte words that
 * hashTypedData joins and hashes. Checked JCA exceptions in createDataGrant and hkdfSha256 reach
 * callers unwrapped through sneakyThrow.
 */
package app.crypto;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.SpreadBuilder;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

/**
 * Holds no instance state: every method is static, and the only shared value is the read-only
 * field-id map.
 */
public final class EnvelopeCrypto {
   // The callers touch the class through its one instance before calling the static helpers.
   public static final EnvelopeCrypto INSTANCE = new EnvelopeCrypto();

   /**
    * Maps the five field names to Long ids 1 to 5; it is typed as Object, so a caller must cast it
    * to a Map before use.
    */
   public static final Object FIELD_IDS_BY_NAME;

   static {
      FIELD_IDS_BY_NAME = MapsKt.mapOf(new Pair[]{
         new Pair("owner", 1L),
         new Pair("address", 2L),
         new Pair("agent", 3L),
         new Pair("passcode", 4L),
         new Pair("share", 5L)
      });
      MapsKt.mapOf(new Pair[]{
         new Pair(1L, "owner"),
         new Pair(2L, "address"),
         new Pair(3L, "agent"),
         new Pair(4L, "passcode"),
         new Pair(5L, "share")
      });
   }

   /**
    * Builds a big-endian 32-byte word with the value right-aligned. For example, 300 becomes the
    * bytes 0x01 0x2C at offsets 30 and 31, and 0 gives an all-zero word.
    */
   public static byte[] encodeUint256(long value) {
      if (value < 0L) {
         throw new IllegalArgumentException("uint256 cannot be negative");
      }
      BigInteger integer = BigInteger.valueOf(value);
      if (integer.bitLength() > 256) {
         throw new IllegalArgumentException("uint256 overflow");
      }
      byte[] word = new byte[32];
      byte[] raw = integer.toByteArray();
      // BigInteger.toByteArray adds a leading 0x00 sign byte when the top bit is set. For example,
      // 255 gives 0x00 0xFF, and dropping that byte keeps it at one byte.
      byte[] trimmed = raw.length != 0 && raw[0] == 0 ? ArraysKt.copyOfRange(raw, 1, raw.length) : raw;
      ArraysKt.copyInto(trimmed, word, 32 - trimmed.length, 0, trimmed.length);
      return word;
   }

   /**
    * Nonce and ciphertext are standard Base64, and the ciphertext must end with the 16-byte GCM
    * tag. The AAD must match the encryption-time UTF-8 bytes exactly, or doFinal throws
    * AEADBadTagException, a BadPaddingException.
    */
   public static byte[] decryptWithAad(String ciphertext, String nonce, String aad, byte[] key) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
      byte[] nonceBytes = fromBase64(nonce);
      byte[] ciphertextBytes = fromBase64(ciphertext);
      byte[] aadBytes = aad.getBytes(Charsets.UTF_8);
      Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
      cipher.init(2, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, nonceBytes));
      cipher.updateAAD(aadBytes);
      return cipher.doFinal(ciphertextBytes);
   }

   /**
    * Returns false, not throwing, for a data key that is not 32 bytes or an empty hash. Only a
    * lowercase 0x prefix is removed, because the prefix is stripped before lowercasing, so the
    * hashHex output must equal the remaining lowercased text exactly.
    */
   public static boolean verifyDataKeyHash(String keyHash, byte[] dataKey) {
      if (dataKey.length == 32 && keyHash.length() > 0) {
         String actual = Secp256k1Utils.sha256Hex(dataKey);
         String expected = StringsKt.removePrefix(keyHash, "0x").toLowerCase(Locale.ROOT);
         if (actual.equals(expected)) {
            return true;
         }
      }
      return false;
   }

   /**
    * The caller supplies the IV, and its length is not checked here. The Base64 output wraps 32
    * key bytes plus a 16-byte tag, which is 48 bytes or 64 characters.
    */
   public static WrappedKey wrapDataKey(byte[] dataKey, byte[] wrappingKey, String aad, byte[] iv) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
      if (dataKey.length != 32) {
         throw new IllegalArgumentException("data key must be 32 bytes");
      }
      if (wrappingKey.length != 32) {
         throw new IllegalArgumentException("wrapping key must be 32 bytes");
      }
      byte[] aadBytes = aad.getBytes(Charsets.UTF_8);
      Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
      cipher.init(1, new SecretKeySpec(wrappingKey, "AES"), new GCMParameterSpec(128, iv));
      cipher.updateAAD(aadBytes);
      byte[] wrapped = cipher.doFinal(dataKey);
      return new WrappedKey(toBase64(wrapped), toBase64(iv));
   }

   /**
    * Accepts either prefix case and needs exactly 40 characters after it. The 20 address bytes are
    * placed at offset 12 of a zero word, the ABI layout for an address.
    */
   public static byte[] encodeAddress(String address) {
      String hex = StringsKt.removePrefix(StringsKt.removePrefix(address, "0x"), "0X").toLowerCase(Locale.ROOT);
      if (hex.length() != 40) {
         throw new IllegalArgumentException("invalid address: ".concat(address));
      }
      byte[] word = new byte[32];
      byte[] addressBytes = Secp256k1Utils.hexToBytes(hex);
      ArraysKt.copyInto(addressBytes, word, 12, 0, addressBytes.length);
      return word;
   }

   /**
    * Turns an address into a canonical form: trimmed, lowercase and with a 0x prefix. For example,
    * " 0XAbCd…" (40 hex digits) becomes "0xabcd…". The grant and escrow AADs are built from it, so
    * any casing of the same address gives the same AAD.
    */
   public static String normalizeAgentAddress(String agentAddress) {
      String hex = StringsKt.removePrefix(StringsKt.removePrefix(StringsKt.trim(agentAddress).toString(), "0x"), "0X").toLowerCase(Locale.ROOT);
      if (hex.length() == 40) {
         int i = 0;
         while (true) {
            if (i >= hex.length()) {
               return "0x".concat(hex);
            }
            char c = hex.charAt(i);
            // The text is already lowercase, so a character passes only if it is a digit or a to
            // f; anything else leaves the loop and reaches the throw.
            if (!Character.isDigit(c) && ('a' > c || c >= 'g')) {
               break;
            }
            i++;
         }
      }
      throw new IllegalArgumentException("agent address is not a 20-byte hex string: ".concat(agentAddress));
   }

   public static String toBase64(byte[] bytes) {
      return Base64.getEncoder().encodeToString(bytes);
   }

   /**
    * Uses the standard alphabet, and the decoder throws IllegalArgumentException on malformed
    * input.
    */
   public static byte[] fromBase64(String value) {
      return Base64.getDecoder().decode(value);
   }

   /**
    * Encrypts either the whole vault key or a set of per-collection keys under the agent's 32-byte
    * private key used directly as an AES key. The AAD names the normalized agent address, so a
    * grant opened for a different address fails its tag check. Ciphertext and nonce are returned
    * as hex, and any failure, including checked cipher exceptions, is rethrown as is.
    */
   public static DataGrant createDataGrant(byte[] vaultKey, String agentEncryptionPrivateKeyHex, String agentAddress, List dataScope) {
      try {
         byte[] nonce = Secp256k1Utils.randomBytes(12);
         String normalizedAddress = normalizeAgentAddress(agentAddress);
         if (nonce.length != 12) {
            throw new IllegalArgumentException("data grant nonce must be 12 bytes");
         }
         if (!dataScope.isEmpty()) {
            Iterator iterator = dataScope.iterator();
            while (iterator.hasNext()) {
               if (StringsKt.isBlank((String) iterator.next())) {
                  throw new IllegalArgumentException("data scope must not contain empty collection ids");
               }
            }
         }
         // distinct compares by equals, so ids that differ only in case count as separate entries.
         if (CollectionsKt.distinct(dataScope).size() != dataScope.size()) {
            throw new IllegalArgumentException("data scope must not contain duplicates");
         }
         byte[] agentKey = Secp256k1Utils.hexToBytes(agentEncryptionPrivateKeyHex);
         if (agentKey.length != 32) {
            throw new IllegalArgumentException("agent encryption private key must be 32 bytes");
         }
         // An empty scope grants the raw 32-byte vault key itself.
         if (dataScope.isEmpty()) {
            if (vaultKey.length != 32) {
               throw new IllegalArgumentException("vault key must be 32 bytes");
            }
         } else {
            // The grant carries one derived key per collection in scope, concatenated
            ArrayList collectionKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(dataScope, 10));
            Iterator iterator = dataScope.iterator();
            while (iterator.hasNext()) {
               collectionKeys.add(deriveCollectionKey((String) iterator.next(), vaultKey));
            }
            // Keys are joined in dataScope order, 32 bytes each. For example, three collections
            // give a 96-byte plaintext and a 112-byte ciphertext with the tag.
            byte[][] keys = (byte[][]) collectionKeys.toArray(new byte[0][]);
            vaultKey = concatBytes(Arrays.copyOf(keys, keys.length));
         }
         byte[] aad = ("agent-data-grant-v1:" + normalizedAddress).getBytes(Charsets.UTF_8);
         Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
         cipher.init(1, new SecretKeySpec(agentKey, "AES"), new GCMParameterSpec(128, nonce));
         cipher.updateAAD(aad);
         byte[] encrypted = cipher.doFinal(vaultKey);
         String encryptedHex = Secp256k1Utils.toHex(encrypted);
         String nonceHex = Secp256k1Utils.toHex(nonce);
         return new DataGrant(encryptedHex, nonceHex);
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   /**
    * Draws a fresh random 12-byte IV on every call, and uses a fixed AAD label that unwrapping
    * must repeat exactly.
    */
   public static WrappedKey wrapDataKeyWithNewNonce(byte[] dataKey, byte[] wrappingKey) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
      byte[] iv = Secp256k1Utils.randomBytes(12);
      return wrapDataKey(dataKey, wrappingKey, "AES-256-GCM/key-wrap-v1", iv);
   }

   /**
    * Rethrows a parse failure with the field name and the bad value, keeping the original as its
    * cause.
    */
   public static byte[] parseHex32(String value, String fieldName) {
      try {
         return Secp256k1Utils.hexToStorageId(32, value);
      } catch (IllegalArgumentException e) {
         throw new IllegalArgumentException(fieldName + " is not 32 bytes of hex: " + value, e);
      }
   }

   public static String derivePublicKeyHex(String privateKeyHex) {
      return Secp256k1Utils.compressedPublicKeyHex(Secp256k1Utils.hexToBytes(privateKeyHex));
   }

   /**
    * Sizes the buffer to the exact total first. Zero chunks give an empty array. IOException comes
    * only from the OutputStream signature of write(byte[]).
    */
   public static byte[] concatBytes(byte[]... chunks) throws IOException {
      int total = 0;
      for (byte[] chunk : chunks) {
         total += chunk.length;
      }
      ByteArrayOutputStream output = new ByteArrayOutputStream(total);
      for (byte[] chunk : chunks) {
         output.write(chunk);
      }
      return output.toByteArray();
   }

   /**
    * Encodes each field the way EIP-712 requires: bytes32 values as they are, the address
    * left-padded, strings and dynamic bytes as their keccak256 hashes, and integers as 32-byte
    * words.
    */
   public static byte[] hashEnvelopeCreate(long chainId, String intentId, String recipient, String recipientType, String algorithm, byte[] encryptedDataKey,
         String dataKeyHash, byte[] nonce, byte[] ephemeralPublicKey, byte[] salt, String listingId, long keyEpoch, long expiresAt)
         throws IOException {
      byte[][] fields = new byte[12][];
      byte[] intentIdWord = parseHex32(intentId, "intentId");
      byte[] recipientWord = encodeAddress(recipient);
      byte[] recipientTypeHash = keccak256Utf8(recipientType);
      byte[] algorithmHash = keccak256Utf8(algorithm);
      byte[] encryptedDataKeyHash = Secp256k1Utils.keccak256(encryptedDataKey);
      byte[] dataKeyHashWord = parseHex32(dataKeyHash, "dataKeyHash");
      byte[] nonceHash = Secp256k1Utils.keccak256(nonce);
      byte[] ephemeralPublicKeyHash = Secp256k1Utils.keccak256(ephemeralPublicKey);
      byte[] saltHash = Secp256k1Utils.keccak256(salt);
      byte[] listingIdHash = keccak256Utf8(listingId);
      byte[] keyEpochWord = encodeUint256(keyEpoch);
      byte[] expiresAtWord = encodeUint256(expiresAt);
      // The array order must follow the member order in the type string, since hashTypedData
      // concatenates the fields positionally.
      fields[0] = intentIdWord;
      fields[1] = recipientWord;
      fields[2] = recipientTypeHash;
      fields[3] = algorithmHash;
      fields[4] = encryptedDataKeyHash;
      fields[5] = dataKeyHashWord;
      fields[6] = nonceHash;
      fields[7] = ephemeralPublicKeyHash;
      fields[8] = saltHash;
      fields[9] = listingIdHash;
      fields[10] = keyEpochWord;
      fields[11] = expiresAtWord;
      // Any change to a member name, type or order in this string changes the type hash and so the
      // digest.
      return hashTypedData(chainId,
            "EnvelopeCreate(bytes32 intentId,address recipient,string recipientType,string algorithm,bytes encryptedDataKey,bytes32 dataKeyHash,bytes nonce,bytes ephemeralPublicKey,bytes salt,string listingId,uint32 keyEpoch,uint64 expiresAt)",
            fields);
   }

   /**
    * A null name becomes "", and names without the case-sensitive "enc:" prefix come back
    * unchanged. The AAD uses stripHexPrefix(fileRoot), so "0xAB" and "ab" give the same AAD.
    */
   public static String decryptIntentName(byte[] dataKey, String name, String fileRoot) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
      byte[] intentNameKey = deriveIntentNameKey(dataKey);
      String aad = "pimu.intent-name:".concat(stripHexPrefix(fileRoot));
      if (name == null) {
         name = "";
      }
      if (StringsKt.startsWith(name, "enc:", false)) {
         byte[] bytes = fromBase64(name.substring(4));
         // 12-byte nonce plus 16-byte GCM tag at minimum
         if (bytes.length < 28) {
            throw new IllegalArgumentException("sealed file name is truncated");
         }
         Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
         // The first 12 bytes are the nonce; the rest are the ciphertext followed by the tag.
         cipher.init(2, new SecretKeySpec(intentNameKey, "AES"), new GCMParameterSpec(128, ArraysKt.copyOfRange(bytes, 0, 12)));
         cipher.updateAAD(aad.getBytes(Charsets.UTF_8));
         byte[] plaintext = cipher.doFinal(ArraysKt.copyOfRange(bytes, 12, bytes.length));
         name = new String(plaintext, Charsets.UTF_8);
      }
      return name;
   }

   /**
    * Gives a key for each collection id under a fixed salt, so the same id always yields the same
    * key and different ids yield separate keys. An empty id is rejected here, while a blank one is
    * rejected only by createDataGrant.
    */
   public static byte[] deriveCollectionKey(String collectionId, byte[] vaultKey) {
      if (vaultKey.length != 32) {
         throw new IllegalArgumentException("vault key must be 32 bytes");
      }
      if (collectionId.length() <= 0) {
         throw new IllegalArgumentException("collection id is required");
      }
      byte[] salt = "pimu-collection-v4".getBytes(Charsets.UTF_8);
      byte[] info = "collection:".concat(collectionId).getBytes(Charsets.UTF_8);
      return hkdfSha256(vaultKey, salt, info);
   }

   /**
    * Derives a key separate from the data key, so sealed names never use the data key directly.
    */
   public static byte[] deriveIntentNameKey(byte[] dataKey) {
      if (dataKey.length != 32) {
         throw new IllegalArgumentException("data key must be 32 bytes");
      }
      byte[] salt = "pimu-name-v1".getBytes(Charsets.UTF_8);
      byte[] info = "intent-name".getBytes(Charsets.UTF_8);
      return hkdfSha256(dataKey, salt, info);
   }

   /**
    * The result depends only on the signing key. The first attempt uses the info string with no
    * suffix, and later attempts append ":1" to ":7". The first output that isValidPrivateKey
    * accepts is returned as 0x-prefixed hex, and if all eight fail an IllegalStateException is
    * thrown.
    */
   public static String deriveMasterEncryptionKey(String signingPrivateKeyHex) {
      byte[] signingKey = Secp256k1Utils.hexToBytes(signingPrivateKeyHex);
      if (signingKey.length != 32) {
         throw new IllegalArgumentException("signing private key must be 32 bytes");
      }
      // Retry with a numbered info string until the output is a valid private key
      for (int attempt = 0; attempt < 8; attempt++) {
         String infoText = attempt == 0 ? "Pimu Master Encryption Key v4" : "Pimu Master Encryption Key v4:" + attempt;
         byte[] salt = "pimu-master-enc-v4".getBytes(Charsets.UTF_8);
         byte[] info = infoText.getBytes(Charsets.UTF_8);
         byte[] derived = hkdfSha256(signingKey, salt, info);
         if (Secp256k1Utils.isValidPrivateKey(derived)) {
            return "0x".concat(Secp256k1Utils.toHex(derived));
         }
      }
      throw new IllegalStateException("could not derive a valid master encryption key");
   }

   public static byte[] deriveStorageVaultKey(String encryptionPrivateKeyHex, String address, String chainId) {
      byte[] encryptionKey = Secp256k1Utils.hexToBytes(encryptionPrivateKeyHex);
      if (encryptionKey.length != 32) {
         throw new IllegalArgumentException("encryption private key must be 32 bytes");
      }
      String lowerAddress = address.toLowerCase(Locale.ROOT);
      // Only the address is lowercased; its prefix and chainId are kept as given. So "1" and
      // "0x1", or addresses with and without 0x, give different vault keys.
      String infoText = "Pimu Storage Vault Key v3:" + lowerAddress + ":" + chainId + ":";
      byte[] info = infoText.getBytes(Charsets.UTF_8);
      byte[] salt = "pimu-storage-vault-v3".getBytes(Charsets.UTF_8);
      return hkdfSha256(encryptionKey, salt, info);
   }

   /**
    * Packs the address and keys into URL-safe unpadded Base64 after a fixed prefix. A 52-byte
    * payload gives 70 characters and an 84-byte payload gives 112.
    */
   public static String buildPimuKey(String masterAddress, String signingPrivateKeyHex, String encryptionPrivateKeyHex) {
      byte[] address = parseHexKey(masterAddress, 20, "master address");
      byte[] signing = parseHexKey(signingPrivateKeyHex, 32, "signing private key");
      byte[] encryption = null;
      if (encryptionPrivateKeyHex != null) {
         // A blank encryption key is treated as absent, giving the shorter 52-byte layout.
         if (StringsKt.isBlank(encryptionPrivateKeyHex)) {
            encryptionPrivateKeyHex = null;
         }
         if (encryptionPrivateKeyHex != null) {
            encryption = parseHexKey(encryptionPrivateKeyHex, 32, "encryption private key");
         }
      }
      // Only the signing key goes through checkPrivateKey; the other inputs are checked for length
      // and hex digits only.
      Secp256k1Utils.checkPrivateKey(signing);
      // Layout: 20-byte address, 32-byte signing key, optional 32-byte encryption key
      byte[] payload = new byte[(encryption != null ? 32 : 0) + 52];
      System.arraycopy(address, 0, payload, 0, 20);
      System.arraycopy(signing, 0, payload, 20, 32);
      if (encryption != null) {
         System.arraycopy(encryption, 0, payload, 52, 32);
      }
      return "pimu_" + Base64.getUrlEncoder().withoutPadding().encodeToString(payload);
   }

   /** The parts buildPimuKey joined: the master address, the signing key and the encryption key (null in the 52-byte layout), as 0x hex. */
   public static String[] parsePimuKey(String key) {
      if (!key.startsWith("pimu_")) {
         throw new IllegalArgumentException("invalid agent key: missing pimu_ prefix");
      }
      byte[] payload = Base64.getUrlDecoder().decode(key.substring(5));
      if (payload.length != 52 && payload.length != 84) {
         throw new IllegalArgumentException("invalid agent key: " + payload.length + " bytes");
      }
      byte[] signing = Arrays.copyOfRange(payload, 20, 52);
      Secp256k1Utils.checkPrivateKey(signing);
      return new String[]{"0x" + Secp256k1Utils.toHex(Arrays.copyOfRange(payload, 0, 20)), "0x" + Secp256k1Utils.toHex(signing),
            payload.length == 84 ? "0x" + Secp256k1Utils.toHex(Arrays.copyOfRange(payload, 52, 84)) : null};
   }

   /**
    * A random IV per call makes repeat encryptions of one name differ. The output is "enc:" plus
    * Base64 of nonce, ciphertext and tag, which is 28 bytes more than the UTF-8 name, and
    * decryptIntentName reverses it.
    */
   public static String encryptIntentName(byte[] dataKey, String name, String fileRoot) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
      byte[] intentNameKey = deriveIntentNameKey(dataKey);
      String aad = "pimu.intent-name:".concat(stripHexPrefix(fileRoot));
      byte[] iv = Secp256k1Utils.randomBytes(12);
      Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
      cipher.init(1, new SecretKeySpec(intentNameKey, "AES"), new GCMParameterSpec(128, iv));
      cipher.updateAAD(aad.getBytes(Charsets.UTF_8));
      byte[] encrypted = cipher.doFinal(name.getBytes(Charsets.UTF_8));
      return "enc:".concat(toBase64(ArraysKt.plus(iv, encrypted)));
   }

   public static byte[] keccak256Utf8(String value) {
      return Secp256k1Utils.keccak256(value.getBytes(Charsets.UTF_8));
   }

   /**
    * Trims the value, removes either prefix case, and accepts hex digits in either case. It needs
    * exactly twice byteLength characters.
    */
   public static byte[] parseHexKey(String value, int byteLength, String label) {
      String hex = StringsKt.removePrefix(StringsKt.removePrefix(StringsKt.trim(value).toString(), "0x"), "0X");
      check: {
         if (hex.length() == byteLength * 2) {
            for (int i = 0; i < hex.length(); i++) {
               char c = hex.charAt(i);
               if (!Character.isDigit(c)) {
                  char lower = Character.toLowerCase(c);
                  if ('a' > lower || lower >= 'g') {
                     // Leaves the labeled block at the first non-hex character, falling through to
                     // the throw.
                     break check;
                  }
               }
            }
            return Secp256k1Utils.hexToBytes(hex);
         }
      }
      throw new IllegalArgumentException("invalid agent key: " + label + " must be " + byteLength + "-byte hex");
   }

   // HKDF-SHA256 extract and expand, truncated to 32 bytes
   public static byte[] hkdfSha256(byte[] ikm, byte[] salt, byte[] info) {
      try {
         // Extract step: HMAC keyed with the salt over the input key gives the pseudorandom key.
         // The salt must not be empty, since SecretKeySpec rejects an empty key.
         Mac mac = Mac.getInstance("HmacSHA256");
         mac.init(new SecretKeySpec(salt, "HmacSHA256"));
         byte[] prk = mac.doFinal(ikm);
         ByteArrayOutputStream output = new ByteArrayOutputStream(32);
         byte[] previousBlock = new byte[0];
         int counter = 1;
         // Each HMAC block is 32 bytes, so one pass with counter 1 and an empty previous block
         // fills the output.
         while (output.size() < 32) {
            // Re-keying with the pseudorandom key restarts the HMAC for each expand block.
            mac.init(new SecretKeySpec(prk, "HmacSHA256"));
            mac.update(previousBlock);
            mac.update(info);
            mac.update((byte) counter);
            previousBlock = mac.doFinal();
            output.write(previousBlock);
            counter++;
         }
         return ArraysKt.copyOfRange(output.toByteArray(), 0, 32);
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   /**
    * Checks the prefix case-sensitively and returns false for null.
    */
   public static boolean isSealedName(String name) {
      return name != null && StringsKt.startsWith(name, "enc:", false);
   }

   public static String stripHexPrefix(String value) {
      // A null value becomes "". For example, " 0xAB " becomes "ab", and at most one "0x" is
      // removed.
      String body = StringsKt.trim(value == null ? "" : value).toString().toLowerCase(Locale.ROOT);
      if (StringsKt.startsWith(body, "0x", false)) {
         body = body.substring(2);
      }
      return body;
   }

   public static byte[] padTo32(byte[] bytes) {
      // Drops one leading zero byte, such as a BigInteger sign byte. Input still longer than 32
      // bytes after that makes copyInto throw, because the target offset goes negative.
      byte[] trimmed = bytes.length != 0 && bytes[0] == 0 ? ArraysKt.copyOfRange(bytes, 1, bytes.length) : bytes;
      byte[] word = new byte[32];
      ArraysKt.copyInto(trimmed, word, 32 - trimmed.length, 0, trimmed.length);
      return word;
   }

   /**
    * Returns 32 bytes, since 256 bits are requested; the salt and iteration count come from the
    * caller.
    */
   public static byte[] pbkdf2Sha256(String secret, byte[] salt, int iterations) throws NoSuchAlgorithmException, InvalidKeySpecException {
      SecretKeyFactory factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256");
      char[] chars = secret.toCharArray();
      return factory.generateSecret(new PBEKeySpec(chars, salt, iterations, 256)).getEncoded();
   }

   /**
    * Accepts only the agent-escrow-v1 algorithm name. The AAD repeats that name plus the
    * normalized agent address, so a different address fails the tag check, and the recovered
    * plaintext must be exactly 32 bytes.
    */
   public static byte[] decryptEscrowedKey(byte[] escrowKey, String escrowedAgentEncKey, String escrowNonce, String agentAddress, String escrowAlgorithm)
         throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException,
         BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
      if (!escrowAlgorithm.equals("AES-256-GCM/agent-escrow-v1")) {
         throw new IllegalArgumentException("unsupported escrow algorithm: ".concat(escrowAlgorithm));
      }
      byte[] aad = ("AES-256-GCM/agent-escrow-v1:" + normalizeAgentAddress(agentAddress)).getBytes(Charsets.UTF_8);
      Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
      cipher.init(2, new SecretKeySpec(escrowKey, "AES"), new GCMParameterSpec(128, fromBase64(escrowNonce)));
      cipher.updateAAD(aad);
      byte[] agentKey = cipher.doFinal(fromBase64(escrowedAgentEncKey));
      if (agentKey.length != 32) {
         throw new IllegalArgumentException("recovered agent encryption private key must be 32 bytes");
      }
      return agentKey;
   }

   // EIP-712 digest: keccak256(0x19 0x01 || domainSeparator || hashStruct)
   public static byte[] hashTypedData(long chainId, String typeSignature, byte[]... fields) throws IOException {
      if (chainId < 0L) {
         throw new IllegalArgumentException("chainId cannot be negative");
      }
      // The domain separator hashes the domain type hash, the hashed name, the hashed version, the
      // chainId word and the contract word, each 32 bytes.
      byte[] domainTypeHash = Secp256k1Utils.keccak256("EIP712Domain(string name,string version,uint256 chainId,address verifyingContract)".getBytes(Charsets.UTF_8));
      byte[] withName = ArraysKt.plus(domainTypeHash, Secp256k1Utils.keccak256("PimuStorage".getBytes(Charsets.UTF_8)));
      byte[] withVersion = ArraysKt.plus(withName, Secp256k1Utils.keccak256("2".getBytes(Charsets.UTF_8)));
      // Pads chainId the same way as encodeUint256. For example, chain 1 gives a word whose last
      // byte is 0x01.
      byte[] chainIdRaw = BigInteger.valueOf(chainId).toByteArray();
      byte[] chainIdTrimmed = chainIdRaw.length != 0 && chainIdRaw[0] == 0 ? ArraysKt.copyOfRange(chainIdRaw, 1, chainIdRaw.length) : chainIdRaw;
      byte[] chainIdWord = new byte[32];
      ArraysKt.copyInto(chainIdTrimmed, chainIdWord, 32 - chainIdTrimmed.length, 0, chainIdTrimmed.length);
      byte[] withChainId = ArraysKt.plus(withVersion, chainIdWord);
      String contractHex = StringsKt.removePrefix(StringsKt.removePrefix("0x0000000000000000000000000000000000000A03", "0x"), "0X")
            .toLowerCase(Locale.ROOT);
      if (contractHex.length() != 40) {
         throw new IllegalArgumentException("invalid address: ".concat("0x0000000000000000000000000000000000000A03"));
      }
      byte[][] parts = new byte[3][];
      // 25 and 1 are the 0x19 0x01 prefix of an EIP-712 digest.
      parts[0] = new byte[]{25, 1};
      byte[] contractWord = new byte[32];
      byte[] contractBytes = Secp256k1Utils.hexToBytes(contractHex);
      ArraysKt.copyInto(contractBytes, contractWord, 12, 0, contractBytes.length);
      parts[1] = Secp256k1Utils.keccak256(ArraysKt.plus(withChainId, contractWord));
      // The type hash goes first, followed by each field word in order; the field lengths are not
      // checked here.
      SpreadBuilder structParts = new SpreadBuilder(2);
      structParts.add(keccak256Utf8(typeSignature));
      structParts.addSpread(fields);
      parts[2] = Secp256k1Utils.keccak256(concatBytes((byte[][]) structParts.toArray(new byte[structParts.size()][])));
      return Secp256k1Utils.keccak256(concatBytes(parts));
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
