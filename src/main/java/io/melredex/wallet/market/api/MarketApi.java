/*
 * Builds GET requests for one fixed HTTPS market origin and hands each to a coroutine on the IO
 * scheduler, which sends it and decodes the result. The constructor validates the base address as
 * raw text and again after parsing. It then derives an HTTP client that does not follow redirects,
 * does not retry on connection failure and has an 8-second call limit. Each public endpoint builds
 * a URL under /api from the shared baseUrl, picks a ResultMapper, and goes through execute, which
 * fills in defaulted arguments from a bit mask. readBody reads a response body with a size cap and
 * strict UTF-8.
 */
package io.melredex.wallet.market.api;

import kotlin.Pair;

import client.ContextLambda;
import app.market.client.InvalidMessageException;
import client.MarketApiCompanion;

import app.share.CollectionsKt;
import kotlin.collections.EmptyList;
import app.share.EmptyMap;
import app.share.MapUtils;

import kotlin.coroutines.Continuation;

import coroutines.CoroutineBuilders;
import coroutines.Dispatchers;

import format.EntryFormatter;

import kotlin.jvm.functions.Function1;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import kotlin.jvm.internal.Intrinsics;

import okio.BufferedSource;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.upload2.ResultMapper;

import app.market.FetchSnapshotByKeyLambda;

import app.chain.DefaultHttpConfig;

import kotlin.ranges.IntProgression;


import scheduling.DefaultIoScheduler;
import kotlinx.coroutines.CoroutineDispatcher;

import strings.StringMatcher;
import strings.StringUtils;


import kotlin.io.CloseableKt;

/**
 * Клиент HTTP API маркета.
 */
public final class MarketApi {
    public static final MarketApiCompanion Companion = new MarketApiCompanion();
    // 408, 429 и все коды 5xx
    public static final LinkedHashSet retryStatusCodes = CollectionsKt.plus(
            CollectionsKt.setOf(new Integer[]{408, 429}), new IntProgression(500, 599, 1));
    /**
     * Parsed and validated origin root; endpoints copy it through newBuilder(), and HttpUrl is
     * immutable, so no call can change it.
     */
    public final HttpUrl baseUrl;
    /**
     * Set once in the constructor from the derived builder below.
     */
    public final OkHttpClient client;

    public MarketApi() {
        // базовый адрес должен быть корнем HTTPS-источника без userinfo, query и fragment
        if (!StringUtils.startsWith("https://tradehubs.example/", "https://", false)) {
            throw new IllegalArgumentException("market API must use literal lowercase HTTPS");
        }
        // 26 is the length of the base string (8 for the scheme, 17 for the host, 1 for the
        // slash), so every character is checked; a code up to 32, one from 0x7F to 0x9F, or a
        // backslash fails.
        for (int i = 0; i < 26; i++) {
            char charAt = "https://tradehubs.example/".charAt(i);
            if (Intrinsics.compare(charAt, 32) <= 0 || '\u007f' <= charAt && charAt < '\u00a0' || charAt == '\\') {
                throw new IllegalArgumentException("market API URL contains whitespace, controls, or backslashes");
            }
        }
        if (StringMatcher.contains("https://tradehubs.example/", '?')
                || StringMatcher.contains("https://tradehubs.example/", '#')) {
            throw new IllegalArgumentException("market API base must not have query or fragment");
        }
        // The authority is the text between the scheme and the first slash; for this base it is
        // tradehubs.example, which holds neither '@' nor '%'.
        String authority = StringMatcher.substringBefore(
                StringMatcher.removePrefix("https://tradehubs.example/", "https://"), '/');
        if (StringMatcher.contains(authority, '@') || StringMatcher.contains(authority, '%')) {
            throw new IllegalArgumentException("market API authority must not use userinfo or encoding");
        }
        // After parsing, host and port are compared with fixed values; with no port written,
        // HttpUrl reports the https default 443.
        HttpUrl url = HttpUrl.get("https://tradehubs.example/");
        if (!Intrinsics.areEqual(url.host(), "tradehubs.example") || url.port() != 443) {
            throw new IllegalArgumentException("market API host or port is not allowed");
        }
        if (url.username().length() != 0 || url.password().length() != 0) {
            throw new IllegalArgumentException("market API must not contain userinfo");
        }
        // Any path beyond '/' is rejected, so the segments appended by the endpoints always start
        // at the root.
        if (!url.encodedPath().equals("/")) {
            throw new IllegalArgumentException("market API base must be the origin root");
        }
        // newBuilder keeps the shared client's settings and pools, while the overrides below apply
        // only to this copy.
        OkHttpClient.Builder clientBuilder = DefaultHttpConfig.client().newBuilder();
        // With redirects off, a 3xx response comes back to the caller instead of being followed to
        // another host or scheme.
        clientBuilder.followRedirects(false);
        clientBuilder.followSslRedirects(false);
        // There is no silent retry after a connection failure, and the call timeout bounds the
        // whole call, from connecting through reading the body.
        clientBuilder.retryOnConnectionFailure(false);
        clientBuilder.callTimeout(8L, TimeUnit.SECONDS);
        OkHttpClient httpClient = clientBuilder.build();
        baseUrl = url;
        client = httpClient;
    }

