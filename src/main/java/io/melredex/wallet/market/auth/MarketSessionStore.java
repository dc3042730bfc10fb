/*
 * Loads the stored market session from market-session.bin under the given directory. The file
 * bytes go through the KeyStoreCipher decrypt reference, are strictly decoded as UTF-8, and are
 * then parsed as JSON with MarketSession's serializer.
 */
package io.melredex.wallet.market.auth;

import app.biometric.KeyStoreCipher;

import app.upload2.ResultMapper;

import D4.b_2;

import F0.r_2;

import H3.d_2;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.Json;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;

import w3.a_2;
import kotlin.Result.Failure;

public final class MarketSessionStore {
    public final Json json;
    public final Function1 encryptor;
    public final File file;
    public final Function1 decryptor;

    public MarketSessionStore(File filesDir) {
        this.json = b_2.i(new ResultMapper(14));
        KeyStoreCipher keyStoreCipher = KeyStoreCipher.INSTANCE;
        // The last argument selects which wrapped function the reference invokes.
        this.encryptor = new r_2(1, keyStoreCipher, KeyStoreCipher.class, "encrypt", "encrypt([B)[B", 0, 4);
        // decryptor is the reference that loadSession applies to the raw file bytes; encryptor
        // wraps the matching encrypt method of the same KeyStoreCipher instance.
        this.decryptor = new r_2(1, keyStoreCipher, KeyStoreCipher.class, "decrypt", "decrypt([B)[B", 0, 5);
        this.file = new File(filesDir, "market-session.bin");
    }

    // Returns null when no session is stored or it cannot be decrypted or parsed.
    public final MarketSession loadSession() {
        Object result;
        File file = this.file;
        try {
            // A missing path or a directory returns null before the decryptor is invoked.
            if (!file.isFile()) {
                return null;
            }
            CharsetDecoder decoder = StandardCharsets.UTF_8.newDecoder();
            // REPORT makes malformed or unmappable UTF-8 throw a CharacterCodingException instead
            // of inserting replacement characters, so damaged or wrongly decrypted bytes end in
            // the catch block and never reach the JSON parser.
            CodingErrorAction action = CodingErrorAction.REPORT;
            result = (MarketSession) this.json.decodeFromString(MarketSession.Companion.serializer(), decoder.onMalformedInput(action).onUnmappableCharacter(action).decode(ByteBuffer.wrap((byte[]) this.decryptor.invoke(d_2.h0(file)))).toString());
        } catch (Throwable e) {
            result = a_2.b(e);
        }
        return (MarketSession) (result instanceof Failure ? null : result);
    }
}
