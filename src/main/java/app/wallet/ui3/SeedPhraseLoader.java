package app.wallet.ui3;

import app.crypto.Secp256k1Utils;
import app.crypto.WalletKeys;
import app.util2.CommonUtils;
import io.melredex.wallet.wallet.StoredWallet;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Derives keys at derivationIndex + 1 from the seed phrase stored for group walletId and returns
 * them in a DerivedChild.
 */
public final class SeedPhraseLoader extends C3.j_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final WalletRepository service;
    public final String walletId;

    public SeedPhraseLoader(WalletRepository service, String walletId, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.service = service;
        this.walletId = walletId;
    }

    @Override
    public final Object g(Object p1, Object p2) {
        return ((SeedPhraseLoader) l((kotlin.coroutines.Continuation) p2, (kotlinx.coroutines.CoroutineScope) p1)).o(w3.z_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation l(kotlin.coroutines.Continuation continuation, Object value) {
        return new SeedPhraseLoader(service, walletId, continuation);
    }

    @Override
    public final Object o(Object $result) {
        w3.a_2.e($result);
        WalletRepository repo = service;
        Iterable allWallets = repo.store.getWallets();
        StoredWallet primary = null;
        Iterator iter = repo.store.getWallets().iterator();
        while (iter.hasNext()) {
            StoredWallet w = (StoredWallet) iter.next();
            // A wallet's group key is groupId, or its address when groupId is null and it has an
            // encrypted mnemonic. The two later loops repeat this rule and must agree with it.
            String key = w.groupId;
            String encrypted = w.encryptedMnemonic;
            if (key == null && encrypted != null) {
                key = w.address;
            }
            // The first matching wallet with an encrypted mnemonic supplies the seed phrase. A
            // null from getSeedPhrase ends in the same exception as no match.
            if (K3.k_2.a(key, walletId) && encrypted != null) {
                primary = w;
                break;
            }
        }
        String seedPhrase = null;
        if (primary != null) {
            seedPhrase = repo.store.getSecondaryKey(primary.address);
        }
        if (seedPhrase == null) {
            throw new IllegalStateException(
                    CommonUtils.localizeText(
                            "\u627e\u4e0d\u5230\u8be5\u94b1\u5305\u7684\u52a9\u8bb0\u8bcd\u5907\u4efd\uff0c\u65e0\u6cd5\u6d3e\u751f"));
        }

        // Split on whitespace runs, then keep only non-empty words
        Pattern pattern = Pattern.compile("\\s+");
        S3.o_2.I0(0);
        Matcher matcher = pattern.matcher(seedPhrase);
        Iterable parts;
        // Example: " a  b " splits into "", "a", "b", "". The empty pieces are dropped below,
        // leaving [a, b].
        if (!matcher.find()) {
            parts = java.util.Collections.singletonList(seedPhrase.toString());
        } else {
            ArrayList pieces = new ArrayList(10);
            int start = 0;
            do {
                pieces.add(seedPhrase.subSequence(start, matcher.start()).toString());
                start = matcher.end();
            } while (matcher.find());
            pieces.add(seedPhrase.subSequence(start, seedPhrase.length()).toString());
            parts = pieces;
        }
        ArrayList words = new ArrayList();
        for (Object part : parts) {
            if (((String) part).length() > 0) {
                words.add(part);
            }
        }

        ArrayList backupsList = new ArrayList();
        Iterator iter2 = allWallets.iterator();
        while (iter2.hasNext()) {
            StoredWallet item = (StoredWallet) iter2.next();
            String key = item.groupId;
            String encrypted = item.encryptedMnemonic;
            if (key == null && encrypted != null) {
                key = item.address;
            }
            // Matches by group key only, so wallets without an encrypted mnemonic still count
            // here.
            if (K3.k_2.a(key, walletId)) {
                backupsList.add(item);
            }
        }
        ArrayList indices = new ArrayList();
        for (Object backup : backupsList) {
            Integer accountIndex = ((StoredWallet) backup).derivationIndex;
            if (accountIndex != null) {
                indices.add(accountIndex);
            }
        }
        // Wallets without accountIndex are skipped. If x3.l_2.n0 yields 2, the child uses index 3.
        // With no value, derivationIndex is 0 and the child uses 1.
        Integer maxIndex = (Integer) x3.l_2.n0(indices);
        int derivationIndex = maxIndex != null ? maxIndex.intValue() : 0;

        // backedUp flag of the first wallet in the group; true when there is none
        boolean backedUp = true;
        Iterator iter3 = allWallets.iterator();
        while (iter3.hasNext()) {
            StoredWallet w = (StoredWallet) iter3.next();
            String key = w.groupId;
            String encrypted = w.encryptedMnemonic;
            if (key == null && encrypted != null) {
                key = w.address;
            }
            if (K3.k_2.a(key, walletId)) {
                backedUp = w.isBackedUp;
                break;
            }
        }

        // The same derivationIndex + 1 goes to both the derivation and DerivedChild, so the two
        // always agree.
        WalletKeys keys = Secp256k1Utils.deriveFromMnemonic(derivationIndex + 1, words);
        return new DerivedChild(keys, derivationIndex + 1, seedPhrase, backedUp);
    }
}
