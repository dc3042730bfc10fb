/*
 * Keeps StoredWallet records as one JSON string under "wallets" in the "pimu_wallet"
 * SharedPreferences. The decoded list is cached the same double-checked way as agent keys, and a
 * missing or undecodable string is cached as an empty list. createWallet encrypts the secrets with
 * KeyStoreCipher, stores them as Base64, and replaces any wallet with the same address. The lookup
 * methods decrypt on demand and return null on any failure. Addresses are compared exactly here,
 * case included.
 */
package wallet.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import app.crypto.EnvelopeCrypto;

import io.melredex.wallet.wallet.StoredWallet;

import kotlinx.serialization.json.Json;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.wallet.ui2.WalletUiHelpers;

import app.wallet.ui3.UiLambda;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.json.JsonKt;

import text.TextCharsets;

import kotlin.Result.Failure;
import results.Results;

import i4.c_2;

import app.share.CollectionUtils;
import app.share.EmptyItemList;

import app.biometric.KeyStoreCipher;

public final class WalletStore {
    public static final WalletStoreCompanion Companion = new WalletStoreCompanion();
    public final Json json;
    public final SharedPreferences prefs;
    /**
     * Null until the first getWallets or saveWallets. It is volatile so that the unlocked read in
     * getWallets sees lists published under the lock.
     */
    public volatile List cachedWallets;

