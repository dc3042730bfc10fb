/*
 * Turns user input into a WalletKeys key pair, either from a word phrase or from a hex private
 * key, depending on kind. A phrase is normalized and split into words. It must have a valid word
 * count, every word must be in the 2048-entry word list, and its checksum must match. Keys are
 * then derived with 0 as the first argument. Hex input must be 64 hex digits after trimming and
 * removing a 0x or 0X prefix, and it must pass the secp256k1 range check. Every rejection throws
 * IllegalArgumentException with a localized message, so the caller's coroutine sees the failure.
 */
package app.wallet.ui3;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.bouncycastle.jce.spec.ECNamedCurveParameterSpec;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import app.coroutines.SuspendLambda;
import app.crypto.Secp256k1Utils;
import app.crypto.WalletKeys;
import app.navigation.NavFunctions;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import app.share.ArrayUtils;
import app.share.CollectionSizes;
import app.share.CollectionUtils;
import app.share.ListBuilders;
import app.strings.StringUtils;
import app.util2.CommonUtils;
import numbers.RadixUtils;

public final class WalletImportJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String kind;
    public final String input;

    public WalletImportJob(String str, String str2, Continuation continuation) {
        super(2, continuation);
        this.kind = str;
        this.input = str2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((WalletImportJob) create((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new WalletImportJob(this.kind, this.input, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        String input = this.input;
        WalletKeys walletKeys;
        // Only the exact literal on this line takes the word-phrase branch; every other kind is
        // treated as hex key input.
        if (this.kind.equals("助记词")) {
            // The phrase is trimmed and lowercased with the root locale, so the case of the input
            // does not affect word lookup.
            String normalized = StringUtils.trimText(input).toString().toLowerCase(Locale.ROOT);
            Pattern whitespace = Pattern.compile("\\s+");
            StringUtils.requireNonNegativeLimit(0);
            Matcher matcher = whitespace.matcher(normalized);
            Iterable parts;
            // Input with no whitespace becomes a one-element list; otherwise it is split at each
            // whitespace run. Empty pieces, such as one from leading space, are dropped below.
            if (!matcher.find()) {
                parts = collections.Lists.listOf(new Object[]{normalized.toString()});
            } else {
                ArrayList pieces = new ArrayList(10);
                int start = 0;
                do {
                    pieces.add(normalized.subSequence(start, matcher.start()).toString());
                    start = matcher.end();
                } while (matcher.find());
                pieces.add(normalized.subSequence(start, normalized.length()).toString());
                parts = pieces;
            }
            ArrayList words = new ArrayList();
            for (Object part : parts) {
                if (((String) part).length() > 0) {
                    words.add(part);
                }
            }
            ECNamedCurveParameterSpec curveSpec = Secp256k1Utils.curveSpec;
            boolean checksumValid = false;
            // Each word encodes 11 bits; the trailing bits must match the checksum derived from the entropy
            if (ListBuilders.listOf(new Integer[]{12, 15, 18, 21, 24}).contains(words.size())
                    && ((List) Secp256k1Utils.wordList).size() == 2048) {
                ArrayList bitGroups = new ArrayList(CollectionSizes.capacityFor(words, 10));
                boolean allKnown = true;
                Iterator iterator = words.iterator();
                while (iterator.hasNext()) {
                    String word = (String) iterator.next();
                    int index = ((List) Secp256k1Utils.wordList).indexOf(word);
                    // One unknown word stops the loop and leaves the checksum invalid, so the
                    // phrase is rejected.
                    if (index < 0) {
                        allKnown = false;
                        break;
                    }
                    RadixUtils.checkRadix(2);
                    // Each index is written in base 2 and then padded to 11 characters; for
                    // example index 5 gives "101" before padding.
                    String binary = Integer.toString(index, 2);
                    bitGroups.add(StringUtils.padStart(11, binary));
                }
                if (allKnown) {
                    String bits = CollectionUtils.joinToString(bitGroups, "", null, null, null, 62);
                    // Entropy is 32/33 of the total bits: 12 words give 132 bits, of which 128 are
                    // entropy and 4 are checksum; 24 words give 256 entropy bits and 8 checksum
                    // bits.
                    int entropyBits = words.size() * 352 / 33;
                    int checksumBits = words.size() * 11 - entropyBits;
                    byte[] entropy = new byte[entropyBits / 8];
                    for (int i = 0; i < entropyBits; i++) {
                        if (bits.charAt(i) == '1') {
                            // Bits fill each byte from its most significant end; for example bit 9
                            // sets mask 64 in byte 1.
                            entropy[i / 8] |= 128 >> i % 8;
                        }
                    }
                    // The SHA-256 digest of the entropy is rendered byte by byte, joined, and cut
                    // to checksumBits characters, then compared with the phrase bits that follow
                    // the entropy.
                    String expected = StringUtils.take(checksumBits,
                            ArrayUtils.joinToString(Secp256k1Utils.sha256(entropy), new NavFunctions(29)));
                    String actual = bits.substring(entropyBits);
                    checksumValid = expected.equals(actual);
                }
            }
            if (!checksumValid) {
                throw new IllegalArgumentException(CommonUtils.localize("\u52a9\u8bb0\u8bcd\u6821\u9a8c\u4e0d\u901a\u8fc7"));
            }
            walletKeys = Secp256k1Utils.deriveFromMnemonic(0, words);
        } else {
            String hex = StringUtils.removePrefix(StringUtils.removePrefix(StringUtils.trimText(input).toString(), "0x"), "0X");
            Pattern addressPattern = Pattern.compile("^[0-9a-fA-F]{40}$");
            // A 40-digit hex string can never match the 64-digit pattern, so such input always
            // gets its own localized message instead of the general length message.
            if (addressPattern.matcher(hex).matches()) {
                Pattern keyPattern = Pattern.compile("^[0-9a-fA-F]{64}$");
                if (!keyPattern.matcher(hex).matches()) {
                    throw new IllegalArgumentException(CommonUtils.localize("\u8fd9\u662f\u5730\u5740\u4e0d\u662f\u79c1\u94a5\uff1a\u5730\u5740\u4e0d\u542b\u5bc6\u94a5\uff0c\u65e0\u6cd5\u5bfc\u5165\u3002\u8bf7\u7c98\u8d34 64 \u4f4d\u5341\u516d\u8fdb\u5236\u7684\u79c1\u94a5\u3002"));
                }
            }
            Pattern keyPattern = Pattern.compile("^[0-9a-fA-F]{64}$");
            if (!keyPattern.matcher(hex).matches()) {
                throw new IllegalArgumentException(CommonUtils.localize("\u79c1\u94a5\u5e94\u4e3a 64 \u4f4d\u5341\u516d\u8fdb\u5236\uff08\u53ef\u5e26 0x \u524d\u7f00\uff09"));
            }
            ECNamedCurveParameterSpec curveSpec = Secp256k1Utils.curveSpec;
            String unprefixed = StringUtils.removePrefix(hex, "0x");
            Pattern rangePattern = Pattern.compile("^[0-9a-fA-F]{64}$");
            // Input that fails the pattern, or holds a value that isValidPrivateKey rejects, is
            // refused before any key pair is built.
            if (rangePattern.matcher(unprefixed).matches()
                    ? !Secp256k1Utils.isValidPrivateKey(Secp256k1Utils.hexToBytes(unprefixed))
                    : true) {
                throw new IllegalArgumentException(CommonUtils.localize("\u79c1\u94a5\u4e0d\u5728 secp256k1 \u6709\u6548\u8303\u56f4\u5185\uff08\u987b\u5728 1 \u5230 n-1 \u4e4b\u95f4\uff09"));
            }
            // The key pair is built from the checked hex, with the same bytes that passed the
            // range check.
            walletKeys = Secp256k1Utils.toKeyPair(Secp256k1Utils.hexToBytes(hex));
        }
        return walletKeys;
    }
}
