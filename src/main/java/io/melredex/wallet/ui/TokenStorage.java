/*
 * Keeps the wallet's token list in SharedPreferences as a JSON array of StoredToken records and
 * mirrors it in a shared MutableStateFlow. loadTokens reads the "list" key and decodes it. If the
 * key is absent or decoding fails, it rebuilds records from TokenRegistry.tokens. It then turns
 * each record into a KnownToken, with an icon looked up by symbol, and publishes the list.
 * saveTokens goes the other way: it reduces each KnownToken to symbol, name and contract, writes
 * the JSON and pushes the given list into the flow. Because both methods write to tokensFlow, it
 * holds whatever was last loaded or saved.
 */
package io.melredex.wallet.ui;

import android.content.Context;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.json.Json;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.json.JsonBuilder;

import serializers.DatabaseKt;

import app.wallet.ui3.KnownToken;
import app.wallet.ui3.TokenRegistry;

// ═══════════════════════════════════════════════════════════════════════
// Token Storage — persists user-added tokens
// ═══════════════════════════════════════════════════════════════════════
// Stores token list as JSON in SharedPreferences. Falls back to the
// default tokens when nothing readable is stored.
//
// Exposes tokensFlow for reactive UI updates — any change to the list
// is immediately visible across screens.

public abstract class TokenStorage {
    /**
     * Shared by load and save. Ignoring unknown keys lets stored JSON with extra fields still
     * decode instead of dropping to the defaults.
     */
    public static final Json json = DatabaseKt.createJsonCache((JsonBuilder builder) -> {
        builder.setIgnoreUnknownKeys(true);
        return Unit.INSTANCE;
    });

    // Token database — reactive, updates when tokens change
    public static final MutableStateFlow tokensFlow = StateFlowKt.MutableStateFlow(TokenRegistry.tokens);
    /**
     * Read-only view of tokensFlow, so collectors holding this reference cannot set its value.
     */
    public static final StateFlow tokens = kotlinx.coroutines.flow.FlowKt.asStateFlow(TokenStorage.tokensFlow);

    /** Load tokens from SharedPreferences, or fall back to the defaults. */
    public static ArrayList loadTokens(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Null when nothing has ever been saved under "list", which goes straight to the default
        // rebuild.
        String raw = context.getSharedPreferences("pimu_tokens", Context.MODE_PRIVATE).getString("list", null);
        Iterable stored;
        storedTokens: {
            if (raw != null) {
                Object result;
                try {
                    // Any throwable while decoding, such as malformed JSON or an entry missing
                    // symbol or name, becomes a failure and then null, so one bad entry discards
                    // the whole stored list instead of throwing.
                    result = (List) TokenStorage.json.decodeFromString(DatabaseKt.listSerializer(TokenStore$StoredToken.Companion.serializer()), raw);
                } catch (Throwable e) {
                    result = ResultKt.createFailure(e);
                }
                stored = (List) (result instanceof Result.Failure ? null : result);
                if (stored != null) {
                    // Leaving the labelled block skips the default rebuild and keeps the decoded
                    // list.
                    break storedTokens;
                }
            }
            // Fall back to defaults if no stored tokens can be read
            Iterable defaultTokens = TokenRegistry.tokens;
            ArrayList defaults = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(defaultTokens, 10));
            for (KnownToken token : (Iterable<KnownToken>) defaultTokens) {
                defaults.add(new TokenStore$StoredToken(token.symbol, token.tokenName, token.contractAddress));
            }
            stored = defaults;
        }
        // Icons are not stored; they are looked up again by symbol on every load. A stored symbol
        // that iconResForSymbol does not know gets icon 0.
        ArrayList known = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(stored, 10));
        for (TokenStore$StoredToken token : (Iterable<TokenStore$StoredToken>) stored) {
            String symbol;
            Integer icon;
            known.add(new KnownToken((icon = TokenRegistry.iconResForSymbol(symbol = token.symbol)) != null ? icon.intValue() : 0, symbol, token.name, token.contract));
        }
        MutableStateFlow flow = TokenStorage.tokensFlow;
        // Compared by equals, so reloading identical tokens leaves the flow's current list
        // instance in place.
        if (!Intrinsics.areEqual(flow.getValue(), known)) {
            flow.setValue(known);
        }
        return known;
    }

    public static void saveTokens(Context context, List tokens) {
        ArrayListSerializer serializer = DatabaseKt.listSerializer(TokenStore$StoredToken.Companion.serializer());
        ArrayList stored = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tokens, 10));
        for (KnownToken token : (List<KnownToken>) tokens) {
            stored.add(new TokenStore$StoredToken(token.symbol, token.tokenName, token.contractAddress));
        }
        // A token whose contract is "" is written without a contract key unless the Json instance
        // encodes defaults; it reads back as "" again.
        String raw = json.encodeToString(serializer, stored);
        // apply() writes to disk asynchronously, so the flow below is updated before the write is
        // guaranteed to be finished.
        context.getSharedPreferences("pimu_tokens", Context.MODE_PRIVATE).edit().putString("list", raw).apply();
        MutableStateFlow flow = TokenStorage.tokensFlow;
        // Unlike loadTokens, this publishes the caller's list as given, with no equality check and
        // no icon lookup.
        flow.setValue(tokens);
    }
}
