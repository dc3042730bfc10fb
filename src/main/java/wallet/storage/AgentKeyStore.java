/*
 * Keeps agent key records as one JSON string under "keys" in the "pimu_agent_keys"
 * SharedPreferences, with the decoded list cached in memory. loadKeys fills the cache on first
 * use, and saveKeys replaces both the cache and the stored string. Every read path goes through
 * loadKeys. Address lookups ignore case, and addKey swaps out any record with the same address.
 * Secret fields are stored Base64-encoded and encrypted; getPrivateKey and getSecondaryKey decrypt
 * them through KeyStoreCipher and turn any failure into null.
 */
package wallet.storage;

import text.StringMatcher;
import text.TextCharsets;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.json.JsonKt;

import android.content.Context;
import android.content.SharedPreferences;

import io.melredex.wallet.wallet.StoredAgentKey;

import kotlinx.serialization.json.Json;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.wallet.ui2.WalletUiHelpers;

import app.wallet.ui3.UiLambda;

import app.biometric.KeyStoreCipher;

import kotlin.Result.Failure;
import results.Results;

import i4.c_2;

import app.share.CollectionUtils;
import app.share.EmptyItemList;

public final class AgentKeyStore {
    public static final AgentKeyStoreCompanion Companion = new AgentKeyStoreCompanion();
    public final Json json;
    public final SharedPreferences prefs;
    /**
     * Null until the first loadKeys or saveKeys. It is volatile so that the lock-free read at the
     * top of loadKeys sees a list published inside a synchronized block.
     */
    public volatile List cachedKeys;