    // Читает тело ответа не длиннее 512 КиБ и требует корректный UTF-8.
    public static final String readBody(MarketApi api, Response response) {
        try {
            api.getClass();
            // A declared Content-Length above the cap fails before any read; a missing or
            // non-numeric header gives null and is left to the streaming check below.
            String contentLength = response.header("Content-Length");
            Long length;
            if (contentLength != null) {
                length = StringUtils.toLongOrNull(contentLength);
            } else {
                length = null;
            }
            if (length != null && length > 524288L) {
                throw new InvalidMessageException("market API response exceeds 512 KiB", 0);
            }
            ResponseBody body = response.body();
            if (body == null) {
                throw new InvalidMessageException("empty market API response", 0);
            }
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            BufferedSource source = body.source();
            try {
                byte[] buffer = new byte[8192];
                long total = 0L;
                while (true) {
                    // Each read asks for at most one byte past the limit: at total 524288 it asks
                    // for 1 byte, and if that byte arrives total becomes 524289 and the check
                    // throws, so a body of exactly 512 KiB passes and a longer one is caught
                    // without reading all of it.
                    int read = source.read(buffer, 0, (int) Math.min(8192, 524289L - total));
                    if (read < 0) {
                        break;
                    }
                    total += (long) read;
                    if (total > 524288L) {
                        throw new InvalidMessageException("market API response exceeds 512 KiB", 0);
                    }
                    stream.write(buffer, 0, read);
                }
            } catch (Throwable error) {
                // On failure closeFinally closes the source, keeps the original error and attaches
                // any close failure to it as suppressed, then the original error propagates.
                try {
                    throw error;
                } finally {
                    CloseableKt.closeFinally(source, error);
                }
            }
            // On success the source is closed with no pending error, so a failure while closing is
            // thrown.
            CloseableKt.closeFinally(source, null);
            byte[] bytes = stream.toByteArray();
            try {
                CharsetDecoder decoder = StandardCharsets.UTF_8.newDecoder();
                // REPORT makes malformed or unmappable bytes throw instead of becoming replacement
                // characters, and that throw becomes InvalidMessageException.
                CodingErrorAction action = CodingErrorAction.REPORT;
                return decoder.onMalformedInput(action).onUnmappableCharacter(action).decode(ByteBuffer.wrap(bytes))
                        .toString();
            } catch (CharacterCodingException error) {
                throw new InvalidMessageException("market API response is not valid UTF-8", 0);
            }
        } catch (Throwable undeclared$) {
            // rethrow$ throws the caught Throwable as is, without wrapping, so checked exceptions
            // leave a method that declares none.
            throw rethrow$(undeclared$);
        }
    }

