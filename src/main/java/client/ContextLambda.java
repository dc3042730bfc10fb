/*
 * Invoking it builds an ApiRequestSender from the stored request builder, headers, decoder, intent
 * id and MarketApi, and returns whatever send() returns. Both invoke arguments are ignored.
 */
package client;

import app.market.client.ApiRequestSender;

import io.melredex.wallet.market.api.MarketApi;

import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import okhttp3.Request;

/**
 * The block MarketApi.execute runs on the IO dispatcher: sends the request and returns the
 * decoded body.
 */
public final class ContextLambda implements Function2<Object, Object, Object> {
    public final Request.Builder request;
    public final Map headers;
    public final Function1 decode;
    public final String intentId;
    public final MarketApi api;

    /**
     * The continuation argument is not stored anywhere.
     */
    public ContextLambda(Request.Builder request, Map headers, Function1 decode, String intentId, MarketApi api,
            Continuation continuation) {
        this.request = request;
        this.headers = headers;
        this.decode = decode;
        this.intentId = intentId;
        this.api = api;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // A new ApiRequestSender is built on every invoke.
        return new ApiRequestSender(request, headers, decode, intentId, api).send();
    }
}
