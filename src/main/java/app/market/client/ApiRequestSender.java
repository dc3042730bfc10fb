package app.market.client;

import io.melredex.wallet.market.api.MarketApi;

import java.util.Map;

import kotlin.jvm.functions.Function1;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends one market API request and decodes a 200 body. Statuses in MarketApi.retryStatusCodes are
 * tried again a few times; a 404 for a listing becomes MarketListingNotFoundException.
 */
public final class ApiRequestSender {
    // Three tries in all, pausing a little longer before each retry.
    private static final int MAX_ATTEMPTS = 3;
    private static final long RETRY_PAUSE_MS = 300L;

    public final Request.Builder request;
    public final Map headers;
    public final Function1 decode;
    public final String intentId;
    public final MarketApi api;

    public ApiRequestSender(Request.Builder request, Map headers, Function1 decode, String intentId, MarketApi api) {
        this.request = request;
        this.headers = headers;
        this.decode = decode;
        this.intentId = intentId;
        this.api = api;
    }

    public final Object send() {
        if (headers != null) {
            for (Map.Entry entry : (Iterable<Map.Entry>) headers.entrySet()) {
                request.header((String) entry.getKey(), (String) entry.getValue());
            }
        }
        Request built = request.build();
        for (int attempt = 1; ; attempt++) {
            Outcome outcome;
            // Only a 200 body is read; the response is closed either way.
            try (Response response = api.client.newCall(built).execute()) {
                int code = response.code();
                outcome = new Outcome(code, code == 200 ? MarketApi.readBody(api, response) : null);
            } catch (java.io.IOException e) {
                throw rethrow(e);
            }
            if (outcome.status == 200) {
                return decode.invoke(outcome.body);
            }
            if (outcome.status == 404 && intentId != null) {
                throw rethrow(new MarketListingNotFoundException(intentId));
            }
            if (attempt >= MAX_ATTEMPTS || !MarketApi.retryStatusCodes.contains(outcome.status)) {
                throw rethrow(new MarketHttpException(outcome.status));
            }
            try {
                Thread.sleep(RETRY_PAUSE_MS * attempt);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw rethrow(new MarketHttpException(outcome.status));
            }
        }
    }

    /** Throws a checked exception without declaring it, as the Kotlin callers expect. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