    // Биты defaults: 2 — без intentId, 4 — без заголовков.
    public static Object execute(MarketApi api, HttpUrl url, String intentId, Map headers, Function1 decode,
            Continuation continuation, int defaults) {
        // Example: getPublicProfile passes 6 (2 | 4), so both its intentId and its headers map are
        // replaced; getMarketItem passes 4 and keeps its intentId.
        String requestIntentId = (defaults & 2) != 0 ? null : intentId;
        Map requestHeaders = (defaults & 4) != 0 ? EmptyMap.INSTANCE : headers;
        api.getClass();
        Request.Builder request = new Request.Builder();
        request.url(url);
        // Only the URL and the GET method are set here; the builder, headers, decoder, intentId
        // and this instance go to ContextLambda, which withContext runs on DefaultIoScheduler, and
        // the caller gets back what withContext returns for the continuation.
        request.get();
        CoroutineDispatcher defaultScheduler = Dispatchers.Default;
        return CoroutineBuilders.withContext(DefaultIoScheduler.INSTANCE,
                new ContextLambda(request, requestHeaders, decode, requestIntentId, api, null), continuation);
    }

    public final Object getMarketItem(String intentId, Continuation continuation) {
        // A blank or whitespace-only id is refused before any URL is built.
        if (StringMatcher.isBlank(intentId)) {
            throw new IllegalArgumentException("intentId must not be blank");
        }
        HttpUrl.Builder urlBuilder = baseUrl.newBuilder();
        urlBuilder.addPathSegment("api");
        urlBuilder.addPathSegment("market");
        // addPathSegment percent-encodes the value, so an id such as a/b stays one segment,
        // /api/market/a%2Fb, and cannot add path levels.
        urlBuilder.addPathSegment(intentId);
        // Mask 4 keeps intentId and drops the headers argument.
        return execute(this, urlBuilder.build(), intentId, null, new ResultMapper(6), continuation, 4);
    }

    public final Object getPublicProfile(String address, Continuation continuation) {
        if (StringMatcher.isBlank(address)) {
            throw new IllegalArgumentException("address must not be blank");
        }
        HttpUrl.Builder urlBuilder = baseUrl.newBuilder();
        urlBuilder.addPathSegment("api");
        urlBuilder.addPathSegment("profile");
        urlBuilder.addPathSegment(address);
        // Mask 6 drops both intentId and headers, so the address appears only in the path.
        return execute(this, urlBuilder.build(), null, null, new ResultMapper(8), continuation, 6);
    }

    public final Object getOwnProfile(String authToken, Continuation continuation) {
        HttpUrl.Builder urlBuilder = baseUrl.newBuilder();
        urlBuilder.addPathSegment("api");
        urlBuilder.addPathSegment("profile");
        HttpUrl url = urlBuilder.build();
        // The token goes only into the Authorization header as a bearer value; mask 2 keeps this
        // header map and drops intentId.
        String authorization = EntryFormatter.concat("Bearer ", authToken);
        return execute(this, url, null, MapUtils.mapOf(new Pair("Authorization", authorization)),
                new ResultMapper(3), continuation, 2);
    }

    public final Object search(String query, FetchSnapshotByKeyLambda continuation) {
        String trimmed = StringMatcher.trim(query).toString();
        // A query that is empty after trimming returns an empty list at once and makes no request.
        if (trimmed.length() == 0) {
            return EmptyList.INSTANCE;
        }
        HttpUrl.Builder urlBuilder = baseUrl.newBuilder();
        urlBuilder.addPathSegment("api");
        urlBuilder.addPathSegment("search");
        // addQueryParameter encodes the trimmed text, and the limit parameter is always the fixed
        // value 200.
        urlBuilder.addQueryParameter("q", trimmed);
        urlBuilder.addQueryParameter("limit", "200");
        return execute(this, urlBuilder.build(), null, null, new ResultMapper(5), continuation, 6);
    }

    public final Object listMarket(Continuation continuation) {
        HttpUrl.Builder urlBuilder = baseUrl.newBuilder();
        urlBuilder.addPathSegment("api");
        urlBuilder.addPathSegment("market");
        // Sends GET /api/market with no item segment; mask 6 uses no intentId and no headers.
        return execute(this, urlBuilder.build(), null, null, new ResultMapper(7), continuation, 6);
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
