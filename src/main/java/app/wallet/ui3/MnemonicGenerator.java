/*
 * Coroutine body that draws 16 random bytes, turns them into a list of words, and returns a
 * kotlin.Pair of the value derived from those words and the words themselves. g runs a fresh copy
 * built by l, which always passes 2 to the constructor.
 */
package app.wallet.ui3;

import app.crypto.Secp256k1Utils;
import app.navigation.NavFunctions;

import java.util.ArrayList;
import java.util.List;

public final class MnemonicGenerator extends C3.j_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public MnemonicGenerator(int arity, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        return ((MnemonicGenerator) l((kotlin.coroutines.Continuation) obj2, coroutineScope)).o(w3.z_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation l(kotlin.coroutines.Continuation continuation, Object obj) {
        return new MnemonicGenerator(2, continuation);
    }

    @Override
    public final Object o(Object obj) {
        w3.a_2.e(obj);
        byte[] randomBytes = Secp256k1Utils.randomBytes(16);
        // Requiring exactly 2048 entries keeps every 11-bit index, 0 to 2047, inside the list.
        if (((List) Secp256k1Utils.wordList).size() != 2048) {
            throw new IllegalArgumentException("wordlist not initialized");
        }
        // 16 bytes give 128 bits, so 128 / 32 = 4 checksum bits.
        int checksumBits = randomBytes.length * 8 / 32;
        // entropy bits followed by the leading checksum bits of its hash
        String bitSet = f.e_2.m(x3.k_2.d0(randomBytes, new NavFunctions(29)), S3.o_2.Q0(checksumBits, x3.k_2.d0(Secp256k1Utils.sha256(randomBytes), new NavFunctions(29))));
        // With 128 entropy bits and 4 checksum bits the string has 132 characters, and 132 / 11
        // gives 12 words; integer division drops any remainder.
        kotlin.ranges.IntRange location = kotlin.ranges.RangesKt.until(0, bitSet.length() / 11);
        ArrayList pairs = new ArrayList<>(x3.n_2.U(location, 10));
        kotlin.collections.IntIterator iterator = location.iterator();
        while (iterator.hasNext()) {
            int inputs = iterator.nextInt();
            Object wordlist = Secp256k1Utils.wordList;
            // each 11-bit group indexes one word
            String key = bitSet.substring(inputs * 11, (inputs + 1) * 11);
            app.ui.C_2.l(2);
            // The group is parsed as base 2, so "00000000101" gives index 5.
            int pathComponent = Integer.parseInt(key, 2);
            pairs.add((String) ((List) wordlist).get(pathComponent));
        }
        // Derivation takes 0 as its first argument and the full word list in generation order.
        return new kotlin.Pair(Secp256k1Utils.deriveFromMnemonic(0, pairs), pairs);
    }
}