    public WalletStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.prefs = context.getSharedPreferences("pimu_wallet", 0);
        this.json = JsonKt.Json(kotlinx.serialization.json.Json.Default, new UiLambda(22));
    }

    public final StoredWallet createWallet(String address, String publicKey, String privateKeyHex, String label, String mnemonic, String groupId, Integer index, boolean selected) {
        Intrinsics.checkNotNullParameter(publicKey, "publicKey");
        Intrinsics.checkNotNullParameter(privateKeyHex, "privateKeyHex");
        Intrinsics.checkNotNullParameter(label, "label");
        KeyStoreCipher keyStoreCipher = KeyStoreCipher.INSTANCE;
        byte[] bytes = privateKeyHex.getBytes(TextCharsets.DEFAULT);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        // Flag 2 is Base64.NO_WRAP, so the stored text has no line breaks, which keeps it on one
        // JSON string line.
        String encodeToString = Base64.encodeToString(keyStoreCipher.encrypt(bytes), 2);
        Intrinsics.checkNotNullExpressionValue(encodeToString, "encodeToString(...)");
        // A null mnemonic leaves the encrypted mnemonic null, and getSecondaryKey then returns
        // null for this wallet.
        String encodeToString2 = mnemonic != null ? Base64.encodeToString(keyStoreCipher.encrypt(mnemonic.getBytes(TextCharsets.DEFAULT)), 2) : null;
        // The creation time is stamped from the wall clock at the moment of the call.
        long currentTimeMillis = System.currentTimeMillis();
        StoredWallet storedWallet = new StoredWallet(address, publicKey, encodeToString, label, encodeToString2, currentTimeMillis, groupId, index, false, selected, 256);
        Iterable<StoredWallet> wallets = getWallets();
        ArrayList arrayList = new ArrayList();
        for (Object obj : wallets) {
            // Exact address comparison: "0xAB" and "0xab" are kept as two separate wallets.
            if (!Intrinsics.areEqual(((StoredWallet) obj).address, address)) {
                arrayList.add(obj);
            }
        }
        // saveWallets replaces the cache and the stored string together, so the new wallet is
        // visible to the next getWallets.
        saveWallets(CollectionUtils.plus(storedWallet, arrayList));
        return storedWallet;
    }

    /**
     * Returns the string that EnvelopeCrypto.deriveMasterEncryptionKey derives from the decrypted
     * private key; it does not read encryptedMnemonic. The result is null when there is no
     * signable wallet or the derivation throws.
     */
    public final String getMnemonic(String address) {
        Intrinsics.checkNotNullParameter(address, "address");
        String walletPrivateKey = getWalletPrivateKey(address);
        if (walletPrivateKey == null) {
            return null;
        }
        Object deriveMasterEncryptionKey;
        try {
            deriveMasterEncryptionKey = EnvelopeCrypto.deriveMasterEncryptionKey(walletPrivateKey);
        } catch (Throwable e) {
            deriveMasterEncryptionKey = Results.failure(e);
        }
        return (String) (!(deriveMasterEncryptionKey instanceof Failure) ? deriveMasterEncryptionKey : null);
    }

    public final String getSecondaryKey(String address) {
        Intrinsics.checkNotNullParameter(address, "address");
        Iterator it = getWallets().iterator();
        Object obj = null;
        // The loop ends at the first wallet whose address matches exactly, or returns null once
        // the list runs out.
        do {
            if (!it.hasNext()) {
                return null;
            }
            Object next = it.next();
            if (Intrinsics.areEqual(((StoredWallet) next).address, address)) {
                obj = next;
            }
        } while (obj == null);
        StoredWallet storedWallet = (StoredWallet) obj;
        if (storedWallet == null) {
            return null;
        }
        // Wallets created without a mnemonic stop here and return null.
        String str = storedWallet.encryptedMnemonic;
        if (str == null) {
            return null;
        }
        Object decrypted;
        try {
            // Base64-decoding, decryption and text decoding all sit inside the try, so any of them
            // failing yields null rather than an exception.
            decrypted = new String(KeyStoreCipher.INSTANCE.decrypt(WalletUiHelpers.decodeBase64(str)), TextCharsets.DEFAULT);
        } catch (Throwable e) {
            decrypted = Results.failure(e);
        }
        return (String) (!(decrypted instanceof Failure) ? decrypted : null);
    }

    public final String getWalletPrivateKey(String address) {
        Intrinsics.checkNotNullParameter(address, "address");
        Iterator it = getWallets().iterator();
        Object obj = null;
        do {
            if (!it.hasNext()) {
                return null;
            }
            Object next = it.next();
            if (Intrinsics.areEqual(((StoredWallet) next).address, address)) {
                obj = next;
            }
        } while (obj == null);
        StoredWallet storedWallet = (StoredWallet) obj;
        // A wallet that fails canSign() gives null, even when encrypted key text is present.
        if (storedWallet == null || !storedWallet.canSign()) {
            return null;
        }
        Object decrypted;
        try {
            decrypted = new String(KeyStoreCipher.INSTANCE.decrypt(WalletUiHelpers.decodeBase64(storedWallet.encryptedPrivateKey)), TextCharsets.DEFAULT);
        } catch (Throwable e) {
            decrypted = Results.failure(e);
        }
        return (String) (!(decrypted instanceof Failure) ? decrypted : null);
    }

    public final List getWallets() {
        List list = this.cachedWallets;
        if (list != null) {
            return list;
        }
        // Checked again under the lock, because another thread may have loaded the list while this
        // one waited.
        synchronized (this) {
            List list2 = this.cachedWallets;
            if (list2 != null) {
                return list2;
            }
            String string = this.prefs.getString("wallets", null);
            List wallets;
            if (string == null) {
                wallets = EmptyItemList.INSTANCE;
            } else {
                Object decoded;
                try {
                    decoded = (List) this.json.decodeFromString(new c_2(StoredWallet.Companion.serializer(), 0), string);
                } catch (Throwable e) {
                    decoded = Results.failure(e);
                }
                // The empty fallback is cached, so a bad string is not decoded again until
                // saveWallets replaces the cache.
                wallets = (List) (decoded instanceof Failure ? EmptyItemList.INSTANCE : decoded);
            }
            this.cachedWallets = wallets;
            return wallets;
        }
    }

    /**
     * Keeps every wallet whose address differs exactly and writes the result. An address that
     * matches nothing still rewrites the same list.
     */
    public final void removeWallet(String address) {
        Intrinsics.checkNotNullParameter(address, "address");
        Iterable<StoredWallet> wallets = getWallets();
        ArrayList arrayList = new ArrayList();
        for (Object obj : wallets) {
            if (!Intrinsics.areEqual(((StoredWallet) obj).address, address)) {
                arrayList.add(obj);
            }
        }
        saveWallets(arrayList);
    }

    /**
     * The cache is updated before the asynchronous apply(), so readers see the new list at once.
     * The caller's list becomes the cache itself.
     */
    public final void saveWallets(List arrayList) {
        synchronized (this) {
            this.cachedWallets = arrayList;
            this.prefs.edit().putString("wallets", this.json.encodeToString(new c_2(StoredWallet.Companion.serializer(), 0), arrayList)).apply();
        }
    }
}
