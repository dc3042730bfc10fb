package app.chain;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** The IO block of GatewayRegistry.refreshGateways: one chainSync round for the given gateway URL. */
public final class RefreshGatewaysJob implements Function2<Object, Object, Object> {
    public final String url;

    public RefreshGatewaysJob(String url, Continuation continuation) {
        this.url = url;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ChainSyncKt.chainSync(url, (Continuation) continuation);
    }
}