    public AgentKeyStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Mode 0 is Context.MODE_PRIVATE.
        this.prefs = context.getSharedPreferences("pimu_agent_keys", 0);
        this.json = JsonKt.Json(kotlinx.serialization.json.Json.Default, new UiLambda(20));
    }

    /**
     * Example: ("0xAB", "0xab") gives true. A null on either side gives false, so a record with a
     * null address never matches any lookup.
     */
    public static boolean equalsIgnoreCaseNullSafe(String str, String str2) {
        return str != null && str2 != null && str.equalsIgnoreCase(str2);
    }

    /**
     * Double-checked lazy load. The fast path skips the lock once the cache is set, and the
     * decoded list is then reused until saveKeys replaces it.
     */
    public final List loadKeys() {
        List list = this.cachedKeys;
        if (list != null) {
            return list;
        }
        synchronized (this) {
            // Checked again under the lock, because another thread may have filled the cache while
            // this one waited.
            List list2 = this.cachedKeys;
            if (list2 != null) {
                return list2;
            }
            String string = this.prefs.getString("keys", null);
            List keys;
            if (string == null) {
                keys = EmptyItemList.INSTANCE;
            } else {
                Object decoded;
                try {
                    decoded = (List) this.json.decodeFromString(new c_2(StoredAgentKey.Companion.serializer(), 0), string);
                } catch (Throwable e) {
                    decoded = Results.failure(e);
                }
                // Missing or undecodable JSON yields an empty list, which is cached. Undecodable text
                // is first kept under "keys_unreadable", so the next save does not erase the only copy.
                if (decoded instanceof Failure) {
                    this.prefs.edit().putString("keys_unreadable", string).apply();
                }
                // The fallback list is cached as well, so a bad string is decoded only once per
                // instance. Example: stored text "[{" fails to decode, is copied to
                // "keys_unreadable", and loadKeys returns the empty list.
                keys = (List) (decoded instanceof Failure ? EmptyItemList.INSTANCE : decoded);
            }
            this.cachedKeys = keys;
            return keys;
        }
    }

    /**
     * The cache is set before the write, and apply() writes asynchronously, so readers see the new
     * list at once. The caller's list object becomes the cache itself.
     */
    public final void saveKeys(ArrayList arrayList) {
        synchronized (this) {
            this.cachedKeys = arrayList;
            this.prefs.edit().putString("keys", this.json.encodeToString(new c_2(StoredAgentKey.Companion.serializer(), 0), arrayList)).apply();
        }
    }

    /**
     * Synchronized on the same monitor as loadKeys and saveKeys, so the read, filter and write run
     * without another addKey interleaving.
     */
    public final synchronized void addKey(StoredAgentKey storedAgentKey) {
        List<StoredAgentKey> loadKeys = loadKeys();
        ArrayList arrayList = new ArrayList();
        for (Object obj : loadKeys) {
            // Drops any existing record whose address matches the new one ignoring case, so each
            // address keeps a single entry.
            if (!equalsIgnoreCaseNullSafe(((StoredAgentKey) obj).address, storedAgentKey.address)) {
                arrayList.add(obj);
            }
        }
        // The cast relies on CollectionUtils.plus returning an ArrayList.
        saveKeys((ArrayList) CollectionUtils.plus(storedAgentKey, arrayList));
    }

    /**
     * Returns the stored "active_key" only when one of this master's records has that address,
     * compared ignoring case. The result keeps the spelling stored under "active_key"; a key
     * belonging to another master gives null.
     */
    public final String getActiveKey(String master) {
        Intrinsics.checkNotNullParameter(master, "master");
        String string = this.prefs.getString("active_key", null);
        if (string == null) {
            return null;
        }
        ArrayList filterByMaster = filterByMaster(master);
        if (filterByMaster.isEmpty()) {
            return null;
        }
        Iterator it = filterByMaster.iterator();
        while (it.hasNext()) {
            if (equalsIgnoreCaseNullSafe(((StoredAgentKey) it.next()).address, string)) {
                return string;
            }
        }
        return null;
    }

    /**
     * Builds a new list on each call, holding the records whose master field StringMatcher.matches
     * accepts with its flag set to true. An empty result is possible.
     */
    public final ArrayList filterByMaster(String master) {
        Intrinsics.checkNotNullParameter(master, "master");
        List keys = loadKeys();
        ArrayList arrayList = new ArrayList();
        for (Object obj : keys) {
            if (StringMatcher.matches(((StoredAgentKey) obj).master, master, true)) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }

    /**
     * Linear scan that returns the first record whose address matches ignoring case, or null.
     */
    public final StoredAgentKey findKey(String agentAddress) {
        Intrinsics.checkNotNullParameter(agentAddress, "agentAddress");
        Iterator it = loadKeys().iterator();
        while (it.hasNext()) {
            Object obj = it.next();
            if (equalsIgnoreCaseNullSafe(((StoredAgentKey) obj).address, agentAddress)) {
                return (StoredAgentKey) obj;
            }
        }
        return null;
    }

    /**
     * Writes nothing when no record matches or the record is already backedUp. Otherwise addKey
     * stores the copy made by copy$default in place of the old record.
     */
    public final void markKey(String agentAddress) {
        Intrinsics.checkNotNullParameter(agentAddress, "agentAddress");
        StoredAgentKey storedAgentKey = findKey(agentAddress);
        if (storedAgentKey == null) {
            return;
        }
        if (storedAgentKey.backedUp) {
            return;
        }
        addKey(StoredAgentKey.copy$default(storedAgentKey, null, 0L, true, 8191));
    }

    /**
     * Base64-decodes encryptedPrivateKey, decrypts it with KeyStoreCipher, and reads the bytes as
     * TextCharsets.DEFAULT text. Any throwable along the way yields null, so null means either no
     * record or unreadable data.
     */
    public final String getPrivateKey(String agentAddress) {
        Intrinsics.checkNotNullParameter(agentAddress, "agentAddress");
        StoredAgentKey storedAgentKey = findKey(agentAddress);
        if (storedAgentKey == null) {
            return null;
        }
        Object decrypted;
        try {
            decrypted = new String(KeyStoreCipher.INSTANCE.decrypt(WalletUiHelpers.decodeBase64(storedAgentKey.encryptedPrivateKey)), TextCharsets.DEFAULT);
        } catch (Throwable e) {
            decrypted = Results.failure(e);
        }
        return (String) (!(decrypted instanceof Failure) ? decrypted : null);
    }

    /**
     * Same decryption path as getPrivateKey, applied to encryptedEncryptionKey. It returns null
     * when the record lacks that field.
     */
    public final String getSecondaryKey(String agentAddress) {
        Intrinsics.checkNotNullParameter(agentAddress, "agentAddress");
        StoredAgentKey storedAgentKey = findKey(agentAddress);
        if (storedAgentKey == null) {
            return null;
        }
        String str2 = storedAgentKey.encryptedEncryptionKey;
        if (str2 == null) {
            return null;
        }
        Object decrypted;
        try {
            decrypted = new String(KeyStoreCipher.INSTANCE.decrypt(WalletUiHelpers.decodeBase64(str2)), TextCharsets.DEFAULT);
        } catch (Throwable e) {
            decrypted = Results.failure(e);
        }
        return (String) (!(decrypted instanceof Failure) ? decrypted : null);
    }
}
